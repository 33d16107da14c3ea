/*
 * Lists data quotas as cards that show a name, the initial and remaining amounts, and a progress
 * bar of what is left. An optional icon and bar colour resource id are set on the adapter and
 * applied on every bind, with -1 meaning keep the layout's default.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.datamodels.Quota
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowPackageCardLayoutBinding

class PackDetailsRVAdapter(val context: Context) : BaseAdapter<Quota>() {
    /**
     * Colour resource id, resolved with ContextCompat on each bind; -1 leaves the bar's own
     * colour.
     */
    private var progressColor = -1
    private var icon = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = RowPackageCardLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }

    inner class ViewHolder(val binding: RowPackageCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(quota: Quota) {
            with(binding) {
                tvQuotaName.text = quota.description
                // The icon goes on the left side and the other three sides are cleared.
                if (icon != -1) tvQuotaName.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                // Both amounts are formatted from quotaUnit by convertBytesToReadableFormat; only
                // the initial one is wrapped in the quota_value string.
                tvInitialValue.text = context?.resources?.getString(R.string.quota_value, AppUtils.convertBytesToReadableFormat(quota.initialQuota, quota.quotaUnit))
                tvRemainingValue.text = AppUtils.convertBytesToReadableFormat(quota.remainingQuota, quota.quotaUnit)
                // Max is the initial quota and progress is the remaining quota, so the bar shows
                // what is left. For example, 10 of 40 fills a quarter.
                // The Long quotas are divided by a common factor so that they fit in Int.
                val scale = quota.initialQuota / Int.MAX_VALUE + 1
                // For example, an initial quota of 5,000,000,000 gives a scale of 5,000,000,000 /
                // 2,147,483,647 + 1 = 3 and a max of 1,666,666,666; any quota up to Int.MAX_VALUE
                // gives a scale of 1, so those values stay exact.
                pbProgress.max = (quota.initialQuota / scale).toInt()
                pbProgress.progress = (quota.remainingQuota / scale).toInt()
                if (progressColor != -1) pbProgress.setIndicatorColor(ContextCompat.getColor(context, progressColor))
            }
        }
    }

    fun setProgressColor(color: Int) {
        progressColor = color
    }
    fun setIcon(icon: Int) {
        this.icon = icon
    }
}
