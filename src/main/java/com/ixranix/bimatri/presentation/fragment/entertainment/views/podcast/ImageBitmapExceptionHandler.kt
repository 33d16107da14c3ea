/*
 * Coroutine exception handler that only prints the exception to standard output;
 * getImageBitmapFromUrl attaches it to its async artwork-loading block.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ImageBitmapExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("CoroutineExceptionHandler got $exception")
    }
}
