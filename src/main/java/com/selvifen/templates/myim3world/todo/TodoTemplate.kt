package com.selvifen.templates.myim3world.todo

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.HorizontalDividerItemDecoration
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemTodoTemplateBinding

class TodoTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            (templateData.data as BannersData?)?.let {
                it.bannerInfo?.apply banners@{
                    if (isNotEmpty()) {
                        // Each call inflates a fresh binding, so the divider decoration added
                        // below goes onto a new RecyclerView each time and does not stack on an
                        // earlier one.
                        val binding = ItemTodoTemplateBinding.inflate(
                            LayoutInflater.from(mContext)
                        )

                        templateData.metadata?.apply {
                            getMetaObject(this)?.apply {
                                binding.tvTodoTitle.text = this.title
                            }
                        }

                        binding.rvTodo.adapter = TodoAdapter<BannerInfo>(mContext).apply {
                            setItems(this@banners as ArrayList<BannerInfo>)
                        }
                        binding.rvTodo.addItemDecoration(HorizontalDividerItemDecoration(mContext,R.drawable.separator))
                        positionTheView(
                            llContainer,
                            templateData.positionId,
                            binding.root
                        )
                    }
                }
            }
        }
    }
}
