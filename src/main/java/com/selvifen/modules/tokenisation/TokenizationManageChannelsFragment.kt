package com.selvifen.modules.tokenisation

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.ActivityResultHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.tokenisation.model.TokenizationChannel
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentManageTokenizationChannelsBinding
import com.ixranix.bimatri.databinding.RowManagePaymentMethodBinding
import com.ixranix.bimatri.databinding.RowPaymentMethodBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONObject
import java.util.Locale

/**
 * Fragment for managing payment channels and setting default payment methods.
 *
 * This fragment allows users to:
 * - View connected payment channels
 * - Set a default payment method
 * - See an "add payment" action if no channels are connected
 */
class TokenizationManageChannelsFragment : BaseFragment(), View.OnClickListener {

    // ============================================================================================
    // PROPERTIES
    // ============================================================================================

    /** Activity result handler registered for this fragment */
    var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    /** ViewBinding for the fragment layout */
    lateinit var mBinding: FragmentManageTokenizationChannelsBinding

    /** List of all connected and available payment channels */
    var mConnectedChannelList: ArrayList<TokenizationChannel>? = null

    /** Current state tracking for analytics */
    var mState: String = "manage payment method page"

    // ============================================================================================
    // VIEW MODELS
    // ============================================================================================

    private val mTokenizationViewModel: TokenizationViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so the dashboard and RENVARO data read and changed
     * here are shared with other fragments.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    // ============================================================================================
    // FRAGMENT LIFECYCLE METHODS
    // ============================================================================================

    /**
     * Inflates the fragment layout and sets up the UI.
     *
     * @return The root view of the fragment
     */
    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstance: Bundle?
    ): View {
        // The container is not passed in, so the root is not attached here; the fragment manager
        // adds it.
        mBinding = FragmentManageTokenizationChannelsBinding.inflate(layoutInflater)

        // Set up toolbar
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.mpm),
            -1,
            "",
            true
        )

        // Initialize activity result handler
        mActivityResultHandler = ActivityResultHandler.registerActivityForResult(this)

        return mBinding.root
    }

    /**
     * Called after the view is created. Sets up click listeners and initializes data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.btnCancelAdd.setOnClickListener(this)

        // Extract channel list from arguments
        arguments?.let {
            // From API 33 the typed overload is used and the untyped call is deprecated. Both read
            // the same key, which has to match the key the caller put in the arguments.
            mConnectedChannelList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    "channelConnectedList",
                    TokenizationChannel::class.java
                )
            } else {
                it.getParcelableArrayList("channelConnectedList")
            }
        }

        // Every path through processChannels hides this shimmer again.
        showShimmerLoading()
        processChannels(true)
    }

    /**
     * Only connected channels are listed. For example, names "A" and "B" give "A, B", and no
     * connected channels give an empty string.
     */
    private fun getCommaSeparatedChannelNames(channels: List<TokenizationChannel>): String {
        return channels.filter { it.connected == true }.joinToString(", ") { it.name }
    }


    /**
     * Processes the channel list and updates the UI.
     *
     * This function:
     * 1. Filters connected channels
     * 2. Finds and displays the default channel at the top
     * 3. Groups remaining channels by category
     * 4. Shows channels in grouped sections
     * 5. Handles empty state by showing "add payment" UI
     */
    private fun processChannels(logEvent: Boolean) {
        // The property is copied to a local so the null check holds for the whole block.
        val channelList = mConnectedChannelList
        if (channelList != null) {
            if (logEvent) {
                val json = JSONObject().apply {
                    put(
                        "wallet_connected",
                        getCommaSeparatedChannelNames(channelList)
                    )
                    // When no channel is flagged default, "balance" is reported instead.
                    put(
                        "default_Payment", channelList
                            .firstOrNull { it.isDefault == true }
                            ?.channelId ?: "balance"
                    )
                }

                // This runs only on the first pass from onViewCreated. The refresh after changing
                // the default passes false, so the screenview is not logged twice.
                logEvent(action = "screenview", json = json)
            }
            if (channelList.isNotEmpty()) {
                // Filter only connected channels
                val connectedChannels = channelList.filter { it.connected == true }
                if (connectedChannels.isNotEmpty()) {
                    // Find and display default channel at the top
                    connectedChannels.firstOrNull { it.isDefault == true }?.let { defaultChannel ->
                        hideShimmerLoading()
                        // The default card is emptied before binding, so re-running
                        // processChannels never shows two default rows.
                        mBinding.clDefaultLayout.visibility = View.VISIBLE
                        mBinding.llDefaultChannel.removeAllViews()
                        bindDefaultChannelDetails(defaultChannel, mBinding.llDefaultChannel)
                    }

                    // Group remaining channels by category
                    mBinding.llChannelsList.removeAllViews()
                    // Channels are grouped by groupId, and the groups are ordered by the
                    // groupOrder of each group's first channel; toMap keeps that order. Each group
                    // then drops its default channel and is sorted by position, and groups left
                    // empty are removed. For example, A(order 2: only the default) and B(order 1:
                    // y at position 5, z at position 3) give just B, showing z then y.
                    val groupedByCategory =
                        connectedChannels.groupBy { it.groupId }.toList().sortedBy { it.second[0].groupOrder }
                            .toMap().mapValues {
                                // Only channels whose isDefault is exactly false are kept. A
                                // channel with any other value shows neither here nor on the
                                // default card.
                                it.value.filter { it.isDefault == false }.sortedBy { it.position }
                            }.filter { !it.value.isNullOrEmpty() }

                    // Display grouped channels if available
                    if (groupedByCategory.isNotEmpty()) {
                        groupedByCategory.forEach { (_, channels) ->
                            if (channels.isNotEmpty()) {
                                showChannels(channels)
                            }
                        }
                        hideShimmerLoading()
                        // The return skips the no-data path below, which every other branch falls
                        // through to.
                        return
                    } else {
                        // If only default channel exists, show "add payment" button
                        mBinding.btnCancelAdd.apply {
                            // There is no return in this branch, so showNoData still runs
                            // afterwards and applies the same button styling again.
                            background = ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_solid_touch_red_round_login
                            )
                            text = mActivity.resources.getString(R.string.addpayment)
                            setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        }
                    }
                }
            }
        }

        // No other connected channels to list - show "no data" UI
        hideShimmerLoading()
        // This is reached when the list is null or empty, when nothing is connected, or when the
        // default is the only connected channel. In that last case the default card stays visible
        // above the no-data state.
        showNoData()

    }

    // ============================================================================================
    // UI BINDING METHODS
    // ============================================================================================

    /**
     * Binds the default channel details to a highlighted card at the top.
     *
     * @param defaultChannel The channel marked as default
     * @param parentLayout The LinearLayout to add the channel view to
     */
    private fun bindDefaultChannelDetails(
        defaultChannel: TokenizationChannel,
        parentLayout: LinearLayout
    ) {
        val rowBinding = RowManagePaymentMethodBinding.inflate(layoutInflater)

        // Set up UI for default channel (shows "Default" button with checkmark)
        rowBinding.btnSetDefault.apply {
            background = ContextCompat.getDrawable(mContext, R.drawable.bg_green_round)
            text = resources.getString(R.string.defaulttxt)
            setTextColor(ContextCompat.getColor(mContext, R.color.green2))
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done, 0, 0, 0)
        }

        // Apply default card background
        rowBinding.cvRow.background =
            ContextCompat.getDrawable(mContext, R.drawable.bg_payment_default)

        // Load channel icon
        getDashboardDetails(defaultChannel, rowBinding)

        // Display balance information
        rowBinding.shimmerViewBalance.visibility = View.GONE
        var balanceText: CharSequence = defaultChannel.channelBalance
        rowBinding.tvBalance.apply {
            text = defaultChannel.channelBalance
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(mActivity, R.color.black17))
            setCustomTypeFace(mContext.resources.getInteger(R.integer.font_medium))
        }



        // Handle empty balance with maintenance or retry labels
        if (balanceText.isEmpty()) {
            rowBinding.tvBalance.apply {
                setTextColor(ContextCompat.getColor(mActivity, R.color.gray89))
                setCustomTypeFace(mContext.resources.getInteger(R.integer.font_regular))
            }

            // An empty balance is replaced by a status text: "maintenance" and "retry" map to
            // localized strings, and any other label leaves the text empty.
            balanceText = when (defaultChannel.label) {
                "maintenance" -> AppStrings.getInstance().getString(
                    mActivity, "maintenance", R.string.maintenance
                )

                "retry" -> AppStrings.getInstance().getString(
                    mActivity, "utli", R.string.utli
                )

                else -> ""
            }
        }

        rowBinding.tvBalance.text = balanceText
        // tvBalance was already made visible above, so an empty result still leaves the view
        // visible, just with no text.
        if (balanceText.isNotEmpty()) {
            rowBinding.tvBalance.visibility = View.VISIBLE

        }


        // Set MSISDN with primary color
        bindConnectedChannelMsisdnUI(defaultChannel.msisdn ?: "", rowBinding, R.color.black1)
        // No click listener is set on this row, so the current default cannot be picked again from
        // this screen.
        parentLayout.addView(rowBinding.root)
    }

    /**
     * Loads channel details from dashboard data if available.
     *
     * Handles special case for POSTPAID subscription where "balance" channel
     * should be displayed as "Usage" with a custom icon.
     *
     * @param pChannel The channel to display details for
     * @param binding The row binding to update
     */
    private fun getDashboardDetails(
        pChannel: TokenizationChannel, binding: RowManagePaymentMethodBinding
    ) {
        // Dashboard data may be null. The fallback below shows the channel name untrimmed.
        val dashBoardData = mSharedViewModel.getDashBoardData()
        if (dashBoardData != null) {
            // Special handling for POSTPAID subscription
            if (dashBoardData.packData.subsType?.uppercase(Locale.ROOT) == "POSTPAID") {
                // Display "Usage" instead of "Balance" and use custom icon
                if (pChannel.name.equals(
                        mContext.getString(R.string.balance).lowercase(Locale.ROOT), true
                    )
                ) {
                    // For postpaid users, the balance channel is shown as Usage with a local icon.
                    // No remote image is loaded, so the row shimmer is never started for it.
                    binding.tvChannelName.text = mContext.getString(R.string.usage)
                    binding.ivChannel.setImageResource(R.drawable.ic_usage)
                    ImageViewCompat.setImageTintList(
                        binding.ivChannel,
                        ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.black1))
                    )
                } else {
                    // Non-balance channels
                    binding.tvChannelName.text = pChannel.name.trim()
                    loadImage(pChannel.icon, binding)
                }

            } else {
                // For other subscription types
                binding.tvChannelName.text = pChannel.name.trim()
                loadImage(pChannel.icon, binding)
            }
        } else {
            // Fallback when dashboard data is not available
            binding.tvChannelName.text = pChannel.name
            loadImage(pChannel.icon, binding)
        }
    }


    /**
     * Displays a group of channels under a category header.
     *
     * @param categoryItems List of channels to display in this category
     */
    private fun showChannels(categoryItems: List<TokenizationChannel>) {
        val headerBinding = RowPaymentMethodBinding.inflate(layoutInflater)

        // Set category/group name as section title
        headerBinding.tvPayModeTitle.text = categoryItems[0].groupName
        // Only the first section after llChannelsList is cleared gets the "Other" header. Later
        // sections show just their group title.
        if (mBinding.llChannelsList.childCount == 0) {
            headerBinding.tvPayModeHeader.apply {
                text = AppUtils.capitalizeFirstCharacter(mActivity.getString(R.string.other))
                visibility = View.VISIBLE
            }
        } else {
            headerBinding.tvPayModeHeader.visibility = View.GONE
        }
        mBinding.llChannelsList.addView(headerBinding.root)
        categoryItems.forEach { channelData ->
            bindChannelDetails(channelData, mBinding.llChannelsList)
        }
    }

    /**
     * Binds individual channel details to a row in the list.
     *
     * @param channelData The channel data to display
     * @param parentLayout The LinearLayout to add the channel view to
     */
    private fun bindChannelDetails(
        channelData: TokenizationChannel, parentLayout: LinearLayout
    ) {
        val rowBinding = RowManagePaymentMethodBinding.inflate(layoutInflater)

        // Tag the view with unique ID for click handling
        rowBinding.root.setTag(channelData.uniqueId)

        // Load channel icon and name
        getDashboardDetails(channelData, rowBinding)

        rowBinding.shimmerViewBalance.visibility = View.GONE
        // Display balance or error state
        if (channelData.channelBalance.isNotEmpty()) {
            // Show actual balance
            rowBinding.tvBalance.apply {
                text = channelData.channelBalance
                visibility = View.VISIBLE
            }
        } else {
            // Handle error states (maintenance/retry)
            rowBinding.tvBalance.apply {
                setTextColor(ContextCompat.getColor(mActivity, R.color.gray89))
                setCustomTypeFace(mContext.resources.getInteger(R.integer.font_regular))

                // Same label mapping as the default card. The view is only made visible when the
                // mapping gives non-empty text; otherwise the layout's own visibility is kept.
                text = when (channelData.label) {
                    "maintenance" -> AppStrings.getInstance().getString(
                        mActivity, "maintenance", R.string.maintenance
                    )

                    "retry" -> AppStrings.getInstance().getString(
                        mActivity, "utli", R.string.utli
                    )

                    else -> ""
                }
            }

            if (rowBinding.tvBalance.text.isNotEmpty()) {
                rowBinding.tvBalance.visibility = View.VISIBLE

            }
        }

        // Display MSISDN or channel ID
        channelData.msisdn?.let {
            bindConnectedChannelMsisdnUI(it, rowBinding, R.color.black1)
        }

        // Set up click listener to set channel as default
        rowBinding.root.apply {
            // Only non-default rows get this listener.
            setOnClickListener { handleClick(it, rowBinding) }
        }

        parentLayout.addView(rowBinding.root)
    }


    /**
     * Handles click on a channel to set it as default.
     *
     * After successfully setting as default, refreshes the channel list
     * to reflect the new default selection and navigates back.
     *
     * @param view The clicked view (must have a tag with channel index)
     */
    private fun handleClick(view: View, binding: RowManagePaymentMethodBinding) {
        val channelIndex = view.tag ?: return
        // The tag set in bindChannelDetails is the channel's uniqueId, but it is used here as a
        // position in mConnectedChannelList. The lookup is only correct while each channel's
        // uniqueId equals its index in that full list, including channels that are not connected.
        // A tag that is not an Int throws on the cast.
        val selectedChannel = getChannelObject(channelIndex as Int) ?: return

        logEvent(
            channelId = selectedChannel.channelId,
            action = "click_btn",
            uniqueId = selectedChannel.uniqueId,
            label = binding.btnSetDefault.text.toString(),
            json = getWalletNDefaultPayment()
        )

        // Call API to set default channel
        mTokenizationViewModel.setDefaultChannel(mContext,
            selectedChannel.channelId,
            false,
            selectedChannel.uniqueId,
            object : IDataHandler {
                // The list refresh and toast only happen when data is non-null, but the screen is
                // closed either way.
                override fun onDataSuccess(uniqueId: Int, data: Any?) {
                    data?.let {
                        // Refresh the list to show updated default selection
                        shuffleChannelsDisplay(uniqueId)
                        mActivity.showCustomToastWithBottomMargin(
                            data.toString(),
                            R.drawable.ic_check,
                            com.ixranix.bimatri.R.dimen.paddingTopScanResult,
                            R.color.green1,
                            R.color.green2,
                            true
                        )
                    }
                    mActivity.back()
                }

                override fun onDataError(aOnError: APIOnError) {
                    // On failure the screen stays open and the list keeps its current default.
                    mActivity.showCustomToastWithBottomMargin(
                        aOnError.statusDesc,
                        R.drawable.ic_error_white,
                        com.ixranix.bimatri.R.dimen.paddingTopScanResult,
                        R.color.pigment_red,
                        R.color.white1,
                        true
                    )
                }
            },
            true
        )
    }

    /**
     * Safely retrieves a channel object by index with bounds checking.
     *
     * @param channelIndex The index of the channel to retrieve
     * @return The channel object or null if index is invalid
     */
    private fun getChannelObject(channelIndex: Int): TokenizationChannel? {
        return when {
            mConnectedChannelList == null -> null
            // A tag outside the list's range gives null, so handleClick simply returns.
            channelIndex < 0 || channelIndex >= mConnectedChannelList!!.size -> null
            else -> mConnectedChannelList!![channelIndex]
        }
    }

    // ============================================================================================
    // ANALYTICS & EVENT TRACKING
    // ============================================================================================

    /**
     * Logs user interaction events for analytics.
     *
     * @param channelId The ID of the channel (if applicable)
     * @param action The type of action performed (e.g., "click_btn")
     * @param page The page/screen where the action occurred
     * @param uniqueId The index reported with the event
     * @param label The label describing the action
     * @param json Additional JSON metadata
     */
    private fun logEvent(
        channelId: String = "",
        action: String = "",
        page: String = "",
        uniqueId: Int = 1,
        label: String = "",
        json: Any? = null
    ) {
        val eventData = EventObject(
            state = mState,
            subState = "",
            channelId = channelId,
            action = action,
            eventProperties = EventProperties(
                index = uniqueId,
                label = label,
                subCatType = page,
            )
        )

        mActivity.logEvent(eventData, 2, json)
    }

    // ============================================================================================
    // IMAGE LOADING
    // ============================================================================================


    /**
     * Loads a channel icon image from URL with shimmer loading effect.
     *
     * @param imageUrl The URL of the icon image
     * @param binding The row binding containing the ImageView and shimmer view
     */
    private fun loadImage(imageUrl: String, binding: RowManagePaymentMethodBinding) {
        showImageShimmerLoading(binding)

        // Encode space characters in the URL
        val cleanedUrl = imageUrl.replace(" ".toRegex(), "%20")

        // Only spaces in the icon URL are encoded as %20 before this call; for example "a b.png"
        // becomes "a%20b.png". Other characters are passed unchanged.
        AppImageUtils().loadImageResource(
            mContext, binding.ivChannel, cleanedUrl, object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Glide may report a failure without an exception, so only a non-null one is
                    // traced.
                    e?.let { TraceUtils.logException(it) }
                    hideImageShimmerLoading(binding)
                    // Returning false lets Glide go on with its normal handling of the target
                    // after the shimmer is hidden.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideImageShimmerLoading(binding)
                    return false
                }
            })
    }


    // ============================================================================================
    // CLICK LISTENER
    // ============================================================================================

    /**
     * Handles cancel/add button click.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCancelAdd -> {
                // The label is whatever the button shows at that moment: its layout text, or the
                // add-payment text once it has been restyled.
                logEvent(
                    action = "click_btn",
                    page = "payment method page",
                    label = mBinding.btnCancelAdd.text.toString(),
                    json = getWalletNDefaultPayment()
                )
                // Both the cancel label and the add-payment label close the screen.
                mActivity.back()
            }
        }
    }

    // ============================================================================================
    // SHIMMER LOADING ANIMATIONS
    // ============================================================================================

    /** Shows shimmer loading animation for the entire page */
    private fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    /** Hides shimmer loading animation for the entire page */
    private fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    /** Shows shimmer loading animation for a specific channel row */
    private fun showImageShimmerLoading(binding: RowManagePaymentMethodBinding) {
        binding.shimmerView.startShimmer()
        binding.shimmerView.visibility = View.VISIBLE
    }

    /** Hides shimmer loading animation for a specific channel row */
    private fun hideImageShimmerLoading(binding: RowManagePaymentMethodBinding) {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
    }

    // ============================================================================================
    // HELPER UI METHODS
    // ============================================================================================

    /**
     * Binds and displays the masked MSISDN or channel ID for a connected channel.
     *
     * @param tokenizationMsisdn The MSISDN or channel ID to display
     * @param binding The row binding containing the TextView
     * @param textColor The color resource for the text
     */
    private fun bindConnectedChannelMsisdnUI(
        tokenizationMsisdn: String, binding: RowManagePaymentMethodBinding, textColor: Int
    ) {
        TraceUtils.logE("devtrace", "oust side if $tokenizationMsisdn")
        // A blank or whitespace-only value leaves tvChannelID as the layout defines it.
        if (tokenizationMsisdn.trim().isNotEmpty()) {
            TraceUtils.logE("devtrace", "tokenizationMsisdn is $tokenizationMsisdn")
            binding.tvChannelID.visibility = View.VISIBLE
            val maskDot = mActivity.getString(com.selvifen.utils.R.string.dot)
            // Every non-digit is dropped and the result is prefixed with five copies of the dot
            // string. For example "0812-3456" becomes five dots followed by "08123456", formatted
            // into mask_card_id.
            val numbersOnly = tokenizationMsisdn.filter { it.isDigit() }
            binding.tvChannelID.text = mActivity.getString(
                R.string.mask_card_id, maskDot.repeat(5) + numbersOnly
            )
            binding.tvChannelID.setTextColor(ContextCompat.getColor(mActivity, textColor))
        }
    }

    /**
     * Shows "no data" UI when no channels are connected or available.
     *
     * Displays an empty state with an "Add Payment Method" button.
     */
    private fun showNoData() {
        val rowBinding = RowPaymentMethodBinding.inflate(layoutInflater)

        // Hide group header, show "Other" as header
        rowBinding.apply {
            tvPayModeHeader.visibility = View.VISIBLE
            // This header row is added without clearing llChannelsList first.
            tvPayModeHeader.text = AppUtils.capitalizeFirstCharacter(mActivity.getString(R.string.other))
            tvPayModeTitle.visibility = View.GONE
            divider35.visibility = View.GONE
        }

        mBinding.llChannelsList.addView(rowBinding.root)

        // Show "add payment" button with no-data icon
        mTokenizationViewModel.showConnectAddPayment(object : IDataHandler {
            override fun onDataSuccess(uniqueId: Int, data: Any?) {
                data?.let {
                    // The cast throws if the view model delivers any type other than
                    // CommonNoDataDisplayData.
                    val noDataDisplay = it as CommonNoDataDisplayData
                    mBinding.noData.root.visibility = View.VISIBLE
                    mBinding.noData.tvTitle.text = noDataDisplay.title
                    mBinding.noData.tvMessage.text = noDataDisplay.desc

                    // Load no-data icon
                    noDataDisplay.icon?.let { icon ->
                        if (icon is String) {
                            AppImageUtils().loadImageResource(
                                mContext, mBinding.noData.ivNoRecord, icon, null
                            )
                        }
                    }

                    // Style button as primary action
                    mBinding.btnCancelAdd.apply {
                        background = ContextCompat.getDrawable(
                            mContext, R.drawable.bg_solid_touch_red_round_login
                        )
                        text = mActivity.resources.getString(R.string.addpayment)
                        setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                }
            }

            // With errors ignored, the no-data panel stays hidden and the button keeps its layout
            // styling.
            override fun onDataError(aOnError: APIOnError) {
                // Errors are ignored here
            }
        })
    }

    /**
     * Updates the channel list to reflect a new default selection.
     * Swaps the default flag between the current default and the newly selected channel.
     *
     * @param uniqueId The uniqueId of the channel to set as default
     */
    private fun shuffleChannelsDisplay(uniqueId: Int) {
        // The current default is cleared before the new one is set. If the user picks the channel
        // that is already default, it ends up true again rather than false. The new channel is
        // found by index, so the same uniqueId-as-position rule applies.
        mConnectedChannelList?.let { channels ->
            // Remove default flag from current default channel
            channels.firstOrNull { it.isDefault == true }?.let { currentDefaultChannel ->
                currentDefaultChannel.isDefault = false
                // When the RENVARO channel changes, the copy held in the activity-scoped shared view
                // model is updated too, so other screens see the same default.
                updateRenvaroDefaultStatus(currentDefaultChannel)
            }

            // Set default flag on newly selected channel
            getChannelObject(uniqueId)?.let { newDefaultChannel ->
                newDefaultChannel.isDefault = true
                updateRenvaroDefaultStatus(newDefaultChannel)
            }

            // Refresh the display
            processChannels(false)
        }
    }

    /**
     * Updates RENVARO data's isDefault flag if the channel being updated is RENVARO
     * and RENVARO data exists
     *
     * @param channel The channel being updated
     */
    private fun updateRenvaroDefaultStatus(channel: TokenizationChannel) {
        // Check if this channel is RENVARO
        if (channel.channelId.equals("RENVARO", ignoreCase = true)) {
            // Check if RENVARO data exists and update isDefault
            mSharedViewModel.renvaroData?.data?.let { renvaroData ->
                renvaroData.isDefault = channel.isDefault
            }
        }
    }

    // ============================================================================================
    // NAVIGATION
    // ============================================================================================

    /**
     * Handles toolbar back button click.
     */
    override fun onStartIconClick() {
        // The page is taken from the activity's "account" state instead of this screen's state.
        logEvent(
            action = "click_btn", page = mActivity.getState("account"), label = "back"
        )
        super.onStartIconClick()
    }


    private fun getWalletNDefaultPayment(
    ): JSONObject {
        return JSONObject().apply {
            // If there is no channel list, an empty JSON object is sent.
            mConnectedChannelList?.let { channels ->
                put(
                    "wallet_connected",
                    getCommaSeparatedChannelNames(channels)
                )
                put(
                    "default_Payment", channels
                        .firstOrNull { it.isDefault == true }
                        ?.channelId ?: "balance"
                )
            }
        }
    }


    companion object {
        /**
         * Creates a new instance of TokenizationManageChannelsFragment.
         *
         * @return A new instance of TokenizationManageChannelsFragment
         */
        @JvmStatic
        fun newInstance() = TokenizationManageChannelsFragment()
    }
}
