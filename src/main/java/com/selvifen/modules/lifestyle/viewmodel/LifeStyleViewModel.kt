/*
 * Fetches partner items for a lifestyle category through PageModulesRepository, using the numeric
 * source id as the request code. It publishes the matching slot list through mPartnersObject. The
 * same code later picks the slot out of the reply, so the request and the lookup must stay in
 * step. getLifeStyleCategory builds a placeholder Category that carries only a title.
 */
package com.selvifen.modules.lifestyle.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.Category
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.SlotContentObject
import com.selvifen.network.common.AppSettings
import com.selvifen.repositories.PageModulesRepository
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.selvifen.utils.TraceUtils

class LifeStyleViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var mLifeStyleCategory: Category? = null
    private var mRepository: PageModulesRepository =
        PageModulesRepository(this, getMApplication().appVersion)
    val mPartnersObject = MutableLiveData<List<NCItem?>?>()
    var mTabPosition = -1
    override fun onSuccess(aAPIReqCode: Int, aResObj: Any?, aIsFromNetworkCall: Boolean) {
        super.onSuccess(aAPIReqCode, aResObj, aIsFromNetworkCall)
        (aResObj as? SlotContentObject)?.run {
            // slots are keyed by "s" followed by the request code
            mPartnersObject.value = data?.slots?.get("s" + aAPIReqCode)
            // Resetting to null right after publishing makes the value a one-shot event: observers
            // active at that moment see the list, and later ones see null.
            mPartnersObject.value = null
        }
    }

    fun getLifeStyleCategory(aTitle: String): Category? {
        mLifeStyleCategory = Category(
            "",
            -1,
            "",
            "",
            null,
            "",
            false,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            -1,
            aTitle, -1, null
        )
        return mLifeStyleCategory
    }

    fun getPartnerItemList(aContext: Context, catId: String, sourceId: String) {
        var partnerUrl = AppSettings.getInstance().getPropertyValue("partnerDeatil")
        partnerUrl = partnerUrl.replace("[cId]", catId)
        val aRequestBody = "{\"sourceid\":\"" + sourceId + "\"}"
        TraceUtils.logE("deeplink partner url", partnerUrl)
        // sourceId must be a decimal integer because it becomes the request code. For example,
        // "12" sends request 12, and its reply is read from slot "s12".
        mRepository.getAPIData(
            aContext,
            sourceId.toInt(),
            partnerUrl,
            aRequestBody,
            SlotContentObject::class.java,
            this
        )
    }
}
