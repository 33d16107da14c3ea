/*
 * Shows a full-screen, non-cancelable dialog announcing a drop to a lower reward rank, with the
 * badge and texts chosen from the rank string passed in.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogRewardLevelDownBinding
import com.ixranix.bimatri.external.enums.RewardRank

class RewardLevelDownDialog(context: Context, private val rank: String): Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen) {

    lateinit var binding: DialogRewardLevelDownBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRewardLevelDownBinding.inflate(layoutInflater)
        // Window features must be requested before setContentView, so this comes first; the window
        // background is then made transparent.
        val window = this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        this.setContentView(binding.root)
        // Back press and outside touches are ignored, so only the next button closes the dialog.
        this.setCancelable(false)

        setupView()
    }

    private fun setupView() {
        // Each branch pairs the new rank with the rank just lost: Newbie names Expert and Expert
        // names Hero, while any other rank keeps the layout's badge and leaves prevRank empty.
        var prevRank = ""
        if(rank == RewardRank.Newbie.displayName) {
            binding.ivRank.setImageDrawable(context.getDrawable(R.drawable.img_rank_badge_newbie))
            prevRank = RewardRank.Expert.displayName
        } else if(rank == RewardRank.Expert.displayName) {
            binding.ivRank.setImageDrawable(context.getDrawable(R.drawable.img_rank_badge_expert))
            prevRank = RewardRank.Hero.displayName
        }
        // The title names the new rank and the description the previous one, both through the
        // {rank} placeholder.
        binding.tvTitle.text = context.getString(R.string.dialog_level_down_title).replace("{rank}", rank)
        binding.tvDescription.text = context.getString(R.string.dialog_level_down_description).replace("{rank}", prevRank)

        binding.btnNext.setOnClickListener {
            dismiss()
        }
    }

    interface OnClickListener {
        fun onButtonClick()
    }
}
