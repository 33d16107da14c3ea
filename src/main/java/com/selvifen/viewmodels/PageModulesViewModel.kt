/*
 * Loads a page's modules, categories, banners, login text, slot contents and hyper-personalization
 * data through PageModulesRepository, and publishes each result to LiveData. Every request carries
 * an integer id, and onSuccess picks the branch and the LiveData by that id. Category requests
 * share state: the mCategories cache, the mCategoryPendingRequests list, the mUniqueCategoryPages
 * string of data sources already requested, and the mDynamicCategoryRequests routing map. Slot
 * requests go through mUniqueIdManager, which links the request id to the module ids it serves.
 * Page modules are reordered only if currentPageName and dynamicModuleResponse are set before the
 * page-modules response arrives.
 */
package com.selvifen.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersObject
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.HPContentObject
import com.selvifen.dataclass.HPDataObject
import com.selvifen.dataclass.IMPoinRewardObject
import com.selvifen.dataclass.MissionRewardsObject
import com.selvifen.dataclass.Module
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentObject
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dataclass.PartnerContentObject1
import com.selvifen.dataclass.QuizTemplateObject
import com.selvifen.dataclass.SlotContentObject
import com.selvifen.dataclass.SubCategoryObject
import com.selvifen.dataclass.TipsObject
import com.selvifen.dataclass.VideoShort
import com.selvifen.dataclass.VideoShortCoverObject
import com.selvifen.datamodels.SystemRequirementObject
import com.selvifen.datamodels.TokenRequestModel
import com.selvifen.datamodels.WaitingRequestObject
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.modules.e2e.model.CaseDetailObject
import com.selvifen.modules.emergencyservice.model.EmergencyServiceObject
import com.selvifen.modules.hubshopping.model.HubShoppingObject
import com.selvifen.modules.klikfilm.model.KlikFilmProfileObject
import com.selvifen.modules.lifestyle.model.MyTVLsHomeObject
import com.selvifen.modules.myim3.model.DynamicData
import com.selvifen.modules.myim3.model.LoginData
import com.selvifen.modules.myim3.model.LoginDetails
import com.selvifen.modules.myim3.model.LoginObject
import com.selvifen.modules.myim3.model.LoginTelcoObject
import com.selvifen.modules.reloadbalance.model.ReloadBalanceObject
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.repositories.PageModulesRepository
import com.selvifen.storage.AppPreference
import com.selvifen.templates.games.model.GameLeaderObject
import com.selvifen.templates.myim3world.model.MyIm3WorldMissionObject
import com.selvifen.templates.needatten.model.NeedAttenObject
import com.selvifen.utils.TraceUtils
import com.google.gson.Gson

class PageModulesViewModel(application: Application) : AndroidBaseViewModel(
    application
) {
    /**
     * Links the ids of slot requests to the (template id, slot number) pairs they serve;
     * getSlotAPIData writes to it and onSuccess reads and deletes from it.
     */
    val mUniqueIdManager: UniqueIdManager = UniqueIdManager()

    /**
     * Receives this view model as its callback, so every repository result comes back through
     * onSuccess or onError.
     */
    var mRepository: PageModulesRepository = PageModulesRepository(this, mApplication.getAppVersion())
    /**
     * Set and then reset to null in onError, so only observers active at that moment see the error
     * and it is not replayed later.
     */
    val apiContextualError: MutableLiveData<APIOnError?> = MutableLiveData<APIOnError?>()

    val apiError: MutableLiveData<APIOnError?> = MutableLiveData<APIOnError?>()



    val apiSession: MutableLiveData<APIOnError?> = MutableLiveData<APIOnError?>()

    val mPageModules: MutableLiveData<List<Module>?> = MutableLiveData<List<Module>?>()
    val mLoginDetails: MutableLiveData<LoginData?> = MutableLiveData<LoginData?>()
    val mPageRssFeedModules: MutableLiveData<List<Module?>?> = MutableLiveData<List<Module?>?>()

    val mbannerInfo: MutableLiveData<List<BannerInfo>?> = MutableLiveData<List<BannerInfo>?>()
    val dynamicModuleResponse: MutableLiveData<DynamicData?> = MutableLiveData<DynamicData?>()

    /**
     * Maps request id to source id for category requests whose result goes to mTemplateData;
     * processCategory publishes a listed request's result there instead of to mCategoriesData.
     */
    val mDynamicCategoryRequests: MutableMap<Int, Int?> = LinkedHashMap<Int, Int?>()
    /**
     * Pulsed true and then false after mPageModules is updated, so it acts as a one-time "ready"
     * signal and not as a lasting state.
     */
    val mPageModulesReady: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    val mCategories: MutableLiveData<Map<String, List<Category>>?> =
        MutableLiveData<Map<String, List<Category>>?>()
    val mCategoriesData: MutableLiveData<List<Category>?> =
        MutableLiveData<List<Category>?>()

    val mHpeData: MutableLiveData<HPContentObject?> =
        MutableLiveData<HPContentObject?>()

    /**
     * Category requests that are waiting for their data source's categories, keyed by request id;
     * only the first request with a given id is stored.
     */
    var mCategoryPendingRequests: MutableMap<Int, WaitingRequestObject> =
        LinkedHashMap<Int, WaitingRequestObject>()

    /**
     * Holds the template or request id and that template's data; it is reset to null right after
     * each value, so observers get each delivery once.
     */
    val mTemplateData: MutableLiveData<Pair<Int, Any?>?> = MutableLiveData<Pair<Int, Any?>?>()

    /**
     * Fixed request ids that onSuccess dispatches on; ids that callers pass to getAPIData or
     * getBanners go to the generic template branch only if they differ from these.
     */
    val mPageModulesPRId: Int = 100

    val mPageModulesRssFeedId: Int = 107

    val mCategoriesPRId: Int = 102

    val mLoginTemplatePRId: Int = 103


    val mHpeRequestPRId: Int = 105

    val mBannerReqId: Int = 9002

    /**
     * Data sources whose categories have already been requested, each added with a leading "##".
     */
    var mUniqueCategoryPages: String = ""
    var currentPageName: String = ""

    /**
     * The property setter already has the JVM signature setCurrentPageName(String), so this
     * function needs another JVM name; Java callers reach it as setCurrentPageNameTo.
     */
    @JvmName("setCurrentPageNameTo")
    fun setCurrentPageName(aPageName: String) {
        currentPageName = aPageName
    }

    /**
     * Renamed on the JVM for the same reason, because the property getter already has the name
     * getDynamicModuleResponse.
     */
    @JvmName("dynamicModuleResponseData")
    fun getDynamicModuleResponse() = dynamicModuleResponse

    fun getLoginTemplateDetails(aCls: Class<*>) {
        mRepository.getLoginTemplateDetails(mLoginTemplatePRId, this, aCls)
    }


    fun getPageModules(aPageName: String) {

        // A stored boolean flag, false when it is missing, passed to the repository as isRemote.
        val isRemote = AppPreference.getInstance(
            getApplication()
        ).getBooleanFromStore("issptravel", false)

        TraceUtils.logE("page module api", "called")
        mRepository.getPageModule(mPageModulesPRId, aPageName, mUserClass, isRemote)
    }
    fun getDataCollections(requestId: Int, sourceId: Int, aDataSource: String) {
        // Falls back to "en" when there is no activity or it has no language id.
        val langId = mApplication.getActivity()?.mLanguageId ?: "en"
        mRepository.getDataCollections(requestId, sourceId.toString(), langId, aDataSource, mUserClass)
    }
    /**
     * Loads the categories of a data source, using the cached ones when they are already loaded.
     */
    fun getCategories(requestId: Int, sourceId: Int, aDataSource: String) {
        // A cached hit is served at once, with no network call and no pending entry.
        mCategories.value?.get(sourceId.toString())?.let {
            processCategory(requestId, it)
            return
        }
        // The request is recorded before the fetch, so the categories response can find it by
        // source id and serve it.
        if (!mCategoryPendingRequests.containsKey(requestId)) {
            mCategoryPendingRequests[requestId] = WaitingRequestObject(0, 0, -1).apply {
                this.requestId = requestId
                this.sourceId = sourceId
                this.pageName = aDataSource
            }
        }
       // A case-insensitive substring check on the page string, so a second request for a source
       // that is already being fetched only waits in the pending list.
       if (!mUniqueCategoryPages.lowercase().contains(aDataSource.lowercase())) {
           mUniqueCategoryPages += "##${aDataSource}"
           val languageId =
               mApplication.getActivity()?.mLanguageId ?: "en"
           mRepository.getCategories(mCategoriesPRId, aDataSource, languageId, mUserClass)
       }
    }
    /**
     * Marks the request so that processCategory sends its categories to mTemplateData with this
     * request id and not to mCategoriesData.
     */
    fun getDynamicCategories(requestId: Int, sourceId: Int, aDataSource: String) {
        mDynamicCategoryRequests[requestId] = sourceId
        getCategories(requestId, sourceId, aDataSource)
    }

    fun getBanners(requestId: Int, sourceId: Int, aDataSource: String) {
        val langId = mApplication.getActivity()?.mLanguageId ?: "en"
        // Inserts the language before the extension; with langId "en", "banners.json" becomes
        // "banners_en.json". The pattern is a regular expression, so its dot matches any
        // character.
        var mPageName: String =
            Regex(
                ".json"
            ).replace(
                aDataSource,
                "_"+langId+".json"
            )
        mRepository.getBanners(requestId, sourceId.toString(), mPageName, mUserClass)
    }
    /**
     * Every branch casts o to the type expected for its request id; a cast failure or any other
     * exception is caught by the outer catch and logged, and nothing is published.
     */
    override fun onSuccess(requestId: Int, o: Any?, aFlag: Boolean) {
        try {
            if (requestId == mBannerReqId) {
                val response: List<BannerInfo> = o as List<BannerInfo>
                TraceUtils.logE("BannerData", "Banner Response: $o")
                mbannerInfo.value = response
            } else if (requestId == mLoginTemplatePRId) {
                var loginDetails: LoginDetails? = null
                if (o is LoginObject) {
                    loginDetails = o.loginDetails
                } else if (o is LoginTelcoObject) {
                    loginDetails = o.loginDetails
                }
                if (loginDetails != null) {
                    // Only "en" selects the English details; any other language id, or none,
                    // selects the id variant.
                    val result =
                        if (mApplication.getActivity()?.mLanguageId == "en") {
                            loginDetails.en
                        } else {
                            loginDetails.id
                        }
                    // Set and then cleared right away, so the login text is delivered once and is
                    // not re-sent to new observers.
                    mLoginDetails.value = result
                    mLoginDetails.value = null
                }
            } else if (requestId != mPageModulesPRId) {
                if (requestId == mPageModulesRssFeedId) {
                    val response: List<Module> = o as List<Module>
                    mPageRssFeedModules.value = response
                } else if (requestId == mCategoriesPRId) {
                    val response: MutableMap<String, MutableList<Category>> =
                        o as MutableMap<String, MutableList<Category>>
                    // Merging keeps earlier sources; for a key that is present in both maps, the
                    // new response's list wins.
                    val currentCategories = mCategories.value
                    if (currentCategories == null) {
                        mCategories.value = response
                    } else {
                        mCategories.value = currentCategories + response
                    }
                    mCategories.value?.let { data ->
                        // A copy, so that a served request can leave the pending list as it is
                        // served and is not served again when another source's categories arrive.
                        for (entry in mCategoryPendingRequests.entries.toList()) {
                            val request = entry.value
                            // A pending request is matched by its source id, so one response can
                            // serve several requests for the same source.
                            val result = data[request.sourceId.toString()]

                            mUniqueCategoryPages = mUniqueCategoryPages.replace("${request.pageName.lowercase()}##", "")


                            // Requests whose source is missing or empty stay pending for a later
                            // categories response.
                            if(!result.isNullOrEmpty()) {
                                mCategoryPendingRequests.remove(entry.key)
                                // The first category carries the request id as pagePosition, so
                                // the receiver can tell which request the list belongs to.
                                result[0].pagePosition = request.requestId
                                processCategory(
                                    request.requestId,
                                    result
                                )
                            }

                        }
                    }
                } else if (requestId == mHpeRequestPRId) {
                    (o as HPDataObject).data?.let {
                        mHpeData.value = it
                    }
                } else {
                    o?.let {
                        val uniqueIds =
                            mUniqueIdManager.getModuleIdsForUniqueId(requestId)
                        if(uniqueIds!=null) {
                            for (uniqueId: Pair<Int, Int> in uniqueIds) {
                                val slotObject =  o as SlotContentObject
                                // Each template reads its own slot by key; for the pair (7, 3) it
                                // reads slot "s3" and publishes it under id 7.
                                val slotData = slotObject.data?.slots?.get("s${uniqueId.second}") as List<NCItem>?
                                slotData?.let {
                                    if(it.isNotEmpty()) {
                                        val nCItem =
                                            it[0]
                                        // The response's partners are attached to the first item
                                        // only, because that is where the receiver reads them.
                                        nCItem.partners = slotObject.data?.partners
                                    }
                                    // Only templates whose slot exists get data. The unique-id
                                    // mapping is deleted after the first delivered slot, while
                                    // this loop keeps its own list.
                                    mTemplateData.value = Pair(uniqueId.first, slotData)
                                    mTemplateData.value = null
                                    mUniqueIdManager.deleteDataByUniqueId(requestId)
                                }
                            }
                        }else{
                            // Plain API responses go to the template under their own request id.
                            mTemplateData.value = Pair(requestId, o)
                            mTemplateData.value = null
                        }
                    }
                }
            } else {
                // Page-modules response: unless reordering below succeeds, the list is published
                // as it was received.
                val result: List<Module> = o as List<Module>
                TraceUtils.logE("page module api", "response")
                // Modules published to the page; replaced by the reordered list once it is ready
                var pageModules: List<Module> = result
                try {

                    // The server position is saved before any reordering overwrites it.
                    result.forEach { module ->
                        module.originalPosition = module.position
                    }
                    var priorityData: DynamicData? = null
                    // Rule-based ordering applies only to the "home" and "lifestyle" pages, and
                    // only if dynamicModuleResponse already holds data.
                    if(currentPageName=="home" || currentPageName=="lifestyle") {
                        priorityData = dynamicModuleResponse.value
                    }
                    var finalList = mutableListOf<Module>()
                    if (priorityData != null){

                        priorityData.ruleModuleResp?.let { ruleModules ->

                            for (m in result) {
                                // Positions change on the same Module objects, so even if a later
                                // step fails, these modules keep the rule priority as their
                                // position.
                                ruleModules.find { it.id == m.id.toInt() }?.let {
                                    m.originalPriority = it.priority
                                    m.position = it.priority
                                }
                            }

                            // A priority of -100 removes a module from the page. For example,
                            // modules with ids 1, 2 and 3 and rule priorities 5, -100 and 2 give
                            // the order 3, 1.
                            var modules = result.filter {
                                it.position != -100
                            }.sortedBy {
                                it.position
                            }
                            pageModules = modules
                            finalList = modules.toMutableList()


                            // Positions are renumbered 0, 1, 2 and so on in the sorted order,
                            // whatever the priority values were.
                            var k = 0
                            finalList.forEach {
                                it.position = k
                                k++
                            }

                        }


                            try {
                                // first throws if no pinned entry names this page, or if a pinned
                                // module id is not in the list; the catch logs it and keeps the
                                // rule order as it is at that point.
                                var pinnedPage = priorityData.pinnedPages.first {
                                    it.page.trim() == currentPageName
                                }

                                var counter = 0
                                if(pinnedPage.modules.isNotEmpty()){
                                    for(pmData in pinnedPage.modules){
                                        // Each pinned module is moved to the next front slot in
                                        // the pinned order; in the example above, pinning module 1
                                        // turns 3, 1 into 1, 3.
                                        var moduleData =finalList.first {
                                            it.id == pmData.id?.toInt()
                                        }
                                        finalList.remove(moduleData)
                                        finalList.add(counter,moduleData)
                                        counter++
                                    }
                                }

                                var k = 0
                                finalList.forEach {
                                    it.position = k
                                    k++
                                }
                            }catch (ex:Exception){
                                TraceUtils.logException(ex)
                            }

                        pageModules.forEach {
                            TraceUtils.logE("Module Order", "${it.name} ${it.moduleId} ${it.position} ${it.originalPosition}")
                        }
                        // The pinned and renumbered list replaces the earlier one. The log above
                        // still prints the list from before pinning.
                        pageModules = finalList
                    }

                }catch (ex:Exception){
                    TraceUtils.logException(ex)
                }
                pageModules.forEach {
                    TraceUtils.logE("Module Order", "${it.name} ${it.id} ${it.moduleId} ${it.position} ${it.originalPosition}")
                }
                // The modules are published before the ready pulse, so an observer of
                // mPageModulesReady already finds the new list.
                mPageModules.value = pageModules
                mPageModulesReady.value = true
                mPageModulesReady.value = false
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Only errors of the hyper-personalization request are published here, and they are pulsed
        // like the other events.
        if (aOnError.aRequestId == mHpeRequestPRId) {
            apiContextualError.value = aOnError
            apiContextualError.value = null
        }
    }

    private fun processCategory(requestId: Int, data: List<Category>) {
        // A dynamic result clears only its own flag, so the other flagged requests still go to
        // their templates and every other request's data to mCategoriesData.
        if (!mDynamicCategoryRequests.containsKey(requestId)) {
            mCategoriesData.value = data
        } else {
            mTemplateData.value = Pair(requestId, data)
            mTemplateData.value = null
            mDynamicCategoryRequests.remove(requestId)
        }
    }

    fun getSlotAPIData(
        aContext: Context,
        aRequestAPI: String,
        aDataSource: String, sourceId: Int,
        requestId: Int
    ) {
        // Slot requests always send the source id as the body.
        val aPostParamaters = "{\"sourceid\":\"$sourceId\"}"
        val uniqueId =
            mUniqueIdManager.getUniqueIdToUrl(aRequestAPI, requestId, sourceId)
        // A result of -1 from the manager means no request is sent. Otherwise the unique id is
        // used as the request id, and onSuccess looks it up in mUniqueIdManager to find the
        // templates it serves.
        if (uniqueId != -1) {
            mRepository.getAPIData(
                aContext,
                uniqueId,
                aRequestAPI,
                aPostParamaters,
                getDataSourceClass(aDataSource),
                this
            )
        }
    }

    fun getAPIData(
        aContext: Context,
        requestId: Int,
        aRequestAPI: String,
        aDataSource: String,
        sourceId: Int,
        sdkCode: Int = -1,
        page: Int = 0
    ) {
        var aPostParamaters = ""
        // Some SDK codes need their own request body instead of the source id
        aPostParamaters = when (sdkCode) {
            3479 -> "{\"page\":\"$page\"}"
            3492 -> "{}"
            else -> "{\"sourceid\":\"$sourceId\"}"
        }
        mRepository.getAPIData(
            aContext,
            requestId,
            aRequestAPI,
            aPostParamaters,
            getDataSourceClass(aDataSource),
            this
        )
    }

    private fun getDataSourceClass(aDataSource: String): Class<*> {
        // The data source name is compared without regard to case and chooses the class that the
        // response is parsed into; several names share a class, and unknown names get APIObject.
        return when (aDataSource.lowercase()) {
            "tvchannels" -> EntertainmentObject::class.java
            "systemrequirement" -> SystemRequirementObject::class.java
            "partners" -> SubCategoryObject::class.java
            "rewards" -> IMPoinRewardObject::class.java
            "packages" -> PackagesObject::class.java
            "contents" -> SlotContentObject::class.java
            "slots" -> SlotContentObject::class.java
            "quotes" -> NativeContentObject::class.java
            "api" -> PackagesObject::class.java
            "banners" -> BannersObject::class.java
            "shorts" -> VideoShort::class.java
            "catgnativecontent" -> EntertainmentObject::class.java
            "denoms" -> ReloadBalanceObject::class.java
            "nativecontent" -> NativeContentObject::class.java
            "subcategories" -> SubCategoryObject::class.java
            "covers" -> VideoShortCoverObject::class.java
            "trivia" -> QuizTemplateObject::class.java
            "emgservices" -> EmergencyServiceObject::class.java
            "lstvchannels" -> MyTVLsHomeObject::class.java
            "bimatvchannels" -> PartnerContentObject1::class.java
            "e2e" -> CaseDetailObject::class.java
            "missions" -> MissionRewardsObject::class.java
            "klickflim" -> KlikFilmProfileObject::class.java
            "tips" -> TipsObject::class.java
            "myim3world" -> MyIm3WorldMissionObject::class.java
            "hubshopping" -> HubShoppingObject::class.java
            "attention" -> NeedAttenObject::class.java
            "gamesworld"->GameLeaderObject::class.java
            else -> APIObject::class.java
        }
    }

    fun getHpeData(aContext: Context, model: TokenRequestModel? = null) {
        // Without a token model no request is made. Otherwise the model is sent as the JSON body
        // to the URL in the "hyperPersonalization" setting, under mHpeRequestPRId.
        model?.let {
            val aPostParamaters = Gson().toJson(it)
            val aRequestAPI = AppSettings.getInstance().getPropertyValue("hyperPersonalization")
            mRepository.getAPIData(
                aContext, mHpeRequestPRId,
                aRequestAPI, aPostParamaters, HPDataObject::class.java, this
            )
        }
    }
}
