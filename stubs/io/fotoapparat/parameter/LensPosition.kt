// Stand-in for Fotoapparat's LensPosition (not served): which camera.
package io.fotoapparat.parameter

sealed class LensPosition {
    object Back : LensPosition()
    object Front : LensPosition()
}
