/*
 * Extends BaseRepository without adding anything, giving this package its own repository type.
 */
package com.selvifen.modules.lifestyle.repositories;

import com.selvifen.network.BaseRepository;

public final class LifeStyleRepository extends BaseRepository {
}
