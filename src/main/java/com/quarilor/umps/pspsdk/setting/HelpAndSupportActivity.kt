/*
 * Shows help FAQs for the device's current locale in a vertical list. onCreate sets up the
 * RecyclerView, builds a Retrofit client with Gson conversion and queues the FAQ request. The
 * adapter is attached only when a successful response with a body arrives, so the list stays empty
 * until then. An error status or a transport failure shows a short toast, and the back icon
 * finishes the activity.
 */
package com.quarilor.umps.pspsdk.setting

import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.paymentlib.views.HelpSupportAdapter
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HelpAndSupportActivity : AppCompatActivity() {
    private lateinit var recyclerViewHelpSupport: RecyclerView
    /**
     * Assigned only in onResponse, so reading it before a successful reply throws.
     */
    private lateinit var faqAdapter: HelpSupportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pspsdk_activity_help_and_support)
        recyclerViewHelpSupport = findViewById(R.id.recyclerViewHelpSupport)
        recyclerViewHelpSupport.layoutManager = LinearLayoutManager(this)


        // Fetch the FAQ list for the current locale
        val retrofit = Retrofit.Builder()
            .baseUrl(com.quarilor.umps.pspsdk.utils.quarilorServer("https://prod.payments.example/v0.1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val apiService = retrofit.create(FaqApiService::class.java)
        // Retrofit on Android runs the callbacks below on the main thread, so they may update
        // views and show toasts.
        apiService.getFaqList(getCurrentLocale(this), "pymntsdk")
            .enqueue(object : Callback<FaqResponse> {
                override fun onResponse(call: Call<FaqResponse>, response: Response<FaqResponse>) {
                    if (response.isSuccessful) {
                        // A successful reply with a null body leaves the list empty without any
                        // message.
                        response.body()?.let {
                            faqAdapter = HelpSupportAdapter(ArrayList(it.data.faq))
                            recyclerViewHelpSupport.adapter = faqAdapter
                        }
                    } else {
                        // Handle API error
                        Toast.makeText(this@HelpAndSupportActivity, "Failed to retrieve FAQs", Toast.LENGTH_SHORT).show()
                    }
                }

                // t.message can be null, in which case the toast reads "Error: null".
                override fun onFailure(call: Call<FaqResponse>, t: Throwable) {
                    // Handle failure
                    Toast.makeText(this@HelpAndSupportActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
        // Close activity on back icon click
        val backIcon: ImageView = findViewById(R.id.backIcon)
        backIcon.setOnClickListener {
            finish()
        }
    }
}
