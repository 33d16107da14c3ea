/*
 * Receives the number chosen in the fragment's bottom-sheet picker. The level string passed in at
 * construction decides which fragment field and which job-information text view get that number.
 * Each handled level then closes btmDialog.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

class ShowOptionDateCallback(
    private val level: String,
    private val fragment: CashLoanSendFragment
) : Function1<Int, Unit> {

    override fun invoke(selectedValue: Int) {
        // Only "DAY", "YEAR" and "MONTH" are handled. For example, level "YEAR" with 3 sets
        // selectedLengthOfWorkYear to 3 and shows "3". Any other level changes nothing and leaves
        // the dialog open.
        when (level) {
            "DAY" -> {
                fragment.selectedPaymentDate = selectedValue
                fragment.binding.layoutFormJobInformation.acPaydayDate.setText(
                    selectedValue.toString()
                )
                fragment.btmDialog.dismiss()
            }

            "YEAR" -> {
                fragment.selectedLengthOfWorkYear = selectedValue
                fragment.binding.layoutFormJobInformation.acLengthOfWorkYear.setText(
                    selectedValue.toString()
                )
                fragment.btmDialog.dismiss()
            }

            "MONTH" -> {
                fragment.selectedLengthOfWorkMonth = selectedValue
                fragment.binding.layoutFormJobInformation.acLengthOfWorkMonth.setText(
                    selectedValue.toString()
                )
                fragment.btmDialog.dismiss()
            }
        }
    }
}
