/*
 * Error callback that accepts any APIOnError and takes no action.
 */
package com.selvifen.modules.myim3

import com.selvifen.network.response.APIOnError

private object MyIm3FragmentEmptyErrorHandler : (APIOnError) -> Unit {
    override fun invoke(e : APIOnError){

    }
}
