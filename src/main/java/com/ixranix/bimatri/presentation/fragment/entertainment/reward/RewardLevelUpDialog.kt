/*
 * Full-screen dialog fragment announcing a promotion to a reward rank; newInstance puts the rank
 * in the arguments, onCreate reads it back, and onViewCreated fills the badge and texts once the
 * binding is inflated.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogRewardLevelUpBinding
import com.ixranix.bimatri.external.enums.RewardRank

class RewardLevelUpDialog: DialogFragment() {

    lateinit var binding: DialogRewardLevelUpBinding
    /**
     * Stays empty when there are no arguments or no RANK entry.
     */
    private var rank = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rank = it.getString(RANK, "")
        }
    }

    override fun getTheme(): Int = R.style.full_screen_dialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRewardLevelUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.btnNext.setOnClickListener {
            dialog?.dismiss()
        }

        // Expert gets the expert badge and both Hero and H3ro share the hero badge; any other
        // value keeps the layout's default image.
        if(rank == RewardRank.Expert.displayName) {
            binding.ivRank.setImageDrawable(requireActivity().getDrawable(R.drawable.img_rank_badge_expert))
        } else if(rank == RewardRank.Hero.displayName || rank == RewardRank.H3ro.displayName) {
            binding.ivRank.setImageDrawable(requireActivity().getDrawable(R.drawable.img_rank_badge_hero))
        }
        // Unlike the level-down dialog, the title and description both insert the new rank.
        binding.tvTitle.text = requireActivity().getString(R.string.dialog_level_up_title).replace("{rank}", rank)
        binding.tvDescription.text = requireActivity().getString(R.string.dialog_level_up_description).replace("{rank}", rank)
    }

    companion object {
        const val RANK = "RANK"
        /**
         * Passing the rank through arguments rather than a constructor lets the framework restore
         * it when the fragment is recreated.
         */
        fun newInstance(rank: String) =
            RewardLevelUpDialog().apply {
                arguments = Bundle().apply {
                    putString(RANK, rank)
                }
            }
    }
}
