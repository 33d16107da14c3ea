/*
 * Shows FAQs and contact buttons for help and support, with data loaded through
 * HelpSupportViewModel. onCreate builds the PaymentService, the repository and the view model
 * through its factory, then requests the FAQ for "pymntsdk" and observes faqResponse. Each
 * response replaces the list adapter and stores mobile and email, which the contact buttons read
 * when they are clicked. onResume requests the FAQ again, so the observer runs for every response
 * delivered while the activity is started.
 */
package com.quarilor.umps.paymentlib.views

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.Faq
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.HelpSupportViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.HelpSupportViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityHelpSupportBinding

class HelpSupportActivity : AppCompatActivity() {

    private val TAG = "HelpSupportActivity"
    /**
     * Nullable and set in onCreate; every access goes through ?., so a null binding leaves the
     * calls doing nothing.
     */
    var binding: QuarilorActivityHelpSupportBinding? = null

    var faqList: ArrayList<Faq>? = null
    /**
     * Set from each FAQ response and read at click time, so the buttons use the latest values;
     * null before the first response arrives.
     */
    var mobile: String? = null
    var email: String? = null

    /**
     * Assigned in onCreate, which always runs before onResume reads it.
     */
    internal lateinit var helpSupportViewModel: HelpSupportViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            with(PaymentLib) { setStatusBarColor(Color.parseColor("#f2f1f6")) }
        }

        binding = QuarilorActivityHelpSupportBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.backIcon?.setOnClickListener {
            finish()
        }


        val paymentService = PaymentService.getInstance(ApiRoutes.env)
        val paymentRepository = PaymentRepository(paymentService)
        //init view model
        helpSupportViewModel = ViewModelProvider(
            this,
            HelpSupportViewModelFactory(paymentRepository)
        )[HelpSupportViewModel::class.java]

        binding?.recyclerViewHelpSupport?.setHasFixedSize(true)
        binding?.recyclerViewHelpSupport?.layoutManager = LinearLayoutManager(this)

        helpSupportViewModel.getFaq("pymntsdk")
        val faqResponse = helpSupportViewModel.faqResponse
        faqResponse.observe(this) {
            // A response without data yields null, and the adapter then gets an empty list.
            faqList = it.data?.faq as ArrayList<Faq>?


            binding?.recyclerViewHelpSupport?.adapter = HelpSupportAdapter(faqList ?: ArrayList())

            //set mobile and email


            mobile = it.data?.mobile
            email = it.data?.email

            // Hide the contact buttons once the response shows no contact data
            if (mobile.isNullOrEmpty()) {
                binding?.btnWhatsapp?.isEnabled = false
                binding?.btnWhatsapp?.visibility = View.GONE
            }
            // The email decides whether btnCallUs shows, because that button composes an email
            // rather than placing a call.
            if (email.isNullOrEmpty()) {
                binding?.btnCallUs?.isEnabled = false
                binding?.btnCallUs?.visibility = View.GONE
            }
            // The whole bottom bar is hidden only when both contacts are missing.
            if (mobile.isNullOrEmpty() && email.isNullOrEmpty()) {
                binding?.linearLayoutBottom?.visibility = View.GONE
            }

        }



        binding?.btnWhatsapp?.setOnClickListener {
            // Before the first response mobile is null and a click does nothing. An empty string
            // passes this check, but the button is already hidden in that case.
            if (mobile != null) {
                // The mobile number goes in unchanged as the phone query parameter, and whatever
                // handles ACTION_VIEW for this link opens it.
                val url = "https://api.whatsapp.com/send?phone=$mobile"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
        }

        binding?.btnCallUs?.setOnClickListener {
            if (email != null) {
                // ACTION_SENDTO with a mailto: URI limits handlers to apps that can compose a
                // message to this address.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:$email")
                startActivity(intent)
            }
        }


    }

    override fun onResume() {
        super.onResume()

        // Requests the FAQ each time the activity resumes, including just after onCreate on first
        // start.
        helpSupportViewModel.getFaq("pymntsdk")


    }
}
