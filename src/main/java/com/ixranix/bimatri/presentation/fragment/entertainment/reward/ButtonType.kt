/*
 * Lists the states a reward-screen button can take, including NONE.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

enum class ButtonType {
    JOIN, NOT_JOIN, REDEEM_PRIZE, FAILED, COMPLETED, ERROR, NONE
}
