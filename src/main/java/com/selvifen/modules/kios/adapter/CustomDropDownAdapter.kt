/*
 * Spinner adapter over a QuestionData list in which position 0 acts as the prompt. The closed
 * spinner uses getView, which recycles item_question_select rows and greys out the prompt text.
 * The open list uses getDropDownView, which inflates a hidden header for position 0 and a fresh
 * item_question_dropdown row for every other position. Both paths take their text and colour from
 * setItemForRole or the header branch, using the list held in questionList.
 */
package com.selvifen.modules.kios.adapter

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.selvifen.controls.CustomTextView
import com.selvifen.modules.kios.model.QuestionData
import com.ixranix.bimatri.R

class CustomDropDownAdapter(context: Activity, questionDataList: ArrayList<QuestionData>) :
    ArrayAdapter<QuestionData>(context, 0, questionDataList) {

    /**
     * getCount and getQuestionItem read this reference instead of ArrayAdapter's own storage.
     */
    private var questionList: ArrayList<QuestionData> = questionDataList
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        // Inflates only when there is nothing to recycle; a recycled row is reused and rebound.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_question_select, parent, false)
        } else {
            view = convertView
        }
        val menuItem = getQuestionItem()[position]
        setItemForRole(view, menuItem, position)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        // The prompt entry is inflated as a GONE header, so it takes no space in the open list.
        if (position == 0) {
            view = layoutInflater.inflate(R.layout.header_question_select, parent, false)
            view.visibility = View.GONE
            val textView: CustomTextView = view.findViewById(R.id.tvType)
            // Simulates a back press to close the dropdown
            view.setOnClickListener {
                val rootView = parent.rootView
                rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            // The question text is still set on the hidden header, so it holds the prompt text.
            textView.text = getQuestionItem()[position].question
        } else {
            // A new row is always inflated here and convertView is ignored, so a recycled hidden
            // header is never reused as a normal row.
            view = layoutInflater.inflate(R.layout.item_question_dropdown, parent, false)
            val menuItem = getQuestionItem()[position]
            setItemForRole(view, menuItem, position)
        }
        return view
    }

    fun getQuestionItem(): ArrayList<QuestionData> {
        return questionList
    }

    override fun getCount(): Int {
        return questionList.size
    }

    private fun setItemForRole(view: View, menuItem: QuestionData, position: Int) {
        val textView: CustomTextView = view.findViewById(R.id.tvType)
        textView.text = menuItem.question
        // Position 0 is the prompt and gets the black3 colour; real choices get black1.
        if (position != 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black1))
        } else
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black3))
    }

}
