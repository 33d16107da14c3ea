/*
 * Shows one exclusive content module on a lifestyle screen by passing parcelled content to a
 * TemplateBinding renderer. onCreate sets up the TemplateBinding with the activity's language and
 * colours, then reads the template, title, access level and content from the arguments.
 * onCreateView inflates the layout and sends the title to the host header, and onViewCreated binds
 * the module into the container. Clicks from the rendered module come back through onItemClick and
 * go to the activity. The lifecycle order matters, because showExclusive needs both the
 * TemplateBinding from onCreate and the view binding from onCreateView.
 */
package com.selvifen.modules.lifestyle.exclusivemyim3

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentExclusiveMyim3MoreBinding

class ExclusiveMyIm3MoreFragment : BaseFragment(), OnItemClickListener, TemplateEvent {

    private lateinit var binding: FragmentExclusiveMyim3MoreBinding

    private var mData: EntertainmentObject? = null
    private var mTemplateBinding: TemplateBinding? = null
    private var mTemplate: String? = ""
    private var mTitle: String? = ""
    /**
     * Stays -1 when the arguments have no accessControl entry, and goes unchanged into the
     * module's TemplateData.
     */
    private var mAccessControl = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTemplateBinding = TemplateBinding(mContext, "ExclusiveMyIm3More", this)
        mTemplateBinding?.apply {
            setLanguage(mActivity.getMLanguageId())
            // The activity returns a pair whose first value is the pack background and whose
            // second is the footer background.
            val values = mActivity.getDefaultPackNFooterBgColor()
            setDefaultPackBg(values.first)
            setDefaultFooterBg(values.second)
            setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }

        arguments?.run {
            mTemplate = getString("template")
            mTitle = getString("title")
            mAccessControl = getInt("accessControl", -1)
            // API 33 and later use the typed getParcelable overload, while older releases only
            // have the untyped one, so its result is cast and is null if the key is absent.
            mData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("content", EntertainmentObject::class.java)
            } else {
                getParcelable("content") as EntertainmentObject?
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExclusiveMyim3MoreBinding.inflate(layoutInflater)

        // A null title skips the header call entirely.
        mTitle?.let {
            mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, it, -1, "", true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showExclusive()
    }

    override fun onItemClick(view: View, position: Int, data: Any?, subPosition: Int) {
        mActivity.onItemClickForLifeStyle(position, data, subPosition)
    }

    /**
     * Builds a new TemplateData on each call and renders it into llContainer; if mTemplateBinding
     * is null, nothing is rendered.
     */
    private fun showExclusive() {
        mTemplateBinding?.bindModule(
            binding.llContainer, TemplateData().apply {
                positionId = 1
                moduleId = 9003
                data = mData
                metadata = Metadata(MetaAttributes(null, null, null, null, null, ""))
                accessControl = mAccessControl
            }, this, null
        )
    }

    override fun logEvent(aEventObject: EventObject, position: Int, data: Any?) {
    }

    companion object {

        @JvmStatic
        fun newInstance(template: String? = null, url: String? = null): ExclusiveMyIm3MoreFragment {
            return ExclusiveMyIm3MoreFragment().apply {
                arguments = Bundle().apply {
                    putString("template", template)
                    putString("url", url)
                }
            }
        }
    }
}
