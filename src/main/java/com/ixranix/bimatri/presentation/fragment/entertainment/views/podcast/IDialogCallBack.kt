/*
 * Single-method callback telling a listener that some dialog has finished.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

interface IDialogCallBack{
    fun onFinished()
}
