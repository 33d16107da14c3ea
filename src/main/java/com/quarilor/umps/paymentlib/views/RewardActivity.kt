/*
 * Shows a two-column grid of rewards fetched through a view model, and opens a bottom sheet
 * describing the reward the user taps. onCreate sets up toolbar and back handling and builds the
 * adapter over an empty list. It then asks the view model for rewards and puts each observed list
 * into both the adapter and the rewardList field. A tap reaches onQuariLorItemClick, which picks
 * the reward by position and fills the sheet with its success or failure content. Back and sheet
 * dismissal broadcast a local "closePreviousScreen" intent, then call onResultSuccess with the
 * stored payment and order ids and finish; toolbar navigation only calls onResultSuccess and
 * finishes.
 */
package com.quarilor.umps.paymentlib.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.rewardmodel.RewardData
import com.quarilor.umps.paymentlib.data.repository.RewardRepository
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.RewardViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.RewardViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityRewardBinding
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.utils.TextViewLinkHandler
import com.quarilor.umps.paymentlib.views.adapters.RewardAdapter
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.squareup.picasso.Picasso

//Reward Screen Activity
internal class RewardActivity : AppCompatActivity(), OnQuariLorItemClickListener {

    /**
     * Nullable and set in onCreate, so every view access uses safe calls and does nothing before
     * inflation.
     */
    var activityRewardBinding: QuarilorActivityRewardBinding? = null
    var adapter: RewardAdapter? = null
    /**
     * Starts empty so the adapter can be built before any result arrives; the observer replaces it
     * rather than mutating it, and onQuariLorItemClick maps positions through it.
     */
    private var rewardList: ArrayList<RewardData> = ArrayList()
    var rewardViewModel: RewardViewModel? = null
    private val TAG = "RewardActivity"
    /**
     * Back path for callers of onBackPressed: broadcasts, reports the result, then finishes
     * without calling super.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Receivers registered in this process for this action get the extra "close" as the string
        // "true".
        val localIntent = Intent("closePreviousScreen")
        localIntent.putExtra("close", "true")
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
        try {
            PaymentLib.paymentListener?.onResultSuccess(PaymentLib.paymentId, PaymentLib.orderId, null)
        } catch (e: Exception) {
            // A listener failure is logged under the tag "showBottomSheetDialogSuccess", and
            // finish below still runs.
            QuariLorSentryLog.sendMessageDataToSentry(
                "showBottomSheetDialogSuccess",
                e, null, e.message?.toString() ?: ""
            )
        }
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         changeStatusBarColor(this, ContextCompat.getColor(this, R.color.quarilor_primaryColor))
        activityRewardBinding = QuarilorActivityRewardBinding.inflate(layoutInflater)
        val view = activityRewardBinding?.root
        setContentView(view)

        // finish is called in both branches, so the screen closes even if the listener throws.
        activityRewardBinding?.toolbarReward?.setNavigationOnClickListener {
            try {
                PaymentLib.paymentListener?.onResultSuccess(PaymentLib.paymentId, PaymentLib.orderId, null)
                finish()
            }catch (e:Exception){
                e.printStackTrace()
                finish()
            }
        }

        // On Android 13 and later the platform dispatcher gets a callback at priority 0. Older
        // versions use the AndroidX dispatcher instead. Both send the broadcast, call the listener
        // and finish.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                0
            ) {
                val localIntent = Intent("closePreviousScreen")
                localIntent.putExtra("close", "true")
                LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
                print("onBackInvokedDispatcher")
                PaymentLib.paymentListener?.onResultSuccess(PaymentLib.paymentId, PaymentLib.orderId, null)
                finish()
            }
        }else {
            // The callback is created enabled and is bound to this activity's lifecycle through
            // addCallback(this, ...).
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val localIntent = Intent("closePreviousScreen")
                    localIntent.putExtra("close", "true")
                    LocalBroadcastManager.getInstance(this@RewardActivity).sendBroadcast(localIntent)
                    print("handleOnBackPressed")
                    PaymentLib.paymentListener?.onResultSuccess(PaymentLib.paymentId, PaymentLib.orderId, null)
                    finish()
                }
            })
        }

        // With a fixed size, RecyclerView skips re-measuring itself when items change. A span
        // count of 2 places two rewards in each row.
        activityRewardBinding?.rewardRecyclerView?.setHasFixedSize(true)
        activityRewardBinding?.rewardRecyclerView?.layoutManager = GridLayoutManager(this, 2)

        // This activity is the click listener, so adapter taps come back to onQuariLorItemClick
        // with the tapped position.
        adapter = RewardAdapter(rewardList, this@RewardActivity)
        activityRewardBinding?.rewardRecyclerView?.adapter = adapter
        activityRewardBinding?.rewardRecyclerView?.adapter?.notifyDataSetChanged()

        // The view model is built by the factory from a repository wrapping the service for
        // ApiRoutes.env; ViewModelProvider keeps that instance across configuration changes.
        val retrofitService = PaymentService.getInstance(ApiRoutes.env)
        val mainRepository = RewardRepository(retrofitService)
        rewardViewModel = ViewModelProvider(this, RewardViewModelFactory(mainRepository))[RewardViewModel::class.java]
        // The fetch is started before the observer is attached, and each result is handled in the
        // block below.
        rewardViewModel?.getRewardList()
        // A non-empty result shows the grid. A null or empty result installs a fresh empty list
        // and hides the grid, so after three items an empty result clears the adapter.
        rewardViewModel?.rewardList?.observe(this) { rewardLists ->
            if (rewardLists != null && rewardLists.size > 0) {
                // rewardList is reassigned so that onQuariLorItemClick indexes the same list the
                // adapter was last given.
                rewardList = rewardLists
                adapter?.updateList(rewardList)
                activityRewardBinding?.rewardRecyclerView?.visibility = View.VISIBLE
            } else {
                rewardList = ArrayList()
                adapter?.updateList(rewardList)
                activityRewardBinding?.rewardRecyclerView?.visibility = View.GONE
            }
        }
    }
    /**
     * Expects a resolved color int, not a resource id, and writes it straight onto the activity
     * window.
     */
    fun changeStatusBarColor(activity: Activity, color: Int) {
        val window: Window = activity.window
        window.statusBarColor = color
    }

    /**
     * The guard only rejects an empty list, so position must fall inside rewardList, which matches
     * what the adapter shows. Both branches open the same sheet, which itself picks success or
     * failure content.
     */
    override fun onQuariLorItemClick(position: Int) {
        if (rewardList.size > 0) {
            if(rewardList[position].isOfferApplicable) {
                showSuccessBottomSheet(rewardList[position])
            }else {
                showSuccessBottomSheet(rewardList[position])
            }
        }
    }

    /**
     * Left empty, so text taps reported by the adapter have no effect here.
     */
    override fun onQuariLorAnyTextClick(position: Int, any: Any) {
    }

    /**
     * Success content is used only when isOfferApplicable is true and successRewardData is
     * non-null. Otherwise failure content is used, even when failureRewardData is null, and the
     * texts are then set to null.
     */
    private fun showSuccessBottomSheet(data: RewardData) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetTransparent)
        dialog.setContentView(R.layout.quarilor_bottom_reward_result)
        // design_bottom_sheet is the Material container inside BottomSheetDialog; giving it this
        // drawable shapes the sheet's top edge.
        val bottomSheetInternal: View? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetInternal?.background =
            ContextCompat.getDrawable(this, R.drawable.quarilor_button_rounded_topradies)

        // Each lookup is nullable, so a view missing from the layout is skipped rather than
        // crashing.
        val rewardSuccessText: TextView? = dialog.findViewById(R.id.rewardSuccessText)
        val earnedRewardTitle: TextView? = dialog.findViewById(R.id.earnedRewardTitle)
        val earnedRewardDesc: TextView? = dialog.findViewById(R.id.earnedRewardDesc)
        val iconReward2: ImageView? = dialog.findViewById(R.id.iconReward2)
        val iconReward: ImageView? = dialog.findViewById(R.id.iconReward)
        val failedRewardLayout: RelativeLayout? = dialog.findViewById(R.id.failedRewardLayout)
        val closeButton: ImageView? = dialog.findViewById(R.id.closeButton)
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
        val iconReward2Failed: ImageView? = dialog.findViewById(R.id.iconReward2Failed)
        val earnedRewardCard: RelativeLayout? = dialog.findViewById(R.id.earnedRewardCard)

        val SuccessRewardData = data.successRewardData
        if (data.isOfferApplicable && SuccessRewardData != null) {
            failedRewardLayout?.visibility = View.GONE
            rewardSuccessText?.text = SuccessRewardData.headerText
            earnedRewardTitle?.text = SuccessRewardData.descriptionHeaderText

            // Html.fromHtml with a mode flag exists from API 24. Below that the body text, tags
            // included, is shown unparsed.
            val descriptionBodyText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(SuccessRewardData.descriptionBodyText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                SuccessRewardData.descriptionBodyText
            }

            earnedRewardDesc?.text = descriptionBodyText
            earnedRewardDesc?.movementMethod = LinkMovementMethod.getInstance()
            earnedRewardDesc?.linksClickable = true

            // This handler replaces the LinkMovementMethod set above, so link taps go to
            // onLinkClick.
            earnedRewardDesc?.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?) {
                    try {
                        // If no installed app handles ACTION_VIEW for the link, startActivity
                        // throws and a toast is shown instead.
                        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(webIntent)
                    } catch (e: Exception) {
                        Toast.makeText(this@RewardActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            earnedRewardCard?.visibility = View.VISIBLE
            // Picasso loads both icons asynchronously from the given URLs into the ImageViews.
            Picasso.get().load(SuccessRewardData.headerIcon).into(iconReward)
            Picasso.get().load(SuccessRewardData.descriptionIcon).into(iconReward2)

        } else {
            // FailureData may be null; the safe calls then yield null texts, and the checks below
            // treat null as empty.
            val FailureData = data.failureRewardData
            rewardSuccessText?.text = FailureData?.headerText
            earnedRewardTitle?.text = FailureData?.descriptionHeaderText
            earnedRewardDesc?.text = ""
            earnedRewardDesc?.visibility = View.GONE
            earnedRewardDesc?.movementMethod = LinkMovementMethod.getInstance()
            earnedRewardDesc?.linksClickable = true

            earnedRewardDesc?.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?) {
                    try {
                        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(webIntent)
                    } catch (e: Exception) {
                        Toast.makeText(this@RewardActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // The header icon is shown, and loaded below, only when its URL is non-empty.
            if (FailureData?.headerIcon.isNullOrEmpty()) {
                iconReward?.visibility = View.GONE
            } else {
                iconReward?.visibility = View.VISIBLE
            }

            // The banner URL controls the failed layout and its image together.
            if (FailureData?.descriptionBanner.isNullOrEmpty()) {
                iconReward2Failed?.visibility = View.GONE
                failedRewardLayout?.visibility = View.GONE
                earnedRewardCard?.visibility = View.GONE
            } else {
                iconReward2Failed?.visibility = View.VISIBLE
                failedRewardLayout?.visibility = View.VISIBLE
                earnedRewardCard?.visibility = View.VISIBLE
            }
            if (!FailureData?.headerIcon.isNullOrEmpty()) {
                Picasso.get().load(FailureData?.headerIcon).into(iconReward)
            }
            // Whatever the banner branch did, the card ends up hidden in the failure case.
            earnedRewardCard?.visibility = View.GONE
            if (!FailureData?.descriptionBanner.isNullOrEmpty()) {
                Picasso.get().load(FailureData?.descriptionBanner).into(iconReward2Failed)
            }
        }

        // Any dismissal, whether from the close button or otherwise, broadcasts the close request,
        // reports the result and finishes the activity. The grid is therefore not shown again
        // after a selection.
        dialog.setOnDismissListener {
            dialog.dismiss()
            val localIntent = Intent("closePreviousScreen")
            localIntent.putExtra("close", "true")
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)

            try {
                PaymentLib.paymentListener?.onResultSuccess(PaymentLib.paymentId, PaymentLib.orderId, null)
            } catch (e: Exception) {
                QuariLorSentryLog.sendMessageDataToSentry(
                    "showBottomSheetDialogSuccess",
                    e, null, e.message?.toString() ?: ""
                )
            }
            finish()
        }

        // The reward's id is passed as a string before the sheet appears; for example, id 42
        // becomes "42".
        rewardViewModel?.setRewardData("${data.id}")
        dialog.show()
        // These window calls come after show and make the sheet full width and content height, on
        // a transparent background, animated, and anchored to the bottom.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)
    }
}
