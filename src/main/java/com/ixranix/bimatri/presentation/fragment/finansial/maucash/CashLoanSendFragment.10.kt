package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.data.remote.entity.LoanProduct
import com.ixranix.bimatri.databinding.FragmentCashLoanSendBinding
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashLoanSendFragment : Fragment(), CashLoanSendInterface {

    private var _binding: FragmentCashLoanSendBinding? = null
    /**
     * Throws a NullPointerException whenever _binding is null, such as after onDestroyView, so
     * read it only while the view exists.
     */
    private val binding: FragmentCashLoanSendBinding get() = _binding!!

    private var isMauCash: Boolean = false


    /**
     * Shows or hides each job field's error label based only on whether the field is empty. Each
     * branch sets both states, so running it again clears stale errors. It returns nothing, so
     * callers cannot learn the result from it.
     */
    private fun validateJobInformation() {

        // isNullOrEmpty lets whitespace-only input count as filled.
        if (binding.layoutFormJobInformation.acTypeOfOccupation.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgTypeOfOccupation.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgTypeOfOccupation.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.acIndustry.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgIndustry.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgIndustry.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.etCompanyName.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgCompanyName.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgCompanyName.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.acLengthOfWorkMonth.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgLengthOfWorkMonth.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgLengthOfWorkMonth.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.acLengthOfWorkYear.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgLengthOfWorkYear.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgLengthOfWorkYear.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.etMonthlyIncome.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgMonthlyIncome.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgMonthlyIncome.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.etCompanyPhoneNumber.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgCompanyPhoneNumber.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgCompanyPhoneNumber.visibility = View.GONE
        }

        // This is the company address label in the job form. It is separate from the
        // tvErrMsgAddress inside layoutFormAddress below.
        if (binding.layoutFormJobInformation.etCompanyAddress.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgAddress.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgAddress.visibility = View.GONE
        }

        // isMauCash starts false, so these extra job and address checks run only once it is set to
        // true.
        if (isMauCash){
            if (binding.layoutFormJobInformation.acJobPosition.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.tvErrMsgJobPosition.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.tvErrMsgJobPosition.visibility = View.GONE
            }

            //Job Status EditText
            if (binding.layoutFormJobInformation.acJobStatus.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.tvErrMsgJobStatus.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.tvErrMsgJobStatus.visibility = View.GONE
            }

            //Employee Number EditText
            if (binding.layoutFormJobInformation.etEmployeeNumber.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.tvErrMsgEmployeeNumber.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.tvErrMsgEmployeeNumber.visibility = View.GONE
            }

            //Province EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.acProvince.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgProvince.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgProvince.visibility = View.GONE
            }

            //City EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.acCity.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgCity.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgCity.visibility = View.GONE
            }

            //Districts EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.acDistricts.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgDistricts.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgDistricts.visibility = View.GONE
            }

            //Sub Districts EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.acVillage.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgSubDistricts.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgSubDistricts.visibility = View.GONE
            }

            //address EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.etAddress.text.isNullOrEmpty()
            ) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgAddress.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Same show/hide pattern as the job form, for the saving account fields.
     */
    private fun validateSavingAccount() {
        if (binding.layoutFormSavingAccount.acBankName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgBankName.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgBankName.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.etAccountName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountName.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgAccountName.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.etAccountNumber.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumber.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumber.visibility = View.GONE
        }

        // Only presence is checked here; this method does not compare the value with the account
        // number.
        if (binding.layoutFormSavingAccount.etAccountNumberRepeat.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.acLoanPurpose.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgLoanPurpose.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgLoanPurpose.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.acSourceOfFund.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgSourceOfFund.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgSourceOfFund.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view tree alive; any later
        // read of binding throws.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(product : LoanProduct?) : CashLoanSendFragment {
            val args = Bundle()
            // Whoever reads the arguments must use this same "LOAN" key. The product may be null,
            // which putParcelable accepts.
            args.putParcelable("LOAN",product)

            // Passing data through arguments keeps the product when the system recreates the
            // fragment; constructor parameters would be lost.
            return CashLoanSendFragment().apply {
                arguments = args
            }
        }
    }
}
