/*
 * Shows the detail screen for one insurance product, read from the launching intent's "type"
 * extra, with two tab buttons that switch between two styled states. onCreate inflates the layout,
 * reads the product and its type, then calls initView, which titles the toolbar, selects tab 1 and
 * wires the click listeners. Every state change goes through tabSelected, which restyles both
 * buttons and shows or hides the bottom layout. For the "my_gadget" type only, it also puts a new
 * DetailManfaatFragmentMyGadget into the fragment container.
 */
package renvaro.sdk.lib.ui.activity.insurace.detail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.model.response.insurance.InsuranceProduct
import renvaro.sdk.lib.ui.fragment.ui.mygadget.DetailManfaatFragmentMyGadget

/**
 * Handles clicks on both tabs and the buy button through its own onClick; the back arrow has a
 * separate lambda.
 */
class DetailProductActivity : BaseActivity(), View.OnClickListener {
    /**
     * Copied from the product's type in onCreate and null when there is no product; tabSelected
     * compares it with "my_gadget".
     */
    private var insuranceType: String? = null
    private var insuranceProduct: InsuranceProduct? = null


    /**
     * Must run after setContentView, because every findViewById here looks in the inflated layout.
     */
    fun initView() {
        val tvToolbarTitle: TextView = findViewById(R.id.tv_toolbar_title)
        tvToolbarTitle.text = insuranceProduct?.name


        // Selecting tab 1 before any click sets the starting colours, shows the bottom layout and,
        // for "my_gadget", places the first fragment.
        tabSelected(1)

        // Initialize buttons and set up click listeners
        val btnTab1: Button = findViewById(R.id.btn_tab_1)
        val btnTab2: Button = findViewById(R.id.btn_tab_2)
        val btnBuy: Button = findViewById(R.id.btn_buy)
        val btnLeftButton: ImageView = findViewById(R.id.iv_left_button)

        btnTab1.setOnClickListener(this)
        btnTab2.setOnClickListener(this)
        btnBuy.setOnClickListener(this)
        btnLeftButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each branch compares the clicked view's id with an id looked up from the layout, which
     * equals the matching R.id constant. Ids that match no branch do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            findViewById<Button>(R.id.btn_tab_1).id -> {
                tabSelected(1)
            }

            findViewById<Button>(R.id.btn_tab_2).id -> {
                tabSelected(2)
            }

            // The buy button leads to the same state as tab 2, so it hides the bottom layout.
            findViewById<Button>(R.id.btn_buy).id -> {
                tabSelected(2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_product_detail)

        // The nullable cast gives null when the extra is missing, leaving the title and the type
        // null, so no fragment is shown. An extra of another class throws ClassCastException.
        insuranceProduct = intent.getSerializableExtra("type") as InsuranceProduct?
        insuranceType = insuranceProduct?.type

        initView()

    }

    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Only 1 takes the first branch; 2 and any other value, such as 0, take the else branch.
     */
    fun tabSelected(selectedTab: Int) {
        val bottomLayout: LinearLayout = findViewById(R.id.bottom_layout)

        if (selectedTab == 1) {

            findViewById<Button>(R.id.btn_tab_1).background =
                ContextCompat.getDrawable(this, R.drawable.bg_red_insurance)
            findViewById<Button>(R.id.btn_tab_2).background =
                ContextCompat.getDrawable(this, R.drawable.bg_pilihan_paket)
            findViewById<Button>(R.id.btn_tab_1).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            findViewById<Button>(R.id.btn_tab_2).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.renvaroRed
                )
            )


            // Show the bottom layout when tab 1 is selected
            bottomLayout.visibility = View.VISIBLE

            // A new fragment instance is shown on every call, even when the tab is already
            // selected.
            if (insuranceType == "my_gadget") {
                val fragment = DetailManfaatFragmentMyGadget()
                showFragment(fragment, R.id.fragment_container)
            }

        } else {

            // Hide the bottom layout for any other tab
            bottomLayout.visibility = View.GONE


            // The else branch swaps in the right and left drawable variants and inverts the text
            // colours.
            findViewById<Button>(R.id.btn_tab_2).background =
                ContextCompat.getDrawable(this, R.drawable.bg_red_insurance_right)
            findViewById<Button>(R.id.btn_tab_1).background =
                ContextCompat.getDrawable(this, R.drawable.bg_pilihan_paket_left)
            findViewById<Button>(R.id.btn_tab_2).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            findViewById<Button>(R.id.btn_tab_1).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.renvaroRed
                )
            )

            if (insuranceType == "my_gadget") {
                val fragment = DetailManfaatFragmentMyGadget()
                showFragment(fragment, R.id.fragment_container)
            }

        }
    }

}
