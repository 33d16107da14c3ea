/*
 * Static helpers that open the app's dialogs on a BaseActivity's supportFragmentManager. Most
 * helpers follow one path: pack arguments into a Bundle under string keys such as "dialogObject"
 * and "requestId", create the dialog through its newInstance factory, attach a listener and an
 * optional payload through setters, and call show with a tag, usually the dialog class name. Most
 * helpers wrap this in a try block that sends any exception to TraceUtils.logException and returns
 * without showing anything. A few helpers build a ListDialogObject and then call showListDialog.
 * Only showBottomMessageDialogReturn hands the created dialog back to its caller.
 */
package com.selvifen.utils

import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi

import com.selvifen.base.BaseActivity
import com.selvifen.common.ActivityResultHandler
import com.selvifen.controls.CustomDatePickerDialog
import com.selvifen.controls.CustomQRISPayment
import com.selvifen.customcalander.CalendarUtils
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.datamodels.KeyValueData
import com.selvifen.datamodels.PackagesList
import com.selvifen.dialogs.AddNumberDialog
import com.selvifen.dialogs.AdvancePaymentDialog
import com.selvifen.dialogs.BaseBottomDialog
import com.selvifen.dialogs.BimaBottomCommonDialog
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.dialogs.BottomTokenisationDialog
import com.selvifen.dialogs.BuyFilterDialog
import com.selvifen.dialogs.BuySearchFilterDialog
import com.selvifen.dialogs.CSATDialog
import com.selvifen.dialogs.CalendarDialog
import com.selvifen.dialogs.ChangeLanguageDialog
import com.selvifen.dialogs.ChangeThemeDialog
import com.selvifen.dialogs.ChooseNumberDialog
import com.selvifen.dialogs.ConditionalListDialog
import com.selvifen.dialogs.ContactDialog
import com.selvifen.dialogs.CsatBimaLaterPopup
import com.selvifen.dialogs.EmailTimerDialog
import com.selvifen.dialogs.FilterDialog
import com.selvifen.dialogs.HowToPayListDialog
import com.selvifen.dialogs.IMPoinRedeemPointDialog
import com.selvifen.dialogs.InAppPopup
import com.selvifen.dialogs.InaccessibleDialog
import com.selvifen.dialogs.InboxFilterDialog
import com.selvifen.dialogs.JoinIMPoinDialog
import com.selvifen.dialogs.KiosFilterDialog
import com.selvifen.dialogs.LevelUpDownDialog
import com.selvifen.dialogs.ListDialog
import com.selvifen.dialogs.ListSelectOptionsDialog
import com.selvifen.dialogs.LongDescDialog
import com.selvifen.dialogs.MissionDialog
import com.selvifen.dialogs.MultiLineDialog
import com.selvifen.dialogs.MyIm3ListDialog
import com.selvifen.dialogs.NotGoodFeedbackDialog
import com.selvifen.dialogs.PINPUKDialog
import com.selvifen.dialogs.PackageDetailsDialog
import com.selvifen.dialogs.PackageRemovalDialog
import com.selvifen.dialogs.PaymentWarningDialog
import com.selvifen.dialogs.PinSectionCommonDialog
import com.selvifen.dialogs.ProcessingDialog
import com.selvifen.dialogs.ProductListFilterDialog
import com.selvifen.dialogs.PromoLongDescDialog
import com.selvifen.dialogs.PurchaseConfirmationDialog
import com.selvifen.dialogs.QrisPurchaseSummaryDialog
import com.selvifen.dialogs.RatingDialog
import com.selvifen.dialogs.SIMContactDialog
import com.selvifen.dialogs.ScanToPayDialog
import com.selvifen.dialogs.SecurityQuestionDialog
import com.selvifen.dialogs.SendEmailDialog
import com.selvifen.dialogs.SimInformationDialog
import com.selvifen.dialogs.TeBusDialog
import com.selvifen.dialogs.TransactionSimulationDialog
import com.selvifen.dialogs.UpgradeDowngradeDialog
import com.selvifen.dialogs.VoLTE4GDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.BottomWifiDialog
import com.selvifen.dialogs.model.CSATObject
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.GuestListDialogObject
import com.selvifen.dialogs.model.InAppPopupData
import com.selvifen.dialogs.model.InaccessibleObject
import com.selvifen.dialogs.model.LevelUpDownDialogObject
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.dialogs.model.PINPUKDialogObject
import com.selvifen.dialogs.model.PaymentWarningObject
import com.selvifen.dialogs.model.ProcessingDialogObject
import com.selvifen.dialogs.model.ProfileEmailDialogObject
import com.selvifen.dialogs.model.ScanToPayRequestObject
import com.selvifen.dialogs.model.VoLTEDialogObject
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.account.model.UserCategoryData
import com.selvifen.modules.advancepayment.model.DashboardDetailData
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.myim3.model.Modules
import com.selvifen.modules.payment.model.PromoDetails
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.model.STEPS
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.Product
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.modules.rewards.impoin.model.WelcomeIMPoinData
import com.selvifen.modules.siminformation.model.CustomerProfileData
import com.selvifen.modules.siminformation.model.GenericError
import com.selvifen.uitemplates.callbacks.IDialogEvent
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.viewmodels.GlobalViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R

import java.util.ArrayList
import java.util.Date

/**
 * Dialog Utils
 */
object DialogUtils {

    /**
     * set Promo Long Desc
     */
    fun showPromoLongDesc(mActivity: BaseActivity, aPromoDetails: PromoDetails, mLanguageId:String) {
        // The promo details travel as a Parcelable under "dialogObject" and the language id as a
        // String under "language"; nothing else is set, so this dialog gets no listener from this
        // helper.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aPromoDetails)
            bundle.putString("language", mLanguageId)
            val mDialog: BaseBottomDialog = PromoLongDescDialog.newInstance(bundle)
            // The tag comes from the runtime class. The variable is typed as BaseBottomDialog, but
            // the tag is still PromoLongDescDialog's class name.
            mDialog.show(mActivity.supportFragmentManager, mDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            // Failures are only logged. The caller gets no return value or callback telling it the
            // dialog did not appear.
            TraceUtils.logException(e)
        }
    }

    /**
     * set Payment Warning Dialog
     */
    fun showPaymentWarningDialog(mActivity: BaseActivity, aPaymentWarningObject: PaymentWarningObject,mCallbacks: IDialogCallbacks?) {
        // The warning object goes in the bundle, and the listener is attached by a setter before
        // show. A null mCallbacks is passed on unchanged, so the dialog is shown with no listener.
        try{
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aPaymentWarningObject)
            val mDialog = PaymentWarningDialog.newInstance(bundle)
            mDialog.setIDialogListener(mCallbacks)
            mDialog.show(mActivity.supportFragmentManager, PaymentWarningDialog::class.java.name)
        }catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Set Bottom Common Dialog Message  */
    fun showBottomMessageDialog(mActivity: BaseActivity, aCommonDialogObject: CommonDialogObject,
                                mCallbacks: IDialogCallbacks?, mObject: Any?,dialog:BottomCommonDialog?=null
    ) {
        // There are two paths. When the caller passes an existing BottomCommonDialog, that
        // instance is shown again with the new listener and payload. Otherwise a fresh dialog is
        // built from aCommonDialogObject.
        try {
            // On the reuse path aCommonDialogObject is never read. The reused dialog shows
            // whatever content it already holds.
            if(dialog != null){
                dialog.setIDialogListener(mCallbacks)
                // The payload setter runs only for a non-null mObject. Passing null leaves any
                // earlier payload on a reused instance in place.
                mObject?.let { dialog.setObject(it) }
                // A reused instance is shown under DialogUtils' class name as its tag, while a new
                // one below uses BottomCommonDialog's name. A lookup by tag therefore finds only
                // dialogs from the matching path.
                dialog.show(mActivity.supportFragmentManager, this@DialogUtils::class.java.name)
            }else {

                val bundle = Bundle()
                bundle.putParcelable("dialogObject", aCommonDialogObject)
                // This local dialog shadows the null parameter of the same name. From here on,
                // dialog means the newly created instance.
                val dialog = BottomCommonDialog.newInstance(bundle)
                dialog.setIDialogListener(mCallbacks)
                mObject?.let { dialog.setObject(it) }
                dialog.show(mActivity.supportFragmentManager, BottomCommonDialog::class.java.name)
            }
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Set Bottom Common Dialog Message  */
    fun showBottomMessageDialogReturn(mActivity: BaseActivity, aCommonDialogObject: CommonDialogObject,
                                      mCallbacks: IDialogCallbacks?, mObject: Any?): BottomCommonDialog? {
        // This variant builds and shows a new BottomCommonDialog exactly like the fresh-instance
        // path of showBottomMessageDialog. It also returns the instance, so the caller can keep
        // it, for example to pass back later as that method's dialog argument.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            val dialog = BottomCommonDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, BottomCommonDialog::class.java.name)
            // The instance is returned only after show has been called without throwing.
            return dialog
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
        // Reached only when an exception was caught and logged. A null result means no dialog was
        // shown.
        return null
    }

    /** Show Bottom Wifi Dialog  */
    fun showBottomWifiDialog(mActivity: BaseActivity, aCommonDialogObject: CommonDialogObject,
                                mCallbacks: IDialogCallbacks?, mObject: Any?,dialog:BottomWifiDialog?=null
    ) {
        // This has the same reuse-or-create logic as showBottomMessageDialog, applied to
        // BottomWifiDialog. A reused instance ignores aCommonDialogObject and is shown under
        // DialogUtils' class name as its tag.
        try {
            if(dialog != null){
                dialog.setIDialogListener(mCallbacks)
                mObject?.let { dialog.setObject(it) }
                dialog.show(mActivity.supportFragmentManager, this@DialogUtils::class.java.name)
            }else {

                val bundle = Bundle()
                bundle.putParcelable("dialogObject", aCommonDialogObject)
                // The fresh path bundles aCommonDialogObject under "dialogObject" and shows the
                // dialog under BottomWifiDialog's class name as its tag.
                val dialog = BottomWifiDialog.newInstance(bundle)
                dialog.setIDialogListener(mCallbacks)
                mObject?.let { dialog.setObject(it) }
                dialog.show(mActivity.supportFragmentManager, BottomWifiDialog::class.java.name)
            }
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Set Bima Bottom Common Dialog Message  */
    fun showBimaBottomMessageDialog(mActivity: BaseActivity, aCommonDialogObject: CommonDialogObject,
                                    mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This follows the common single-object pattern with BimaBottomCommonDialog: content in
        // the bundle, listener and optional payload through setters, then show.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            val dialog = BimaBottomCommonDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, BimaBottomCommonDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Set Show Advanced Payment Dialog  */
    fun showAdvancePaymentDialog(mActivity: BaseActivity, aCommonDialogObject: CommonDialogObject,
                                 mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This is the same pattern for AdvancePaymentDialog. The CommonDialogObject is the only
        // bundled value, and mObject is attached only when non-null.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            val dialog = AdvancePaymentDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, AdvancePaymentDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Set IM Poin Redeem Points Popup
     */
    fun showIMPoinRedeemPointDialog(mActivity: BaseActivity, product: Product?, requestId:Int, mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // Unlike most helpers, the content goes under the key "productObject", not "dialogObject".
        // The product may be null and is bundled as it is, next to the caller's requestId.
        try {
            val bundle = Bundle()
            bundle.putParcelable("productObject", product)
            bundle.putInt("requestId", requestId)
            val dialog = IMPoinRedeemPointDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, IMPoinRedeemPointDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Set Profile Email Verification In Progress Popup
     */
    fun showBottomProfileEmailVerificationDialog(mActivity: BaseActivity, aCommonDialogObject: ProfileEmailDialogObject,
                                                 mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // The email dialog takes a ProfileEmailDialogObject under the shared "dialogObject" key,
        // followed by the usual listener and optional payload.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            val dialog = EmailTimerDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, EmailTimerDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Show CSAT Survey Dialog
     */
    fun showCSATSurveyDialog(mActivity: BaseActivity, csatObject: CSATObject,mCSATInboxDRId:Int,
                             maxLength:Int,mCallbacks: IDialogCallbacks?){
        // Only the two ints, mCSATInboxDRId and maxLength, travel in the bundle. The survey
        // content itself is handed over through setObject on the created instance.
        try {
            val bundle = Bundle()
            bundle.putInt("mCSATInboxDRId", mCSATInboxDRId)
            bundle.putInt("maxLength", maxLength)
            val dialog = CSATDialog.newInstance(bundle)
            // Here setObject receives the CSATObject directly, with no null check, because the
            // parameter type is non-null. It is called before the listener is attached.
            dialog.setObject(csatObject)
            dialog.setIDialogListener(mCallbacks)
            dialog.show(mActivity.supportFragmentManager, CSATDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    /**
     * Show CSAT Rating Dialog
     */
    fun showCSATRatingDialog(mActivity: BaseActivity,csatObject: CSATObject){
        // The rating dialog gets an empty Bundle and its CSATObject through a setter. No listener
        // is attached, so this helper wires no callbacks to the caller.
        try {
            val dialog =RatingDialog.newInstance(Bundle())
            dialog.setObject(csatObject)
            dialog.show(mActivity.supportFragmentManager, RatingDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    /** Set My IM3 List Common Dialog Message  */
    fun showMyIm3ListDialog(mActivity: BaseActivity, aListDialogObject: ListDialogObject,
                            mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This is the list variant of the common pattern. The ListDialogObject is bundled under
        // "dialogObject" for MyIm3ListDialog.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aListDialogObject)
            val dialog = MyIm3ListDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, MyIm3ListDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * show Te Bus List Dialog, only when the promo has a transaction id
     * **/
    fun showTeBusDialog(mActivity: BaseActivity, teBusPromo: TebusPromo,from:Int, mCallbacks: IDialogCallbacks?){
        // The dialog is built only when the promo carries a transid. Otherwise the method returns
        // silently, with nothing shown and nothing logged.
        try {
            if(teBusPromo.transid != null){
                // The dialog gets an empty Bundle. Everything it needs, namely the listener, the
                // promo and the from value, is set through setters before show.
                val dialog =TeBusDialog.newInstance(Bundle())
                dialog.setIDialogListener(mCallbacks)
                dialog.setObject(teBusPromo)
                // The from value is passed straight to setIsFrom without any check of its range.
                dialog.setIsFrom(from)
                dialog.show(mActivity.supportFragmentManager, TeBusDialog::class.java.name)
            }
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    /**
     *  Show Conditional List Dialog
     */
    fun showConditionalListDialog(mActivity: BaseActivity, aListDialogObject: GuestListDialogObject,
                                  mCallbacks: IDialogCallbacks?, aSharedViewModel: SharedViewModel,
                                  onItemClickListener: OnItemClickListener,aLanguage:String,isBima:Boolean,
                                  aDialogEventCallbacks: IDialogEvent) {
        // The list object, language and isBima flag travel in the bundle. Four separate
        // collaborators are attached by setters before show: the dialog callbacks, the item-click
        // listener, the dialog-event listener and the SharedViewModel.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aListDialogObject)
            bundle.putString("language", aLanguage)
            bundle.putBoolean("isBima", isBima)
            val dialog = ConditionalListDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            dialog.setOnItemClickListener(onItemClickListener)
            dialog.setDialogEventListener(aDialogEventCallbacks)
            dialog.setSharedViewModel(aSharedViewModel)
            dialog.show(mActivity.supportFragmentManager, ConditionalListDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  set List Dialog
     */
    fun showListDialog(mActivity: BaseActivity, aListDialogObject: ListDialogObject,
                       mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This is the shared entry point for plain list sheets. The three option-list builders
        // below fill a ListDialogObject and end here with a null payload.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aListDialogObject)
            val dialog = ListDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, ListDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  Set Calendar dialog
     */
    fun showCalendarDialog(mActivity: BaseActivity, aTitle:String, requestId:Int, minimumDate:Int,
                           callbacks: IDialogCallbacks?,mObject: Any?){
        // Title, requestId and minimumDate are bundled as they are. The minimumDate int is not
        // checked or converted here.
        try {
            val bundle = Bundle()
            bundle.putString("title", aTitle)
            bundle.putInt("requestId", requestId)
            bundle.putInt("minimumDate", minimumDate)
            val dialog = CalendarDialog.newInstance(bundle)
            dialog.setIDialogListener(callbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, CalendarDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  Show PIN/PUK Dialog
     */
    fun showPinPUKDialog(mActivity: BaseActivity, aPINPUKDialogObject: PINPUKDialogObject) {
        // Only the PIN/PUK object is bundled. No listener or payload is attached, and the tag
        // comes from the runtime class, PINPUKDialog.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aPINPUKDialogObject)
            val dialog: BaseBottomDialog = PINPUKDialog.newInstance(bundle)
            dialog.show(mActivity.supportFragmentManager, dialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  Show VoLTE Dialog
     */
    fun showVoLTEDialog(mActivity: BaseActivity, aVoLTEDialogObject: VoLTEDialogObject,
                        mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This is the common single-object pattern for VoLTE4GDialog, with the VoLTEDialogObject
        // under "dialogObject".
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aVoLTEDialogObject)
            val dialog = VoLTE4GDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, VoLTE4GDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * The listener parameter is non-null here, so the dialog always receives one. The bundle
     * passed to newInstance is empty.
     */
    fun showBottomBadFeedbackDialog(mActivity: BaseActivity, mCallbacks: IDialogCallbacks) {
        try {
            val dialog = NotGoodFeedbackDialog.newInstance(Bundle())
            dialog.setIDialogListener(mCallbacks)
            dialog.show(mActivity.supportFragmentManager, NotGoodFeedbackDialog::class.java.name)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }


    /**
     * RequiresApi marks this helper for API level TIRAMISU and above. Callers on older devices
     * must guard the call with an SDK check to satisfy lint.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showAddNumberPopup(mActivity: BaseActivity, requestId: Int, mCallback: ActivityResultHandler<Array<String>, Map<String, Boolean>>?,
                           mCallbacks: IDialogCallbacks) {
        try {
            val bundle = Bundle()
            bundle.putInt("requestId", requestId)
            val dialog = AddNumberDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            // The ActivityResultHandler, whose input is an array of Strings and whose result maps
            // Strings to Booleans, is handed to the dialog through setCallbackForGetContact. It
            // may be null.
            dialog.setCallbackForGetContact(mCallback)
            dialog.show(mActivity.supportFragmentManager, AddNumberDialog::class.java.name)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * This overload has the same API level requirement. It adds a preselected contact to the
     * bundle.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showAddNumberPopup(mActivity: BaseActivity, requestId: Int, selectedContactModel:ContactDetails?,
                           mCallback: ActivityResultHandler<Array<String>, Map<String, Boolean>>?,
                           mCallbacks: IDialogCallbacks) {
        try {
            val bundle = Bundle()
            bundle.putInt("requestId", requestId)
            // The name and number keys are written only for a non-null contact. Without one, the
            // bundle holds just "requestId", exactly as in the overload above.
            if (selectedContactModel != null) {
                bundle.putString("selectedName", selectedContactModel.name)
                bundle.putString("selectedNumber", selectedContactModel.phone)
            }
            val dialog = AddNumberDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            dialog.setCallbackForGetContact(mCallback)
            dialog.show(mActivity.supportFragmentManager, AddNumberDialog::class.java.name)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showSIMContactDialog(mActivity: BaseActivity, requestId: Int,
                           mCallbacks: IDialogCallbacks, mGenericError: GenericError
    ) {
        // The GenericError goes under "dialogObject" next to the requestId. The listener is
        // non-null by type.
        try {
            val bundle = Bundle()
            bundle.putInt("requestId", requestId)
            bundle.putParcelable("dialogObject", mGenericError)
            val dialog = SIMContactDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            dialog.show(mActivity.supportFragmentManager, SIMContactDialog::class.java.name)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
    /**
     *  Inbox Filter Dialog
     */

    fun showInboxFilterDialog(mActivity: BaseActivity, filterData: List<FilterData>,
                        selectedFilterItemModel: List<SelectedFilterItem>, mCallbacks: InboxFilterDialog.FilterDialogCallBack?, aObject: Any?){

        // filterData and selectedFilterItemModel must both be java.util.ArrayList instances at run
        // time. For example, a list from mutableListOf or arrayListOf passes, but one from listOf
        // or emptyList fails the cast. The ClassCastException is then logged and no dialog is
        // shown. Unlike the other filter helpers, a null selection is not accepted here.
        try {
            val bundle = Bundle()
            bundle.putParcelableArrayList("filterData", filterData as ArrayList<FilterData>)
            bundle.putParcelableArrayList("selectedFilter", selectedFilterItemModel as ArrayList<SelectedFilterItem>)
            val dialog = InboxFilterDialog.newInstance(bundle)
            aObject?.let { dialog.setObject(it) }
            // The tag comes from the runtime class. The callback is attached only after show has
            // been called, on the same instance.
            dialog.show(mActivity.supportFragmentManager, dialog::class.java.name)
            dialog.setFilterDialogCallBack(mCallbacks)

        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  set FilterDialog with FilterDialogCallBack
     */

    fun showFilterDialog(mActivity: BaseActivity, filterData: List<FilterData>, searchKeyword: String,
                         selectedFilterItemModel: List<SelectedFilterItem>?, aCallbacks: FilterDialog.FilterDialogCallBack, aObject: Any?, fromSearch: Boolean){

        try {
            val bundle = Bundle()
            // Same rule as the inbox filter: filterData and a non-null selectedFilterItemModel must
            // be real ArrayList instances; a null selection is sent as an empty list. Any other List
            // type throws here and the dialog is not shown.
            bundle.putParcelableArrayList("filterData", filterData as ArrayList<FilterData>)
            bundle.putParcelableArrayList("selectedFilter", (selectedFilterItemModel ?: ArrayList()) as ArrayList<SelectedFilterItem>)
            // The keyword and fromSearch flag are bundled alongside the two lists. They are passed
            // as they are, so an empty keyword is stored as an empty string.
            bundle.putString("searchKeyword", searchKeyword)
            bundle.putBoolean("fromSearch", fromSearch)
            val dialog = FilterDialog.newInstance(bundle)
            aObject?.let { dialog.setObject(it) }
            // As in the inbox filter, show is called before setFilterDialogCallBack, and both
            // calls target the same dialog instance.
            dialog.show(mActivity.supportFragmentManager, dialog::class.java.name)
            dialog.setFilterDialogCallBack(aCallbacks)

        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showMissionAndRankProgressLevelPopup(mActivity: BaseActivity, levelUpDownDialogObject: LevelUpDownDialogObject,
                                             mCallbacks: IDialogCallbacks){
        // The level popup takes its object through the bundle and a non-null listener through a
        // setter.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", levelUpDownDialogObject)
            val dialog = LevelUpDownDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            dialog.show(mActivity.supportFragmentManager, LevelUpDownDialog::class.java.name)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showContactListDialog(mActivity: BaseActivity, aContactListDialogObject: ContactListDialogObject,
                                     mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // ContactDialog gets the ContactListDialogObject under "dialogObject", with the optional
        // payload set only when non-null.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aContactListDialogObject)
            val dialog = ContactDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, ContactDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showInaccessibleDialog(aActivity: BaseActivity, requestId: Int, aCommonDialogObject: InaccessibleObject?,
                               mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // The object here is stored under "inaccessibleObject" and may be null, in which case a
        // null Parcelable is bundled. The requestId travels alongside it.
        try {
            val bundle = Bundle()
            bundle.putParcelable("inaccessibleObject", aCommonDialogObject)
            bundle.putInt("requestId", requestId)
            val dialog = InaccessibleDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(aActivity.supportFragmentManager, InaccessibleDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showChangeLanguagePopUp(aActivity: BaseActivity, selectedLang:String,
                                mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // The currently selected language string is bundled under "selectedLang" for
        // ChangeLanguageDialog.
        try {
            val bundle = Bundle()
            bundle.putString("selectedLang", selectedLang)
            val dialog = ChangeLanguageDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(aActivity.supportFragmentManager, ChangeLanguageDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    fun applicationThemePopUp(aActivity: BaseActivity, selectedTheme: String,
                              mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This works like the language popup, with the selected theme under "selectedTheme" for
        // ChangeThemeDialog.
        try {
            val bundle = Bundle()
            bundle.putString("selectedTheme", selectedTheme)
            val dialog = ChangeThemeDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(aActivity.supportFragmentManager, ChangeThemeDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showImageSelectionOptionsDialog(aActivity: BaseActivity, requestId:Int,
                                        mCallbacks: IDialogCallbacks?) {
        // This method has no try block of its own. An exception while building the items, such as
        // a missing string resource, reaches the caller, while failures inside showListDialog are
        // logged there.
        val arraylist = ArrayList<DialogListItem>()

        val cameraObject = DialogListItem()
        // Item ids are how the chosen row is identified: 500 marks the camera row and 501 the
        // gallery row. showImageAndFileOptionDialog reuses 500 for the camera row but uses 502 for
        // its file row.
        cameraObject.aId = 500
        cameraObject.aImage = R.drawable.ic_image_camera
        cameraObject.aText = aActivity.resources.getString(R.string.take_photo_using_camera)
        arraylist.add(cameraObject)

        val galleryObject = DialogListItem()
        galleryObject.aId = 501
        galleryObject.aImage = R.drawable.ic_image_gallery
        galleryObject.aText = aActivity.resources.getString(R.string.pick_from_gallery)
        arraylist.add(galleryObject)

        val aListDialogObject = ListDialogObject()
        aListDialogObject.aRequestId = requestId
        // The sheet is marked as closable and titled from a string resource. The caller's
        // requestId is copied into the list object instead of into a separate bundle key.
        aListDialogObject.isCloseRequired = true
        aListDialogObject.aTitle = aActivity.resources.getString(R.string.change_profile_picture)
        aListDialogObject.aItems = arraylist

        // The list object is handed to showListDialog with a null payload, so no setObject call
        // happens.
        showListDialog(aActivity, aListDialogObject, mCallbacks, null)
    }

    fun showInboxDeleteSelectionOptionDialog(aActivity: BaseActivity, requestId:Int,
                                        callbacks: IDialogCallbacks?) {
        // The list always ends up with two rows. The first depends on AppUtils.isBima(), and the
        // delete-all row follows it.
        val arraylist = ArrayList<DialogListItem>()
        // When isBima() is true, the first row has id 9999 with the mark-all-read text. Otherwise
        // it has id 8888 with the sntd text and the delete icon. For example, in the non-Bima case
        // the ids are 8888 then 7777.
        if (AppUtils.isBima()) {
            val sntd = DialogListItem()
            sntd.aId = 9999
            sntd.aImage = R.drawable.ic_read_all_notification
            sntd.aText = aActivity.resources.getString(R.string.mark_all_read)
            arraylist.add(sntd)
        } else {
            val sntd = DialogListItem()
            sntd.aId = 8888
            sntd.aImage = R.drawable.ic_inbox_notification_delete
            sntd.aText = aActivity.resources.getString(R.string.sntd)
            arraylist.add(sntd)
        }

        val deAllNotification = DialogListItem()
        // The delete-all row always has id 7777, whatever isBima() returns.
        deAllNotification.aId = 7777
        deAllNotification.aImage = R.drawable.ic_inbox_notification_delete
        deAllNotification.aText = aActivity.resources.getString(R.string.deleteAllNotification)
        arraylist.add(deAllNotification)

        val aListDialogObject = ListDialogObject()
        aListDialogObject.aRequestId = requestId
        aListDialogObject.isCloseRequired = true
        aListDialogObject.aTitle = aActivity.resources.getString(R.string.noti_options)
        aListDialogObject.aItems = arraylist

        // As with the other builders, exceptions from building the rows are not caught here. Only
        // the showListDialog call itself is protected.
        showListDialog(aActivity, aListDialogObject, callbacks, null)
    }

    fun showImageAndFileOptionDialog(aActivity: BaseActivity, requestId:Int,
                                        callbacks: IDialogCallbacks?) {
        val arraylist = ArrayList<DialogListItem>()

        val cameraObject = DialogListItem()
        // The camera row keeps the same id, 500, as in showImageSelectionOptionsDialog, so one
        // handler can treat both sheets' camera choice alike.
        cameraObject.aId = 500
        cameraObject.aImage = R.drawable.ic_image_camera
        cameraObject.aText = aActivity.resources.getString(R.string.take_photo_using_camera)
        arraylist.add(cameraObject)

        val galleryObject = DialogListItem()
        // The second row reuses the gallery icon but has id 502 and the choose-file text. A shared
        // handler can therefore tell it apart from the gallery row, which has id 501.
        galleryObject.aId = 502
        galleryObject.aImage = R.drawable.ic_image_gallery
        galleryObject.aText = aActivity.resources.getString(R.string.choose_file)
        arraylist.add(galleryObject)

        val aListDialogObject = ListDialogObject()
        aListDialogObject.aRequestId = requestId
        aListDialogObject.isCloseRequired = true
        aListDialogObject.aTitle = aActivity.resources.getString(R.string.add_file)
        aListDialogObject.aItems = arraylist

        showListDialog(aActivity, aListDialogObject, callbacks, null)
    }

    fun showProgressingPopup(mActivity: BaseActivity, dialogObject: ProcessingDialogObject,
                             mCallbacks: IDialogCallbacks,dialog:ProcessingDialog?) {
        // This helper never creates a dialog. It only shows a caller-supplied ProcessingDialog,
        // and when dialog is null it does nothing. dialogObject is not read.
        try {
            if(dialog != null){
                dialog.setIDialogListener(mCallbacks)
                // The instance is shown under DialogUtils' class name as its tag, not
                // ProcessingDialog's.
                dialog.show(mActivity.supportFragmentManager, DialogUtils::class.java.name)
            }
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Show Other Number List Dialog
     */
    fun showNumberListDialog(requestId:Int, mActivity: BaseActivity, mCallbacks: IDialogCallbacks?, mNumOtherList:ArrayList<OtherNumberListItemData?>?,isLoggedInAsChild:Boolean,
                             aDialogEventCallbacks: IDialogEvent){
        try{
            // The dialog is created without a bundle. The request id, the child-login flag and
            // both listeners are all set on the instance before show.
            val mDialog=ChooseNumberDialog.newInstance()
            mDialog.setIDialogListener(mCallbacks)
            mDialog.setDialogEventListener(aDialogEventCallbacks)
            mDialog.setRequestId(requestId)
            mDialog.setUserLoggedInAsChild(isLoggedInAsChild)
            // The cast only narrows the static element type, from nullable items to non-null ones.
            // The same list, including any null entries, is passed through. A null list skips
            // setObject entirely.
            mNumOtherList?.let { mDialog.setObject(it as ArrayList<OtherNumberListItemData>) }
            mDialog.show(mActivity.supportFragmentManager, ChooseNumberDialog::class.java.name)
        }catch(e:Exception){
            TraceUtils.logException(e)
        }
    }
    /**
     * Show Upgrade Downgrade Package Dialog
     */
    fun showUpgradeDowngradeDialog(requestId:Int,aActivity: BaseActivity,aUserType:String,currentPack:CommercialPackage?,selectedPack:CommercialPackage?,
                                   mCallbacks: IDialogCallbacks){
        try{

            // UpgradeDowngradeDialog is configured only through setters. Both packages may be null
            // and are forwarded unchanged.
            val mDialog= UpgradeDowngradeDialog.newInstance()
            mDialog.setRequestId(requestId)
            // The activity itself is handed over as the dialog's context.
            mDialog.setContext(aActivity)
            mDialog.setUserType(aUserType)
            mDialog.setCurrentPack(currentPack)
            mDialog.setSelectedPack(selectedPack)
            mDialog.setIDialogListener(mCallbacks)
            mDialog.show(aActivity.supportFragmentManager, UpgradeDowngradeDialog::class.java.name)

        }catch(e:java.lang.Exception){
            TraceUtils.logException(e)
        }
    }
    /**
     * Show Transaction Simulation Dialog
     */
    fun showTransactionSimulationDialog(requestId:Int,mActivity: BaseActivity,dialogObject: ArrayList<KeyValueData>,
                                        description:String,mCallbacks: IDialogCallbacks){
        try{
            // The key-value rows and the description are passed together in one setObject call,
            // after the request id and before the listener.
            val mDialog= TransactionSimulationDialog.newInstance()
            mDialog.setRequestId(requestId)
            mDialog.setObject(dialogObject,description)
            mDialog.setIDialogListener(mCallbacks)
            mDialog.show(mActivity.supportFragmentManager, TransactionSimulationDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }
    /**
     * Show Security Question Dialog
     */
    fun showSecurityQuestionDialog(requestId:Int,mActivity: BaseActivity,dialogObject: ArrayList<KeyValueData>,
                                   mCallbacks: IDialogCallbacks){
        try {
            // Same setter-only style as the upgrade dialog, with request id, context, key-value
            // list and listener set in that order.
            val mDialog= SecurityQuestionDialog.newInstance()
            mDialog.setRequestId(requestId)
            // This dialog gets the activity's baseContext, the context the activity wraps, instead
            // of the activity itself as some other helpers pass.
            mDialog.setContext(mActivity.baseContext)
            mDialog.setDialogObject(dialogObject)
            mDialog.setIDialogListener(mCallbacks)
            mDialog.show(mActivity.supportFragmentManager, SecurityQuestionDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }
    /**
     * Show Send Email Dialog
     */
    fun showSendEmailDialog(requestId:Int,mActivity: BaseActivity,mCallbacks: IDialogCallbacks){
        try {
            // The email dialog needs only a request id and a non-null listener, both set before
            // show.
            val mDialog= SendEmailDialog.newInstance()
            mDialog.setRequestId(requestId)
            mDialog.setIDialogListener(mCallbacks)
            mDialog.show(mActivity.supportFragmentManager, SendEmailDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    /**
     * Show Package Removal dialog
     */
    fun showPackRemovalOrSubscribeDialog(requestId:Int,dialogObject:CommonDialogObject,isSubscription:Boolean,
                                         packageData:PackagesList,
                                         mActivity: BaseActivity, mCallbacks: IDialogCallbacks){
        try {
            // One dialog class serves both removal and subscription. The isSubscription flag
            // selects between them, and the package, the message object and the listener are set
            // through separate setters.
            val mDialog= PackageRemovalDialog.newInstance()
            mDialog.setRequestId(requestId)
            mDialog.setObject(packageData)
            mDialog.setIsSubscription(isSubscription)
            mDialog.setDialogObject(dialogObject)
            mDialog.setIDialogListener(mCallbacks)
            mDialog.show(mActivity.supportFragmentManager, PackageRemovalDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    /**
     *  Show SIM Info Dialog
     */
    fun showSimInformationDialog(requestId:Int,dialogObject:CustomerProfileData,objectData:UserCategoryData?,
                                 mActivity: BaseActivity, mCallbacks: IDialogCallbacks,simType:String?){
        try {
            // The SIM type goes straight to newInstance and may be null. objectData, which is also
            // nullable, goes through setObject, and the profile data through setDialogObject.
            val mDialog= SimInformationDialog.newInstance(simType)
            mDialog.setObject(objectData)
            mDialog.setDialogObject(dialogObject)
            mDialog.setIDialogListener(mCallbacks)
            mDialog.show(mActivity.supportFragmentManager, SimInformationDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    fun packageDetailsDialog(mActivity: BaseActivity, dialogObject: CommonDialogObject?,
                             mData: DashboardDetailData?,packsEndDate:String,mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This method has no try block, so any exception while building or showing the dialog
        // propagates to the caller. The dialog object and dashboard data may be null and are
        // bundled as they are.
        val bundle = Bundle()
        bundle.putParcelable("dialogObject", dialogObject)
        bundle.putParcelable("dashboardDetailData", mData)
        bundle.putString("packsEndDate", packsEndDate)
        val dialog = PackageDetailsDialog.newInstance(bundle)
        // In this method the payload is attached before the listener. The other bundled helpers
        // attach the listener first.
        mObject?.let { dialog.setObject(it) }
        dialog.setIDialogListener(mCallbacks)
        dialog.show(mActivity.supportFragmentManager, PackageDetailsDialog::class.java.name)
    }

    fun showKiosHistoryFilter(
        mActivity: BaseActivity,
        requestId:Int,
        mCallbacks: IDialogCallbacks?, `object`: ArrayList<KeyValueData>
    ) {
        // This method also has no try block. The key-value list, request id and listener are set
        // on the KiosFilterDialog instance, and errors reach the caller.
        val filter = KiosFilterDialog.newInstance()
        filter.setObject(`object`)
        filter.setRequestId(requestId)
        filter.setIDialogListener(mCallbacks)
        filter.show(mActivity.supportFragmentManager, KiosFilterDialog::class.java.name)
    }

    /**
     *  set Search FilterDialog with FilterDialogCallBack
     */
    fun showSearchFilterDialog(mActivity: BaseActivity, filterData: List<FilterData>,
                         selectedFilterItemModel: List<SelectedFilterItem>?, aCallbacks: BuyFilterDialog.FilterDialogCallBack,
                               aObject: Any?, fromSearch: Boolean){

        // Same cast rules as the other filter helpers. The fromSearch flag is bundled, but unlike
        // showFilterDialog no search keyword is bundled.
        try {
            val bundle = Bundle()
            // Both lists must be ArrayList instances (a null selection is sent as an empty list);
            // otherwise the cast throws, the exception is logged below and nothing is shown.
            bundle.putParcelableArrayList("filterData", filterData as ArrayList<FilterData>)
            bundle.putParcelableArrayList("selectedFilter", (selectedFilterItemModel ?: ArrayList()) as ArrayList<SelectedFilterItem>)
            bundle.putBoolean("fromSearch", fromSearch)
            val dialog = BuyFilterDialog.newInstance(bundle)
            // A non-null aObject only decides whether setObject runs. The value passed to
            // setObject is the filter list, not aObject.
            aObject?.let { dialog.setObject(filterData) }
            // As in the other filter helpers, the callback is set right after show on the same
            // instance.
            dialog.show(mActivity.supportFragmentManager, dialog::class.java.name)
            dialog.setFilterDialogCallBack(aCallbacks)

        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  Buy search FilterDialog with FilterDialogCallBack
     */
    fun showBuySearchFilterDialog(mActivity: BaseActivity, filterData: List<BuySearchFilterData>,
                         searchKeyword: String,selectedFilterItemModel: List<BuySelectedFilterItem>?,
                                  aCallbacks: BuySearchFilterDialog.FilterDialogCallBack,
                                  aObject: Any?, fromSearch: Boolean){

        // This is the buy-search counterpart of showFilterDialog, using the BuySearchFilterData
        // and BuySelectedFilterItem types and bundling both searchKeyword and fromSearch.
        try {
            val bundle = Bundle()
            // The cast requires ArrayList instances of BuySearchFilterData and
            // BuySelectedFilterItem (a null selection is sent as an empty list); any other List
            // throws here and the dialog is not shown.
            bundle.putParcelableArrayList("filterData", filterData as ArrayList<BuySearchFilterData>)
            bundle.putParcelableArrayList("selectedFilter", (selectedFilterItemModel ?: ArrayList()) as ArrayList<BuySelectedFilterItem>)
            bundle.putString("searchKeyword", searchKeyword)
            bundle.putBoolean("fromSearch", fromSearch)
            val dialog = BuySearchFilterDialog.newInstance(bundle)
            // As in showSearchFilterDialog, aObject acts only as a non-null switch. setObject
            // receives filterData.
            aObject?.let { dialog.setObject(filterData) }
            dialog.show(mActivity.supportFragmentManager, dialog::class.java.name)
            // The callback is assigned through the filterDialogCallBack property rather than a
            // setter method, after show has been called.
            dialog.filterDialogCallBack = aCallbacks

        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Show InAppPopup Dialog
     */
    fun showInAppPopupDialog(mActivity: BaseActivity, mInAppPopupData: ArrayList<InAppPopupData>,
                             mCallbacks: IDialogCallbacks?
    ) {
        // The popup list is already an ArrayList, so it is bundled directly under "inAppPopupList"
        // with no cast. The nullable listener is then attached.
        try {
            val bundle = Bundle()
            // The whole list goes to the single InAppPopup instance. This helper shows one popup,
            // not one per element.
            bundle.putParcelableArrayList("inAppPopupList", mInAppPopupData)
            val popupWindow = InAppPopup.newInstance(bundle)
            popupWindow.setIDialogListener(mCallbacks)
            popupWindow.show(
                mActivity.supportFragmentManager,
                InAppPopup::class.java.name
            )
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Show Caste later popup Dialog
     */
    fun showCasteLaterPopup(mActivity: BaseActivity, csatObject: CSATObject,mviewModel: GlobalViewModel){
        // The Bima CSAT follow-up popup is configured entirely through setters: the CSATObject,
        // the activity and the GlobalViewModel. The bundle passed to newInstance is empty.
        try {
            val csatLater = CsatBimaLaterPopup.newInstance(Bundle())
            csatLater.setObject(csatObject)
            // The activity reference is stored on the popup in addition to being used for the
            // fragment manager below.
            csatLater.setActivity(mActivity)
            csatLater.setViewModel(mviewModel)
            csatLater.show(mActivity.supportFragmentManager, CsatBimaLaterPopup::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }

    }

    fun showCustomDatePickerDialog(
        mActivity: BaseActivity,
        isDateOfBirth: Boolean,
        initialDate: Date?,
        listener: CustomDatePickerDialog.IOnDateSelected?,
    ) {
        try {
            // With a null initialDate, the one-argument picker built here is the one shown.
            var datePickerDialog = CustomDatePickerDialog(listener)
            if (initialDate != null) {
                // With a date present, the first picker is replaced. isDateOfBirth true, or
                // isValidInitialDate returning true, keeps initialDate. Otherwise
                // CalendarUtils.getPreviousValidDateOfBirth(initialDate) is used. For example,
                // isDateOfBirth false with a date that fails the check shows the derived date
                // instead.
                datePickerDialog = CustomDatePickerDialog(
                    listener,
                    isDateOfBirth,
                    if (isDateOfBirth || CalendarUtils.isValidInitialDate(initialDate)) initialDate
                    else CalendarUtils.getPreviousValidDateOfBirth(initialDate)
                )
            }
            // Either picker is shown under DialogUtils' class name as its tag.
            datePickerDialog.show(
                mActivity.supportFragmentManager,
                DialogUtils::class.java.name
            )
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showIMPoinJoinDialog (mActivity: BaseActivity, aCommonDialogObject: WelcomeIMPoinData,
                              requestId:Int,mCallbacks: IDialogCallbacks?, mObject: Any?){
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            // The welcome data is bundled. The request id is set through a setter, not in the
            // bundle, alongside the listener and the optional payload.
            val join = JoinIMPoinDialog.newInstance(bundle)
            join.setIDialogListener(mCallbacks)
            join.setRequestId(requestId)
            mObject?.let { join.setObject(it) }
            join.show(mActivity.supportFragmentManager, JoinIMPoinDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    fun showLongDescDialog(mActivity: BaseActivity,title:String,shortDesc:String,longDesc:Array<String>){
        try {
            // The long-description dialog takes its title, short text and array of
            // long-description lines through setters. No listener is attached.
            val dialog =LongDescDialog.newInstance()
            dialog.setTitle(title)
            dialog.setShortDesc(shortDesc)
            dialog.setLongDesc(longDesc)
            dialog.show(mActivity.supportFragmentManager, LongDescDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    fun showMissionDialog(mActivity: BaseActivity,requestId:Int,mCallbacks: IDialogCallbacks?){
        try {
            // MissionDialog needs only a nullable listener and a request id.
            val dialog = MissionDialog.newInstance()
            dialog.setIDialogListener(mCallbacks)
            dialog.setRequestId(requestId)
            dialog.show(mActivity.supportFragmentManager, MissionDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    fun showHowToPayDialog(mActivity: BaseActivity, aListDialogObject: ArrayList<STEPS>,
                           mCallback: IDialogCallbacks?, mObject: Any?) {
        try {
            // Only the list of STEPS is handed to the dialog before show. Neither mCallback nor
            // mObject is passed to it here.
            val dialog = HowToPayListDialog.newInstance()
            dialog.setDialogList(aListDialogObject)
            dialog.show(mActivity.supportFragmentManager, HowToPayListDialog::class.java.name)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showBottomPinMessageDialog(
        mActivity: BaseActivity,
        materialIntroView: MaterialIntroView?,
        dimbg: Boolean?,
        aCommonDialogObject: CommonDialogObject,
        bottomPinModuleList:List<Modules>?,
        mCallbacks: IDialogCallbacks?, mObject: Any?, isDummyPopup: Boolean = false
    ) {
        // This is the full form behind the short overload. The coach-mark view, the dimming flag,
        // the module list and the payload are each applied only when non-null, so their setters
        // are skipped for null arguments.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            val dialog = PinSectionCommonDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            materialIntroView?.let { dialog.setMaterialIntro(it) }
            dimbg?.let { dialog.setDimBg(it) }
            bottomPinModuleList?.let { dialog.setPinList(it) }
            mObject?.let { dialog.setObject(it) }
            // isDummyPopup is assigned on every call, so omitting it resets the instance's flag to
            // false.
            dialog.isDummyPopup = isDummyPopup
            dialog.show(mActivity.supportFragmentManager, PinSectionCommonDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Short form without coach-mark view and dimming: the pin sheet with its module list. */
    fun showBottomPinMessageDialog(
        mActivity: BaseActivity,
        aCommonDialogObject: CommonDialogObject,
        bottomPinModuleList: List<Modules>?,
        mCallbacks: IDialogCallbacks?, mObject: Any?
    ) = showBottomPinMessageDialog(
        mActivity, null, null, aCommonDialogObject, bottomPinModuleList, mCallbacks, mObject
    )

    /**
     * This uses the same PinSectionCommonDialog as the pin-message helpers, but only the content,
     * listener and optional payload are set. The coach-mark view, dimming flag and module list
     * setters are never called.
     */
    fun showBottomPinListDialog(
        mActivity: BaseActivity,
        aCommonDialogObject: CommonDialogObject,
        mCallbacks: IDialogCallbacks?, mObject: Any?
    ) {
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            val dialog = PinSectionCommonDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, PinSectionCommonDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  Set Bottom Dialog List Select Options Dialog
     */
    fun showListSelectOptionDialog(aActivity: BaseActivity,
                       aDefaultPage: String, aListDialogObject: ListDialogObject) {
        // The current default page string is bundled next to the list object, under
        // "currentDefaultPage".
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aListDialogObject)
            bundle.putString("currentDefaultPage", aDefaultPage)
            val dialog = ListSelectOptionsDialog.newInstance(bundle)
            // The activity itself is passed as the dialog listener, so selections go to the
            // activity, not to a caller-supplied callbacks object.
            dialog.setIDialogListener(aActivity)
            dialog.show(aActivity.supportFragmentManager, ListSelectOptionsDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  Qris Manual Payment Summary Dialog
     */
    fun showQrisPurchaseSummary(mActivity: BaseActivity, summeryList: ArrayList<KeyValueData>?,
                                additionalSummeryList: ArrayList<KeyValueData>?,
                                objectData: PurchaseObject?,binding: CustomQRISPayment) {
        try{
            val mDialog= QrisPurchaseSummaryDialog.newInstance()
            // Both summary lists and the purchase object may be null and are passed together in
            // one setObject call. The QRIS payment control is then handed over through
            // setPaymentQris.
            mDialog.setObject(summeryList,additionalSummeryList,objectData)
            mDialog.setPaymentQris(binding)
            mDialog.show(mActivity.supportFragmentManager, QrisPurchaseSummaryDialog::class.java.name)
        }
        catch (e:java.lang.Exception){
            TraceUtils.logException(e)
        }
    }

    fun showScanToPayDialog(mActivity: BaseActivity, mScanToPayDialogObject: ScanToPayRequestObject, mCallbacks: IDialogCallbacks?) {
        try {
            // ScanToPayDialog is built without a bundle. Its request object and nullable listener
            // are set before show.
            val mDialog = ScanToPayDialog.newInstance()
            mDialog.setIDialogListener(mCallbacks)
            mDialog.setDataObject(mScanToPayDialogObject)
            mDialog.show(mActivity.supportFragmentManager, ScanToPayDialog::class.java.name)
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
    }

    fun showMultiLineDialog(mActivity: BaseActivity, aCommonDialogObject: CommonDialogObject,
                            mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This is the common single-object pattern for MultiLineDialog, with the content under
        // "dialogObject" and an optional payload.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            val dialog: MultiLineDialog = MultiLineDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, MultiLineDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  Show purchase confirmation dialog
     */
    fun showPaymentConfirmationDialog(mActivity: BaseActivity, aCommonDialogObject: CommonDialogObject?,
                                      aPurchaseObject:PurchaseObject, mCallbacks: IDialogCallbacks?, mObject: Any?) {
        try {
            val bundle = Bundle()
            // The dialog object is nullable and may be bundled as null. The PurchaseObject is
            // non-null and goes under "purchaseObject".
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            bundle.putParcelable("purchaseObject", aPurchaseObject)
            val dialog = PurchaseConfirmationDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            // The activity is also set as the dialog's context, after the listener and before the
            // optional payload.
            dialog.setContext(mActivity)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, PurchaseConfirmationDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     *  Product List FilterDialog with FilterDialogCallBack
     */
    fun showProductListFilterDialog(mActivity: BaseActivity, filterData: List<FilterData>,
                         selectedFilterItemModel: List<SelectedFilterItem>?, aCallbacks: ProductListFilterDialog.FilterDialogCallBack,
                                    aStateNextState:String){

        try {
            val bundle = Bundle()
            // The same ArrayList cast rules apply here as in the other filter helpers: a null
            // selection becomes an empty list, and a non-ArrayList list throws and is logged. The
            // stateNextState string is bundled as it is.
            bundle.putParcelableArrayList("filterData", filterData as ArrayList<FilterData>)
            bundle.putParcelableArrayList("selectedFilter", (selectedFilterItemModel ?: ArrayList()) as ArrayList<SelectedFilterItem>)
            bundle.putString("stateNextState", aStateNextState)
            val dialog = ProductListFilterDialog.newInstance(bundle)
            // This dialog receives no payload. Its callback is set after show, as in the other
            // filter helpers.
            dialog.show(mActivity.supportFragmentManager, dialog::class.java.name)
            dialog.setFilterDialogCallBack(aCallbacks)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showBottomTokenisationDialog(mActivity: BaseActivity, aCommonDialogObject: CommonDialogObject,
                                mCallbacks: IDialogCallbacks?, mObject: Any?) {
        // This is the common single-object pattern for BottomTokenisationDialog: content bundled
        // under "dialogObject", listener and optional payload set, then shown under its class name
        // as the tag.
        try {
            val bundle = Bundle()
            bundle.putParcelable("dialogObject", aCommonDialogObject)
            val dialog = BottomTokenisationDialog.newInstance(bundle)
            dialog.setIDialogListener(mCallbacks)
            mObject?.let { dialog.setObject(it) }
            dialog.show(mActivity.supportFragmentManager, BottomTokenisationDialog::class.java.name)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }


}
