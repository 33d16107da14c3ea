/*
 * Forwards podcast, category, partner, banner, news-category and player-menu requests to a
 * repository and publishes each response into its own LiveData. Each request is sent with a
 * numeric request ID and with this object as the callback. The repository then calls onSuccess or
 * onError here. onSuccess uses the ID to choose the cast and the LiveData to set, while errors
 * from every request go to the single apiError. Values are assigned with setValue, so these
 * callbacks must arrive on the main thread.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.BannersObject
import com.selvifen.dataclass.LatestData
import com.selvifen.dataclass.LatestUpdateContentDetail
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentDataObject
import com.selvifen.dataclass.PartnerContentData
import com.selvifen.dataclass.PartnerContentObject
import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.PlayBlackSpeedObject
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastObject
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.repositories.PodcastDetailsRepository
import com.selvifen.modules.lifestyle.model.MyTVLsHomeObject
import com.selvifen.modules.lifestyle.model.MyTvLsHomeData
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class PodcastDetailViewModel(application: Application) : AndroidBaseViewModel(application) {
    val mBannersLiveData = MutableLiveData<List<BannersData>>()

    private var mRepository: PodcastDetailsRepository = PodcastDetailsRepository()
    val apiError: MutableLiveData<APIOnError> = MutableLiveData()

    val apiPodcastList: MutableLiveData<ArrayList<PodcastData>> = MutableLiveData()
    val categoryObject: MutableLiveData<ArrayList<PodcastData>> = MutableLiveData()
    val partnerObject: MutableLiveData<PartnerContentData> = MutableLiveData()
    val partnersObject: MutableLiveData<NativeContentDataObject> = MutableLiveData()
    val mytvlsHomeObject: MutableLiveData<MyTvLsHomeData> = MutableLiveData()
    val myIm3WorldLatestUpdateObject: MutableLiveData<Map<String, LatestData>> = MutableLiveData()
    val emptyDataObject: MutableLiveData<CommonNoDataDisplayData> = MutableLiveData()
    val mNewsCategoryList = MutableLiveData<List<NCItem>>()
    val playBackSpeedObject: MutableLiveData<CommonMenuListData> = MutableLiveData()
    val playerSleepModeObject: MutableLiveData<CommonMenuListData> = MutableLiveData()

    /**
     * The request IDs must stay distinct, because onSuccess checks them in an if/else chain and a
     * shared ID always takes the first matching branch. Since mBannersRId is a var and is checked
     * first, setting it to 200 would send category responses into the banner cast.
     */
    private val mPodcastAPIRId = 100
    private val mCategoryAPIRId = 200
    private val mNewsCategoryAPIRId = 300
    val mPartnerAPIRId = 400
    val mPartnerDetailsAPIRId = 401
    val mPlayBlackSpeedAPIRId = 500
    val mPlayerSleepModeAPIRId = 501
    val mMyIm3WorldLatestUpdateDetailsAPIRId = 503

    val myTvLsTVHomePartnerChannels = 504

    var mBannersRId = 10
    val mParPartnerDetailsAPIRId = 505


    fun getPodCastDetail(aContext: Context, pageNo: Int, mCatId: String) {
        // Passing this as the callback routes the result back through onSuccess with
        // mPodcastAPIRId.
        mRepository.getPodCastDetail(aContext, mPodcastAPIRId, pageNo, mCatId, this)
    }

    fun getCategoryList(aContext: Context, mUrl: String) {
        mRepository.getCategoryList(aContext, mCategoryAPIRId, mUrl, this)
    }

    fun getPartnerDetailsApi(aContext: Context, s: String?) {
        // s must be non-null, because the !! throws NullPointerException before any request is
        // made. The same holds for the other partner and latest-update calls.
        mRepository.getPartnerDetailsApi(aContext, mPartnerAPIRId, s!!, this)
    }

    fun getPartnerDetails(aContext: Context, s: String?) {
        mRepository.getPartnerDetails(aContext, mPartnerDetailsAPIRId, s!!, this)
    }

    fun getParticularPartnerDetails(aContext: Context, s: String?) {
        mRepository.getParticularPartnerDetails(aContext, mParPartnerDetailsAPIRId, s!!, this)
    }

    fun getTVLsHomePartnerDetails(aContext: Context, s: String?, tempChannelID: Int?) {
        // The repository always receives 0 as the channel argument, whatever tempChannelID holds.
        mRepository.getMyTvLsHomeDetails(aContext, myTvLsTVHomePartnerChannels, s!!, 0, this)
    }

    fun getMyIm3WorldLatestUpdateDetails(aContext: Context, s: String?) {
        mRepository.getMyIm3WorldLatestUpdateDetails(
            aContext, mMyIm3WorldLatestUpdateDetailsAPIRId, s!!, this
        )
    }

    fun getNewsCategoryList(aContext: Context, mUrl: String) {
        mRepository.getNewsCategoryList(aContext, mNewsCategoryAPIRId, mUrl, this)
    }

    fun getPlayBackSpeedDialog() {
        mRepository.getPlayBackSpeedDialog(mPlayBlackSpeedAPIRId, this)
    }

    fun getPlayerSleepModeDialog() {
        // This reuses the playback-speed repository call and differs only in its ID. onSuccess
        // then reads playerSleepMode instead of playBackSpeed from the same PlayBlackSpeedObject.
        mRepository.getPlayBackSpeedDialog(mPlayerSleepModeAPIRId, this)
    }

    override fun onSuccess(requestId: Int, responseObject: Any?, isDB: Boolean) {
        if (requestId == mBannersRId) {
            mBannersLiveData.value = (responseObject as BannersObject).data
        } else if (requestId == mPodcastAPIRId) {
            apiPodcastList.value = (responseObject as PodcastObject).data
        } else if (requestId == mCategoryAPIRId) {
            categoryObject.value = (responseObject as PodcastObject).data
        } else if (requestId == mPartnerAPIRId) {
            // Both the partner and category requests publish into categoryObject, so its observers
            // see either result.
            categoryObject.value = (responseObject as PodcastObject).data
        } else if (requestId == mPartnerDetailsAPIRId) {
            partnerObject.value = (responseObject as PartnerContentObject).data
        } else if (requestId == mParPartnerDetailsAPIRId) {
            // The whole response object is published here, not its data field.
            partnersObject.value = (responseObject as NativeContentDataObject)
        } else if (requestId == myTvLsTVHomePartnerChannels) {
            mytvlsHomeObject.value = (responseObject as MyTVLsHomeObject).data
        } else if (requestId == mMyIm3WorldLatestUpdateDetailsAPIRId) {
            // Either data level may be null, and in that case the LiveData is set to null.
            myIm3WorldLatestUpdateObject.value =
                (responseObject as LatestUpdateContentDetail).data?.data
        } else if (requestId == mNewsCategoryAPIRId) {
            (responseObject as NativeContentDataObject).data?.let {
                // Only a non-empty list is published, so a null or empty response leaves the
                // previous list in place.
                if (!it.isNullOrEmpty()) {
                    mNewsCategoryList.value = responseObject.data
                }
            }
        } else if (requestId == mPlayBlackSpeedAPIRId) {
            (responseObject as PlayBlackSpeedObject).let {
                // Any language other than "en", including a null activity, selects the id variant.
                // If the chosen variant is null, no value is set.
                var mLanguage =
                    if (mApplication.activity?.mLanguageId == "en") responseObject.playBackSpeed?.en else responseObject.playBackSpeed?.id
                mLanguage?.let { playBackSpeedObject.value = it }
            }
        } else if (requestId == mPlayerSleepModeAPIRId) {
            (responseObject as PlayBlackSpeedObject).let {
                val mLanguage =
                    if (mApplication.activity?.mLanguageId == "en") responseObject.playerSleepMode?.en else responseObject.playerSleepMode?.id
                mLanguage?.let { playerSleepModeObject.value = it }
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        // All request types share this single error stream, so an observer cannot tell from it
        // alone which request failed.
        apiError.value = aOnError
    }

    fun getBanners(aContext: Context, mBanId: Int) {
        // The body is built by concatenation, with the ID written as a quoted string. For example,
        // mBanId 7 gives {"sourceid":"7"}.
        val mSourceJSON = "{\"sourceid\":\"" + mBanId + "\"}"
        mRepository.getBanners(mBannersRId, aContext, mSourceJSON, this)
    }
}
