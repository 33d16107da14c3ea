/*
 * Handles the confirmation dialog's two buttons. Confirming closes the dialog and combines user,
 * device and selected-product details with the filled-in form into one request model. It then
 * uploads that model together with the ID card, selfie and document files on an IO coroutine.
 * Declining only closes the dialog.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmationClickListener(
    private val dialog: ConfirmationDialog,
    private val fragment: CashLoanSendFragment
) : ConfirmationDialog.OnClickListener {

    override fun onPositiveClick() {
        // This catch covers only building the model and starting the coroutine; an exception
        // thrown later inside the launched upload is not caught here.
        try {
            dialog.dismiss()

            // The partner id and product id become null when no product is selected and are passed
            // on unchanged.
            val model = LoanAdvanceFormRequestModel(
                fragment.user.msisdn,
                fragment.user.secretKey,
                fragment.user.subscriberType,
                fragment.user.callPlan,
                fragment.user.language,
                fragment.appUtils.getImei(),
                fragment.appUtils.productModel(),
                fragment.appUtils.getOS(),
                fragment.appUtils.productManufacture(),
                fragment.selectedProduct?.partnerId,
                fragment.selectedProduct?.id,
                fragment.advanceFormRequestModel
            )

            fragment.lifecycleScope.launch(Dispatchers.IO) {

                fragment.presenter.uploadUserData(
                    model,
                    fragment.selectedIDCardPicture,
                    fragment.selectedSelfiePicture,
                    fragment.selectedDocument
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNegativeClick() {
        dialog.dismiss()
    }
}
