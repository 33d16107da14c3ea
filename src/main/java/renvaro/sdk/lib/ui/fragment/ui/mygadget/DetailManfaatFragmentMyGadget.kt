/*
 * Shows a details screen with three collapsible sections that act as an accordion. Tapping a
 * header toggles its section, and each section's listener closes the other two before it opens and
 * turns its own arrow icon. One text view gets clickable addresses, phone numbers, web links and
 * emails in the gadget color. The buy button hands off to the hosting LandingPageActivity, and a
 * string passed through newInstance can hide that button.
 */
package renvaro.sdk.lib.ui.fragment.ui.mygadget

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import renvaro.sdk.lib.R
import renvaro.sdk.lib.ui.activity.insurace.testcase.LandingPageActivity
import renvaro.sdk.lib.widget.expandablelayout.ExpandableLayoutListenerAdapter
import renvaro.sdk.lib.widget.expandablelayout.ExpandableLinearLayout
import renvaro.sdk.lib.widget.expandablelayout.Utils

class DetailManfaatFragmentMyGadget : Fragment() {
    companion object {
        /**
         * Bundle key under which newInstance stores its string; initView reads it back to decide
         * whether the buy button is shown.
         */
        const val ARG_CAUGHT = "PARAM"
        @JvmStatic
        fun newInstance(param: String): DetailManfaatFragmentMyGadget {
            val args = Bundle()
            args.putString(ARG_CAUGHT, param)
            val frag = DetailManfaatFragmentMyGadget()
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_detail_dan_manfaat_mygadget, container, false)
        initView(view)
        return view
    }

    /**
     * Returns an animator that is not yet started, which turns the target's rotation from one
     * angle to the other over 300 ms. Callers pass 0 to 180 when a section opens and 180 to 0 when
     * it closes, so the arrow flips and later returns.
     */
    fun createRotateAnimator(target: View, from: Float, to: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, "rotation", from, to)
        animator.setDuration(300)
        animator.setInterpolator(Utils.createInterpolator(8))
        return animator
    }

    fun initView(view: View) {
        // Each header looks up its section through requireView() at tap time, since click
        // callbacks arrive while this fragment's view exists.
        view.findViewById<RelativeLayout>(R.id.nestedHeaderContainer1).setOnClickListener {
            requireView().findViewById<ExpandableLinearLayout>(R.id.expandableLayout).toggle()
        }

        view.findViewById<RelativeLayout>(R.id.nestedHeaderContainer2).setOnClickListener {
            requireView().findViewById<ExpandableLinearLayout>(R.id.expandableLayout2).toggle() }
        view.findViewById<RelativeLayout>(R.id.nestedHeaderContainer3).setOnClickListener {
            requireView().findViewById<ExpandableLinearLayout>(R.id.expandableLayout3).toggle() }

        // Opening one section collapses the others and rotates its arrow
        view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout).setListener(object :
            ExpandableLayoutListenerAdapter() {
            // Arrow 1 is assumed to rest at 0 degrees here, so opening always animates it from 0
            // to 180.
            override fun onPreOpen() {
                if (view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout2).isExpanded) view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout2).collapse()
                if (view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout3).isExpanded) view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout3).collapse()
                val arrowImage = requireView().findViewById<ImageView>(R.id.img_arrow_1)
                createRotateAnimator(arrowImage, 0f, 180f).start()
            }

            // Turns arrow 1 from 180 back to 0 degrees, undoing the turn started in onPreOpen.
            override fun onPreClose() {
                val arrowImage = requireView().findViewById<ImageView>(R.id.img_arrow_1)
                createRotateAnimator(arrowImage, 180f, 0f).start()
            }
        })
        // Same wiring for section 2: opening it collapses sections 1 and 3 if expanded, and arrow
        // 2 is the one that turns.
        view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout2).setListener(object :
            ExpandableLayoutListenerAdapter() {
            override fun onPreOpen() {
                if (view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout).isExpanded) view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout).collapse()
                if (view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout3).isExpanded) view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout3).collapse()
                val arrowImage = requireView().findViewById<ImageView>(R.id.img_arrow_2)
                createRotateAnimator(arrowImage, 0f, 180f).start()
            }

            override fun onPreClose() {
                val arrowImage = requireView().findViewById<ImageView>(R.id.img_arrow_2)
                createRotateAnimator(arrowImage, 180f, 0f).start()
            }
        })
        // Same wiring for section 3: opening it collapses sections 1 and 2 if expanded, and arrow
        // 3 is the one that turns.
        view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout3).setListener(object :
            ExpandableLayoutListenerAdapter() {
            override fun onPreOpen() {
                if (view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout).isExpanded) view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout).collapse()
                if (view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout2).isExpanded) view.findViewById<ExpandableLinearLayout>(R.id.expandableLayout2).collapse()
                val arrowImage = requireView().findViewById<ImageView>(R.id.img_arrow_3)
                createRotateAnimator(arrowImage, 0f, 180f).start()
            }

            override fun onPreClose() {
                val arrowImage = requireView().findViewById<ImageView>(R.id.img_arrow_3)
                createRotateAnimator(arrowImage, 180f, 0f).start()
            }
        })

        // requireActivity() supplies the context for looking up the gadget color used for links in
        // this text view.
        view.findViewById<TextView>(R.id.cara_claim_url).setLinkTextColor(ContextCompat.getColor(requireActivity(), R.color.color_gadget))
        // Scans the text currently in the view for map addresses, phone numbers, web URLs and
        // emails, and turns each match into a clickable link. Text set later is not scanned again.
        Linkify.addLinks(view.findViewById<TextView>(R.id.cara_claim_url), Linkify.MAP_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        view.findViewById<Button>(R.id.btn_beli_asuransi).setOnClickListener {
            // The host must be a LandingPageActivity. The cast is unchecked, so any other host
            // throws ClassCastException when the button is tapped.
            val activity = this.activity as LandingPageActivity
            activity.onClickBeli()
        }

        if(arguments != null){
            // When the key is absent, the default is returned and does not match, so the button
            // stays visible. The comparison lowercases first, so HideBtn or HIDEBTN also hide it.
            val caught = requireArguments().getString(ARG_CAUGHT, "")
            if(caught.lowercase() == "hidebtn") {
                view.findViewById<Button>(R.id.btn_beli_asuransi).visibility = View.GONE
            }
        }
    }

    interface OnClickBeliListener {
        fun onClickBeli()
    }
}
