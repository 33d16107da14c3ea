/*
 * Sets the Compressor library's output quality to 80 on a compression configuration.
 */
package com.ixranix.bimatri.presentation.presenter

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.quality

internal fun CompressFile_CompressedImageFile_1(compression: Compression) {
    // Lower quality values give smaller, lossier images.
    compression.quality(80)
}
