// Stand-in for Fotoapparat's CameraException (not served): a camera failure reported to the error callback.
package io.fotoapparat.exception.camera

open class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
