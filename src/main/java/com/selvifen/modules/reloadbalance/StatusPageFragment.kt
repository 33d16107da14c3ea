/*
 * Builds a confirmation screen. Creating the view inflates the binding, disables two checkboxes,
 * sets the header and logs a screen view. onViewCreated then fills a list with fixed items, sizes
 * a banner pager by viewport, and adds three inflated rows. The binding from onCreateView must
 * exist before onViewCreated touches it. An arrow shows or hides the item list and its divider
 * together, based on the list's current visibility.
 */
package com.selvifen.modules.reloadbalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.CustomTextView
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.modules.reloadbalance.adapter.PaymentConfirmationAdapter
import com.selvifen.modules.reloadbalance.adapter.VerificationBannerAdapter
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentStatusPageBinding

class StatusPageFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any access before that throws, since the property is lateinit.
     */
    private lateinit var binding: FragmentStatusPageBinding
    private lateinit var mAdapter: PaymentConfirmationAdapter
    /**
     * Set to the banner adapter during onViewCreated and null until then.
     */
    private var mViewPagerAdapter: VerificationBannerAdapter? = null
    /**
     * Banner width in viewport units, converted to pixels with getSizeByViewport together with the
     * fixed height of 120.
     */
    private var mBannerWidth = 304

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the passed inflater, and does not
        // attach to container.
        binding = FragmentStatusPageBinding.inflate(
            layoutInflater
        )

        // Disabled views cannot be toggled by the user on this screen.
        binding.cbClose.isEnabled = false
        binding.cbTransaction.isEnabled = false

        // Skipped when no listener is attached; otherwise the host receives an image-and-text
        // header with a left arrow and the confirmation title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.confirmation),
            -1,
            "",
            false
        )

        // The screen view is tagged with the activity's user type.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, "status_page_bima", mActivity.mUserType)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvBonusList.apply {
            // Created inside apply so that the later adapter assignment targets the RecyclerView;
            // item clicks are routed to this fragment's onClick.
            mAdapter = PaymentConfirmationAdapter(mContext)
            mAdapter.setOnClickListener(this@StatusPageFragment)

            mAdapter.setItems(getDummyItems())
            adapter = mAdapter
        }

        // Pager height is 120 viewport units converted to pixels, the same height handed to the
        // banner adapter.
        binding.vpBanners.layoutParams.height = JavaUtils().getSizeByViewport(120, mContext)
        // ViewPager page margin is in raw pixels and is not passed through the viewport
        // conversion.
        binding.vpBanners.pageMargin = 15

        binding.vpBanners.adapter =
            VerificationBannerAdapter(mContext).apply {
                setWidthHeight(
                    JavaUtils().getSizeByViewport(mBannerWidth, mContext),
                    JavaUtils().getSizeByViewport(120, mContext)
                )
                // Refreshes the pages after the new width and height are set.
                notifyDataSetChanged()
                mViewPagerAdapter = this
            }

        // If the list is visible, the arrow rotates back to 0 and the list and divider go GONE.
        // Any other state (GONE or INVISIBLE) rotates it to 180 and shows both.
        binding.ivArrow.setOnClickListener {
            if (binding.rvBonusList.visibility == View.VISIBLE) {
                binding.ivArrow.animate()
                    .setDuration(200)
                    .rotation(0f)

                binding.rvBonusList.visibility = View.GONE
                binding.view2.visibility = View.GONE
            } else {
                binding.ivArrow.animate()
                    .setDuration(200)
                    .rotation(180f)
                binding.rvBonusList.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
            }
        }

        // Removes any children already in the container, so it ends up holding exactly the three
        // rows added below.
        binding.llItems.removeAllViews()
        for (item in 1..3) {
            setTransferDetailsList(item)
        }
    }

    /**
     * Inflates one row and appends it to llItems. With a null root, the row's own root layout
     * attributes are not applied until addView gives it params.
     */
    private fun setTransferDetailsList(i: Int) {
        val inflater = LayoutInflater.from(context)
        val childView: View = inflater.inflate(R.layout.row_item_balance_confirm, null, false)

        val tvKey: CustomTextView = childView.findViewById(R.id.tvKey)
        val tvValue: CustomTextView = childView.findViewById(R.id.tvValue)

        binding.llItems.addView(childView)
    }

    /**
     * Returns four items of type 1 that share one icon URL, and the last three carry the same
     * label.
     */
    private fun getDummyItems(): ArrayList<DialogListItem> {
        val items: ArrayList<DialogListItem> = ArrayList()
        val type: Int = 1
        items.add(
            DialogListItem(
                type,
                "https://cdn0.iconfinder.com/data/icons/tiny-icons-1/100/tiny-05-1024.png",
                "Take photo using camera",
                ""
            )
        )
        items.add(
            DialogListItem(
                type,
                "https://cdn0.iconfinder.com/data/icons/tiny-icons-1/100/tiny-05-1024.png",
                "Pick from Gallery",
                ""
            )
        )

        items.add(
            DialogListItem(
                type,
                "https://cdn0.iconfinder.com/data/icons/tiny-icons-1/100/tiny-05-1024.png",
                "Pick from Gallery",
                ""
            )
        )

        items.add(
            DialogListItem(
                type,
                "https://cdn0.iconfinder.com/data/icons/tiny-icons-1/100/tiny-05-1024.png",
                "Pick from Gallery",
                ""
            )
        )

        return items
    }

    /**
     * Receives clicks forwarded by the list adapter and takes no action on them.
     */
    override fun onClick(v: View) {}

}
