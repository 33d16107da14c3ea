// Stand-in for Fotoapparat's UpdateConfiguration (not served): the settings to change on a running camera.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector

data class UpdateConfiguration(
    val flashMode: FlashSelector? = null
)
