/*
 * Shows a dialog whose pager has one page per RecommendedPopupData passed in through newInstance's
 * arguments. A tapped page opens that item's product detail through the hosting MainActivity. Both
 * a tap and the close icon then end the popup through the same close path. setOnCloseClicked must
 * be called before any click for the listener to take over from dismiss().
 */
package com.ixranix.bimatri.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupData
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.RecommendedPopupSliderAdapter

/**
 * The recommended-products popup of the home screen: one page per banner, and a close button
 * that hands over to the caller's onCloseClicked.
 */
class RecommendedDialog : DialogFragment() {

    private var onCloseClicked: (() -> Unit)? = null

    fun setOnCloseClicked(listener: () -> Unit) {
        onCloseClicked = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_recommended, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no list, the pager is just empty and nothing fails.
        val items = arguments?.getParcelableArrayList<RecommendedPopupData>(ARG_DATA) ?: arrayListOf()
        val viewPager = view.findViewById<ViewPager2>(R.id.vpRecommended)
        viewPager.adapter = RecommendedPopupSliderAdapter(items, viewPager).apply {
            // A tapped banner opens its product; the detail screen gets the popup data with it.
            onClicked = { item ->
                item.promoRefId?.let { id -> (activity as? MainActivity)?.productHelper?.goToProductDetail(requireActivity(), id, productRecommended = item) }
                onCloseClicked?.invoke() ?: dismiss()
            }
        }
        view.findViewById<ImageView>(R.id.ivCloseRecommended).setOnClickListener {
            // invoke() returns Unit, so dismiss() runs only when no listener is set; when a
            // listener is set, the dialog stays open unless the listener closes it.
            onCloseClicked?.invoke() ?: dismiss()
        }
    }

    companion object {
        private const val ARG_DATA = "RECOMMENDED_POPUP_DATA"

        /**
         * The list is kept in the fragment arguments as a Parcelable array, so the pages come back
         * when the dialog is recreated.
         */
        fun newInstance(data: ArrayList<RecommendedPopupData>) = RecommendedDialog().apply {
            arguments = Bundle().apply { putParcelableArrayList(ARG_DATA, data) }
        }
    }
}
