/*
 * Builds one horizontal card row inside a given LinearLayout from the template's data, and handles
 * two payload kinds: native content items and video short covers. For either kind, bindData
 * inflates RectTemplateBinding, fills the header from metadata and gives a RectAdapter a click
 * handler. That handler logs a "click_content" event and passes the clicked item to the item click
 * listener, and the row root is then placed with positionTheView. The cover path also sizes the
 * card by viewport and wires "see all" deeplinks through setSeeAll. Clicks on covers store the
 * view and position in fields, and onSuccess reuses that stored view when it forwards a cover
 * video list fetched by callAPI.
 */
package com.selvifen.templates.rect

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.CoverData
import com.selvifen.dataclass.CoverVideoShort
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentData
import com.selvifen.dataclass.NativeContentObject
import com.selvifen.dataclass.ShortData
import com.selvifen.dataclass.VideoShortCoverObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RectTemplateBinding

/**
 * onError casts mContext to BaseActivity, so showing an error dialog needs an activity context of
 * that type.
 */
class RectTemplate(aContext: Context) : BaseTemplate(), IResponseHandler, IDialogCallbacks {
    private var mContext: Context = aContext
    private var mAdapter: RectAdapter<CoverData>? = null
    /**
     * Holds -1 until a cover card is clicked, and each later cover click overwrites it.
     */
    private var position: Int = -1
    /**
     * Stays null until a cover card is clicked; while it is null, onSuccess forwards nothing.
     */
    private var clickedView: View? = null
    private var moreUrl: String? = ""

    /**
     * Adds nothing when the template data, its payload or its item list is null or empty, and
     * payload types other than the two handled below are ignored.
     */
    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { aData: TemplateData ->
            aData.data?.let { rectData: Any ->
                when (rectData) {

                    is NativeContentObject -> {
                        // This inner name shadows the outer rectData, so inside this block it
                        // refers to the NativeContentData.
                        rectData.data?.let { rectData: NativeContentData ->
                            rectData.items?.let { rectItems: List<NCItem> ->

                                if (rectItems.isNotEmpty()) {
                                    // Inflated without a parent; the root joins llContainer only
                                    // through positionTheView at the end of this branch.
                                    val binding = RectTemplateBinding.inflate(
                                        LayoutInflater.from(mContext)
                                    )

                                    // Only this native path shows the see-all icon, while the
                                    // cover path hides it.
                                    binding.ivRactSquareSeeAll.visibility = View.VISIBLE

                                    // The header text is set only when getMetaObject returns a
                                    // MetaAttributes; otherwise it keeps the layout's own text.
                                    aData.metadata?.let {
                                        getMetaObject(it)?.let { meta: MetaAttributes ->
                                            binding.tvHeaderTitle.text = meta.title
                                            binding.tvHeaderDesc.text = meta.description
                                        }
                                    }

                                    val rvRectSquare = binding.rvRectSquare
                                    val adapter = RectAdapter<NCItem>(mContext)
                                    // The cast expects the items list to be an ArrayList at
                                    // runtime, and any other List type would throw
                                    // ClassCastException here.
                                    adapter.setItems(rectItems as ArrayList<NCItem>)
                                    adapter.setOnClickListener { view ->
                                        val position = rvRectSquare.getChildAdapterPosition(view)
                                        val headerTitle = binding.tvHeaderTitle.text.toString()
                                        // Logged positions are 1-based, so the card at adapter
                                        // index 0 is logged as 1.
                                        val positionId = position + 1
                                        // A null item url is logged as "webview".
                                        val actionText = adapter.getItems().get(position).url ?: "webview"
                                        val strTitle = adapter.getItems().get(position).title ?: ""

                                        logEvent(
                                            "click_content",
                                            headerTitle,
                                            1,
                                            positionId,
                                            actionText,
                                            strTitle,
                                            adapter.getItems()[position]
                                        )
                                        getMItemClickListener()?.onItemClick(
                                            view, position, adapter.getItems()[position]
                                        )
                                    }
                                    rvRectSquare.adapter = adapter
                                    binding.root.tag = aData.moduleUniqueId
                                    positionTheView(llContainer, aData.positionId, binding.root)
                                }
                            }
                        }
                    }

                    is VideoShortCoverObject -> {
                        // A null or empty cover list skips the whole section, so no view is added.
                        if (rectData.data != null && (rectData.data!!.isNotEmpty())) {
                            val binding = RectTemplateBinding.inflate(
                                LayoutInflater.from(mContext)
                            )

                            // Both 120 and 200 are converted by getSizeByViewport, and the same
                            // width and height size both the card below and each adapter item.
                            val width = JavaUtils().getSizeByViewport(120, mContext)
                            val height = JavaUtils().getSizeByViewport(200, mContext)
                            // Clears every margin on the list in this layout only.
                            binding.rvRectSquare.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                setMargins(0, 0, 0, 0)
                            }

                            binding.tvHeaderDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            // The layout params are changed in place before the root is attached,
                            // so the new size applies at its first layout.
                            val cardParams = binding.cardView2.layoutParams
                            cardParams.width = width
                            cardParams.height = height

                            binding.customTextView.visibility = View.VISIBLE
                            binding.ivRactSquareSeeAll.visibility = View.GONE
                            // The card shows a text label instead of the see-all icon.
                            binding.customTextView.text = mContext.getString(R.string.sas)

                            aData.metadata?.let {
                                getMetaObject(it)?.let { meta: MetaAttributes ->
                                    binding.tvHeaderTitle.text = meta.title
                                    binding.tvHeaderDesc.text = meta.description
                                    // Stores the more URL, while setSeeAll wires the link only
                                    // when a more title exists.
                                    moreUrl = meta.moreURL
                                    setSeeAll(binding, meta)
                                }
                            }

                            val rvRectSquare = binding.rvRectSquare
                            val adapter = RectAdapter<CoverData>(mContext)
                            adapter.setMWidth(width)
                            adapter.setMHeight(height)
                            adapter.setItems(rectData.data!!)
                            // Writes position and clickedView to fields so a later onSuccess can
                            // reuse the clicked view.
                            adapter.setOnClickListener { view ->
                                position = rvRectSquare.getChildAdapterPosition(view)
                                clickedView = view
                                val headerTitle = binding.tvHeaderTitle.text.toString()
                                val positionId = position + 1
                                // Every cover click is logged with the fixed action "play",
                                // whatever the item holds.
                                val actionText = "play"
                                val strTitle = adapter.getItems().get(position).title ?: ""

                                logEvent(
                                    "click_content",
                                    headerTitle,
                                    1,
                                    positionId,
                                    actionText,
                                    strTitle,
                                    adapter.getItems()[position]
                                )
                                // Unlike the native path, this call also passes the template's
                                // accessControl value.
                                getMItemClickListener()?.onItemClick(
                                    view,
                                    position,
                                    adapter.getItems()[position],
                                    aData.accessControl
                                )
                                // mAdapter is set only after the first cover click, not when the
                                // adapter is bound.
                                mAdapter = adapter
                            }
                            rvRectSquare.adapter = adapter
                            binding.root.tag = aData.moduleUniqueId
                            positionTheView(llContainer, aData.positionId, binding.root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the URL from the "videoSliderList" setting and builds the JSON body by inserting
     * coverId into a string. It then sends the request without a progress indicator, and the reply
     * is parsed as CoverVideoShort and returned to this object's onSuccess or onError.
     */
    private fun callAPI(coverId: String) {
        val apiURL = AppSettings.instance.getPropertyValue("videoSliderList")
        val parameters = "{\"coverid\":\"$coverId\"}"
        val service = ApiService(mContext, this)
        service.disableProgress()
        service.initRequest(
            mAPIRId,
            apiURL,
            parameters,
            CoverVideoShort::class.java,
            mContext.getString(R.string.pyr)
        )
    }

    /**
     * The request id is fixed at 1, and onSuccess does not compare it with aAPIReqId.
     */
    private var mAPIRId = 1

    /**
     * The cast assumes a CoverVideoShort whose data is an ArrayList. The whole list goes to the
     * listener with position 0 and the last clicked view, and cached and fresh results are handled
     * the same way.
     */
    override fun onSuccess(aAPIReqId: Int, aResult: Any?, isCachedData: Boolean) {
        val data = (aResult as CoverVideoShort).data as ArrayList<ShortData>
        clickedView?.let { view ->
            getMItemClickListener()?.onItemClick(view, 0, data)
        }
    }

    override fun onCSATSurvey(aSurvey: String) {
        /*Not implemented here */
    }

    override fun onSessionExpired(aOnError: APIOnError) {
        /*Not implemented here */
    }

    /**
     * Builds a bottom dialog with the failure image, the error's status description and a single
     * OK button; this object receives its callbacks, and those do nothing.
     */
    override fun onError(aOnError: APIOnError) {
        val dialogObject = CommonDialogObject()
        dialogObject.aImage = R.drawable.ic_failed
        dialogObject.aMessage = aOnError.statusDesc

        val posButton = PositiveButtonObject()
        posButton.aText = mContext.getString(R.string.ok)
        dialogObject.aPositiveButton = posButton
        DialogUtils.showBottomMessageDialog(
            mContext as BaseActivity, dialogObject, this, null
        )
    }

    /* Callback to handle ok button click from dialog.
       Not implemented here.*/
    override fun onOK(aRequestCode: Int, aExtra: Any?) {
        //Nothing to handle ok
    }

    /* Callback to handle cancel button click from dialog.
       Not implemented here.*/
    override fun onCancel(aRequestCode: Int, aExtra: Any?) {
        //Nothing to handle cancel
    }

    /**
     * Does nothing when moreTitle is null or empty. Otherwise the text and the card both open
     * DeeplinkObject(moreURL, webTitle), but only while moreURL is non-null. Each logs its own
     * event name with fixed positions 1 and 1.
     */
    private fun setSeeAll(
        binding: RectTemplateBinding, data: MetaAttributes
    ) {
        if (data.moreTitle?.isNotEmpty() == true) {
            val textSeeAll = binding.tvShowAll
            textSeeAll.visibility = View.VISIBLE
            textSeeAll.text = data.moreTitle
            // The label logged here is the show-all text, whereas the card handler below logs the
            // card's own text.
            textSeeAll.setOnClickListener { view ->
                data.moreURL?.let { moreURL ->
                    logEvent(
                        "click_showalltitle",
                        data.title ?: "",
                        1,
                        1,
                        moreURL,
                        binding.tvShowAll.text.toString(),
                        null
                    )
                    getMItemClickListener()?.onItemClick(
                        view, 0, DeeplinkObject(moreURL, data.webTitle)
                    )
                }
            }
            // This replaces any card click handler set earlier, so a click anywhere on the card
            // acts as "see all" too.
            val cardView = binding.cardView2
            cardView.setOnClickListener { view ->
                data.moreURL?.let { moreURL ->
                    logEvent(
                        "click_showallcard",
                        data.title ?: "",
                        1,
                        1,
                        moreURL,
                        binding.customTextView.text.toString(),
                        null
                    )
                    getMItemClickListener()?.onItemClick(
                        view, 0, DeeplinkObject(moreURL, data.webTitle)
                    )
                }
            }
        }
    }
}
