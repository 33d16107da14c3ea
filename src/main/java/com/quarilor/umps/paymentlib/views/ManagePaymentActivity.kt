/*
 * Hosts the payment-management screen, whose swipeable pages are paired with labelled, iconed
 * tabs. On API 23 and up the status bar is coloured first. The layout is inflated through view
 * binding, and the back icon closes the screen. A `TabLayoutMediator` then names each tab from
 * `tabsArray` and sets its icon from `tabsICON`, both looked up by the page position.
 */
package com.quarilor.umps.paymentlib.views

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityManagePaymentBinding
import com.quarilor.umps.paymentlib.views.adapters.ViewPagerAdapter

class ManagePaymentActivity : AppCompatActivity() {

    lateinit var binding: QuarilorActivityManagePaymentBinding


    companion object {
        private const val TAG = "ManagePaymentActivity"
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // `setStatusBarColor` is called with `PaymentLib` as receiver, and only from API 23
            // (M) upward.
            with(PaymentLib) { setStatusBarColor(Color.parseColor("#f2f1f6")) }

        }

        binding = QuarilorActivityManagePaymentBinding.inflate(layoutInflater)
        val view = binding.root
        binding.backIcon.setOnClickListener {
            finish()
        }
        setContentView(view)

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        val adapter = ViewPagerAdapter(supportFragmentManager,lifecycle)
        viewPager.adapter = adapter
        // `attach()` links the tabs and pager so each tab is labelled from this callback by
        // position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabsArray[position]
            tab.setIcon(tabsICON[position])
        }.attach()

    }

    /**
     * Tab labels, indexed by pager position: 0 is Bank, 1 is Card, 2 is E-Wallet.
     */
    private val tabsArray = arrayOf(
        "Bank",
        "Card",
        "E-Wallet"
    )

    /**
     * Tab icons, read by the same position index as `tabsArray`.
     */
    private val tabsICON = arrayOf(
        R.drawable.quarilor_ic_logo_bank_account,

        R.drawable.quarilor_ic_logo_debit_and_credit_cards
    )


    override fun onResume() {
        super.onResume()

    }
}
