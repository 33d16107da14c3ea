/*
 * Custom LinearLayout that shows a chosen recipient's number, name, balance or bill, validity
 * date, segment badge and either a circular photo or an initials placeholder. The layout binding
 * is inflated only on the (Context, AttributeSet) constructor path, so every setter depends on the
 * view having been created that way, normally from XML. Callers push data in through
 * setUserDetails (from DashboardData), setProfileImage (from ProfileData) or
 * setSelectedContactProfileImage (for a picked contact), and updateSelectedNumberUI decides which
 * detail rows are visible. Tapping the change-number label notifies the registered listener and
 * then opens the host BaseActivity's contact book, tagged with mOrigin.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseActivity
import com.selvifen.datamodels.DashboardData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.ResourceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.CustomDenomRecipientBinding
import java.util.Locale

/**
 * Custom view showing the selected recipient's number, name,
 * balance and profile image
 */
class CustomDenomRecipientControl : LinearLayout {

    /**
     * Created in init and used by every method, so it must not be read before init has run.
     */
    lateinit var binding: CustomDenomRecipientBinding
    /**
     * Assigned only in init, so it stays null when the one-argument constructor is used.
     */
    @JvmField
    var mContext: Context? = null

    /**
     * At most one listener; set through setNumberChangedListener and called on each tap before the
     * contact book opens.
     */
    @JvmField
    var onNumberListener: OnChangeNumberListener? = null
    /**
     * Passed to openAppContactsBook on each tap; stays empty unless setOrigin is called first.
     */
    @JvmField
    var mOrigin = ""

    /**
     * Does not call init, so binding stays uninitialised and mContext stays null on this path.
     */
    constructor(mContext: Context):super(mContext)

    constructor(ctx: Context, attrs: AttributeSet):super(ctx, attrs){
        init(ctx, attrs)
    }

    fun setOrigin(aOrigin:String){
        mOrigin = aOrigin
    }

    private fun init(mContext: Context, set: AttributeSet){
        this.mContext = mContext

        binding = CustomDenomRecipientBinding.inflate(LayoutInflater.from(mContext), this, true)

        // The listener receives the text of the change-number label itself, not the displayed
        // number; the cast below requires the host context to be a BaseActivity, otherwise the tap
        // throws ClassCastException.
        binding.tvChangePhoneNumber.setOnClickListener {
            onNumberListener?.onNumberChange(binding.tvChangePhoneNumber.text.toString())
            (mContext as BaseActivity).openAppContactsBook(mOrigin)
        }
    }

    /**
     * Resets the name's top margin to zero first, so leaving state 1 drops the extra margin. State
     * 0 shows all four rows, 1 shows only name and type with a two-unit viewport top margin, 2
     * hides all four; any other value changes only the margin.
     */
    fun updateSelectedNumberUI(state: Int) {
        val tvUserName = binding.tvUserName
        val params = tvUserName.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        when (state) {
            0 -> {
                handleUserDetails(0, 0, 0, 0)
            }
            1 -> {
                params.setMargins(0, JavaUtils().getSizeByViewport(2, mContext), 0, 0)
                handleUserDetails(0, 0, 8, 8)
            }
            2 -> {
                handleUserDetails(8, 8, 8, 8)
            }
        }
    }

    /**
     * Takes raw Android visibility constants: 0 is View.VISIBLE and 8 is View.GONE.
     */
    private fun handleUserDetails(username: Int, type: Int, balance: Int, validity: Int) {
        binding.tvUserName.visibility = username
        binding.tvType.visibility = type
        binding.tvUserBalance.visibility = balance
        binding.tvValidity.visibility = validity
    }

    /**
     * Matches the subscription type case-insensitively through Locale.ROOT; any other type, or
     * null, leaves balance and validity untouched. The number row is updated only when msisdn is
     * non-empty.
     */
    fun setUserDetails(dashboardData: DashboardData) {
        val type: String? = dashboardData.packData.subsType
        val number: String = dashboardData.packData.msisdn
        when (type?.uppercase(Locale.ROOT)) {
            "PREPAID" -> {
                val balance: String = dashboardData.prepaidInfo.balance
                val validity: String = dashboardData.prepaidInfo.cardActiveUntil

                // This is a lexicographic String comparison, not a numeric one: "5000" and "0.00"
                // pass, while "0", "" and "-5" fall to the literal "0".
                binding.tvUserBalance.text =
                    if (balance > "0") AppUtils.getAmountWithConversion(
                        balance,
                        mContext as BaseActivity
                    )
                    else "0"

                // The date is reformatted from DATE_FORMAT_6 to DATE_FORMAT_3 and put in place of
                // [DATE] in the validuntil1 string, and the whole text is then lowercased. If
                // parsing returns null, the row stays visible with null text.
                if (validity.isNotEmpty()) {
                    binding.tvValidity.visibility = View.VISIBLE
                    binding.tvValidity.text = DateUtils().getParsedDate(
                        validity,
                        DateUtils.DATE_FORMAT_6,
                        DateUtils.DATE_FORMAT_3
                    )?.let {
                        resources.getString(R.string.validuntil1).replace("[DATE]", it)
                            .lowercase(
                                Locale.ROOT
                            )
                    }
                } else binding.tvValidity.visibility = View.GONE
            }
            "POSTPAID" -> {
                // Amounts of zero or below show the rp_amount string with "0"; positive amounts go
                // through the same conversion as the prepaid balance.
                val totalGetagihan: Int = dashboardData.packData.totaltagihan
                binding.tvUserBalance.text = if (totalGetagihan <= 0) mContext?.resources?.getString(
                    R.string.rp_amount,
                    "0"
                ) else AppUtils.getAmountWithConversion(
                    totalGetagihan.toString(),
                    mContext as BaseActivity
                )
                binding.tvValidity.visibility = View.GONE
            }
        }
        if (number.isNotEmpty()) setUserNumber(number)
    }

    /**
     * Loads the photo only when imageLocation is non-null. Otherwise, or when loading fails,
     * initials built from the user, first and last names are shown instead. If those initials come
     * out empty, the image view is made visible again so its default drawable shows. Both listener
     * callbacks return false, so Glide still delivers the result or error to the target as usual.
     */
    fun setProfileImage(profileData: ProfileData) {
        val imageLocation = profileData.imageLocation
        if (imageLocation != null) {
            AppImageUtils().loadCircleImage(mContext, binding.ivProfilePic, imageLocation
                ,object : RequestListener<Bitmap>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the shimmer stops but stays visible, unlike the success path,
                        // which hides it.
                        binding.sflIcon.stopShimmer()
                        binding.ivProfilePic.visibility = View.GONE
                        context?.let {
                            binding.tvNamePlaceHolder.visibility = View.VISIBLE
                            binding.tvNamePlaceHolder.text = AppUtils.getPlaceHolderName(
                                profileData.userName, profileData.firstName, profileData.lastName
                            )
                            if (binding.tvNamePlaceHolder.text.isEmpty()) {
                                binding.ivProfilePic.visibility = View.VISIBLE
                            }
                        }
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
                        binding.sflIcon.visibility = View.GONE

                        // Wraps the loaded bitmap in a circular drawable so it replaces whatever
                        // the target received.
                        val circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.resources, resource)
                        circularBitmapDrawable.isCircular = true
                        binding.ivProfilePic.setImageDrawable(circularBitmapDrawable)
                        return false
                    }

                }, R.drawable.ic_dummy_profile_image)
        } else {
            binding.sflIcon.stopShimmer()
            binding.sflIcon.visibility = View.GONE
            binding.ivProfilePic.visibility = View.GONE

            context?.let {
                binding.tvNamePlaceHolder.visibility = View.VISIBLE
                binding.tvNamePlaceHolder.text = AppUtils.getPlaceHolderName(
                    profileData.userName, profileData.firstName, profileData.lastName
                )
                if (binding.tvNamePlaceHolder.text.isEmpty()) {
                    binding.ivProfilePic.visibility = View.VISIBLE
                }
            }
        }

        // The display name prefers userName; otherwise firstName and lastName are joined with no
        // separator, for example "Ana" and "Putri" give "AnaPutri", and it is empty when both are
        // missing.
        val profileUserName = profileData.userName
        if (!profileUserName.isNullOrEmpty())
            setUserName(profileUserName)
        else {
            var userName = ""
            if (profileData.firstName?.isNotEmpty() == true)
                userName = profileData.firstName ?: ""
            if (profileData.lastName?.isNotEmpty() == true)
                userName += profileData.lastName
            setUserName(userName)
        }
    }

    fun setUserName(userName: String) {
        binding.tvUserName.text = userName
    }

    fun setUserNumber(userNumber: String) {
        // The raw number is shown only after AppUtils.getMsisdnZeroAppended has processed it.
        binding.tvUserNumber.text = AppUtils.getMsisdnZeroAppended(userNumber)
    }

    /**
     * An empty type hides the badge, while "na" in any case leaves the badge exactly as it was.
     * Any other value sets the text, shows the badge and picks a background through
     * ResourceUtils.getSegmentBg.
     */
    fun setUserType(userType: String) {
        if (userType.isNotEmpty()) {
            if (!userType.equals("na",true)) {
                binding.tvType.text = userType
                binding.tvType.visibility = View.VISIBLE

                mContext?.let {
                    binding.tvType.background = ContextCompat.getDrawable(
                        it, ResourceUtils.getSegmentBg(userType)
                    )
                }
            }

        } else
            binding.tvType.visibility = View.GONE
    }

    /**
     * Unlike setProfileImage, the no-image path keeps ivProfilePic visible and draws a background
     * behind the initials. If the initials are non-empty, that background is a grey round
     * placeholder; if they are empty, it is a phone icon when showPhoneIcon is true and the dummy
     * profile image otherwise.
     */
    fun setSelectedContactProfileImage(
        contactImage: String,
        contactName: String,
        showPhoneIcon: Boolean
    ){
        if (contactImage.isNotEmpty()) {
            AppImageUtils().loadCircleImage(mContext, binding.ivProfilePic,contactImage
                ,object : RequestListener<Bitmap>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The failure handling matches setProfileImage, except that the initials
                        // come from contactName alone.
                        binding.sflIcon.stopShimmer()
                        binding.ivProfilePic.visibility = View.GONE
                        context?.let {
                            binding.tvNamePlaceHolder.visibility = View.VISIBLE
                            binding.tvNamePlaceHolder.text = AppUtils.getPlaceHolderName(
                                contactName, "", ""
                            )

                            if (binding.tvNamePlaceHolder.text.isEmpty()) {
                                binding.ivProfilePic.visibility = View.VISIBLE
                            }
                        }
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
                        binding.sflIcon.visibility = View.GONE

                        // Setting profile icon as a circle
                        val circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.resources, resource)
                        circularBitmapDrawable.isCircular = true
                        binding.ivProfilePic.setImageDrawable(circularBitmapDrawable)
                        return false
                    }

                }, R.drawable.ic_dummy_profile_image)
        } else {
            binding.sflIcon.stopShimmer()
            binding.sflIcon.visibility = View.GONE
            binding.ivProfilePic.visibility = View.VISIBLE

            binding.tvNamePlaceHolder.visibility = View.VISIBLE
            binding.tvNamePlaceHolder.text = AppUtils.getPlaceHolderName(
                contactName, "", ""
            )

            if (binding.tvNamePlaceHolder.text.isNotEmpty()) {
                mContext?.let {
                    binding.ivProfilePic.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(it, R.color.black20))
                    binding.ivProfilePic.setBackgroundResource(com.selvifen.uitemplates.R.drawable.bg_shimmer_placeholder_round)
                }
            } else {
                if (showPhoneIcon)
                    binding.ivProfilePic.setBackgroundResource(R.drawable.ic_phone)
                else
                    binding.ivProfilePic.setBackgroundResource(R.drawable.ic_dummy_profile_image)
            }
        }
    }

    /**
     * Implemented by the host to learn when the user taps the change-number label.
     */
    interface OnChangeNumberListener {
        fun onNumberChange(phoneNumber: String)
    }

    /**
     * Replaces any previously registered listener.
     */
    fun setNumberChangedListener(onNumberListener: OnChangeNumberListener) {
        this.onNumberListener = onNumberListener
    }
}
