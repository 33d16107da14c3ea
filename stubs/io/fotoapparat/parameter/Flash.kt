// Stand-in for Fotoapparat's Flash (not served): the flash mode.
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()
    object Torch : Flash()
}
