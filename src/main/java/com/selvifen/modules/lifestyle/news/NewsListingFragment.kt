/*
 * Shows a list of news items, either taken from the "newsItems" argument or loaded from a URL
 * through NewsViewModel. onCreate reads the arguments, onCreateView inflates the layout and sends
 * the title to the host header, and onViewCreated builds the adapter, picks the data source and,
 * in the URL case, subscribes to the view model's success and error LiveData. In the argument
 * case, or for the "newspartner" template, the first item fills a banner card above the list. Taps
 * on the banner or on a row log an analytics event tagged with mState and pass the item to the
 * host activity.
 */
package com.selvifen.modules.lifestyle.news

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.news.viewmodel.NewsViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.templates.news.NewsAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentNewsListingBinding

class NewsListingFragment : BaseFragment() {
    private val mViewModel: NewsViewModel by viewModels()
    lateinit var binding: FragmentNewsListingBinding
    var mUrl = ""
    var mTemplate: String? = ""
    var mTitle: String? = ""
    private var mNewsAdapter: NewsAdapter<NCItem>? = null
    /**
     * Holds one of two labels chosen in onViewCreated, "partner news" or "news category list", and
     * is sent as the event subCategory by logEvent.
     */
    var mState: String = ""
    private var mNCItemList: ArrayList<NCItem>? = null
    /**
     * Stays -1 when the argument is absent, and is passed unchanged to onItemClickForLifeStyle.
     */
    private var mAccessControl = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUrl = it.getString("url") ?: ""
            mTemplate = it.getString("template")
            mTitle = it.getString("title")
            mAccessControl = it.getInt("accessControl", -1)
            // The typed getParcelableArrayList overload exists from API 33, and older versions use
            // the untyped one. newInstance never puts "newsItems", so fragments built by it keep a
            // null list and take the URL path.
            mNCItemList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("newsItems", NCItem::class.java)
            } else {
                it.getParcelableArrayList("newsItems")
            }
            TraceUtils.logE("urlcategeory", mUrl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsListingBinding.inflate(layoutInflater)
        // The header is updated only when a title argument was given.
        mTitle?.let {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                it,
                -1,
                "",
                true
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.rvCategory
        val adapter = NewsAdapter<NCItem>(mContext)
        adapter.setOnClickListener(View.OnClickListener { view ->
            binding.rvCategory.rvCustomList?.let { rvCustomList ->
                val position = rvCustomList.getChildAdapterPosition(view)
                val obj = adapter.items[position] as NCItem
                // The flag is set on the shared item itself before the activity receives it.
                obj.isnews = true
                val contentid = obj.title
                logEvent(
                    "click_content",
                    "news",
                    position + 1,
                    "detail page",
                    contentid.orEmpty(),
                    obj
                )
                mActivity.onItemClickForLifeStyle(position, obj, mAccessControl)
                (parentFragment as? NewsCategoriesFragment)?.setCurrentChildPosition()
            }
        })
        mNewsAdapter = adapter
        recyclerView.adapter = adapter
        // Items passed in the arguments are shown directly; otherwise they are loaded from the URL
        mNCItemList?.let {
            mState = "partner news"
            // removeFirst works on a copy of the argument list, so the first item becomes the
            // banner and the adapter gets only the rest. For example, 5 passed items give 1 banner
            // and 4 rows. An empty list throws NoSuchElementException here.
            val items = ArrayList(it)
            setTopSection(items.removeFirst())
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        } ?: run {
            // Shimmer is shown before the request, and the observers attached next hide it again
            // on success or on error. LiveData replays its latest value to a new observer, so a
            // result set before observe still arrives.
            mState = "news category list"
            showShimmerLoading()
            mViewModel.getNewsCategoryList(mContext, mUrl)
            handleNewsSuccessResponse()
            handleErrorResponse()
        }
        // A single screenview event is logged per view creation, at position 1, with the title as
        // content id.
        logEvent(
            "screenview",
            "browse category",
            1,
            "",
            contentid = mTitle.orEmpty(), null
        )


    }

    private fun setTopSection(item: NCItem) {
        binding.cvNewsBanner.visibility = View.VISIBLE
        binding.tvNewsTitle.text = item.title
        binding.tvNewSource.text = item.partner
        loadImage(item.image)
        binding.cvNewsBanner.setOnClickListener {
            item.isnews = true
            val contentid = item.title
            logEvent(
                "click_content",
                "news",
                1,
                "detail page",
                contentid.orEmpty(),
                item
            )
            mActivity.onItemClickForLifeStyle(0, item, mAccessControl)
        }
    }

    private fun showShimmerLoading() {
        binding.shimmerView.startShimmer()
        binding.shimmerView.visibility = View.VISIBLE
        binding.rvCategory.visibility = View.GONE
    }

    private fun hideShimmerLoading() {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
        binding.rvCategory.visibility = View.VISIBLE
    }

    private fun handleNewsSuccessResponse() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view adds a new one without duplicates.
        mViewModel.mNewsCategoryList.observe(viewLifecycleOwner) { data ->
            hideShimmerLoading()
            // For the "newspartner" template, the first loaded item is taken out of a copy of the
            // list for the banner. It is matched ignoring case, and a null template never matches.
            val cItemList = ArrayList(data as ArrayList<NCItem>)
            // For example, template "NewsPartner" with 6 loaded items gives 1 banner and 5 rows,
            // while other templates show all 6 rows. Empty data with this template throws
            // NoSuchElementException.
            if (mTemplate.equals("newspartner", true)) {
                setTopSection(cItemList.removeFirst())
            }
            mNewsAdapter?.apply {
                setItems(cItemList)
                notifyDataSetChanged()
            }
        }
    }
    private fun handleErrorResponse() {
        // Any apiError emission ends loading and shows the no-data message and image, leaving the
        // adapter's items as they were.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            showEmptyData()
        }
    }
    private fun showEmptyData() {
        binding.rvCategory.setNoRecordMessages(arrayOf(mActivity.getString(R.string.nodatafound)))
        binding.rvCategory.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            param: String? = null,
            url: String? = null,
            accessControl: Int = -1
        ): NewsListingFragment {
            // param is stored as "template". Null values are stored as null, so onCreate reads
            // back a null template and an empty url.
            val fragment = NewsListingFragment()
            val args = Bundle()
            args.putString("template", param)
            args.putString("url", url)
            args.putInt("accessControl", accessControl)
            fragment.arguments = args
            return fragment
        }
    }

    private fun loadImage(imageUrl: String?) {
        AppImageUtils().loadImageResource(
            mContext,
            binding.ivNewBanner,
            imageUrl,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // After a failure the banner shimmer stops but stays visible. Returning false
                    // lets Glide carry on with its own failure handling.
                    e?.let { com.selvifen.utils.TraceUtils.logException(it) }
                    binding.svBig.stopShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide put the drawable into ivNewBanner after the
                    // shimmer is hidden.
                    binding.svBig.apply {
                        stopShimmer()
                        visibility = View.GONE
                    }

                    return false
                }
            })
    }
    private fun logEvent(
        eventAction: String,
        eventCategory: String,
        pos: Int,
        location: String,
        contentid: String,
        data: Any?
    ) {
        // The msisdn is read from preferences for each event, and an empty string is used when
        // none is stored.
        val msisdn = AppPreference.getInstance(requireContext()).getFromStore(
            "msisdn",
            ""
        )
        // screenName and contentType are fixed at 1, and only position, location and content id
        // change between calls.
        val eventProperties = EventProperties(
            screenName = "1",
            itemPosition = pos,
            contentType = 1,
            detailPage = location,
            msisdn = msisdn,
            contentId = contentid
        )
        val eventObject = EventObject(
            subCategory = mState,
            category = eventCategory,
            action = eventAction,
            eventProperties = eventProperties
        )

        mActivity.logEvent(eventObject, 1, data)
    }
}
