/*
 * Binds a list of ContactDetails into RecyclerView rows that show the name, phone, a service-type
 * badge and either a circular photo or a text placeholder. onCreateViewHolder inflates each row
 * and puts the inherited mClickListener on its root. onBindViewHolder hands the item and its
 * position to ViewHolder.bind, which fills the views, picks badge colors and starts the photo
 * load. Taps on a row's contactLayout reach mItemClickListener, so it must be set through
 * setOnItemClickListener before taps report anything. mContext, taken from the constructor,
 * supplies the colors, resources and image-loading context for every bind.
 */
package com.selvifen.modules.contactretrival.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowManageNumberBinding

class Myim3ContactAdapter(aContext: Context) :

    BaseAdapter<ContactDetails>() {
    /**
     * Nullable, so taps on contactLayout do nothing while it is unset.
     */
    var mItemClickListener : OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    /**
     * Used on every bind for color lookup, bitmap resources and image loading, and kept for as
     * long as the adapter lives.
     */
    var mContext = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowManageNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The root gets the inherited listener, while bind adds a separate one on the inner
        // contactLayout.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because every holder comes from onCreateViewHolder, and each entry of mItems
     * is treated as a ContactDetails.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as ContactDetails, position)
    }

    inner class ViewHolder(val mBinding: RowManageNumberBinding) :

        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(conatctDetail: ContactDetails, position: Int) {
            mBinding.apply {
                tvUserName.text = conatctDetail.name
                tvUserNumber.text = conatctDetail.phone
                tvServiceType.text = conatctDetail.serviceType
                // This is set again on every bind so a recycled row reports its current position
                // and item, not the ones from an earlier bind.
                mBinding.contactLayout.setOnClickListener {
                    mItemClickListener?.onItemClick(root, position, conatctDetail)
                }
                // Upper-casing makes "postpaid" match too. Any other value, including the empty
                // default, matches no branch, so the badge keeps whatever visibility and colors
                // the layout or an earlier bind left on it.
                when (conatctDetail.serviceType.uppercase()) {
                    "POSTPAID" -> {
                        tvServiceType.visibility = View.VISIBLE
                        tvServiceType.background.setTint(ContextCompat.getColor(mContext,R.color.yellow_FFD500))
                        tvServiceType.setTextColor(ContextCompat.getColor(mContext,R.color.black7))
                    }

                    "PREPAID", "UNKNOWN" -> {
                        // Prepaid and unknown share one style, a red badge with white text.
                        tvServiceType.visibility = View.VISIBLE
                        tvServiceType.background.setTint(ContextCompat.getColor(mContext,R.color.pigment_red))
                        tvServiceType.setTextColor(ContextCompat.getColor(mContext,R.color.white1))
                    }
                }
                // An empty photoUrl, the model's default, skips loading and goes straight to the
                // text placeholder.
                if (conatctDetail.photoUrl.isNotEmpty()) {
                    ivUserPic.visibility = View.VISIBLE
                    tvNamePlaceHolder.visibility = View.GONE
                    // The listener below swaps the views when the load ends, and
                    // ic_dummy_profile_image is passed as the last argument.
                    AppImageUtils().loadCircleImage(mContext,
                        mBinding.ivUserPic,
                        conatctDetail.photoUrl,
                        object : RequestListener<Bitmap?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap?>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // On failure the shimmer is stopped but not hidden, and the photo
                                // is replaced by a placeholder built from the name.
                                sflIcon.stopShimmer()
                                ivUserPic.visibility = View.GONE
                                tvNamePlaceHolder.visibility = View.VISIBLE
                                tvNamePlaceHolder.text =
                                    AppUtils.getPlaceHolderName(conatctDetail.name, "", "")
                                // If no placeholder text can be made from the name, for example
                                // when the name is empty, the dummy image is shown as the photo's
                                // background instead.
                                if (tvNamePlaceHolder.text.isEmpty()) {
                                    ivUserPic.setBackgroundResource(R.drawable.ic_dummy_profile_image)
                                    ivUserPic.visibility = View.VISIBLE
                                }
                                // Returning false leaves Glide to go on with its usual failure
                                // handling for the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                sflIcon.stopShimmer()
                                sflIcon.visibility = View.GONE
                                // The bitmap is wrapped in a circular drawable and set on the view
                                // here.
                                val circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.resources,
                                        resource)
                                circularBitmapDrawable.setCircular(true)
                                ivUserPic.setImageDrawable(circularBitmapDrawable)
                                return false
                            }
                        },
                        R.drawable.ic_dummy_profile_image)
                }
                else {
                    // There is no URL, so the shimmer is stopped and hidden and the name
                    // placeholder is shown without any load.
                    sflIcon.stopShimmer()
                    sflIcon.visibility = View.GONE
                    tvNamePlaceHolder.visibility = View.VISIBLE
                    tvNamePlaceHolder.text =
                        AppUtils.getPlaceHolderName(conatctDetail.name, "", "")
                    if (tvNamePlaceHolder.text.isEmpty()) {
                        ivUserPic.setBackgroundResource(R.drawable.ic_dummy_profile_image)
                        ivUserPic.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


}
