/*
 * Adds nothing to BaseRepository and only gives this package a repository type of its own.
 */
package com.selvifen.modules.home.repositories;

import com.selvifen.network.BaseRepository;

public final class HomeRepository extends BaseRepository {
}
