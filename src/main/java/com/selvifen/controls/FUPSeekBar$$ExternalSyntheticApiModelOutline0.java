/*
 * An empty final class in the controls package, with no members and no behavior.
 */
package com.selvifen.controls;

public final class FUPSeekBar$$ExternalSyntheticApiModelOutline0 {
}
