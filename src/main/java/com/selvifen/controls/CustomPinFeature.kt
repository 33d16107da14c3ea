/*
 * Shows a pin or unpin icon on one dashboard card, and moves that card within its parent
 * LinearLayout when the card is pinned or unpinned. The host calls setSharedViewModel, childView
 * and getDynamicModule or getDynamicModule1. Those last two observe the view model's
 * dynamicModuleResponse, keep its "home" pinned pages, and show ivUnPin when the card's module id
 * is among them, otherwise ivPin. A tap opens a bottom dialog. onOK then sends a "pinning" or
 * "unpinning" request, and onCancel carrying a Modules asks the view model to replace a pinned
 * module. A successful request rebuilds an encrypted user summary and calls dynamicModules. When
 * the observed data next arrives, showPinUnPin1 may animate the card, but only while isAnimat is
 * still set by a tap.
 */
package com.selvifen.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.selvifen.base.BaseActivity
import com.selvifen.common.ODPRC4
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.UserInfo
import com.selvifen.datamodels.CustomPinningObject
import com.selvifen.datamodels.setPinningStatus
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.*
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.myim3.model.DashboardResObject
import com.selvifen.modules.myim3.model.DynamicData
import com.selvifen.modules.myim3.model.Modules
import com.selvifen.modules.myim3.model.PinnedPage
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.DialogUtils
import com.selvifen.viewmodels.SharedViewModel
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlPinFeatureBinding
import org.json.JSONArray
import org.json.JSONObject

class CustomPinFeature @JvmOverloads constructor(
    private var mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr), OnItemClickListener, IResponseHandler,
    View.OnClickListener, IDialogCallbacks {
    /**
     * Assigned only in onCancel; pinCallAPI and unPinCallAPI declare their own local of the same
     * name instead of reading this field.
     */
    private var mCurrentPage: String = ""
    /**
     * Compared against child view ids, not indexes: unPinnAnimation re-inserts the card before the
     * first child whose id is greater than this value.
     */
    var positionId = 0
    /**
     * Container that holds childView; both animations do nothing while it is null.
     */
    var llContainer: LinearLayout? = null
    private var mBinding: ControlPinFeatureBinding? = null
    var mItemClickListener: OnItemClickListener? = null
    private var mActivity: BaseActivity? = null
    private var aSharedViewModel: SharedViewModel? = null
    /**
     * Set by getDynamicModule; supplies the dialog titles and the module id that onCancel sends
     * for a replacement.
     */
    private var tempTemplateData: TemplateData? = null
    /**
     * Set by getDynamicModule1; its moduleID goes into both requests and its pinningStatus decides
     * which animation runs. While it is null, the setPinningStatus calls in the tap handlers do
     * nothing.
     */
    private var customPinningObject: CustomPinningObject? = null
    private var pinnedModules: ArrayList<PinnedPage>?=null
    /**
     * Assigned only when a non-empty pinnedPages list arrives, and holds just its entries whose
     * page is "home"; every reader checks isInitialized first.
     */
    lateinit var homePinnedPages: List<PinnedPage>

    var childView: View? = null

    /**
     * Initialisers and init blocks run in declaration order, so this runs before isAnimat and the
     * ids below are assigned. init() only registers listeners, and those read the fields later, on
     * a tap.
     */
    init {
        init()
    }
    /**
     * Set to true by each tap on either icon, and cleared when an animation starts, so a refresh
     * that no tap caused does not move the card.
     */
    private var isAnimat = false
    /**
     * Dialog ids 10 and 11 come back through onOK; request ids 12 and 13 come back through
     * onSuccess.
     */
    private val mPinDialogRId = 10
    private val mUnPinDialogRId = 11
    private val mPinRId = 12
    private val mUnPinRId = 13
    private val mDynamicPinRId = 14
    fun setOnItemClickListener(aClickListener: OnItemClickListener) {
        mItemClickListener = aClickListener
    }
    /**
     * Must be called before a tap for either animation to move anything, because both use
     * llContainer and childView only when they are non-null.
     */
    fun childView(llContainer: LinearLayout, positionId: Int, childView: View){
        this.llContainer = llContainer
        this.positionId = positionId
        this.childView = childView
    }

    override fun onItemClick(view: View, position: Int, customObject: Any?, anyFlag: Int) {

    }

    /**
     * Both request ids lead to the same refresh. Any other id, and every error, leaves the icons
     * unchanged. The cast to CommonObject throws if a different result type arrives for these ids.
     */
    override fun onSuccess(aRequestId: Int, aResults: Any?, isCachedData: Boolean) {

        if (aRequestId == mPinRId) {
            val commonObject = aResults as CommonObject
            getDynamicApiCall()


        }
        else if (aRequestId == mUnPinRId) {
            val commonObject = aResults as CommonObject
            getDynamicApiCall()

        }

    }
    /**
     * Each summary value is encrypted with the same ODPRC4 instance. Balance and usage are cut to
     * whole numbers first: a balance of 12500.75 becomes "12500". Postpaid and iss are fixed at
     * "1", page is "home", and the eighth argument "1" is passed unencrypted. With no user info in
     * the view model, nothing is sent and no refresh follows.
     */
    private fun getDynamicApiCall(){
        val mUserInfo: UserInfo? = aSharedViewModel?.mUserInfo
        val odprc4 = ODPRC4("YOUR_RC4_KEY")
        // Behaves like a plain if block; run only adds a lambda scope.
        if (mUserInfo != null) run {
            val encBalance = odprc4.encrypt(mUserInfo.balance.toInt().toString())
            val encQuota = odprc4.encrypt(mUserInfo.quota.toString())
            val encPostpaid = odprc4.encrypt("1")
            val encUsage = odprc4.encrypt(mUserInfo.usage.toInt().toString())
            val encExpdays = odprc4.encrypt(mUserInfo.expdays.toString())
            val encBill = odprc4.encrypt(mUserInfo.bill.toString())
            val encIss = odprc4.encrypt("1")
            val encPage = odprc4.encrypt("home")
            val aDashboardResObject = DashboardResObject(
                encBalance,
                encQuota,
                encPostpaid,
                encUsage,
                encExpdays,
                encBill,
                encIss,
                "1",
                encPage
            )
            aSharedViewModel?.dynamicModules(aDashboardResObject, mContext)
        }

    }
    override fun onError(aOnError: APIOnError) {
        println("pinning Result")
    }

    override fun onClick(view: View) {
    }

    /**
     * The binding is inflated with attachToRoot true, so its views become this layout's children.
     * mBinding is stored only after both listeners are set.
     */
    private fun init() {
        Log.e("Contextual Dashboard:1"," is loaded")
        val inflate: LayoutInflater = LayoutInflater.from(mContext)
        val binding: ControlPinFeatureBinding = ControlPinFeatureBinding.inflate(inflate, this, true)
        binding.ivPin.setOnClickListener(View.OnClickListener {
            TraceUtils.logE("pinclick", "1")
            // With known home pages, the loop runs once per page. A page with more than one module
            // opens the list dialog and marks the status "replace"; any other page opens the plain
            // pin dialog and marks it "Pinned". Example: one home page holding two modules gives
            // one list dialog; two pages give two dialogs.
            if (::homePinnedPages.isInitialized && homePinnedPages.isNotEmpty()){
                TraceUtils.logE("pinclick", "2")
                for (value in homePinnedPages){
                    TraceUtils.logE("pinclick", "3")
                    if (value.modules.size>1){
                        TraceUtils.logE("pinclick", "4")
                        showPinListDialog(value.modules)
                        customPinningObject?.setPinningStatus("replace")

                    }else{
                        showPinDialog()
                        customPinningObject?.setPinningStatus("Pinned")

                    }
                }
            }else{
                customPinningObject?.setPinningStatus("Pinned")
                showPinDialog()
            }
            // Stays true even if the dialog is dismissed without a choice.
            isAnimat = true


        })
        // Marks the status "UnPinned" so that the next refresh in showPinUnPin1 can run the unpin
        // animation.
        binding.ivUnPin.setOnClickListener(View.OnClickListener {
            customPinningObject?.setPinningStatus("UnPinned")
            showUnPinDialog()
            isAnimat = true
        })
        mBinding = binding
    }

    fun setSharedViewModel(mSharedViewModel: SharedViewModel) {
        aSharedViewModel = mSharedViewModel

    }

    /**
     * Registers an observer with the activity as lifecycle owner, so mContext must be a
     * BaseActivity or the cast throws; each call adds another observer. Only the "home" page
     * redraws the icons; "lifestyle" and every other page change nothing.
     */
    fun getDynamicModule(templateData: TemplateData) {
        tempTemplateData = templateData
        TraceUtils.logE("templatedata11", tempTemplateData.toString())
        TraceUtils.logE("templatePin", templateData.pin.toString())
        Log.e("templatedata11", tempTemplateData.toString())
        aSharedViewModel?.dynamicModuleResponse?.observe(mContext as BaseActivity) { aData: DynamicData? ->

            aData?.let { dynamicData->
                dynamicData.pinnedPages?.let { pinnedPages->
                    if (pinnedPages.isNotEmpty()){
                        // A null or empty pinnedPages keeps whatever list an earlier emission
                        // stored.
                        homePinnedPages =  pinnedPages.filter { it.page == "home" }
                    }
                }

            }
            if (aSharedViewModel?.currentPage == "home") {
                showPinUnPin(templateData, if (::homePinnedPages.isInitialized) homePinnedPages else emptyList())

            } else if (aSharedViewModel?.currentPage == "lifestyle") {

            }
        }
    }

    /**
     * Follows the same flow as getDynamicModule, but with a CustomPinningObject, and ends in
     * showPinUnPin1, which can also animate the card.
     */
    fun getDynamicModule1(customPinning: CustomPinningObject) {
        Log.e("templatedatamodified", customPinning.toString())
        customPinningObject= customPinning
        aSharedViewModel?.dynamicModuleResponse?.observe(mContext as BaseActivity) { aData->
            aData?.let { dynamicData->
                dynamicData.pinnedPages?.let { pinnedPages->
                    if (pinnedPages.isNotEmpty()){
                        homePinnedPages =  pinnedPages.filter { it.page == "home" }
                    }
                }

            }
            if (aSharedViewModel?.currentPage == "home") {
                showPinUnPin1(customPinning, if (::homePinnedPages.isInitialized) homePinnedPages else emptyList())
            } else if (aSharedViewModel?.currentPage == "lifestyle") {

            }
        }
    }


    /**
     * Both icons are hidden unless pin, trimmed, equals "1" ignoring case. Every page sets the
     * icons, so the last page processed decides the final state. Example: the module is in page A
     * but not in page B, so ivPin ends up visible.
     */
    private fun showPinUnPin(templateData: TemplateData, pinnedPages: List<PinnedPage>) {
        if (templateData.pin?.trim()?.equals("1",ignoreCase = true) == true) {
            if (pinnedPages.isNotEmpty()) {
                for ( pin in pinnedPages){
                    if (pin.modules.isNotEmpty()){
                        // Reset for each page, so a match in an earlier page does not carry over.
                        var check = false
                        for (modules in pin.modules) {
                            if (templateData.moduleId == modules.moduleid) {
                                mBinding?.ivUnPin?.visible()
                                mBinding?.ivPin?.gone()
                                check = true

                            }
                        }
                        if (!check) {
                            mBinding?.ivPin?.visible()
                            mBinding?.ivUnPin?.gone()
                        }
                    }else{
                        mBinding?.ivPin?.visible()
                        mBinding?.ivUnPin?.gone()
                    }
                }

            } else {
                mBinding?.ivPin?.visible()
                mBinding?.ivUnPin?.gone()
            }

        } else {
            mBinding?.ivPin?.gone()
            mBinding?.ivUnPin?.gone()
        }
    }

    /**
     * Uses the same icon rules as showPinUnPin. A match whose status is "Pinned" or "replace"
     * while isAnimat is set moves the card up; no match, or an empty module list, with status
     * "UnPinned" moves it down.
     */
    private fun showPinUnPin1(
        customPinningObject: CustomPinningObject,
        pinnedPages: List<PinnedPage>
    ) {

        if (customPinningObject.pinEnable?.trim()?.equals("1",ignoreCase = true) == true) {
            if (pinnedPages.isNotEmpty()) {
                for ( pin in pinnedPages){
                    // The safe call lets a page whose modules is null fall to the else branch.
                    if (pin.modules?.isNotEmpty() == true){
                        var check = false
                        for (modules in pin.modules) {
                            if (customPinningObject.moduleID == modules.moduleid) {
                                mBinding?.ivUnPin?.visible()
                                mBinding?.ivPin?.gone()
                                check = true
                                if ((customPinningObject.pinningStatus == "Pinned"
                                            ||customPinningObject.pinningStatus=="replace") && isAnimat) {
                                    animateChildView()
                                }
                            }
                        }
                        if (!check) {
                            mBinding?.ivPin?.visible()
                            mBinding?.ivUnPin?.gone()
                            if (customPinningObject.pinningStatus=="UnPinned" && isAnimat){
                                unPinnAnimation()

                            }
                        }
                    }else{
                        mBinding?.ivPin?.visible()
                        mBinding?.ivUnPin?.gone()
                        if (customPinningObject.pinningStatus=="UnPinned" && isAnimat){
                            unPinnAnimation()
                        }
                    }
                }

            } else {
                mBinding?.ivPin?.visible()
                mBinding?.ivUnPin?.gone()
            }

        } else {
            mBinding?.ivPin?.gone()
            mBinding?.ivUnPin?.gone()
        }
    }

    /**
     * Uses mPinDialogRId, so OK leads to pinCallAPI. A null template yields the title "null",
     * because toString on a nullable value returns that text. Passing null modules tells the
     * dialog there is no list to pick from.
     */
    private fun showPinDialog() {

        val object1 = CommonDialogObject()
        object1.setARequestId(mPinDialogRId)
        object1.setATitle(tempTemplateData?.metadata?.en?.title.toString())
        object1.setATitleGravity(Gravity.START)

        object1.setAMessage(mContext.getString(R.string.pis))
        object1.setAMessageGravity(Gravity.START)
        object1.setANote(
            NoteObject(
                1,
                R.drawable.ic_pin_bg_black,
                mContext.getString(R.string.ychmps),
                0,
                mContext.getString(R.string.ycafypsoqm),
                R.color.gray4,
                false
            )
        )


        val aButton = PositiveButtonObject()
        aButton.setAText(mContext.getString(R.string.unpin))
        object1.setAPositiveButton(aButton)

        DialogUtils.showBottomPinMessageDialog(
            mContext as BaseActivity,
            object1,
            null,
            this,
            null
        )
    }


    /**
     * [NAME] in the message is replaced with the card title. OK leads to unPinCallAPI, and the
     * negative button only closes the dialog.
     */
    private fun showUnPinDialog() {
        val object1 = CommonDialogObject()
        object1.setARequestId(mUnPinDialogRId)
        object1.setAImage(R.drawable.ic_confirmation)
        object1.setATitle(mContext.getString(R.string.aysywtu))

        val message = mContext.resources.getString(R.string.yagtus)

        object1.setAMessage(
            message.replace(
                "[NAME]",
                tempTemplateData?.metadata?.en?.title.toString()
            )
        )


        val aButton = PositiveButtonObject()
        aButton.setAText(mContext.getString(R.string.unpin))
        object1.setAPositiveButton(aButton)

        val negativeButton = NegativeButtonObject()
        negativeButton.setAText(mContext.getString(R.string.cancel))
        negativeButton.setATextColor(R.color.black1)
        negativeButton.setABgColor(renvaro.sdk.lib.R.color.grey)
        object1.setANegativeButton(negativeButton)
        DialogUtils.showBottomMessageDialog(mContext as BaseActivity, object1, this, null)

    }

    /**
     * Shares mPinDialogRId with the plain pin dialog, so an OK here also calls pinCallAPI; the
     * module list lets the user choose which pinned module to swap out.
     */
    private fun showPinListDialog(module: List<Modules>) {

        val object1 = CommonDialogObject()
        object1.setARequestId(mPinDialogRId)
        object1.setATitle(tempTemplateData?.metadata?.en?.title.toString())
        object1.setATitleGravity(Gravity.START)

        object1.setAMessage(mContext.getString(R.string.pis))
        object1.setAMessageGravity(Gravity.START)
        object1.setANote(
            NoteObject(
                1,
                R.drawable.ic_pin_icon,
                mContext.getString(R.string.ychmps),
                0,
                mContext.getString(R.string.ycafypsoqm),
                R.color.yellow,
                false
            )
        )

        DialogUtils.showBottomPinMessageDialog(
            mContext as BaseActivity,
            object1,
            module,
            this,
            null
        )
    }

    /**
     * Other request ids are ignored.
     */
    override fun onOK(aRequestId: Int, aObject: Any?) {
        if (aRequestId == mPinDialogRId) {
            pinCallAPI()

        } else if (aRequestId == mUnPinDialogRId) {
            unPinCallAPI()

        }
    }

    // The pin list dialog reports the module chosen for replacement through onCancel
    override fun onCancel(aRequestId: Int, aObject: Any?) {
        // A cancel without a Modules object does nothing. On a page other than "home" or
        // "lifestyle", mCurrentPage keeps its previous value, which starts as "".
        if (aObject is Modules) {
            if (aSharedViewModel?.currentPage == "home") {
                mCurrentPage = "home"
            } else if (aSharedViewModel?.currentPage == "lifestyle") {
                mCurrentPage = "lifestyle"
            }
            TraceUtils.logE("object", aObject.moduleid.toString())
            // Passes the page twice, the id of the chosen module and the template's own module id.
            aSharedViewModel?.replacePinningModule(
                mCurrentPage, aObject.moduleid, mCurrentPage,
                tempTemplateData?.moduleId, mContext
            )

        }

    }

    override fun onSessionExpired(aOnError: APIOnError) {
    }

    override fun onCSATSurvey(aSurvey: String) {
    }

    /**
     * The page is "home" only on the home page; "lifestyle" and every other page send "". The body
     * is a one-element array such as [{"page":"home","module":"M1"}]. A null moduleID leaves no
     * "module" key, because org.json removes a key whose put value is null. The result returns
     * through onSuccess with id 12, without a progress indicator.
     */
    private fun pinCallAPI() {

        val mCurrentPage = if (aSharedViewModel?.currentPage == "home") {
            "home"
        } else if (aSharedViewModel?.currentPage == "lifestyle") {
            ""
        } else {
            ""
        }
        val array = JSONArray()
        val jsonObject = JSONObject()
        jsonObject.put("page", mCurrentPage)
        jsonObject.put("module", customPinningObject?.moduleID)
        array.put(jsonObject)
        val apiService = ApiService(mContext, this)
        apiService.disableProgress()
        apiService.initRequest(
            mPinRId,
            "pinning",
            array.toString(),
            CommonObject::class.java,
            ""

        )

    }

    /**
     * Builds the same body as pinCallAPI but sends "unpinning" with id 13.
     */
    private fun unPinCallAPI() {

        val mCurrentPage = if (aSharedViewModel?.currentPage == "home") {
            "home"
        } else if (aSharedViewModel?.currentPage == "lifestyle") {
            ""
        } else {
            ""
        }

        val array = JSONArray()
        val jsonObject = JSONObject()
        jsonObject.put("page", mCurrentPage)
        jsonObject.put("module", customPinningObject?.moduleID)

        array.put(jsonObject)
        val apiService = ApiService(mContext, this)
        apiService.disableProgress()
        apiService.initRequest(
            mUnPinRId,
            "unpinning",
            array.toString(),
            CommonObject::class.java,
            ""

        )

    }


    // Slides the unpinned card down and re-inserts it before the first child whose id exceeds positionId
    private fun unPinnAnimation() {

        // Cleared before the post, so a second refresh that arrives before the post runs does not
        // queue another move.
        isAnimat=false
        Handler(Looper.getMainLooper()).post {
            llContainer?.let { container ->
                childView?.let {childView->
                    val children = container.children.toList()
                    // Example: child ids [1, 2, 5, 7] with positionId 4 give posCont 2. If no id
                    // is greater, posCont falls back to the last index.
                    val getPos = children.indexOfFirst { it.id==childView.id }
                    var posCont = children.indexOfFirst { it.id > positionId }
                    if (posCont==-1){
                        posCont = container.childCount-1
                    }
                    // Skips the move when the card already sits just before the target: index 2
                    // with target 3 on home, index 0 with target 1 elsewhere.
                    if(aSharedViewModel?.currentPage == "home"){
                        if (getPos==2 && posCont==3){
                            return@post
                        }
                    }else if (getPos==0 && posCont==1){
                        return@post
                    }
                    // Over 1000 ms the card shrinks to 0.8 and slides down by its own height; the
                    // raised elevation draws it above its siblings while it moves.
                    val scaleX = ObjectAnimator.ofFloat(childView, "scaleX", 1f, 0.8f)
                    val scaleY = ObjectAnimator.ofFloat(childView, "scaleY", 1f, 0.8f)
                    val height = childView.height
                    childView.setElevation(10f)
                    val moveY = ObjectAnimator.ofFloat(childView, "translationY", 0f, height.toFloat())
                    // Set up the AnimatorSet
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(scaleX, scaleY, moveY)
                    animatorSet.duration = 1000
                    animatorSet.start()
                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                                container.removeView(childView)
                                container.requestFocus()
                                // children is a snapshot taken before the removal, so indexes past
                                // the card shift down by one. Example: with four children, getPos
                                // 1 and posCont 3 pointing at a child with a greater id, the card
                                // is inserted at 2, just before that child. If that child's id is
                                // not greater, index 3 puts the card last.
                                container.addView(childView, if (getPos in 0 until posCont && children[posCont].id > positionId) posCont - 1 else posCont)
                                // Scale returns to 1 over 500 ms. The 0-to-0 translation drops the
                                // downward offset at once, because the card now sits in its new
                                // slot.
                                val scaleX = ObjectAnimator.ofFloat(childView, "scaleX", 0.8f, 1f)
                                val scaleY = ObjectAnimator.ofFloat(childView, "scaleY", 0.8f, 1f)
                                val moveY = ObjectAnimator.ofFloat(childView, "translationY", 0f, 0f)
                                // Set up the AnimatorSet
                                val animatorSet = AnimatorSet()
                                animatorSet.playTogether(scaleX, scaleY, moveY)
                                animatorSet.duration = 500
                                animatorSet.start()


                        }

                    })
                }
            }


        }

    }

    // Moves the pinned card to the top slot of the page and animates it in
    private fun animateChildView() {
        // The target index is 2 on the home page and 0 elsewhere. If the card is already there,
        // the method returns without moving it.
        childView?.let { childView ->
            llContainer?.let { view ->
                val getPostion =
                    (llContainer as? ViewGroup)?.children?.toList()?.indexOfFirst { it.id==childView.id }
                val currentChildCount =
                    if (aSharedViewModel?.currentPage == "home") 2 else {0 }
                if (getPostion==currentChildCount){
                    return
                }
                // addView needs the index to be no larger than the remaining child count, so on
                // home the container must keep at least two other children.
                view.removeView(childView)
                view.addView(
                    childView,
                    if (aSharedViewModel?.currentPage == "home") 2 else {0 }
                )

                // The nested posts push the animation to later main-thread turns, after the
                // re-insertion. The card then starts one own height lower at 0.8 scale and grows
                // into place over 1000 ms.
                view.post {
                    Handler(Looper.getMainLooper()).post {
                        view.requestFocus()
                        val scaleX1 = ObjectAnimator.ofFloat(childView, "scaleX", 0.8f, 1f)
                        val scaleY1 = ObjectAnimator.ofFloat(childView, "scaleY", 0.8f, 1f)
                        val height = view.height
                        val moveY = ObjectAnimator.ofFloat(
                            childView,
                            "translationY",
                            childView.height.toFloat(), 0f
                        )
                        val animatorSet1 = AnimatorSet()
                        animatorSet1.playTogether(scaleX1, scaleY1, moveY)
                        animatorSet1.duration = 1000
                        animatorSet1.start()
                        // Cleared only once the move animation has started, so later refreshes
                        // from the observer leave the card where it is.
                        isAnimat = false
                    }

                }


            }
        }

    }
}
