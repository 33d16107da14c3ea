/*
 * Shows a survey-info failure on the view as the exception's message text.
 */
package com.ixranix.bimatri.presentation.presenter

fun MainActivityPresenter.onSurveyInfoError(e: Exception) {
    view.onFailure(e.message.toString())
}
