/*
 * A custom profile header view. It inflates its layout through view binding and fills a name line,
 * a second line and a type label from three sources: XML attributes at construction, a ProfileData
 * passed to refreshProfileBinding, or a guest greeting from showProfileLoginUI.
 * profileBgEnableType shows or hides the side icon and stores a numeric tag on it. onClick reads
 * that tag to choose which CustomProfileCallbacks method to call, and taps on the container are
 * forwarded to the icon. Events are delivered only after setAccountProfileCallbacks has been
 * called; until then the null listener turns every callback into a no-op.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.ResourceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.databinding.ControlProfileBinding

import java.util.Calendar

class CustomProfile : LinearLayout, View.OnClickListener {

    private lateinit var binding: ControlProfileBinding
    private var profileBgIcon: Int? = null
    private var mContext: Context? = null
    /**
     * Holds the last value given to refreshProfileBinding, including null.
     */
    private var mProfileData: ProfileData? = null
    private var profileName: String? = null
    private var secondText: String? = null
    /**
     * Holds -1 when the attribute is absent. init treats -1 as "not set" and leaves the layout's
     * own text color in place.
     */
    private var typeTextColor = 0
    private var typeTextBackground = 0
    private var typeText: String? = null
    private var profilebg: Boolean? = null
    private var mAccountProfileCallbacks: CustomProfileCallbacks? = null

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        // Attributes are read through their index names in R.styleable.CustomProfile, which follow
        // the order in which the attributes are declared there.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProfile)
        // Falls back to ic_profile_default when no profileImage attribute is given.
        val profileLogo =
            typedArray.getResourceId(R.styleable.CustomProfile_profileImage, com.ixranix.bimatri.R.drawable.ic_profile_default)
        profileName = typedArray.getString(R.styleable.CustomProfile_profileName)
        secondText = typedArray.getString(R.styleable.CustomProfile_sencondText)
        typeText = typedArray.getString(R.styleable.CustomProfile_typeText)
        typeTextColor = typedArray.getColor(R.styleable.CustomProfile_typeTextColor, -1)
        typeTextBackground = typedArray.getResourceId(R.styleable.CustomProfile_typeTextBackground, -1)
        profilebg = typedArray.getBoolean(R.styleable.CustomProfile_profilebg, false)
        profileBgIcon =
            typedArray.getResourceId(R.styleable.CustomProfile_profilebgIcon, R.drawable.ic_plus)

        // Recycled before inflation, because every value the view needs has already been copied
        // into locals or fields.
        typedArray.recycle()

        // attachToRoot is true, so the inflated views become children of this LinearLayout itself.
        binding = ControlProfileBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding.apply {

            tvName.isSingleLine = true
            ivProfilePic.setImageResource(profileLogo)
            // Starts at -1 so that tapping the icon matches none of the tag branches in onClick
            // until profileBgEnableType assigns 1, 2 or 3.
            ivIcon.tag = -1
            tvName.text = profileName
            tvMobile.text = secondText
            tvType.text = typeText
            if (typeTextColor != -1) {
                tvType.setTextColor(typeTextColor)
            }
            if (typeTextBackground != -1) {
                tvType.setBackgroundResource(typeTextBackground)
            }
        }

    }


    /**
     * Puts the view into its signed-out state. A tap on layoutProfile now raises
     * onProfileLoginClick, replacing the listener that refreshProfileBinding installs. The name
     * line shows the greeting with an empty middle argument and the guest string.
     */
    fun showProfileLoginUI() {
        mContext?.let { mContext ->
            binding.layoutProfile.setOnClickListener {
                mAccountProfileCallbacks?.onProfileLoginClick()
            }
            binding.tvName.text = mContext.getString(
                com.ixranix.bimatri.R.string.namewithgreeting,
                getGreetingText(),
                "",
                this@CustomProfile.mContext!!.getString(com.ixranix.bimatri.R.string.guest)
            )
            // The text just shown is reported as the screen name. If no callbacks are set yet,
            // nothing is reported.
            mAccountProfileCallbacks?.screenView(binding.tvName.text.toString())


            binding.tvMobile.setText(com.ixranix.bimatri.R.string.loginregister)
            binding.tvMobile.setCustomTypeFace(mContext.resources.getInteger(R.integer.bima_semibold))
            binding.tvMobile.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    com.ixranix.bimatri.R.color.pigment_red
                )
            )
        }
    }


    /**
     * When isEnable is true, the icon is shown, the container gets the rounded white background,
     * and the tag and image are set for types 1, 2 or 3. Any other profileType keeps the icon's
     * previous image and tag and installs no container listener. When isEnable is false, the icon
     * is hidden, its tag is reset to -1 and both the container listener and its background are
     * cleared.
     */
    fun profileBgEnableType(isEnable: Boolean, profileType: Int) {
        when {
            isEnable -> {
                binding.ivIcon.isVisible = true
                binding.ivIcon.setOnClickListener(this)
                binding.clProfile.background = mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_white_top_bottom_radius
                    )
                }
                when (profileType) {
                    1 -> {
                        binding.ivIcon.setImageResource(R.drawable.ic_plus)
                        binding.ivIcon.tag = 1
                        binding.clProfile.setOnClickListener(this)

                    }
                    2 -> {
                        binding.ivIcon.setImageResource(R.drawable.ic_down_arrow)
                        binding.ivIcon.tag = 2
                        binding.clProfile.setOnClickListener(this)

                    }
                    3 -> {
                        binding.ivIcon.setImageResource(R.drawable.ico_sim_card)
                        binding.ivIcon.tag = 3
                        binding.clProfile.setOnClickListener(this)

                    }
                }
            }
            !isEnable -> {
                binding.clProfile.setOnClickListener(null)
                binding.ivIcon.isGone = true
                binding.ivIcon.tag = -1
                binding.clProfile.setBackgroundResource(0)
            }
        }

    }

    /**
     * Dispatch compares views by identity, so only the three bound views trigger any behaviour.
     */
    override fun onClick(v: View) {

        if (v === binding.clProfile) {
            // performClick runs the icon's listener, which is this same method, so a container tap
            // behaves exactly like an icon tap and reuses the tag logic below.
            binding.ivIcon.performClick()
        } else if (v === binding.layoutProfile) {
            mAccountProfileCallbacks?.onProfileClick()
        } else if (v === binding.ivIcon && v.tag != null) {

            // Every tag this class assigns is an Int (-1, 1, 2 or 3). A tag of -1 falls through
            // all branches and does nothing.
            val tag = v.tag as Int
            if (tag == 1) {
                mAccountProfileCallbacks?.onProfileAddNumberClick()
            } else if (tag == 2) {
                mAccountProfileCallbacks?.onProfileManageNumberClick()
            } else if (tag == 3) {
                mAccountProfileCallbacks?.onProfileLinkNumberClick()
            }
        }
    }

    /**
     * Click and screen-view events raised by the profile control.
     */
    interface CustomProfileCallbacks {
        fun onProfileAddNumberClick()
        fun onProfileManageNumberClick()
        fun onProfileLinkNumberClick()
        fun onProfileClick()
        fun onProfileLoginClick()
        fun screenView(screenName: String)
    }

    fun setAccountProfileCallbacks(aCallBack: CustomProfileCallbacks) {
        mAccountProfileCallbacks = aCallBack
    }

    /**
     * Picks a greeting from the hour of the day. Hours 0–11 give morning, 12–16 afternoon, 17–19
     * evening, and 20–23 night. For example, 14:30 gives hour 14, which yields the afternoon
     * string. An empty string is returned only when mContext is null.
     */
    private fun getGreetingText(): String {
        val calendar = Calendar.getInstance()
        mContext?.let {
            val timeOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            return when (timeOfDay) {
                in 0..11 -> {
                    it.getString(com.ixranix.bimatri.R.string.goodmorning)
                }
                in 12..16 -> {
                    it.getString(com.ixranix.bimatri.R.string.goodafternoon)
                }
                in 17..19 -> {
                    it.getString(com.ixranix.bimatri.R.string.goodevening)
                }
                else -> {
                    it.getString(com.ixranix.bimatri.R.string.goodnight)
                }
            }
        }
        return ""
    }


    fun refreshProfileBinding(mProfileData: ProfileData?) {
        // Installed on every call, even with null data, so a tap on layoutProfile raises
        // onProfileClick rather than the login callback.
        binding.layoutProfile.setOnClickListener(this)

        this.mProfileData = mProfileData
        mProfileData?.let {
            val profileImageUrl = it.imageLocation

            // Without an image location, the current picture (the XML default or a previous load)
            // stays in place.
            if (profileImageUrl != null) {
                profileImage(profileImageUrl)
            }
            val firstName = it.firstName ?: ""
            val lastName = it.lastName ?: ""

            // In this branch the name is always built from first and last name. Missing parts
            // become empty strings, so a null lastName gives the greeting plus first name only.
            if (AppUtils.isBima()) {
                val fullName: String =
                    mContext?.getString(
                        com.ixranix.bimatri.R.string.namewithgreeting,
                        getGreetingText(),
                        firstName,
                        lastName
                    ) ?: ""

                binding.tvName.text = fullName
            } else {
                // This is true only when userName is non-null and non-empty. For a null userName,
                // null == false is false, so the first and last name format is used instead.
                if (it.userName?.isEmpty() == false) {
                    binding.tvName.text = mContext?.getString(
                        com.ixranix.bimatri.R.string.two_replacements, getGreetingText(), it.userName
                    ) ?: ""
                } else {
                    val fullName: String = mContext?.getString(
                        com.ixranix.bimatri.R.string.namewithgreeting, getGreetingText(), firstName, lastName
                    )
                        ?: ""
                    binding.tvName.text = fullName
                }
            }
            val msisdn = it.msisdn
            if (msisdn != null) {
                // A null msisdn leaves whatever text the line already held.
                binding.tvMobile.text = Utils.getMsisdnWithZeroPrefix(msisdn)
            }
            val segment = it.segment
            // The label is updated only for a non-empty segment other than "na" compared
            // case-insensitively. For example, "NA" or "" leaves tvType unchanged, including its
            // visibility. Its background is chosen per segment by ResourceUtils.getSegmentBg.
            if (segment != null && segment.isNotEmpty() && !segment.equals("na", true)) {
                binding.tvType.text = segment
                binding.tvType.visibility = View.VISIBLE
                mContext?.let {
                    binding.tvType.background = ContextCompat
                        .getDrawable(
                            it, ResourceUtils.getSegmentBg(segment)
                        )

                }
            }
        }
    }

    /**
     * Loads the URL into ivProfilePic with ic_dummy_profile_image as the fallback drawable. The
     * shimmer is stopped on both outcomes but hidden only on success. Both callbacks return false,
     * leaving Glide to carry on with its usual handling of the result.
     */
    private fun profileImage(imageUrl: String) {
        AppImageUtils().loadCircleImage(
            mContext,
            binding.ivProfilePic, imageUrl, object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.sflIcon.stopShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.sflIcon.stopShimmer()
                    binding.sflIcon.visibility = View.GONE
                    // Wraps the bitmap in a drawable that is drawn as a circle, using the view's
                    // own context for resources.
                    val myBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        context.resources,
                        resource
                    )
                    myBitmapDrawable.isCircular = true
                    binding.ivProfilePic.setImageDrawable(myBitmapDrawable)
                    return false
                }
            }, com.ixranix.bimatri.R.drawable.ic_dummy_profile_image
        )
    }
}
