/*
 * Shows one page module as a horizontal list of package cards. The module and category come from
 * the arguments that newInstance sets. onViewCreated registers the data observer, asks
 * PageModulesViewModel to load the module's data, and fills the list with four blank placeholder
 * cards. When data arrives, the observer swaps in up to three packages, led by an optional image
 * card. Tapping the image card or "see all" opens the module's configured link; tapping any other
 * card opens the package detail screen, and each tap is logged.
 */
package com.selvifen.templates.onlyforyou

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.Module
import com.selvifen.dataclass.PackagesObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.JavaUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentOfferHematBinding

class BestOfferHematFragment : BaseFragment(), View.OnClickListener {

	lateinit var mBinding: FragmentOfferHematBinding
	var mModule: Module? = null
	var mAdapter: BestOfferHematAdapter<CommercialPackage>? = null
	private val mPageModulesViewModel: PageModulesViewModel by viewModels()
	var mCategory: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A missing argument or a null value both leave the category as an empty string.
		mCategory = arguments?.getString("category","") ?: ""
		// API 33 and later use the typed getParcelable; older versions use the untyped call plus a
		// cast, and both yield null when "module" is absent.
		mModule = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable("module",Module::class.java)
		else arguments?.getParcelable("module") as Module?
	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		mBinding = FragmentOfferHematBinding.inflate(layoutInflater)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The observer is registered before the request below is made.
		successAPIResponse()

		mModule?.let {
			// A null position falls back to 1 and a null sourceId falls back to 0; without a
			// module, no request is made.
			mPageModulesViewModel.getAPIData(mContext, it.position ?: 1, it.method.orEmpty(),
				it.datasource.orEmpty(), it.sourceId ?: 0)
		}

		mBinding.mcvSeeAll.setOnClickListener {
			logEvent("click_showallcard", "configured link page",label= mBinding.customTextView.text.toString())
			seeAllClick()
		}

		val adapter = BestOfferHematAdapter<CommercialPackage>(mContext)
		// Layout type 2 is used for the placeholder cards, and the observer switches it to 1 once
		// real packages arrive.
		adapter.layoutType = 2
		val utils: JavaUtils = JavaUtils()
		// Card size is 152 by 224 units, scaled to the screen through getSizeByViewport.
		adapter.mWidth = utils.getSizeByViewport(152, mContext)
		adapter.mHeight = utils.getSizeByViewport(224, mContext)
		adapter.onClickListener = this
		val bgColorPair = mActivity.defaultPackNFooterBgColor

		adapter.defaultPackBg = bgColorPair.first
		adapter.defaultFooterBg = bgColorPair.second
		adapter.durationNAutoBorder = mActivity.durationNAutoBorder

		// placeholder items shown until the API data arrives
		val list = arrayListOf<CommercialPackage>()
		list.add(CommercialPackage())
		list.add(CommercialPackage())
		list.add(CommercialPackage())
		list.add(CommercialPackage())

		adapter.items = list
		mBinding.rvBestOfferHemat.adapter = adapter

		mAdapter = adapter
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun successAPIResponse() {
		mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
			// Data is ignored until mAdapter is assigned at the end of onViewCreated.
			if(it != null && mAdapter!= null) {
				// The second element of the pair must be a PackagesObject, or this cast throws.
				val dataObject = (it.second as PackagesObject).data
				dataObject?.let { aDataObject->
					val list =  aDataObject.commercialPackage
					if(list!=null && list.isNotEmpty()){
						var shopImageItem:CommercialPackage? = null
						aDataObject.commercialAttribute?.recommendationImageSquare?.let {
							shopImageItem = CommercialPackage(firstImageSquare = it)
						}
						// The cast means the response's own list is trimmed and prepended to in
						// place.
						val packages = list as ArrayList<CommercialPackage>
						// keep only the first three packages
						if(packages.size>3){
							// For example, with 5 packages, drop(3) yields the last 2, which are
							// then removed by equality, leaving 3.
							val sub = packages.drop(3)
							packages.removeAll(sub.toSet())
						}

						// The image card goes first, so 5 packages plus an image become 4 cards.
						if(shopImageItem!=null) packages.add(0,shopImageItem!!)
						mAdapter?.layoutType  = 1
						mAdapter?.items = packages
						mAdapter?.notifyDataSetChanged()
					}
				}
			}
		}
	}

	override fun onClick(v: View) {
		mAdapter?.let {
			// The tapped card's adapter position is used to find its item.
			val position = mBinding.rvBestOfferHemat.getChildAdapterPosition(v)
			val item = it.items[position]
			// An item with a square image is treated as the "see all" banner, not a product.
			if(item.firstImageSquare!=null){
				logEvent("click_showallbanner", "configured link page", label = "show all")
				seeAllClick()
				return@let
			}
			logEvent("click_product", "product detail page", label = item.packageName.orEmpty(), extra = item)
			mActivity.navController?.let { navController ->
				val bundle = Bundle()
				bundle.putParcelable("packDetails", item)
				navController.navigate(
					R.id.navigate_packs_v2_details, bundle)
			}
		}
	}

	private fun failedAPIResponse() {

	}

	private fun seeAllClick(){
		// If there is no metadata or no moreURL, nothing happens.
		val metaObj = mModule?.metadata?.let {getMetaObject(it)}
		metaObj?.moreURL?.let {
			DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject(it,metaObj.webTitle))
		}
	}

	// get meta object
	fun getMetaObject(aMetadata: Metadata): MetaAttributes? {
		// Language "id" picks the id attributes; any other language picks en.
		return if (mActivity.mLanguageId == "id") aMetadata.id else aMetadata.en
	}

	/** create Common Log Objects*/
	private fun logEvent(
		eventName: String, screenName: String="", index:Int=1, label:String="", extra:Any?=null){
		mActivity.apply {
			// The event combines the current page state, the category, the module name, and the
			// stored "msisdn" value (empty if unset).
			val eventObj = EventObject(getState((mActivity as MainActivity).currentPageName),
				mCategory, mModule?.name.orEmpty(), eventName,
				EventProperties(screenName=screenName, cardIndex = index,
					eventPack = AppPreference.getInstance(requireContext()).getFromStore(
						"msisdn", ""),
					eventLabel = label)
			)
			logEvent(eventObj, 2, extra)
		}
	}

	companion object {

		@JvmStatic
		fun newInstance(aModule: Module, aCategory: String): BestOfferHematFragment {
			val fragment = BestOfferHematFragment()
			val bundle = Bundle()
			bundle.putParcelable("module", aModule)
			bundle.putString("category", aCategory)
			fragment.arguments = bundle
			return fragment
		}
	}


}
