// Stand-in for Fotoapparat's selector functions (not served): back()/front() pick a lens, torch()/off() a flash mode, from what the camera offers.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.LensPosition

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?
typealias FlashSelector = Iterable<Flash>.() -> Flash?

fun back(): LensPositionSelector = { firstOrNull { it == LensPosition.Back } }

fun front(): LensPositionSelector = { firstOrNull { it == LensPosition.Front } }

fun torch(): FlashSelector = { firstOrNull { it == Flash.Torch } }

fun off(): FlashSelector = { firstOrNull { it == Flash.Off } }
