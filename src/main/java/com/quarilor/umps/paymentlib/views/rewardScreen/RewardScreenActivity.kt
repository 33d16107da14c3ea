/*
 * Shows the user's rewards in a list and lets them open a reward in a bottom sheet, follow its
 * redemption link, or copy its promo code. Leaving the screen by toolbar navigation or system back
 * reports a USER_CANCELLED failure to PaymentLib.paymentListener. onCreate first installs an
 * adapter over the empty rewardList, then builds the view model from a PaymentService-backed
 * RewardRepository, registers back handling, requests data and observes four LiveData streams.
 * onResume requests the data again. Each pending-list result replaces rewardList and rebuilds the
 * adapter through setDataToAdapter, while the error, unclaimed-text and paymentId streams drive
 * the unclaimed card, whose claim button opens RewardActivity.
 */
package com.quarilor.umps.paymentlib.views.rewardScreen

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.rewardmodel.RewardData
import com.quarilor.umps.paymentlib.data.repository.RewardRepository
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.RewardViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.RewardViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityRewardScreenBinding
import com.quarilor.umps.paymentlib.utils.TextViewLinkHandler
import com.quarilor.umps.paymentlib.views.CommonWebViewActivity
import com.quarilor.umps.paymentlib.views.RewardActivity
import com.quarilor.umps.paymentlib.views.adapters.RewardListAdapter
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnCopyPromoClickListener
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.squareup.picasso.Picasso

class RewardScreenActivity : AppCompatActivity() {

    /**
     * Null until onCreate inflates it; every access goes through ?. so calls made before then do
     * nothing.
     */
    var binding: QuarilorActivityRewardScreenBinding? = null
    var rewardViewModel: RewardViewModel? = null
    /**
     * Starts empty so an adapter can be attached before any data arrives; observers replace the
     * reference rather than adding to it.
     */
    var rewardList: ArrayList<RewardData> = ArrayList<RewardData>()

    /**
     * Builds a new RewardListAdapter on every call instead of updating the old one. The listeners
     * capture the rewardList parameter, so a position always indexes the list the adapter was
     * built with. This method does not set a layout manager.
     */
    fun setDataToAdapter(rewardList: ArrayList<RewardData>) {
        this.rewardList = rewardList
        binding?.rewardRecyclerView?.adapter = RewardListAdapter(rewardList, object : OnQuariLorItemClickListener {
            override fun onQuariLorItemClick(pos: Int) {
                // Assumes the adapter reports a position inside the list it was given.
                showSuccessBottomSheet(rewardList[pos])
            }

            override fun onQuariLorAnyTextClick(pos: Int, any: Any) {
                // The link opens only when both conditions hold. For example, active=true with a
                // null redemptionWebLink still shows the "expired" toast.
                if (rewardList[pos].active && rewardList[pos].redemptionWebLink != null) {
                    val intent = Intent(this@RewardScreenActivity, CommonWebViewActivity::class.java)
                    intent.putExtra("url", rewardList[pos].redemptionWebLink ?: "")
                    // The title is null when the reward has no successRewardData.
                    intent.putExtra("title", rewardList[pos].successRewardData?.descriptionHeaderText)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        this@RewardScreenActivity,
                        "Sorry, Reward is expired",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }, object : OnCopyPromoClickListener {
            override fun onCopyPromoClick(pos: Int, any: Any?) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is any.toString(), so a null promo value is copied as the text
                // "null".
                val clip = ClipData.newPlainText("Promo Code", any.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this@RewardScreenActivity, getString(R.string.promo_code_copied_to_clipboard), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Shows a non-cancelable confirmation dialog. Confirm closes the screen and reports
     * USER_CANCELLED; cancel only closes the dialog. Any exception while building it is printed
     * and no dialog appears.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun backButton() {
        try {
            val alertDialogBuilder = Dialog(this)
            alertDialogBuilder!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialogBuilder.setCancelable(false)
            // The layout must contain btn_confirm and btn_cancel; if either is missing,
            // setOnClickListener below throws and the catch block swallows it.
            alertDialogBuilder!!.setContentView(R.layout.quarilor_dialog_cancel_payment)

            // A transparent window background leaves only the layout's own drawn shape visible.
            alertDialogBuilder.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));
            val btnConfirm = alertDialogBuilder!!.findViewById<Button>(R.id.btn_confirm)
            val btnCancel = alertDialogBuilder!!.findViewById<Button>(R.id.btn_cancel)

            btnConfirm.setOnClickListener {
                alertDialogBuilder!!.dismiss()
                // Navigate back
                finish()
                val paymentListener = PaymentLib.paymentListener
                if (paymentListener != null) {
                    paymentListener.onResultFailure("Back button pressed by user", "USER_CANCELLED", null, null)
                }
            }
            btnCancel.setOnClickListener {
                // Dismiss the dialog
                alertDialogBuilder!!.dismiss()
            }

            alertDialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuarilorActivityRewardScreenBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The listener is notified before finishing. If that call throws, the catch block still
        // finishes, so the user can always leave.
        binding?.linearLayoutToolbar?.setNavigationOnClickListener {
            try {
                val paymentListener = PaymentLib.paymentListener
                if (paymentListener != null) {
                    paymentListener.onResultFailure("Back button pressed by user", "USER_CANCELLED", null, null)
                }
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }

        binding?.linearLayoutToolbar?.setTitle(getString(R.string.get_your_rewards_now))

        binding?.linearLayoutToolbar?.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.quarilor_black
            )
        )

        // Replaces the plain title set above with a bold version built from the same string.
        binding?.linearLayoutToolbar?.setTitle(Html.fromHtml("<b>" + getString(R.string.get_your_rewards_now) + "</b>"))

        // Pass the current reward list to the adapter
        setDataToAdapter(rewardList)

        // Fixed size items
        binding?.rewardRecyclerView?.setHasFixedSize(true)

        // Set view cache size
        binding?.rewardRecyclerView?.setItemViewCacheSize(20)

        // Notify adapter
        binding?.rewardRecyclerView?.adapter?.notifyDataSetChanged()

        // DI
        val instance = PaymentService.getInstance(ApiRoutes.env)
        val repository = RewardRepository(instance)
        // ViewModelProvider returns the same RewardViewModel for this activity across
        // configuration changes; the factory is needed because the view model takes the repository
        // as a constructor argument.
        rewardViewModel = ViewModelProvider(this, RewardViewModelFactory(repository))
            .get(RewardViewModel::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both back callbacks report USER_CANCELLED and then call finish() to close this
            // screen. On API 33+ this
            // registered callback takes back handling away from the default, which would otherwise
            // close the activity.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                System.out.print("onBackInvokedDispatcher")
                val paymentListener = PaymentLib.paymentListener
                if (paymentListener != null) {
                    paymentListener.onResultFailure("Back button pressed by user", "USER_CANCELLED", null, null)
                }
                finish()
            }
        } else {
            // Below API 33 the callback is tied to this activity's lifecycle, and passing true
            // enables it at once, so it takes the place of the default back behaviour.
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        System.out.print("handleOnBackPressed")
                        val paymentListener = PaymentLib.paymentListener
                        if (paymentListener != null) {
                            paymentListener.onResultFailure("Back button pressed by user", "USER_CANCELLED", null, null)
                        }
                        finish()
                    }
                }
            )
        }

        // On first launch onResume runs after onCreate and requests the list again, so the data is
        // requested twice.
        rewardViewModel?.getRewardListData()

    // A non-empty list takes the first branch and anything else takes the second. For example,
    // three rewards give three rows with the empty-state view hidden, while an empty list gives an
    // adapter with zero items and rlNoReward visible. Both branches hide the progress bar.
    rewardViewModel?.rewardPendingList
            ?.observe(this) { transactionList ->
                if(transactionList!=null &&
                    transactionList!!.size>0) {
                    rewardList = transactionList!!
                    setDataToAdapter(rewardList)
                    // A vertical LinearLayoutManager is set only when data exists; the empty
                    // branch relies on whatever manager the recycler already has.
                    binding?.rewardRecyclerView?.setLayoutManager(
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false))
                    binding?.rewardRecyclerView?.setHasFixedSize(true)
                    binding?.rewardRecyclerView?.setItemViewCacheSize(20)
                    binding?.progressBar?.visibility=View.GONE
                    binding?.rlNoReward?.visibility=View.GONE
                } else {
                    binding?.rlNoReward?.visibility=View.VISIBLE
                    rewardList = transactionList!!
                    setDataToAdapter(rewardList)

                    binding?.rewardRecyclerView?.setHasFixedSize(true)
                    binding?.rewardRecyclerView?.setItemViewCacheSize(20)
                    binding?.rewardRecyclerView?.adapter?.notifyDataSetChanged()
                    binding?.progressBar?.visibility=View.GONE
                }
            }

        // An error hides the unclaimed card and shows the message as a toast; the list and the
        // progress bar are left unchanged.
        rewardViewModel?.error?.observe(this) { msg ->
            binding?.rlUnClaimCard?.visibility=View.GONE
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        // The card stays hidden until unclaimed text or a payment id arrives.
        binding?.rlUnClaimCard?.visibility=View.GONE
        // reward unclaimed section
        rewardViewModel?.rewardUnClaimedText?.observe(this) { unclaimedText ->
            if(unclaimedText!=null && unclaimedText!!.isNotEmpty()) {
                binding?.tvUnClaimed?.text = unclaimedText
                binding?.rlUnClaimCard?.visibility=View.VISIBLE
            } else {
                binding?.rlUnClaimCard?.visibility=View.GONE
            }
        }

        // payment id of the unclaimed reward
        rewardViewModel?.paymentId?.observe(this) { paymentId ->
            if(paymentId!=null && paymentId.isNotEmpty()) {
                // Stores the id in the shared PaymentLib.paymentId before the claim button can
                // open RewardActivity.
                PaymentLib.paymentId = paymentId
                binding?.rlUnClaimCard?.visibility=View.VISIBLE
            } else {
                binding?.rlUnClaimCard?.visibility=View.GONE
            }
        }

        binding?.tvClaimNow?.setOnClickListener { View ->
            startActivity(Intent(this, RewardActivity::class.java))
        }
    }

    /**
     * Requests the list again whenever the screen returns to the foreground, for example after
     * coming back from RewardActivity or the web view.
     */
    override fun onResume() {
        super.onResume()
        rewardViewModel?.getRewardListData()
    }
    @SuppressLint("MissingInflatedId")
    private fun showSuccessBottomSheet(data: RewardData) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetTransparent)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.quarilor_bottom_reward_result)
        val rewardSuccessText = bottomSheetDialog.findViewById<TextView>(R.id.rewardSuccessText)
        val earnedRewardTitle = bottomSheetDialog.findViewById<TextView>(R.id.earnedRewardTitle)
        val earnedRewardDesc = bottomSheetDialog.findViewById<TextView>(R.id.earnedRewardDesc)
        val iconReward2 = bottomSheetDialog.findViewById<ImageView>(R.id.iconReward2)
        val iconReward = bottomSheetDialog.findViewById<ImageView>(R.id.iconReward)

        val failedRewardLayout = bottomSheetDialog.findViewById<RelativeLayout>(R.id.failedRewardLayout)

        val earnedRewardLayout = bottomSheetDialog.findViewById<LinearLayout>(R.id.earnedRewardLayout)
        val closeButton = bottomSheetDialog.findViewById<ImageView>(R.id.closeButton)
        closeButton?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val iconReward2Failed = bottomSheetDialog.findViewById<ImageView>(R.id.iconReward2Failed)
       val earnedRewardCard= bottomSheetDialog.findViewById<RelativeLayout>(R.id.earnedRewardCard)
        if (data.isOfferApplicable && data.successRewardData != null) {
            failedRewardLayout?.visibility=View.GONE
            rewardSuccessText?.text = data.successRewardData.headerText
            earnedRewardTitle?.text = data.successRewardData.descriptionHeaderText
            // On API 24+ the body is parsed as HTML. On older versions the raw string is shown,
            // tags included, as plain text.
            val styledText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.successRewardData.descriptionBodyText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                data.successRewardData.descriptionBodyText
            }

            earnedRewardDesc?.text = styledText
            earnedRewardDesc?.movementMethod = LinkMovementMethod.getInstance()
            earnedRewardDesc?.linksClickable = true
            // This handler replaces the LinkMovementMethod set two lines above, so link taps reach
            // onLinkClick. If no app accepts the ACTION_VIEW intent, startActivity throws and the
            // toast is shown instead.
            earnedRewardDesc?.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this@RewardScreenActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            earnedRewardLayout?.visibility=View.VISIBLE

            // Picasso loads the images asynchronously, so the icons can appear after the sheet is
            // already visible.
            Picasso.get().load(data.successRewardData.headerIcon).into(iconReward);
            Picasso.get().load(data.successRewardData.descriptionIcon).into(iconReward2);


        } else {
            rewardSuccessText?.text = data.failureRewardData?.headerText
            earnedRewardTitle?.text = data.failureRewardData?.descriptionHeaderText
            earnedRewardDesc?.text = ""
            // The description is cleared and hidden in the failure case, even though a link
            // handler is still attached below.
            earnedRewardDesc?.visibility=View.GONE
            earnedRewardDesc?.movementMethod = LinkMovementMethod.getInstance()
            earnedRewardDesc?.linksClickable = true
            earnedRewardDesc?.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this@RewardScreenActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The header icon stays hidden when the failure data has no icon URL, and Picasso is
            // not asked to load it below.
            if(!data.failureRewardData?.headerIcon.isNullOrEmpty()) {
                iconReward?.visibility=View.VISIBLE
            } else {
                iconReward?.visibility=View.GONE
            }
            // A single banner check controls three views together. For example, an empty or null
            // descriptionBanner hides the failed layout, the banner image and the card.
            if(!data.failureRewardData?.descriptionBanner.isNullOrEmpty()) {
                iconReward2Failed?.visibility=View.VISIBLE
                failedRewardLayout?.visibility=View.VISIBLE
                earnedRewardCard?.visibility=View.VISIBLE

            } else {
                iconReward2Failed?.visibility=View.GONE
                failedRewardLayout?.visibility=View.GONE
                earnedRewardCard?.visibility=View.GONE
            }
            if (!data.failureRewardData?.headerIcon.isNullOrEmpty()) {
                Picasso.get().load(data.failureRewardData?.headerIcon).into(iconReward);
            }
            // The success layout is hidden so that only the failure views show.
            earnedRewardLayout?.visibility=View.GONE
            if (!data.failureRewardData?.descriptionBanner.isNullOrEmpty()) {
                Picasso.get().load(data.failureRewardData?.descriptionBanner).into(iconReward2Failed);
            }

        }

        bottomSheetDialog.setOnDismissListener {
            bottomSheetDialog.dismiss()
        }
        // Reported for both success and failure sheets, each time a reward is tapped.
        rewardViewModel?.setRewardData(data.id.toString())
        bottomSheetDialog.show()
        // The size, background, animation and gravity are applied to the window after show(): full
        // width, height wrapping the content, anchored to the bottom with the DialogAnimation
        // style.
        bottomSheetDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        bottomSheetDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        bottomSheetDialog.window?.setGravity(Gravity.BOTTOM);

    }

}
