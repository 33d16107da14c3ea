@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.ixranix.bimatri.presentation.presenter.account

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of ProfilePresenter.updateProfileInfo; the field names are read by the coroutine state machine.
internal class UpdateProfileInfoState(private val presenter: ProfilePresenter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Slots that keep locals alive across suspensions; their names and order must not change.
     */
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: Any? = null

    @JvmField
    var `L$3`: Any? = null

    @JvmField
    var `L$4`: Any? = null

    @JvmField
    var result: Any? = null

    /**
     * Index of the suspension point the next call resumes at.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0.value;
        // Marks the call as a resumption of the running state machine.
        this.label = this.label or Integer.MIN_VALUE;
        // The cast exposes the trailing continuation parameter, so this object can be passed as
        // the call's continuation.
        val updateProfileInfo = ProfilePresenter::updateProfileInfo as (ProfilePresenter, File?, String?, String?, String?, Continuation<Any?>) -> Any?
        return updateProfileInfo(this.presenter, null, null, null, null, this);
    }
}
