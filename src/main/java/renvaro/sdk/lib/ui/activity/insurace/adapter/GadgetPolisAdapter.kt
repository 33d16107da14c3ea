/*
 * Shows a list of gadget insurance transactions as cards, each with the policy holder name,
 * validity date, device details and links to two documents. setItems stores the context, list and
 * listener, then redraws everything. onCreateViewHolder inflates the item layout, and the
 * ViewHolder looks up its views once; onBindViewHolder fills them and wires the clicks. The
 * document rows open their URL through the stored context, and the header toggles an expandable
 * section while rotating an arrow. setItems must run before any holder is created, because
 * onCreateViewHolder reads the lateinit listener.
 */
package renvaro.sdk.lib.ui.activity.insurace.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.response.insurance.InsuranceTransaction
import renvaro.sdk.lib.widget.expandablelayout.ExpandableLayoutListenerAdapter
import renvaro.sdk.lib.widget.expandablelayout.ExpandableLinearLayout
import renvaro.sdk.lib.widget.expandablelayout.Utils

class GadgetPolisAdapter: RecyclerView.Adapter<GadgetPolisAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and no holders are created until setItems supplies
     * data.
     */
    var resultList: List<InsuranceTransaction> = ArrayList()
    /**
     * Views are looked up once per holder in init and reused on every later bind of that recycled
     * holder.
     */
    inner class ViewHolder(view: View, onClickListener: OnClickListener) : RecyclerView.ViewHolder(view) {
        var tv_polis_name: TextView
        var tv_date: TextView
        var tv_polis: TextView
        var tv_sertifikat: TextView
        var rl_polis: RelativeLayout
        var rl_sertifikat: RelativeLayout
        var tv_kepemilikan: TextView
        var tv_tgl_pembelian: TextView
        var nestedHeaderContainer1: RelativeLayout
        var expandableLayout: ExpandableLinearLayout
        var img_arrow_1: ImageView
        var ll_gadget: LinearLayout
        var tv_imei: TextView
        var tv_expired_date: TextView
        var tv_manufatur: TextView
        var tv_gadget_model: TextView
        var tv_brand: TextView
        var tv_build_id: TextView

        init {
            tv_polis_name = view.findViewById(R.id.tv_polis_name)
            tv_date = view.findViewById(R.id.tv_date)
            tv_polis = view.findViewById(R.id.tv_polis)
            tv_sertifikat = view.findViewById(R.id.tv_sertifikat)
            rl_polis = view.findViewById(R.id.rl_polis_doc)
            rl_sertifikat = view.findViewById(R.id.rl_sertifikat)
            tv_kepemilikan = view.findViewById(R.id.tv_kepemilikan)
            tv_tgl_pembelian = view.findViewById(R.id.tv_tgl_pembelian)
            nestedHeaderContainer1 = view.findViewById(R.id.nestedHeaderContainer1)
            expandableLayout = view.findViewById(R.id.expandableLayout)
            img_arrow_1 = view.findViewById(R.id.img_arrow_1)
            ll_gadget = view.findViewById(R.id.ll_gadget)
            tv_imei = view.findViewById(R.id.tv_imei)
            tv_expired_date = view.findViewById(R.id.tv_expired_date)
            tv_manufatur = view.findViewById(R.id.tv_manufactur)
            tv_gadget_model = view.findViewById(R.id.tv_gadget_model)
            tv_brand = view.findViewById(R.id.tv_brand)
            tv_build_id = view.findViewById(R.id.tv_build_id)
        }
    }

    /**
     * Read in onCreateViewHolder; as a lateinit it throws UninitializedPropertyAccessException if
     * that happens before setItems assigns it.
     */
    lateinit var mOnClickListener : OnClickListener
    /**
     * Declares no members; instances only travel from setItems into each ViewHolder's constructor.
     */
    interface OnClickListener
    /**
     * Builds an unstarted 300 ms animation of the target's rotation property; the bind code uses 0
     * to 180 degrees on open and 180 to 0 on close.
     */
    fun createRotateAnimator(target: View, from: Float, to: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, "rotation", from, to)
        animator.duration = 300
        animator.interpolator = Utils.createInterpolator(8)
        return animator
    }



    override fun getItemCount(): Int {
        return resultList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        context: Context,
        resultList: List<InsuranceTransaction>,
        onClickListener: OnClickListener,
    ) {
        this.context = context
        this.resultList = resultList
        mOnClickListener = onClickListener
        // Redraws the whole list with no diffing, so any replacement of the list rebinds every
        // visible row.
        notifyDataSetChanged()
    }
    /**
     * Stays null until setItems; the document click handlers skip startActivity while it is null.
     */
    var context : Context? = null
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GadgetPolisAdapter.ViewHolder, position: Int) {
        val selectedOrder = resultList[position]

        // Set on every bind because holders are recycled and the layout's own visibility is not
        // relied on.
        holder.ll_gadget.visibility = View.VISIBLE

        holder.tv_polis_name.text = "Polis ${selectedOrder.customerName}"
        holder.tv_date.text = "Tanggal berlaku sampai ${selectedOrder.endDate}"

        holder.tv_imei.text = selectedOrder.imei
        holder.tv_manufatur.text = selectedOrder.manufacture
        holder.tv_gadget_model.text = selectedOrder.gadgetModel
        holder.tv_brand.text = selectedOrder.brand
        holder.tv_build_id.text = selectedOrder.buildId
        holder.tv_expired_date.text = selectedOrder.endDate

        // Show only the last path segment of the document URL
        selectedOrder.welcomeDoc?.let {
            val doc = it.toString().split("/".toRegex()).toTypedArray()
            holder.tv_polis.text = doc[doc.size -1]

        } ?: run {
            holder.tv_polis.text = "Tidak ditemukan"
        }

        selectedOrder.policyDoc?.let {
            val doc = it.toString().split("/".toRegex()).toTypedArray()
            holder.tv_sertifikat.text = doc[doc.size -1]

        } ?: run {
            holder.tv_sertifikat.text = "Tidak ditemukan"
        }


        // Reassigned on every bind, so a recycled holder opens the document of the row it now
        // shows; with no welcomeDoc the click does nothing.
        holder.rl_polis.setOnClickListener {

            selectedOrder.welcomeDoc?.let {
                // Hands the URL to any app that handles ACTION_VIEW, typically a browser or
                // document viewer.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(it.toString()))
                context?.let {ctx->
                    ctx.startActivity(i)
                }
            }


        }

        holder.rl_sertifikat.setOnClickListener {
            // Unlike the policy row, a missing certificate gives feedback through a short toast.
            selectedOrder.policyDoc?.let {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(it.toString()))
                context?.let {ctx->
                    ctx.startActivity(i)
                }
            } ?: run {
                Toast.makeText(context, "Sertifikat tidak ditemukan", Toast.LENGTH_SHORT).show()
            }

        }

        holder.tv_kepemilikan.text = selectedOrder.holderRelationship
        holder.tv_tgl_pembelian.text = selectedOrder.createdDate

        // Each tap flips the section between open and closed; the arrow animation is driven by the
        // listener below, not here.
        holder.nestedHeaderContainer1.setOnClickListener {


            holder.expandableLayout.toggle()


        }

        // Replaces the listener from any earlier bind so the arrow rotated belongs to this holder.
        holder.expandableLayout.setListener(object : ExpandableLayoutListenerAdapter() {
            override fun onPreOpen() {
                createRotateAnimator(holder.img_arrow_1, 0f, 180f).start()

            }

            override fun onPreClose() {
                createRotateAnimator(holder.img_arrow_1, 180f, 0f).start()
            }

        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GadgetPolisAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so layout params are resolved.
        val itemView = inflater.inflate(R.layout.item_polis_gadget, parent, false)
        return ViewHolder(itemView, mOnClickListener)
    }

}
