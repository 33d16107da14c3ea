/*
 * Reacts to edits of the top-up amount field: blank input resets the custom reload state and hides
 * its views, while other text is compared with the last seen value kept in a shared Ref. A change
 * triggers a denomination check on the fragment and re-registers its text watcher; a repeat of the
 * stored text unregisters that watcher.
 */
package com.selvifen.modules.reloadbalance

import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.selvifen.controls.callbacks.OnTextChangedCallback
import com.ixranix.bimatri.R
import kotlin.jvm.internal.Ref

class TopUpAmountTextCallback(
    private val previousText: Ref.ObjectRef<String>,
    private val fragment: ReloadBalanceFragment
) : OnTextChangedCallback {

    override fun afterTextChanged(s: Editable?) {

        s?.let {
            // Length is taken after trimming, so whitespace-only input such as "  " takes the
            // reset branch.
            when (it.toString().trim().length) {
                0 -> {
                    // Clearing the stored text makes any later non-blank entry count as new.
                    previousText.element = ""
                    fragment.showDynamicTopUpTotalView = false
                    fragment.binding.clAlert.visibility = View.GONE
                    fragment.binding.ctilEnterAmount.boxStrokeColor =
                        ContextCompat.getColor(fragment.mActivity, R.color.blue)
                    fragment.handleCustomReloadBottomView(View.GONE, View.GONE, View.GONE, View.GONE)
                    fragment.binding.clBottomActions.visibility = View.GONE
                    // The custom amount returns to zero together with the hidden views.
                    fragment.customReloadInputValue = 0
                }

                else -> {
                    // Unchanged text: stop listening; new text: re-check denominations and keep listening
                    if (it.toString() == previousText.element) {
                        fragment.binding.etAmount.removeTextChangedListener(
                            fragment.textWatcher
                        )
                    } else {
                        // The raw, untrimmed text is stored, so the next call compares against
                        // exactly this string.
                        previousText.element = it.toString()
                        fragment.checkDenomTextChange()
                        fragment.binding.etAmount.addTextChangedListener(fragment.textWatcher)
                    }
                }
            }
        }
    }
}
