package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountRequestModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import com.ixranix.bimatri.presentation.presenter.CashLoanSendPresenter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashLoanSendFragment : Hilt_CashLoanSendFragment(), CashLoanSendInterface {

    @Inject
    lateinit var presenter: CashLoanSendPresenter

    lateinit var user: LoginEmailResponse

    private var selectedBank: ParameterModel? = null

    /**
     * Must be initialized before either account number watcher fires, or onNext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isValidBankAccountNumberRepeat : BehaviorSubject<Boolean>

    /**
     * Every section starts collapsed, so the first toggle of each one expands it.
     */
    private var isPersonalInformationExpanded: Boolean = false
    private var isIdCardInformationExpanded: Boolean = false
    private var isResidentInformationExpanded: Boolean = false
    private var isJobInformationExpanded: Boolean = false
    private var isSavingAccountExpanded: Boolean = false
    private var isEmergencyContactExpanded: Boolean = false

    /**
     * Flips the flag, then sets the section's visibility and arrow icon from it. The other five
     * expand functions follow the same pattern for their own layouts.
     */
    private fun expandFormPersonal() {
        isPersonalInformationExpanded = !isPersonalInformationExpanded
        if (isPersonalInformationExpanded) {
            binding.layoutFormPersonalInformation.llExpanded.visibility = View.VISIBLE
            binding.layoutFormPersonalInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormPersonalInformation.llExpanded.visibility = View.GONE
            binding.layoutFormPersonalInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    private fun expandFormIdCard() {
        isIdCardInformationExpanded = !isIdCardInformationExpanded
        if (isIdCardInformationExpanded) {
            binding.layoutFormIdCardInformation.llExpanded.visibility = View.VISIBLE
            binding.layoutFormIdCardInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormIdCardInformation.llExpanded.visibility = View.GONE
            binding.layoutFormIdCardInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    private fun expandEmergencyContact() {
        isEmergencyContactExpanded = !isEmergencyContactExpanded
        if (isEmergencyContactExpanded) {
            binding.layoutFormEmergencyContact.llExpanded.visibility = View.VISIBLE
            binding.layoutFormEmergencyContact.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormEmergencyContact.llExpanded.visibility = View.GONE
            binding.layoutFormEmergencyContact.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    private fun expandResidentInformation() {
        isResidentInformationExpanded = !isResidentInformationExpanded
        if (isResidentInformationExpanded) {
            binding.layoutFormResidentInformation.llExpanded.visibility = View.VISIBLE
            binding.layoutFormResidentInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormResidentInformation.llExpanded.visibility = View.GONE
            binding.layoutFormResidentInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    private fun expandJobInformation() {
        isJobInformationExpanded = !isJobInformationExpanded
        if (isJobInformationExpanded) {
            binding.layoutFormJobInformation.llExpanded.visibility = View.VISIBLE
            binding.layoutFormJobInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormJobInformation.llExpanded.visibility = View.GONE
            binding.layoutFormJobInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    private fun expandSavingAccount() {
        isSavingAccountExpanded = !isSavingAccountExpanded
        if (isSavingAccountExpanded) {
            binding.layoutFormSavingAccount.llExpanded.visibility = View.VISIBLE
            binding.layoutFormSavingAccount.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormSavingAccount.llExpanded.visibility = View.GONE
            binding.layoutFormSavingAccount.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    /**
     * Each call adds another listener, so calling it twice runs the check twice per edit.
     */
    private fun textWatcherBankAccountNumber() {
        val isValid = Ref.BooleanRef()
        binding.layoutFormSavingAccount.etAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The account number must match the repeated account number
            override fun afterTextChanged(s: Editable?) {
                // Compares this field's new text with the repeat field's current text, so a change
                // on either side re-checks the pair. Two empty fields count as a match.
                isValid.element = s.toString() == binding.layoutFormSavingAccount.etAccountNumberRepeat.text.toString()
                checkValidInputAccountNumber(isValid.element)
            }
        })
    }

    private fun textWatcherBankAccountNumberRepeat() {
        val isValid = Ref.BooleanRef()
        binding.layoutFormSavingAccount.etAccountNumberRepeat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The repeated account number must match the account number
            override fun afterTextChanged(s: Editable?) {
                // Mirror of the account number watcher. Both are needed because typing in only one
                // field must still update the result.
                isValid.element = s.toString() == binding.layoutFormSavingAccount.etAccountNumber.text.toString()
                checkValidInputAccountNumber(isValid.element)
            }
        })
    }

    /**
     * Pushes the match result to the subject, then shows or hides the mismatch message and sets
     * the check button to match it.
     */
    private fun checkValidInputAccountNumber(validInput: Boolean) {
        if (validInput) {
            isValidBankAccountNumberRepeat.onNext(true)
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.GONE
            enableCheckBankAccountButton()
        } else {
            isValidBankAccountNumberRepeat.onNext(false)
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.text =
                getString(R.string.account_number_does_not_match)
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.VISIBLE
            disableCheckBankAccountButton()
        }
    }

    /**
     * The grey drawable and text colour are only a visual hint; isEnabled = false is what actually
     * blocks clicks.
     */
    private fun disableCheckBankAccountButton() {
        binding.layoutFormSavingAccount.btnCheck.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_grey_disable
        )
        binding.layoutFormSavingAccount.btnCheck.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.layoutFormSavingAccount.btnCheck.isEnabled = false
    }

    private fun enableCheckBankAccountButton() {
        binding.layoutFormSavingAccount.btnCheck.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_orange_ff4500_soft
        )
        binding.layoutFormSavingAccount.btnCheck.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
        binding.layoutFormSavingAccount.btnCheck.isEnabled = true
    }

    /**
     * Returns true only when bank name, account name, account number and its repeat are all
     * non-empty; it does not check that the two account numbers match.
     */
    private fun validateBankAccount(): Boolean {
        var errValidation = false

        // Hide every error first so messages from an earlier call don't linger once a field is
        // filled.
        binding.layoutFormSavingAccount.tvErrMsgBankName.visibility = View.GONE
        binding.layoutFormSavingAccount.tvErrMsgAccountName.visibility = View.GONE
        binding.layoutFormSavingAccount.tvErrMsgAccountNumber.visibility = View.GONE
        binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.GONE

        if (binding.layoutFormSavingAccount.acBankName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgBankName.visibility = View.VISIBLE
        }
        if (binding.layoutFormSavingAccount.etAccountName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountName.visibility = View.VISIBLE
        }
        if (binding.layoutFormSavingAccount.etAccountNumber.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumber.visibility = View.VISIBLE
        }
        if (binding.layoutFormSavingAccount.etAccountNumberRepeat.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.VISIBLE
        }

        // Focus goes to the first empty field in screen order, so only one field is focused even
        // when several are blank.
        if (binding.layoutFormSavingAccount.acBankName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.acBankName.requestFocus()
        } else if (binding.layoutFormSavingAccount.etAccountName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountName.requestFocus()
        } else if (binding.layoutFormSavingAccount.etAccountNumber.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountNumber.requestFocus()
        } else if (binding.layoutFormSavingAccount.etAccountNumberRepeat.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountNumberRepeat.requestFocus()
        } else {
            errValidation = true
        }

        return errValidation
    }

    /**
     * The user must be assigned before this runs, since reading an unset lateinit property throws.
     */
    private fun checkBankAccount() {
        val msisdn = user.msisdn
        val secretKey = user.secretKey
        val language = user.language
        val imei = appUtils.getImei()
        val appsId = 2
        // Null when no bank has been picked, and the null is passed on into the request as is.
        val bankCode = selectedBank?.id
        val accountNumber = binding.layoutFormSavingAccount.etAccountNumber.text.toString()
        val accountName = binding.layoutFormSavingAccount.etAccountName.text.toString()

        val checkBankAccountRequestModel = CheckBankAccountRequestModel(msisdn, secretKey, language, imei, appsId, bankCode, accountNumber, accountName)

        // The presenter call runs on the IO dispatcher, off the main thread. Using lifecycleScope
        // cancels the coroutine when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getCheckBankAccount(checkBankAccountRequestModel)
        }
    }
}
