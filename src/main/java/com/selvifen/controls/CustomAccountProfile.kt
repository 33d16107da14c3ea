/*
 * A custom LinearLayout that shows an account profile header with a name, a second line, a type
 * badge, a primary tag, an avatar and menu, camera and switch controls. XML attributes are read
 * once in init to set the starting state. After that, callers push data through profileDetails,
 * showOnlyName, refreshProfileBinding and the small setters, and each of these writes straight
 * into the inflated binding. Clicks from four child views pass through a single onClick to two
 * optional callback interfaces. Every constructor calls init, which creates binding, so all public
 * methods depend on construction having finished.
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
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.ResourceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.databinding.ControlAccountProfileBinding
import java.util.Calendar

/**
 * The view is its own click listener, so one onClick handles every clickable child and tells them
 * apart by reference.
 */
class CustomAccountProfile : LinearLayout, View.OnClickListener {
    /**
     * The fields from here through mHideMenu are filled from XML attributes and read only inside
     * init, so assigning them later changes nothing on screen.
     */
    var profileName: String? = null
    var secondText: String? = null
    var typeText: String? = null
    var primaryText: String? = null
    /**
     * Holds -1 when the attribute is absent, and init skips setTextColor in that case.
     */
    var typeTextColor: Int = 0
    var typeTextBackground: Int = 0
    var primaryVisible: Boolean = false
    var imageVisible: Boolean = false
    var mHideEdit = false
    var mHideMenu = false
    /**
     * Assigned in init. Any method called before init finishes would throw, because the property
     * is lateinit.
     */
    lateinit var binding: ControlAccountProfileBinding
    var mContext: Context? = null
    var mAccountProfileCallbacks: AccountProfileCallbacks? = null
    var mSwitchProfileCallbacks: SwitchProfileCallbacks? = null
    /**
     * Last value given to refreshProfileBinding, stored even when that value is null.
     */
    var mProfileData: ProfileData? = null

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * defStyleAttr reaches only the superclass. init still gets null attrs, so every attribute
     * read falls back to its default.
     */
    constructor(ctx: Context, defStyleAttr: Int) : super(ctx, null, defStyleAttr) {
        init(ctx, null)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        // Attribute indices within R.styleable.CustomAccountProfile
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAccountProfile)
        this.profileName = typedArray.getString(R.styleable.CustomAccountProfile_aProfileName)
        this.secondText = typedArray.getString(R.styleable.CustomAccountProfile_aSecondText)
        this.typeText = typedArray.getString(R.styleable.CustomAccountProfile_aTypeText)
        this.typeTextColor =
            typedArray.getColor(R.styleable.CustomAccountProfile_aTypeTextColor, -1)
        this.typeTextBackground =
            typedArray.getResourceId(R.styleable.CustomAccountProfile_aTypeTextBackground, -1)
        this.primaryText = typedArray.getString(R.styleable.CustomAccountProfile_primaryText)
        this.primaryVisible =
            typedArray.getBoolean(R.styleable.CustomAccountProfile_primaryVisible, false)
        this.imageVisible =
            typedArray.getBoolean(R.styleable.CustomAccountProfile_imageVisible, false)
        this.mHideEdit = typedArray.getBoolean(R.styleable.CustomAccountProfile_hideEdit, false)
        this.mHideMenu = typedArray.getBoolean(R.styleable.CustomAccountProfile_hideMenu, false)
        // The typed array is recycled before inflation and is not touched again.
        typedArray.recycle()

        // attachToRoot is true, so the inflated layout becomes this LinearLayout's children rather
        // than a separate root.
        binding = ControlAccountProfileBinding.inflate(LayoutInflater.from(mContext), this, true)

        binding.rlProfile.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)
        binding.btnSwitch.setOnClickListener(this)
        binding.tvName.text = profileName
        binding.tvName.isSingleLine = true
        binding.tvMobile.text = secondText
        // An empty or missing typeText leaves tvType at whatever visibility the layout gives it.
        if (!typeText.isNullOrEmpty()) {
            binding.tvType.text = typeText
            binding.tvType.visibility = VISIBLE
        }

        if (typeTextColor != -1) {
            binding.tvType.setTextColor(typeTextColor)
        }

        if (typeTextBackground != -1) {
            binding.tvType.setBackgroundResource(typeTextBackground)
        }

        // Setting resource 0 removes the clType background, so the halfcurve drawable only appears
        // alongside a visible primary tag.
        if (!primaryVisible) {
            binding.tvPrimary.visibility = GONE
            binding.clType.setBackgroundResource(0)
        } else if (primaryVisible) {
            binding.tvPrimary.visibility = VISIBLE
            binding.tvPrimary.text = primaryText
            binding.clType.background =
                if (mContext != null) ContextCompat.getDrawable(
                    mContext!!,
                    com.ixranix.bimatri.R.drawable.bg_blue_solid_halfcurve
                ) else null
        }

        if (imageVisible)
            binding.ivCamera.visibility = GONE

        // Passing four zeros removes every compound drawable from tvName.
        if (mHideEdit)
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        if (mHideMenu)
            binding.ivMenu.visibility = GONE

        // This check runs after imageVisible and mHideMenu, so it hides the camera and menu no
        // matter what those attributes say.
        if (AppUtils.isBima()) {
            binding.ivCamera.visibility = GONE
            binding.ivMenu.visibility = GONE
        }
    }

    /**
     * Overwrites the name and second line, shows or hides the camera from cameraVisible, then
     * starts the avatar load. This can undo the camera state that init set from imageVisible.
     */
    fun profileDetails(
        profilePic: String,
        firstText: String,
        secondText: String,
        cameraVisible: Boolean
    ) {
        binding.tvName.text = firstText
        binding.tvMobile.text = secondText
        if (cameraVisible) {
            binding.ivCamera.visibility = VISIBLE
        } else if (!cameraVisible) {
            binding.ivCamera.visibility = GONE
        }
        profileImage(profilePic)
    }

    /**
     * Both listener methods return false, so Glide carries on with its own handling after the
     * listener runs. A failure stops the shimmer but leaves it visible; a success also hides it.
     */
    private fun profileImage(profileImageUrl: String?) {
        AppImageUtils().loadCircleImage(mContext,
            binding.ivProfilePic,
            profileImageUrl,
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.sflIcon.stopShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.sflIcon.stopShimmer()
                    binding.sflIcon.visibility = GONE
                    // Uses the View's own context rather than mContext. isCircular crops the
                    // bitmap into a circle before it is set on ivProfilePic.
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, resource)
                    circularBitmapDrawable.isCircular = true
                    binding.ivProfilePic.setImageDrawable(circularBitmapDrawable)
                    return false
                }
            },
            com.ixranix.bimatri.R.drawable.ic_dummy_profile_image
        )
    }

    /**
     * Applies the same show and hide logic as init at runtime. The parameter shadows the field, so
     * the primaryVisible field keeps its XML value.
     */
    fun primaryVisible(
        primaryVisible: Boolean,
        primaryText: String,
    ) {
        if (!primaryVisible) {
            binding.tvPrimary.visibility = GONE
            binding.clType.setBackgroundResource(0)
        } else if (primaryVisible) {
            binding.tvPrimary.visibility = VISIBLE
            binding.tvPrimary.text = primaryText
            binding.clType.background =
                if (mContext != null) ContextCompat.getDrawable(
                    mContext!!,
                    com.ixranix.bimatri.R.drawable.bg_blue_solid_halfcurve
                ) else null
        }
    }

    /**
     * Always makes tvType visible, even when typeName is empty.
     */
    fun typeText(typeName: String) {
        binding.tvType.text = typeName
        binding.tvType.visibility = VISIBLE
    }

    /**
     * Expects a color resource id and resolves it through ContextCompat, whereas the XML attribute
     * path receives an already resolved color int.
     */
    fun typeTextColor(color: Int) {
        binding.tvType.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * The argument goes to setBackgroundResource, so it must be a resource id, such as a drawable,
     * and not a color int.
     */
    fun typeTextBgColor(bgColor: Int) {
        binding.tvType.setBackgroundResource(bgColor)
    }

    /**
     * Both callback blocks run on every click. A view with no registered callback is ignored, and
     * btnSwitch can only reach SwitchProfileCallbacks.
     */
    override fun onClick(v: View) {
        mAccountProfileCallbacks?.let {
            when {
                v === binding.rlProfile -> {
                    it.onProfileImageClick()
                }
                v === binding.tvName -> {
                    it.onEditClick()
                }
                v === binding.ivMenu -> {
                    it.onProfileMenuClick()
                }
            }

        }
        mSwitchProfileCallbacks?.let {
            when {
                v === binding.btnSwitch -> {
                    it.onSwitchProfileClick()
                }
            }

        }
    }

    interface AccountProfileCallbacks {
        fun onProfileMenuClick()
        fun onProfileImageClick()
        fun onEditClick()
    }

    /**
     * Each setter replaces the previous listener, so only one of each kind is active at a time.
     */
    fun setAccountProfileCallbacks(aCallBack: AccountProfileCallbacks) {
        this.mAccountProfileCallbacks = aCallBack
    }

    interface SwitchProfileCallbacks {
        fun onSwitchProfileClick()
    }

    fun setSwitchProfileCallbacks(aCallBack: SwitchProfileCallbacks) {
        this.mSwitchProfileCallbacks = aCallBack
    }

    /**
     * A null data does nothing. The order of preference is userName, then first and last name,
     * then the greeting alone. For example, userName null, firstName "Ana" and lastName null give
     * two_replacements filled with "Ana" and "".
     */
    fun showOnlyName(data: ProfileData?) {
        data?.let { it ->
            if ((data.userName.isNullOrEmpty()).not()) {
                binding.tvName.text = data.userName
            } else {
                val firstName = data.firstName.orEmpty()
                val lastName = data.lastName.orEmpty()

                if (firstName.isEmpty() && lastName.isEmpty()) {
                    binding.tvName.text = setGreetingText()
                } else {
                    binding.tvName.text = mContext?.getString(
                        com.ixranix.bimatri.R.string.two_replacements,
                        firstName,
                        lastName
                    )
                }
            }



        }
    }

    /**
     * Blocks run in order, so a later block can overwrite an earlier one. A null imageLocation,
     * msisdn, userType, segment or manageNumber leaves the current display unchanged, including
     * the image already loaded.
     */
    fun refreshProfileBinding(profileData: ProfileData?) {
        mProfileData = profileData
        mProfileData?.let { data ->
            data.imageLocation?.let {
                profileImage(it)
            }

            val firstName = data.firstName.orEmpty()
            val lastName = data.lastName.orEmpty()
            val userName = data.userName

            // Unlike showOnlyName, there is no greeting-only case here. When both names are empty,
            // namewithgreeting still receives the greeting followed by two empty strings.
            if ((userName.isNullOrEmpty()).not()) {
                binding.tvName.text = mContext?.getString(
                    com.ixranix.bimatri.R.string.two_replacements,
                    setGreetingText(), userName
                )
            } else {
                binding.tvName.text =
                    mContext?.getString(
                        com.ixranix.bimatri.R.string.namewithgreeting,
                        setGreetingText(),
                        firstName,
                        lastName
                    )
            }

            data.msisdn?.let {
                // Only a non-null msisdn is formatted and shown. Otherwise tvMobile keeps its
                // earlier text.
                binding.tvMobile.text = Utils.getMsisdnWithZeroPrefix(it)
            }

            if (AppUtils.isBima()) {
                val emailVerified = data.emailVerified
                // Only 1 and 0 change the email row. Null or any other value leaves rlEmail as it
                // was.
                if ((emailVerified != null) && (emailVerified == 1)) {
                    binding.rlEmail.visibility = VISIBLE
                    binding.tvEmail.text = data.email
                } else if ((emailVerified != null) && (emailVerified == 0)) {
                    binding.rlEmail.visibility = GONE
                }
            }

            // takeIf drops userType whenever AppUtils.isBima() is true. uppercase() makes
            // "prepaid" match too, and unknown values leave tvType unchanged.
            data.userType?.takeIf { AppUtils.isBima().not() }?.let {
                when (it.uppercase()) {
                    "PREPAID" -> {
                        binding.tvType.setText(com.ixranix.bimatri.R.string.prepaid)
                        // The PREPAID branch tints the existing background but does not set a text
                        // color, so tvType keeps whatever color it had before.
                        binding.tvType.background.setTint(
                            ContextCompat.getColor(
                                context,
                                com.ixranix.bimatri.R.color.pigment_red
                            )
                        )
                        binding.tvType.visibility = VISIBLE
                    }
                    "POSTPAID" -> {
                        binding.tvType.setText(com.ixranix.bimatri.R.string.postpaid)
                        binding.tvType.background.setTint(
                            ContextCompat.getColor(
                                context,
                                com.ixranix.bimatri.R.color.yellow_FFD500
                            )
                        )
                        binding.tvType.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.ixranix.bimatri.R.color.black1_text
                            )
                        )
                        binding.tvType.visibility = VISIBLE
                    }
                }
            }

            data.segment?.let {
                // Runs after the userType block, so a usable segment replaces the prepaid or
                // postpaid text and swaps in a new background, which drops that tint. "NA" in any
                // case is skipped.
                if (it.isNotEmpty() && (it.equals("na", true).not())) {
                    binding.tvType.setText(it)
                    mContext?.let { context ->
                        binding.tvType.background =
                            ContextCompat.getDrawable(context, ResourceUtils.getSegmentBg(it))
                    }
                    binding.tvType.visibility = VISIBLE
                }
            }

            data.manageNumber?.let {
                // The true branch shows tvPrimary without setting its text, so the label comes
                // from init or from primaryVisible.
                when (it) {
                    true -> {
                        binding.tvPrimary.visibility = VISIBLE
                        binding.clType.background = if (mContext != null) ContextCompat.getDrawable(
                            mContext!!,
                            com.ixranix.bimatri.R.drawable.bg_blue_solid_halfcurve
                        ) else null
                    }
                    false -> {
                        binding.clType.setBackgroundResource(0)
                        binding.tvPrimary.visibility = GONE
                    }
                }
            }
        }
    }

    /**
     * Buckets the device's current hour: 0–11 morning, 12–16 afternoon, 17–19 evening, 20–23
     * night. For example, 14 gives goodafternoon. With a null mContext it returns an empty string.
     */
    private fun setGreetingText(): String {
        val c = Calendar.getInstance()
        var greetingText = ""
        mContext?.let {
            val timeOfDay = c[Calendar.HOUR_OF_DAY]
            greetingText = when (timeOfDay) {
                in 0..11 -> {
                    // Good Morning
                    it.getString(com.ixranix.bimatri.R.string.goodmorning)
                }
                in 12..16 -> {
                    // Good Afternoon
                    it.getString(com.ixranix.bimatri.R.string.goodafternoon)
                }
                in 17..19 -> {
                    // Good Evening
                    it.getString(com.ixranix.bimatri.R.string.goodevening)
                }
                else -> {
                    // Good Night
                    it.getString(com.ixranix.bimatri.R.string.goodnight)
                }
            }
        }

        return greetingText
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to btnSwitch as
     * given.
     */
    fun showSwitchNumber(visibility: Int) {
        binding.btnSwitch.visibility = visibility
    }

    /**
     * Returns its argument unchanged and does not touch any view.
     */
    fun hideEditOption(renewV3: Boolean): Boolean {
        return renewV3
    }
}
