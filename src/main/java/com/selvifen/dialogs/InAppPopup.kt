/*
 * A dialog shows a list of in-app popup items, passed in its arguments as a parcelable list, in a
 * horizontally swiping ViewPager2 with a row of bar-shaped page indicators. onViewCreated reads
 * the list, builds the adapter, indicators and page transformer, and registers a page callback
 * that keeps currentPosition and the indicator styling in step with the visible page. A single
 * onClick handles the close icon and the item buttons and banner. Button clicks log an event and
 * go to notificationClickAction, which reports the item's transactionId through mCallbacks with a
 * request id taken from MainActivity, opens a deeplink and closes the dialog.
 */
package com.selvifen.dialogs

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.adapter.InAppPopupAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.InAppPopupData
import com.selvifen.dialogs.model.InAppPopupDeepLinkObject
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogInAppPopupBinding

/**
 * Acts as the click listener both for its own close icon and, through the adapter, for the views
 * inside each page, so every click arrives at onClick and is told apart by view id.
 */
class InAppPopup : BaseDialog(), View.OnClickListener {

    var mRequestId: Int = -1
    var mObject: Any? = null
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Filled only in onViewCreated from the "inAppPopupList" argument; it stays null when the
     * argument is missing, and every handler then does nothing.
     */
    private var mInAppPopUpList: ArrayList<InAppPopupData>? = null
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var mBinding: DialogInAppPopupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before inflation so the dialog settings apply before the layout is returned.
        dialogSettings()
        mBinding = DialogInAppPopupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of [InAppPopup]
         * */
        @JvmStatic
        fun newInstance(bundle: Bundle?): InAppPopup {
            val fragment = InAppPopup()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and above use the typed getParcelableArrayList overload; older versions fall back
        // to the untyped call, which is deprecated from API 33.
        mInAppPopUpList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    "inAppPopupList", InAppPopupData::class.java
                )
            } else {
                arguments?.getParcelableArrayList("inAppPopupList")
            }


        mBinding.ivClose.setOnClickListener(this)
        mInAppPopUpList?.let { notifications ->
            context?.let {
                val viewPager = mBinding.vpInAppPopup

                // The adapter receives this fragment as its click listener, which routes page
                // button and banner clicks to onClick.
                val sliderAdapter: BaseAdapter<InAppPopupData> = InAppPopupAdapter(it)
                sliderAdapter.setOnClickListener(this)
                sliderAdapter.setItems(notifications)

                viewPager.adapter = sliderAdapter
                // Keeps one page on each side laid out, so the neighbouring page exists and can be
                // shifted into view by the transformer below.
                viewPager.offscreenPageLimit = 1
                // The sum of the two dimensions is how far, in pixels, each page is moved per unit
                // of position so the next page shows at the edge.
                val nextItemVisibleOffSet =
                    viewPager.resources.getDimension(R.dimen.viewpager_next_item_visible) + viewPager.resources.getDimension(
                        R.dimen.viewpager_current_item_horizontal_margin
                    )
                // Clears old indicators so this method does not stack a second row if it runs
                // again on the same layout.
                mBinding.llIndicators.removeAllViews()

                // Indicators are built only for two or more items; with one item the pager is
                // locked instead.
                if (notifications.size > 1) {
                    for (i in 0 until notifications.size) {
                        val indicator = View(viewPager.context)

                        val indicatorParams = LinearLayout.LayoutParams(
                            viewPager.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp),
                            viewPager.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp)
                        )
                        // The left margin is a raw pixel value of 10, not a dimension resource, so
                        // its size varies with screen density.
                        indicatorParams.setMargins(
                            10, 0, viewPager.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp), 0
                        )

                        indicator.layoutParams = indicatorParams
                        indicator.setBackgroundResource(R.drawable.inactive_indicator_back)
                        viewPager.context?.let { context ->
                            indicator.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.white)
                            )
                        }
                        mBinding.llIndicators.addView(indicator)
                    }
                    //initial indicator
                    updateIndicators(0)
                } else {
                    // With a single item there is nothing to swipe to, so user swiping is turned
                    // off.
                    mBinding.vpInAppPopup.isUserInputEnabled = false
                }

                // Every page change goes through updateIndicators, which also records
                // currentPosition for the close handler.
                mBinding.vpInAppPopup.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        updateIndicators(
                            position
                        )
                    }
                })

                // The shift is proportional to the page's offset from the centre: with an offset
                // of 40px, the next page at position 1 moves 40px left, the previous page at -1
                // moves 40px right, and the current page at 0 stays put.
                val nextItemVisibleTransform = ViewPager2.PageTransformer { page, position ->
                    page.translationX = -nextItemVisibleOffSet * (position)
                }
                mBinding.vpInAppPopup.setPageTransformer(nextItemVisibleTransform)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The clicked view's tag is cast to Int and used as the index of the item in the list;
            // a null tag makes the click do nothing.
            R.id.btnPositiveButton, R.id.ivBannerImg -> {
                val position = view.tag
                // The banner and the primary button share one action path and differ only in the
                // logged event name.
                val eventName =
                    if (view.id == R.id.ivBannerImg) "Click banner" else "click_btn_primary"
                if (position != null) {
                    mInAppPopUpList?.let { list ->
                        closeDialog()
                        val button =
                            (list[(position as Int)].positiveButton)
                        button?.let {
                            (context as MainActivity).logEvent(
                                screenName = "inapp popup",
                                eventName = eventName,
                                content = button.url,
                                screenClass = button.title ?: ""
                            )
                            notificationClickAction(
                                list[position], button.url
                            )
                        }
                    }
                }
            }

            // Same flow as the positive button, but it uses the item's negativeButton and logs
            // "click_btn".
            R.id.btnNegativeButton -> {
                val position = view.tag
                if (position != null) {
                    mInAppPopUpList?.let { list ->
                        closeDialog()
                        val button =
                            (list[(position as Int)].negativeButton)
                        button?.let {
                            (context as MainActivity).logEvent(
                                screenName = "inapp popup",
                                eventName = "click_btn",
                                content = button.url,
                                screenClass = button.title ?: ""
                            )
                            notificationClickAction(
                                list[position], button.url
                            )
                        }
                    }
                }
            }

            // Uses currentPosition, which updateIndicators sets, rather than a tag, to choose
            // which item is being dismissed.
            R.id.ivClose -> {
                if (currentPosition != -1) {
                    mInAppPopUpList?.let {
                        it[currentPosition]?.let { noti ->
                            closeDialog()
                            (context as MainActivity).logEvent("Click_close")
                            // Only items with a non-empty transactionId are reported on close,
                            // using the delete request id from MainActivity.
                            if (!noti.transactionId.isNullOrEmpty()) {
                                mCallbacks?.onOK(
                                    (context as MainActivity).mNotiDeleteIAPDRId,
                                    noti.transactionId
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at -1 and is set only by updateIndicators.
     */
    var currentPosition = -1
    /**
     * Restyles every indicator on each call: the one at position becomes the wider red active bar
     * and all the others become narrower white inactive bars.
     */
    private fun updateIndicators(position: Int) {
        currentPosition = position
        for (i in 0 until mBinding.llIndicators.childCount) {
            val indicator = mBinding.llIndicators.getChildAt(i)
            // Fresh LayoutParams are created each time, so the active size is 32dp by 4dp and the
            // inactive size is 16dp by 4dp, whatever size the indicator had when it was first
            // built.
            if (i == position) {
                val indicatorParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(com.selvifen.common.R.dimen._32dp),
                    resources.getDimensionPixelSize(R.dimen._4dp)
                )
                indicatorParams.setMargins(
                    10, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp), 0
                )

                indicator.layoutParams = indicatorParams
                indicator.setBackgroundResource(R.drawable.active_indicator_back)
                context?.let { context ->
                    indicator.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.red)
                    )
                }
            } else {
                val indicatorParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen._16dp),
                    resources.getDimensionPixelSize(R.dimen._4dp)
                )
                indicatorParams.setMargins(
                    10, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp), 0
                )

                indicator.layoutParams = indicatorParams
                indicator.setBackgroundResource(R.drawable.inactive_indicator_back)
                context?.let { context ->
                    indicator.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.white)
                    )
                }
            }
        }
    }

    /**
     * navigate is the clicked button's url; it is used for both the direct-activate check and the
     * deeplink.
     */
    private fun notificationClickAction(notification: InAppPopupData, navigate: String?) {
        // A "BROWSE" category, matched case-insensitively, only reports the item with the update
        // request id and closes; it skips the deeplink and the steps after it.
        when (notification.category.uppercase()) {
            "BROWSE" -> {
                if (!notification.transactionId.isNullOrEmpty()) {
                    mCallbacks?.onOK(
                        (context as MainActivity).mNotificationUpdateDRId,
                        notification.transactionId
                    )
                }

                closeDialog()
                return
            }
        }

        // A url equal to "directactivate", ignoring case, adds a report with the direct-activate
        // request id. The update report below still follows, so such an item can trigger two
        // callbacks.
        if (!navigate.isNullOrEmpty() && navigate.equals(
                "directactivate",
                true
            )
        ) {
            if (!notification.transactionId.isNullOrEmpty()) {
                mCallbacks?.onOK(
                    (context as MainActivity).mDirectActivateDRId,
                    notification.transactionId
                )
            }
        }

        // The deeplink is the url with the item's cvmType appended, so a url "page?a=1" with
        // cvmType "X" becomes "page?a=1&cvmtype=X", and the item title is passed along.
        if (!notification.category.isNullOrEmpty() && navigate != null) {
            val deeplinkObject = InAppPopupDeepLinkObject(
                "$navigate&cvmtype=${notification.cvmType}", notification.title, false
            )
            DeeplinkHandler.redirectToPage(context as BaseActivity, deeplinkObject)
        }

        // Every non-BROWSE path that reaches here reports the item with the update request id when
        // it has a transactionId.
        if (!notification.transactionId.isNullOrEmpty()) {
            mCallbacks?.onOK(
                (context as MainActivity).mNotificationUpdateDRId, notification.transactionId
            )
        }
        closeDialog()
    }
}
