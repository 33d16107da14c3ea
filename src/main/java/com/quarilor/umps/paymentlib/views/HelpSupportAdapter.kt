/*
 * Shows a numbered list of FAQ questions whose answers expand and collapse when a row is tapped,
 * with links in the answers opened in another app. The adapter reads the `Faq` list it is given,
 * and keeps a set of expanded row positions. `onBindViewHolder` uses that set to show or hide each
 * answer and pick the arrow icon. A tap flips the row's entry in the set and asks for the row to
 * be rebound.
 */
package com.quarilor.umps.paymentlib.views

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.data.models.Faq
import com.quarilor.umps.paymentlib.databinding.QuarilorFaqItemLayBinding
import com.quarilor.umps.paymentlib.utils.TextViewLinkHandler

class HelpSupportAdapter(private val items: ArrayList<Faq>) :
    RecyclerView.Adapter<HelpSupportAdapter.ViewHolder>() {

    // Positions of rows whose answers are currently expanded.
    private val expandedPositions = HashSet<Int>()

    inner class ViewHolder(val binding: QuarilorFaqItemLayBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            QuarilorFaqItemLayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Handles a link tap by reading the first URL in the tapped text and opening it with an
     * ACTION_VIEW intent. Nothing happens when the view holds no URL.
     */
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val url: String? = getURLFromTextView(view)

            if (url != null) {

                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                view.context.startActivity(i)
            }
        }
    }

    // Returns the URL of the first URLSpan in the view's text, if any
    private fun getURLFromTextView(view: View?): String? {
        // Only a `TextView` can hold spans. Any other view, or a text with no `URLSpan`, gives
        // null.
        if (view is TextView) {
            val spannedString = view.text as Spanned
            val spans = spannedString.getSpans(
                0,
                spannedString.length,
                URLSpan::class.java
            )
            if (spans.isNotEmpty()) {
                return spans[0].url
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Numbering is one-based, so position 0 shows as "1. question".
        holder.binding.textViewQuestion.text = "${position + 1}. ${item.question}"
        // From API 24 the answer is parsed as HTML into a `Spanned` with clickable URL spans. On
        // older versions the raw answer string is shown as-is, so its markup is not interpreted.
        val results = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(item.answer, Html.FROM_HTML_MODE_LEGACY)
        } else {
            item.answer
        }
        holder.binding.textViewAnswer.setText(results)
        holder.binding.textViewAnswer.text=results
        holder.binding.textViewAnswer.movementMethod = LinkMovementMethod.getInstance()
        holder.binding.textViewAnswer.linksClickable=true

        // Link taps in the answer go to `onLinkClick`, which gets the href of the tapped link.
        holder.binding.textViewAnswer.movementMethod = object : TextViewLinkHandler() {

            override fun onLinkClick(newLocalHref: String?) {
                // `startActivity` throws when no installed app can handle the URI. The catch turns
                // that into a short toast instead of a crash.
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(newLocalHref)
                    holder.itemView.context.startActivity(i)

                }catch (e: Exception) {
                    Toast.makeText(holder.itemView.context, "No application can handle this request.",
                        Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Expanded state is kept by position, not in the view. A recycled view therefore shows the
        // state of the row it is now bound to.
        val isExpanded = expandedPositions.contains(position)
        holder.binding.textViewAnswer.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.binding.imageViewArrow.setImageResource(if (isExpanded) R.drawable.quarilor_ic_baseline_arrow_downward_24 else R.drawable.quarilor_ic_baseline_arrow_forward_24)

        holder.binding.root.setOnClickListener {
            // `remove` returns false when the position was not expanded, and only then is it
            // added. For example, tapping row 2 while collapsed adds 2; tapping it again removes
            // it.
            if (!expandedPositions.remove(position)) expandedPositions.add(position)
            val isExpanded = expandedPositions.contains(position)
            holder.binding.textViewAnswer.visibility =
                if (isExpanded) View.VISIBLE else View.GONE
            holder.binding.imageViewArrow.setImageResource(
                if (isExpanded) R.drawable.quarilor_ic_baseline_arrow_downward_24 else R.drawable.quarilor_ic_baseline_arrow_forward_24
            )
            // Rebinds only this row; other rows keep their own state.
            notifyItemChanged(position)

        }
    }

    /**
     * One row per FAQ item.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
