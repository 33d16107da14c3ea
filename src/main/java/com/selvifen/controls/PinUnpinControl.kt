/*
 * Shows a pin or an unpin button for one module on a page and moves that module's view inside its
 * container when it is pinned, unpinned or replaced. bindview inflates the buttons, wires their
 * click handlers and starts observing the page view model's dynamic-module response. Each emission
 * runs showPinUnPin, which picks the visible button and, based on the pinning status set by the
 * last click, animates the module view to the top, back to its old slot, or swaps it with a
 * replaced module. Button clicks open bottom dialogs whose onOK and onCancel callbacks ask the
 * shared view model to pin, unpin or replace. While the stored intro flag is false, a coach-mark
 * tour runs instead of the dialogs, and a drag on the tour's dummy view opens the pin dialog
 * directly.
 */
package com.selvifen.controls

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.Module
import com.selvifen.datamodels.CustomPinningObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.myim3.model.Modules
import com.selvifen.modules.myim3.model.PinnedPage
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.templates.quicklink.QuickLinkAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlPinFeatureBinding
import com.ixranix.dynamicstrings.AppStrings
import com.selvifen.common.R as FoundationR

import kotlin.jvm.internal.Ref

import java.util.NoSuchElementException

/**
 * Implements the dialog, response, click, item-click, intro and touch callbacks, so one instance
 * can be passed as the listener to DialogUtils, MaterialIntroView and the host activity. childView
 * and childView1 must be called before the animations or the tour can reach their target views,
 * because those fields start as null and nothing else assigns them.
 */
class PinUnpinControl(
    internal var customPinData: CustomPinningObject,
    val mContext: BaseActivity,
    val aSharedViewModel: SharedViewModel,
    val scrollView: CustomNestedScrollView,
    val viewLifecycleOwnerLiveData: LifecycleOwner,
    val pinTitle: LinearLayout?,
    val llQuicklinkContainer: LinearLayout,
    val aPageViewModel: PageModulesViewModel

) : IDialogCallbacks, IResponseHandler, View.OnClickListener, OnItemClickListener, MaterialIntroView.IntroCallback,
    View.OnTouchListener {

    /**
     * Parent of the module views, assigned by childView. Each view in it carries its module id as
     * an Int tag, which getModuleList, updateModuleList and the animations match against
     * Module.id.
     */
    var llContainer: LinearLayout? = null
    /**
     * Taken from customPinData once, at construction. updateModuleList looks up container children
     * here.
     */
    private var moduleList: List<Module> = customPinData.templateData

    var mItemClickListener: OnItemClickListener? = null
    /**
     * Pinned pages of the response filtered to page "home", kept when the current page is home.
     */
    private var homePinnedPages: MutableList<PinnedPage>? = null
    /**
     * Pinned pages filtered to page "lifestyle", kept when the current page is lifestyle.
     */
    private var lifeStylePinnedPages: MutableList<PinnedPage>? = null
    /**
     * Set by onCancel from the module the user chose to replace. The showPinUnPin replace branch
     * parses replacePmId with toInt and then sets it to "-1".
     */
    var replaceModuleId: String?= ""
    var replacePmId: String?= ""
    var replemoduleName: String?= ""
    /**
     * Every pinned page from the latest response, across all pages. The click handlers count
     * modules here to choose between the plain pin dialog and the replace list.
     */
    private var pinnedModules: List<PinnedPage>? = null
    /**
     * onOK compares the dialog's request id with these two values to choose between pinning and
     * unpinning.
     */
    private val mPinDialogRId = 10
    private val mUnPinDialogRId = 11
    /**
     * Kept at their zero defaults by this class. showBimaIntro places the tour indicator at
     * xPosition and yPosition, and onTouch builds its hit band from yPosition and txtHeight.
     */
    var xPosition: Int? = 0
    var yPosition: Int? = 0
    var txtWidth: Int? = 0
    var txtHeight: Int? = 0
    /**
     * Height of childView after its first layout, captured by the listener in childView.
     * showBimaIntro compares it with two thirds of the screen height.
     */
    var mchildViewHeight: Int? = 0
    /**
     * Set to true while the tour runs, which blocks the pinned animation in showPinUnPin. It is
     * reset after a pin made through the tour.
     */
    var stopAnimating: Boolean? = false
    /**
     * Set by a pin or unpin click so that the next response plays an animation. The animations
     * clear it, so a plain reload does not animate.
     */
    var isAnimat: Boolean = false
    /**
     * Set by onTouch when the user pins through the tour. showPinUnPin then advances the tour once
     * the module shows as pinned.
     */
    var isPinClicked: Boolean? = false

    lateinit var materialIntroView: MaterialIntroView
    /**
     * Read at construction with a default of false. The click handlers read it again with a
     * default of true. Animations run only while it is true.
     */
    var isNotPinnedFirstTime: Boolean =
        AppPreference.getInstance(mContext).getBooleanFromStore("showbimapinintro" + mContext.mUserType, false)
    internal var mBinding: ControlPinFeatureBinding? = null
    var childView: View? = null
    var imageView: ImageView? = null
    var relativeLayout: RelativeLayout? = null
    private var mLanguage: String = mContext.mLanguageId
    private var loadDynamicModules: Boolean = true
    private var unPinBannerId: Int? = 0
    /**
     * Starts as the shared view model's page and is overwritten only in onCancel. getModuleList
     * uses it to select the pinned page whose modules go to the front.
     */
    private var mCurrentPage = aSharedViewModel.currentPage

    /**
     * Inflates the pin layout into pinLL and registers the response observer before the handlers,
     * so the button visibility is set by data and not by the layout defaults.
     */
    fun bindview(pinLL: LinearLayout) {
        mBinding = ControlPinFeatureBinding.inflate(
            LayoutInflater.from(mContext)
        )
        pinLL.addView(mBinding?.root)

        getDynamicModule(customPinData)

        mBinding?.ivPin?.setOnClickListener {

            isNotPinnedFirstTime =
                AppPreference.getInstance(mContext).getBooleanFromStore("showbimapinintro" + mContext.mUserType, true)

            val pinnedModulesNew = arrayListOf<Modules>()

            // Counts the modules across all pinned pages. For example, pages holding 2 and 1
            // modules give 3, which opens the replace list; exactly one module opens the plain pin
            // dialog. The event is logged once for each module counted.
            if (!pinnedModules.isNullOrEmpty()) {

                pinnedModules?.forEach { pinnedPage ->

                    pinnedPage.modules.forEach {
                        pinnedModulesNew.add(it)
                        logEvent("click_btn_primary", "Pinned")
                    }

                }
                if (pinnedModulesNew.size > 1) {
                    // updateModuleName swaps in localized titles from the template metadata before
                    // the modules are listed in the dialog.
                    showPinListDialog(updateModuleName(pinnedModulesNew))

                    customPinData.pinningStatus = "replace"
                } else {
                    showPinDialog()
                    customPinData.pinningStatus = "Pinned"
                    aSharedViewModel.pinningStatus = "Pinned"
                }

            } else {
                logEvent("click_btn_primary", "Pinned")
                customPinData.pinningStatus = "Pinned"
                aSharedViewModel.pinningStatus = "Pinned"
                showPinDialog()
            }
            // Lets the response that follows this action play its animation.
            isAnimat = true

        }

        // A long press on the title acts like tapping whichever of the two buttons is visible.
        // Returning true consumes the press so no click follows.
        pinTitle?.setOnLongClickListener {


            isNotPinnedFirstTime =
                AppPreference.getInstance(mContext).getBooleanFromStore("showbimapinintro" + mContext.mUserType, true)

            if (mBinding?.ivPin?.visibility == View.VISIBLE) {
                mBinding?.ivPin?.performClick()
            } else if (mBinding?.ivUnPin?.visibility == View.VISIBLE) {
                mBinding?.ivUnPin?.performClick()
            }
            return@setOnLongClickListener true
        }

        // Marks the status as UnPinned before the dialog opens, so the next response after
        // confirming plays the unpin animation in showPinUnPin.
        mBinding?.ivUnPin?.setOnClickListener {

            logEvent("click_btn_primary", "UnPinned")

            customPinData.pinningStatus = "UnPinned"
            aSharedViewModel.pinningStatus = "UnPinned"

            showUnPinDialog()
            isNotPinnedFirstTime =
                AppPreference.getInstance(mContext).getBooleanFromStore("showbimapinintro" + mContext.mUserType, true)
            isAnimat = true


        }
    }


    /**
     * Stores the container and the module view. The global layout listener removes itself after
     * its first call, so mchildViewHeight keeps the height from the first layout only.
     */
    fun childView(llContainer: LinearLayout, childView: View) {

        this.llContainer = llContainer
        this.childView = childView

        childView.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mchildViewHeight = childView.height
                    childView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }

    }

    /**
     * Stores the views that only the lifestyle step of the tour and onFinish use.
     */
    fun childView1(relativeLayout: RelativeLayout, imageView: ImageView) {
        TraceUtils.logE("Relative", "relativeLayout")
        this.relativeLayout = relativeLayout
        this.imageView = imageView
    }

    /**
     * Every emission stores all pinned pages, tags each pinned module with its page name, and then
     * runs showPinUnPin with the pages for the current page. When pinned pages exist but the
     * current page is neither home nor lifestyle, showPinUnPin is not called. Any exception is
     * only logged.
     */
    fun getDynamicModule(customPinning: CustomPinningObject) {
        val aResponseModel = aPageViewModel.dynamicModuleResponse
        aResponseModel.observe(viewLifecycleOwnerLiveData) {
            it?.let { aData ->
                try {
                    pinnedModules = aData.pinnedPages
                    loadDynamicModules = false
                    if (aData.pinnedPages?.isNotEmpty() == true) {

                        // map is used only for its side effect of copying the page name into each
                        // module.
                        pinnedModules?.forEach { aDynamicData ->
                            aDynamicData.modules?.map { aModules ->
                                aModules.page = aDynamicData.page
                            }
                        }


                        if(aSharedViewModel.currentPage=="home") {
                            homePinnedPages = aData.pinnedPages?.filter {
                                it.page == "home"
                            } as MutableList<PinnedPage>?
                            showPinUnPin(customPinning, homePinnedPages,"home")
                        }
                        else if
                        (aSharedViewModel.currentPage=="lifestyle") {
                            lifeStylePinnedPages = aData.pinnedPages?.filter {
                                it.page == "lifestyle"
                            } as MutableList<PinnedPage>?
                            showPinUnPin(customPinning, lifeStylePinnedPages,"lifestyle")
                        }

                    } else {
                        // With no pinned pages, the empty list makes showPinUnPin show the pin
                        // button.
                        showPinUnPin(customPinning, arrayListOf(),"")
                    }
                } catch (aException: Exception) {
                    TraceUtils.logException(aException)
                }
            }
        }

    }

    /**
     * When pinEnable, trimmed, equals "1" ignoring case, the module counts as pinned if a pinned
     * module has the same moduleid and an id string equal to pmid's text. For example, pmid 42
     * matches id "42". Any other pinEnable value, or an empty list, shows only the pin button.
     */
    private fun showPinUnPin(pinning: CustomPinningObject, list: MutableList<PinnedPage>?, pageName:String) {

        if (pinning.pinEnable?.trim()?.equals("1", true) == true) {
            var isPinned = false
            val pinnedModulesNew = arrayListOf<Modules>()
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    // A pinned page with no modules shows the pin button and plays the unpin
                    // animation if the user just confirmed an unpin.
                    if (it.modules.isNotEmpty()) {
                        it.modules.forEach { modules ->
                            modules.page=pageName
                            pinnedModulesNew.add(modules)
                        }
                    } else {
                        mBinding?.ivPin?.visible()
                        mBinding?.ivUnPin?.gone()
                        if (pinning.pinningStatus.equals("UnPinned") == true && isAnimat && isNotPinnedFirstTime) {
                            unPinnAnimation()
                        }

                    }
                }


                // return@forEach only skips to the next module, so the loop keeps scanning after a
                // match while isPinned stays true.
                pinnedModulesNew.forEach { aModule ->
                    if (pinning.moduleID == aModule.moduleid && pinning.pmid!!.toString() == aModule.id) {
                        isPinned = true

                        mBinding?.ivUnPin?.visible()
                        mBinding?.ivPin?.gone()

                        // A module showing as pinned stores the intro flag, so later clicks open
                        // dialogs instead of the tour.
                        AppPreference.getInstance(mContext)
                            .addBooleanToStore("showbimapinintro" + mContext.mUserType, true)

                        if (pinning.pinningStatus.equals("Pinned")) {

                            // Moves the view to the top only after a user action, outside the
                            // tour, and once the intro flag is set.
                            if (isAnimat && !stopAnimating!! && isNotPinnedFirstTime) {
                                animateChildView()
                            }


                        }
                        else if (pinning.pinningStatus.equals("replace")) {
                            val module =getModuleList().firstOrNull { it.id == replacePmId?.toInt() }
                            var childView:View?=null
                            llContainer?.let { layout ->
                                val childViews = layout.children
                                // Fetching the child view
                                 replacePmId="-1"
                                val pos = childViews.indexOfFirst { it.tag==module?.id }
                                childView = if (pos != -1) childViews.elementAt(pos) else null
                            }

                            childView?.let { unPinWithoutAnimation(it) }
                            if (isAnimat && isNotPinnedFirstTime) {
                                animateChildView()
                            }

                            }

                        else {
                            // When the status is neither Pinned nor replace, as on a first load,
                            // the pinned view moves to index 0 after 2 seconds. This happens only
                            // if it is still in the container and the container holds more than
                            // two children.
                            if (mBinding?.ivUnPin?.visibility == View.VISIBLE) {
                               Handler(Looper.getMainLooper()).postDelayed(
                                    {

                                        llContainer?.run {
                                            if (indexOfChild(childView) != -1 && childCount > 2) {

                                                // The view id is saved before removal and written
                                                // back before the view is added again at the top.
                                                val tempId = childView?.id
                                                removeView(childView)
                                                tempId?.let {
                                                    childView?.id = it
                                                }
                                                addView(childView, 0)

                                            }
                                        }
                                    },
                                    2000
                                )
                            }
                        }
                        // A pin made through the tour advances the tour, keeps swiping disabled,
                        // clears both flags and tells the shared view model that animating is
                        // allowed again.
                        if (isPinClicked == true) {
                            materialIntroView.moveNextWithoutClick()
                            enableCoachMarkSwipe(false)
                            stopAnimating = false
                            isPinClicked = false
                            aSharedViewModel.setAnimateWhilePinUpin(true)
                        }
                        return@forEach

                    }


                }
                // No module matched, so the pin button is shown. The unpin animation plays when
                // this response follows a confirmed unpin.
                if (!isPinned) {
                    mBinding?.ivPin?.visible()
                    mBinding?.ivUnPin?.gone()
                    if (pinning.pinningStatus.equals("UnPinned") == true && isAnimat && isNotPinnedFirstTime) {
                        unPinnAnimation()
                    }

                }

            } else {
                mBinding?.ivPin?.visible()
                mBinding?.ivUnPin?.gone()
            }
        }
        else {
            mBinding?.ivPin?.visible()
            mBinding?.ivUnPin?.gone()

        }
    }

    /**
     * Any API error reaches the user as a bottom dialog that shows the error's status description.
     */
    override fun onError(aOnError: APIOnError) {
        showErrorDialog(aOnError)
    }

    override fun onSuccess(requestId: Int, data: Any?, metaData: Boolean) {

    }

    override fun onSessionExpired(aOnError: APIOnError) {

    }

    override fun onClick(view: View) {}

    /**
     * Passes no callback, so closing this dialog does not reach onOK or onCancel.
     */
    private fun showErrorDialog(aOnError: APIOnError) {
        val dialogObject = CommonDialogObject().also { obj ->
            obj.aImage = R.drawable.ic_failed
            obj.aMessage = aOnError.statusDesc
            val aPositiveButton = PositiveButtonObject()
            aPositiveButton.aText = mContext.getString(R.string.ok)
            obj.aPositiveButton = aPositiveButton
        }
        DialogUtils.showBottomMessageDialog(mContext, dialogObject, null, null)

    }

    /**
     * Once the intro flag is stored, waits for the first pin-popup value and shows a dialog with
     * request id mPinDialogRId, so confirming it calls pinningModule in onOK. Before the flag is
     * stored, the tour runs instead.
     */
    private fun showPinDialog() {

        val pinTermsChecked =
            AppPreference.getInstance(mContext).getBooleanFromStore("showbimapinintro" + mContext.mUserType, false)

        if (pinTermsChecked) {
            customPinData.pinningStatus = "Pinned"
            aSharedViewModel.pinningStatus = "Pinned"
            val customName = customPinData.name ?: ""
            TraceUtils.logE("customName", customName)
            aSharedViewModel.pinPopupData.observeOnce(mContext) {
                if (it != null) {
                    val dialogObject = CommonDialogObject().also { dialog ->
                        dialog.aRequestId = mPinDialogRId
                        dialog.aTitle = customPinData.name.toString()
                        dialog.aTitleGravity = Gravity.START
                        dialog.aMessage = it.title
                        dialog.aMessageGravity = Gravity.START

                        dialog.aNote = NoteObject(
                            1,
                            R.drawable.ic_pin_bg_black,
                            it.desc1.toString(),
                            aMessage = it.desc2,
                            aBgColor = R.color.gray4
                        )

                        val aPositiveButton = PositiveButtonObject()
                        aPositiveButton.aText = it.positiveButtonTitle
                        dialog.aPositiveButton = aPositiveButton
                    }
                    DialogUtils.showBottomPinMessageDialog(mContext, null, null, dialogObject, null, this, null)
                }
            }
        } else {
            showBimaIntro()
        }
    }

    /**
     * The "[TITLE]" placeholder in the description is replaced with the module name. The popup
     * event is logged right away, before the popup data arrives.
     */
    private fun showUnPinDialog() {
        aSharedViewModel.unpinPopupData.observeOnce(mContext) {
            if (it != null) {
                val dialogObject = CommonDialogObject().also { dialog ->
                    dialog.aRequestId = mUnPinDialogRId
                    dialog.aImage = R.drawable.ic_confirmation
                    dialog.aTitle = it.title
                    dialog.aMessage = it.desc.replace("[TITLE]", customPinData.name.toString())

                    val aPositiveButton = PositiveButtonObject()
                    aPositiveButton.aText = it.positiveButtonTitle
                    dialog.aPositiveButton = aPositiveButton

                    val aNegativeButton = NegativeButtonObject()
                    aNegativeButton.aText = it.negativeButtonTitle
                    aNegativeButton.aTextColor = R.color.black1
                    aNegativeButton.aBgColor = renvaro.sdk.lib.R.color.grey
                    dialog.aNegativeButton = aNegativeButton
                }
                DialogUtils.showBottomMessageDialog(mContext, dialogObject, this, null)
            }
        }
        logEvent("popupview", "BottomDrawer_pinsection")
    }

    /**
     * Passes the pinned modules into the dialog. onCancel treats a Modules payload as the module
     * chosen for replacement. Without the stored intro flag, the tour runs instead.
     */
    private fun showPinListDialog(list: List<Modules>?) {
        val pinTermsChecked =
            AppPreference.getInstance(mContext).getBooleanFromStore("showbimapinintro" + mContext.mUserType, false)

        if (pinTermsChecked) {
            aSharedViewModel.replacePinPopupData.observeOnce(mContext) {
                if (it != null) {
                    val dialogObject = CommonDialogObject().also { dialog ->
                        dialog.aRequestId = mPinDialogRId
                        dialog.aTitle = customPinData.name.toString()
                        dialog.aTitleGravity = Gravity.START
                        dialog.aMessage = mContext.getString(R.string.pis)
                        dialog.aShortMessage = it.title
                        dialog.aMessageGravity = Gravity.START

                        dialog.aNote = NoteObject(
                            1,
                            R.drawable.ic_pin_icon,
                            it.desc1.toString(),
                            aMessage = it.desc2,
                            aBgColor = R.color.yellow
                        )
                    }
                    DialogUtils.showBottomPinMessageDialog(mContext, null, null, dialogObject, list, this, null)
                }
            }
        } else {
            showBimaIntro()
        }
    }

    /**
     * The page name is reduced to "home", "lifestyle" or an empty string before it goes to the
     * view model. Unpinning also clears the quick-link banner that belongs to this module.
     */
    override fun onOK(requestId: Int, data: Any?) {
        logEvent("click_btn_primary", "BottomDrawer_pinsection")
        loadDynamicModules = true
        val aPageName = if(aSharedViewModel.currentPage=="home") "home" else if(aSharedViewModel.currentPage=="lifestyle") "lifestyle" else ""

        if (requestId == mPinDialogRId) {
            aSharedViewModel.pinningModule(aPageName,customPinData,mContext)
        } else if (requestId == mUnPinDialogRId) {

            aSharedViewModel.unPinningModule(aPageName,customPinData,mContext)

            unPinBannerID(customPinData.moduleID)
        }
    }

    /**
     * Collects the pinned modules that carry a banner, across all pages, and takes the banner of
     * the one whose moduleid equals id, parsed as an Int. For example, module 7 with banner "3"
     * becomes updateUnpinnedItem(3) on the home quick-link list. A banner of 0 is skipped, and the
     * stored id is then cleared.
     */
    private fun unPinBannerID(id: Int?) {
        val pinnedModulesNew = arrayListOf<Modules>()
        pinnedModules?.forEach { pinnedPage ->

            pinnedPage.modules.forEach {
                if (it.banner?.isNotEmpty() == true) {
                    it.page = pinnedPage.page
                    pinnedModulesNew.add(it)
                }
            }
        }
        unPinBannerId = pinnedModulesNew.find { it.moduleid == id }?.banner?.toInt()

        unPinBannerId?.let {
            if (aSharedViewModel.currentPage=="home") {
                if (llQuicklinkContainer.childCount > 0) {
                    val mRVItems = llQuicklinkContainer.findViewById<RecyclerView>(R.id.rv_pop_items)
                    mRVItems?.let { recyclerView ->
                        (recyclerView.adapter as QuickLinkAdapter).let { quickLinkAdapter ->
                            if (unPinBannerId == null || unPinBannerId != 0) {
                                quickLinkAdapter.updateUnpinnedItem(unPinBannerId)
                            }
                            unPinBannerId = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a Modules payload, meaning a module picked from the replace list, acts here. Any other
     * cancel does nothing. The chosen module's ids are stored for the showPinUnPin replace branch,
     * and its banner is cleared before the replacement request is sent.
     */
    override fun onCancel(requestId: Int, data: Any?) {

        if (data is Modules) {
            logEvent("click_radio_active", "BottomDrawer_pinsection")
            if (aSharedViewModel.currentPage == "home")
            {
                mCurrentPage = "home"
            } else if(aSharedViewModel.currentPage=="lifestyle")
            {
                mCurrentPage = "lifestyle"
            }
            unPinBannerID(data.moduleid)
            this.replaceModuleId=data.moduleid.toString()
            this.replacePmId=data.id.toString()
            this.replemoduleName=data.name
            customPinData.pinningStatus = "replace"
            val currentPageName = data.page
            aSharedViewModel.replacePinningModule(mCurrentPage,data,currentPageName ?: "",customPinData,mContext)
            logEvent("click_btn_primary", "BottomDrawer_pinsection")
            loadDynamicModules = true
        }
    }

    /**
     * Looks up the view's module position in getModuleList by its Int tag and puts the view back
     * at that index. The position is also written to the view id. With no match the index is -1,
     * and ViewGroup.addView then appends the view at the end.
     */
    private fun unPinWithoutAnimation(childView: View?) {
        val oldPos = Ref.IntRef()
        llContainer?.let {
            if (childView != null) {
                TraceUtils.logE("childview tag", childView.tag?.toString() ?: "tag is null")
                oldPos.element = getModuleList().find { childView.getTag() is Int && it.id == childView.getTag() }?.position ?: -1

                if (it.indexOfChild(childView) != -1) {
                    it.removeView(childView)
                }

                childView.id = oldPos.element
                it.addView(childView, oldPos.element)
            }


        }
    }


    /**
     * Posted to the main looper so that it runs after the current work finishes. When no pinned
     * modules remain on any page and the old position is 0, the view is simply re-added at index
     * 0. Otherwise it shrinks to 0.8 and slides down by its own height over one second, and the
     * end listener finishes the move.
     */
    private fun unPinnAnimation() {
        isAnimat = false

        Handler(Looper.getMainLooper()).post {
            llContainer?.let { container ->
                childView?.let { view ->
                    val oldPos = Ref.IntRef()
                    val findPositionById =
                        getModuleList().first { view.tag is Int && it.id == view.tag }.position ?: -1
                    oldPos.element = findPositionById
                    val pinnedModulesNew = arrayListOf<Modules>()
                    if (!pinnedModules.isNullOrEmpty()) {

                        pinnedModules?.forEach { pinnedPage ->

                            pinnedPage.modules.forEach {
                                pinnedModulesNew.add(it)
                            }
                        }
                    }

                    if (pinnedModulesNew.size == 0 && oldPos.element == 0) {
                        container.removeView(view)
                        container.requestFocus()
                        view.id = oldPos.element
                        container.addView(view, oldPos.element)
                    } else {

                        val viewHeight = view.height
                        // Raised elevation keeps the sliding view drawn above its siblings.
                        view.elevation = 10f
                        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 0.8f)
                        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 0.8f)
                        val translateY =
                            ObjectAnimator.ofFloat(view, "translationY", 0.0f, viewHeight.toFloat())
                        AnimatorSet().apply {
                            playTogether(scaleX, scaleY, translateY)
                            duration = 1000
                            addListener(PinUnpinControlUnPinnAnimationEndListener(container, view, oldPos, this@PinUnpinControl))
                            start()
                        }
                    }

                }
            }
        }
    }

    /**
     * Moves the view to index 0 at once and stores its old position in the view id. It then plays
     * a one-second grow from 0.8 and a slide up from its own height, so the view appears to rise
     * into the top slot.
     */
    private fun animateChildView() {
        childView?.let { view ->
            llContainer?.let { linearLayout ->
                val oldPos = Ref.IntRef()
                val findPositionById =
                    getModuleList().first { view.tag is Int && it.id == view.tag }.position ?: -1

                oldPos.element = findPositionById
                TraceUtils.logE("module pinning oPos", oldPos.element.toString())
                TraceUtils.logE("module pinning pmid", customPinData.pmid.toString())
                linearLayout.removeView(view)
                view.id = oldPos.element

                linearLayout.addView(view, 0)
                linearLayout.requestLayout()
                // Running the height read in queued main-thread messages gives the requested
                // layout a chance to run first.
                linearLayout.post {
                    Handler(Looper.getMainLooper()).post {
                        val viewHeight = view.height

                        linearLayout.requestFocus()
                        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1.0f)
                        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1.0f)
                        val translateY =
                            ObjectAnimator.ofFloat(view, "translationY", viewHeight.toFloat(), 0.0f)
                        AnimatorSet().apply {
                            playTogether(scaleX, scaleY, translateY)
                            duration = 1000
                            addListener(
                                PinUnpinControlAnimateChildViewListener(
                                    this@PinUnpinControl
                                )
                            )
                            start()
                        }
                        isAnimat = false
                    }
                }
            }
        }
    }


    /**
     * Disables animations in the shared view model and sets stopAnimating, then scrolls the module
     * view to the centre. The flag is true when its height exceeds two thirds of the screen; for
     * example, a 2400 px screen gives a 1600 px limit. Swiping is disabled and dummy-view touches
     * come here. After 250 ms the tour is built with steps on the module view, the dummy view and
     * the module view again, plus a fourth step on lifestyle.
     */
    @Throws(Exception::class)
    fun showBimaIntro() {
        try {
            aSharedViewModel.setAnimateWhilePinUpin(false)
            stopAnimating = true

            if (mchildViewHeight!! > mContext.resources.displayMetrics.heightPixels / 1.5) {

                childView?.let {
                    (mContext as MainActivity).visibleFragment?.scrollToCentre(it, true)
                }


            } else {

                childView?.let {
                    (mContext as MainActivity).visibleFragment?.scrollToCentre(it, false)
                }

            }
            enableCoachMarkSwipe(false)
            mContext.setClicksOnDummyView(this)
            Handler(Looper.getMainLooper()).postDelayed({
                logEvent("screenview", "Coachmark")
                // Replaces any earlier tour instance. onTouch and the Temp dialogs use this field,
                // so they depend on this block having run.
                materialIntroView = MaterialIntroView.BuilderNew(mContext)
                    .materialIntroView
                val materialIntroView1 = Intro()
                materialIntroView1.title = AppStrings.getInstance().getString(mContext, "inwtpyfs", R.string.inwtpyfs)
                materialIntroView1.viewType = MaterialIntroView.ViewType.RECTANGLE_NON_ROUNDED

                materialIntroView1.description = AppStrings.getInstance().getString(mContext, "nycpyfstgmea", R.string.nycpyfstgmea)
                materialIntroView1.hideNextButton = true
                materialIntroView1.showIntroAtTop = true
                materialIntroView1.hideskip = true
                materialIntroView1.indicatorPositionY = yPosition!!
                materialIntroView1.indicatorPositionX = xPosition!!
                materialIntroView.addComponents(childView, materialIntroView1)

                val materialIntroView2 = Intro()
                materialIntroView2.description = AppStrings.getInstance().getString(mContext, "cptstsp", R.string.cptstsp)
                materialIntroView2.title = AppStrings.getInstance().getString(mContext, "spts", R.string.spts)
                materialIntroView2.hideNextButton = true
                materialIntroView2.showIntroAtTop = true
                materialIntroView2.hideskip = true
                materialIntroView2.showIntroAtTopMargin = true
                materialIntroView.addComponents(mBinding?.dummyView, materialIntroView2)

                val materialIntroView3 = Intro()
                materialIntroView3.viewType = MaterialIntroView.ViewType.RECTANGLE_NON_ROUNDED
                // The third step's title and description depend on the current page: lifestyle
                // texts there, the other texts on any other page.
                if (aSharedViewModel.currentPage=="lifestyle") {
                    materialIntroView3.title = AppStrings.getInstance().getString(mContext, "spat", R.string.spat)
                    materialIntroView3.description = AppStrings.getInstance().getString(mContext, "easavffotlp", R.string.easavffotlp)

                } else {
                    materialIntroView3.title = AppStrings.getInstance().getString(mContext, "sp", R.string.sp)
                    materialIntroView3.description = AppStrings.getInstance().getString(mContext, "ypsnaatvffotp", R.string.ypsnaatvffotp)

                }
                materialIntroView3.hideNextButton = false
                materialIntroView3.showIntroAtTop = true
                materialIntroView3.hideskip = true
                materialIntroView.addComponents(childView, materialIntroView3)

                // The fourth step exists only on lifestyle. It highlights the first child of
                // relativeLayout with imageView, and onFinish removes that child later.
                if(aSharedViewModel.currentPage == "lifestyle") {
                    val materialIntroView3 = Intro()
                    materialIntroView3.viewType = MaterialIntroView.ViewType.RECTANGLE_NON_ROUNDED
                    materialIntroView3.title = AppStrings.getInstance().getString(mContext, "eafhqm", R.string.eafhqm)
                    materialIntroView3.description = AppStrings.getInstance().getString(mContext, "ypsaaaqm", R.string.ypsaaaqm)
                    materialIntroView3.hideNextButton = false
                    materialIntroView3.showIntroAtTop = true
                    materialIntroView3.hideskip = true
                    materialIntroView.setImageView(imageView, true)
                    materialIntroView.addComponents(relativeLayout?.getChildAt(0), materialIntroView3)
                }

                materialIntroView.setCallback(this)
                materialIntroView.enableInfoDialog(true)
                materialIntroView.setLastViewVisible(true)
                materialIntroView.enableIndicatorIcon(true)

                val name = mContext.getString(R.string.gotit)

                materialIntroView.setCheckItOutText(name)

                materialIntroView.buildNew(materialIntroView)
                materialIntroView.show(mContext, "pin")
                // Watches the pin button's layout through a separate listener class that receives
                // this control.
                mBinding?.ivPin?.viewTreeObserver?.apply {
                    addOnGlobalLayoutListener(PinUnpinControlGlobalLayoutListener(this@PinUnpinControl))
                }

        }, 250)
        } catch (aException: Exception) {
            // An exception raised while setting up the tour is logged, and swiping and clicks are
            // enabled again.
            TraceUtils.logE("pin unpin coachmark crash", aException.message.toString())
            enableCoachMarkSwipe(true)
        }

    }

    /**
     * The category follows the current page, and other pages get an empty category. componentID is
     * the original position of the template module whose id equals pmid. It falls back to 1 when
     * pmid is null or there is no match.
     */
    internal fun logEvent(action: String = "", label: String = "") {
        val category: String = if(aSharedViewModel.currentPage=="home") "home_bima"
        else if(aSharedViewModel.currentPage=="lifestyle") "lifestyle_bima"
        else ""
        val page: String =aSharedViewModel.currentPage
        val pageName: String = customPinData.name.toString()
        val componentID: Int = getModuleOriginalPosition(customPinData.pmid ?: 1)
        val elementName: String = customPinData.moduleID.toString()
        val userType: String = mContext.mUserType.toString()

        val myEventProperties = EventProperties(elementName, pageName = pageName,
            page = page, componentID = componentID, userType = userType)
        val myEventObject = EventObject(category, label, action = action, aEventProperties = myEventProperties)
        mContext.logEvent(myEventObject, -1, null)
    }

    /**
     * true shows the floating button and false disables the main swipe. In both cases the intro
     * click handling is set to the same flag.
     */
    private fun enableCoachMarkSwipe(enable: Boolean) {
        if (enable) {
            mContext.showHomeFloatingButton()
        } else {
            mContext.disableMainSwipe()
        }
        mContext.enableClicksForIntro(enable)
    }

    // Delivers only the first emitted value, then stops observing.
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }

    /**
     * Builds the module order the container should have and returns the container's modules with
     * their position fields set. When rule priorities exist, they overwrite position and
     * originalPriority, and the list is sorted and renumbered from 0. The modules of the pinned
     * page for mCurrentPage then move to the front in their pinned order, and all positions are
     * renumbered. The Module objects come from the template list, so their fields change in place.
     */
    private fun getModuleList(): List<Module> {

        // Starts from the modules that currently have a view in the container, ordered by
        // originalPosition.
        var masterModuleList = ArrayList(updateModuleList())
        var totalNewList: MutableList<Module>  = mutableListOf()

        val response = aPageViewModel.dynamicModuleResponse.value
        if (response != null) {
            val ruleModuleList = response.ruleModuleResp
            if (ruleModuleList != null) {
                if (ruleModuleList.isNotEmpty()) {
                    masterModuleList.forEach { masterItem ->
                        val targetItem = ruleModuleList.find { it.id != null && it.id == masterItem.id }
                        if (targetItem != null) {
                            masterItem.originalPriority=targetItem.priority
                            masterItem.position=targetItem.priority
                        }
                    }
                    // masterModuleList becomes a copy in priority order; without rules it keeps
                    // the container order.
                    val sortedMasterModuleList =masterModuleList.sortedWith(compareBy { it.position })
                        .toMutableList()
                    masterModuleList = ArrayList(sortedMasterModuleList)

                    sortedMasterModuleList.forEach { item ->
                            totalNewList.add(item)
                    }
                    totalNewList.forEachIndexed() { index, mutableItem ->
                        mutableItem.position = index
                    }
                }
                else{

                    masterModuleList.forEach { item ->
                        totalNewList.add(item)
                    }
                }
            }

            // When ruleModuleResp is null, totalNewList stays empty, so the first pinned lookup
            // throws. The exception is logged, and every position keeps its original value.
            try {

                totalNewList =totalNewList.sortedWith(compareBy { it.position })
                    .toMutableList()

                var index = 0
                // Example: with modules A, B and C at 0, 1 and 2 and pinned id "3" for C, the
                // order becomes C, A, B, with C at 0, A at 1 and B at 2.
                response.pinnedPages!!.first { it.page.trim() == mCurrentPage }.modules.forEach {
                    val targetItem = totalNewList.find {  item -> it.id != null && item.id == it.id?.toInt() }
                        ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                    totalNewList.remove(targetItem)
                    totalNewList.add(index, targetItem)
                    index += 1
                }


                index = 0
                totalNewList.forEach {
                    it.position = index
                        index += 1

                }
            }
            catch (ex:Exception){
                TraceUtils.logE("pin unpin control", ex.message ?: "")


            }

            // Copies the new positions back by id onto the modules in masterModuleList, whose
            // order is left unchanged.
            masterModuleList.forEach { masterItem ->
                val tagetItem =totalNewList.find { it.id == masterItem.id }
                if (tagetItem != null) {

                    masterItem.position = tagetItem.position
                    masterItem.originalPosition = tagetItem.originalPosition
                }
            }
        }


        return masterModuleList
    }
    /**
     * Walks the container children in display order and keeps the template modules whose id equals
     * the child's Int tag. Children without such a tag are skipped. Each kept module's position is
     * reset to originalPosition, and the list is sorted by it.
     */
    private fun updateModuleList(): ArrayList<Module>{
        val updatedModuleList: ArrayList<Module> = ArrayList()
        llContainer?.children?.forEach { childItem ->
            val updatedModule =moduleList.firstOrNull { childItem.getTag() is Int && it.id == childItem.getTag() }
            if (updatedModule != null) {
                updatedModule.position = updatedModule.originalPosition
                updatedModuleList.add(updatedModule)
            }
        }
        return ArrayList(updatedModuleList.sortedBy { it.position })

    }
    /**
     * Each module that matches a template entry on both moduleId and the parsed id gets the
     * localized metadata title as its name. Modules with no match keep their name, and the same
     * list instance is returned.
     */
    private fun updateModuleName(list: List<Modules>?): List<Modules>? {


        list?.forEach { module->
            val moduleListForUpdateName = customPinData.templateData
            moduleListForUpdateName.find { it.moduleId == module.moduleid && it.id == module.id?.toInt() }?.metadata?.let {
                module.name = getMetaObject(it)?.title

            }
        }
        return list
    }


    /**
     * Falls back to 1 when no template entry has this id or its originalPosition is null.
     */
    private fun getModuleOriginalPosition(moduleId: Int):Int {

        return  customPinData.templateData?.find { it.id == moduleId }?.originalPosition ?:1
    }

    /**
     * A language id of "id" selects the metadata's id attributes. Any other value selects en.
     */
    fun getMetaObject(aMetadata: Metadata): MetaAttributes? {
        return if (mLanguage == "id") {
            aMetadata.id
        } else {
            aMetadata.en
        }
    }

    override fun onItemClick(view: View, position: Int, item: Any?, viewType: Int) {

    }

    /**
     * Finishing the tour stores the intro flag, so later taps open dialogs. It removes the child
     * that the lifestyle step highlighted, logging any error, then enables swiping again, shows a
     * confirmation toast and moves the module view to the top.
     */
    override fun onFinish() {

        AppPreference.getInstance(mContext).addBooleanToStore("showbimapinintro" + mContext.mUserType, true)
        val childView1 = relativeLayout?.getChildAt(0)
        try {
            relativeLayout?.removeView(childView1)
        } catch (e: Exception) {
            TraceUtils.logE("reward crash", Log.getStackTraceString(e))
        }
        enableCoachMarkSwipe(true)
        mContext.showCustomToastWithBottomMargin(
            mContext.getString(R.string.sps),
            R.drawable.ic_check,
            FoundationR.dimen._64dp,
            R.color.green1,
            R.color.green2
        )
        animateChildView()
        logEvent("click_close", "")

    }

    /**
     * Neither skipping nor dismissing stores the intro flag. Only onFinish and a pinned match in
     * showPinUnPin set it.
     */
    override fun onSkip() {
        enableCoachMarkSwipe(true)
        logEvent("click_skip", "")
    }

    override fun onDismiss() {
        enableCoachMarkSwipe(true)
    }

    override fun logCoachMarkEvent(aEventName: String, aTitle: String, pos: Int) {

    }

    override fun onCSATSurvey(aSurvey: String) {

    }

    /**
     * Acts only for the tour's dummy view, on which it installs its own touch listener. A move
     * counts as a pin when x is left of xPosition plus three quarters of the screen width and y
     * lies within txtHeight of yPosition. For example, with width 1080 and xPosition 40, x must be
     * below 850; with yPosition 600 and txtHeight 50, y must lie between 550 and 650.
     */
    override fun onTouch(aView: View?, aEvent: MotionEvent?): Boolean {
        aView?.let {

            if (aView.id == R.id.transDummyIntro) {

                aView.setOnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                        val x = motionEvent.x

                        val btn3rdSection =
                            (xPosition?.plus((mContext.resources.displayMetrics.widthPixels / 2 + mContext.resources.displayMetrics.widthPixels / 4)))
                        btn3rdSection!!

                        if (x < btn3rdSection) {
                            if (motionEvent.y >= yPosition!! - txtHeight!! && motionEvent.y <= yPosition!! + txtHeight!!
                            ) {
                                // Records that the pin came from the tour, so showPinUnPin
                                // advances the tour once the module shows as pinned.
                                isPinClicked = true;
                                materialIntroView.moveNextWithoutClick()
                                customPinData.pinningStatus = "Pinned"
                                aSharedViewModel.pinningStatus = "Pinned"


                                val pinnedModulesNew = arrayListOf<Modules>()

                                if (!pinnedModules.isNullOrEmpty()) {

                                    TraceUtils.logE("pinclick", "2")

                                    pinnedModules?.forEach { pinnedPage ->

                                        pinnedPage.modules.forEach {
                                            pinnedModulesNew.add(it)
                                        }
                                    }
                                    // Uses the same count rule as the pin button, across all
                                    // pinned pages, but opens the Temp dialogs, which are tied to
                                    // the running tour.
                                    if (pinnedModulesNew.size > 1) {
                                        showPinListDialogTemp(pinnedModulesNew)

                                        customPinData.pinningStatus = "replace"
                                    } else {
                                        showPinDialogTemp()
                                        customPinData.pinningStatus = "Pinned"
                                        aSharedViewModel.pinningStatus = "Pinned"
                                    }

                                }
                                else {
                                    customPinData.pinningStatus = "Pinned"
                                    aSharedViewModel.pinningStatus = "Pinned"
                                    showPinDialogTemp()
                                }


                                // Removes both listeners, so the pin through the tour fires once.
                                view?.setOnTouchListener(null)
                                view?.setOnClickListener(null)
                            }
                        }

                    }
                    true
                }

            }
        }
        // Returning true consumes every touch on any view this listener is attached to.
        return true
    }

    /**
     * Unlike showPinDialog, this reads the current pin-popup value without observing and does not
     * check the intro flag. It hands the running tour to the dialog, and the request id
     * mPinDialogRId still routes confirmation to pinningModule.
     */
    private fun showPinDialogTemp() {
        mContext.run {
            val dialogObject = CommonDialogObject().also { dialog ->
                dialog.aRequestId = mPinDialogRId
                dialog.aTitle = customPinData.name.toString()
                dialog.aTitleGravity = Gravity.START
                dialog.aMessage = (aSharedViewModel.pinPopupData.value)?.title.toString()
                dialog.aMessageGravity = Gravity.START

                dialog.aNote = NoteObject(
                    1,
                    R.drawable.ic_pin_bg_black,
                    (aSharedViewModel.pinPopupData.value)?.desc1.toString(),
                    aMessage = (aSharedViewModel.pinPopupData.value)?.desc2.toString(),
                    aBgColor = R.color.gray4
                )

                val aPositiveButton = PositiveButtonObject()
                aPositiveButton.aText = (aSharedViewModel.pinPopupData.value)?.positiveButtonTitle.toString()
                dialog.aPositiveButton = aPositiveButton
            }
            DialogUtils.showBottomPinMessageDialog(
                mContext, materialIntroView, true, dialogObject, null, this@PinUnpinControl, null, true
            )
        }
        logEvent("popupview", "BottomDrawer_pinsection")
    }


    /**
     * Sets the replace status itself and passes the raw pinned modules without localized names.
     * The running tour is passed along, so a module picked here reaches onCancel in the same way
     * as from showPinListDialog.
     */
    private fun showPinListDialogTemp(list: List<Modules>?) {
        customPinData.pinningStatus = "replace"

        mContext.run {
            val dialogObject = CommonDialogObject().also { dialog ->
                dialog.aRequestId = mPinDialogRId
                dialog.aTitle = customPinData.name.toString()
                dialog.aTitleGravity = Gravity.START
                dialog.aMessage = getString(R.string.pis)
                dialog.aShortMessage = (aSharedViewModel.replacePinPopupData.value)?.title.toString()
                dialog.aMessageGravity = Gravity.START

                dialog.aNote = NoteObject(
                    1,
                    R.drawable.ic_pin_icon,
                    (aSharedViewModel.replacePinPopupData.value)?.desc1.toString(),
                    aMessage = (aSharedViewModel.replacePinPopupData.value)?.desc2.toString(),
                    aBgColor = R.color.yellow
                )
            }
            DialogUtils.showBottomPinMessageDialog(mContext, materialIntroView, true, dialogObject, list,
                this@PinUnpinControl, null, true)
        }
        logEvent("popupview", "BottomDrawer_pinsection")
    }

}
