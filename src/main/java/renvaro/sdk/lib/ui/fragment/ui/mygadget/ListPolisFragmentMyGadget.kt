/*
 * Fills a list of gadget policy transactions from EventBus events rather than from arguments. The
 * fragment is registered only between onStart and onStop. Because both handlers are sticky, the
 * last event of each type is delivered at registration, on the main thread. A successful
 * InsuranceListDetailResponse does change the screen, but only while the host is a
 * DetailInsuranceActivity whose selected insurance is named Gadget. In that case it attaches the
 * shared adapter to the recycler view and loads the first entry's transactions.
 */
package renvaro.sdk.lib.ui.fragment.ui.mygadget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.response.insurance.InsuranceListData
import renvaro.sdk.lib.model.response.insurance.InsuranceListDetailResponse
import renvaro.sdk.lib.services.ApiConfigs
import renvaro.sdk.lib.ui.activity.insurace.adapter.GadgetPolisAdapter
import renvaro.sdk.lib.ui.activity.insurace.detail.DetailInsuranceActivity
import renvaro.sdk.lib.util.Preferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListPolisFragmentMyGadget : Fragment(), GadgetPolisAdapter.OnClickListener {
    /**
     * One adapter instance is kept for the fragment's life, and each accepted event hands new
     * items to it through setItems.
     */
    var adapter = GadgetPolisAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_insurance_polis_jai_document, container, false)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(insuranceListData: InsuranceListData) {
        insuranceListData.id
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart, which runs after onCreateView, means a sticky event delivered
        // here finds the view present, so requireView() in the handler does not throw.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop() pairs with the onStart registration. Events posted
        // while the fragment is stopped are missed, except that the latest sticky one is delivered
        // again at the next onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preferences(activity)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(insuranceListDetailResponse: InsuranceListDetailResponse) {
        if (insuranceListDetailResponse.code == ApiConfigs.CODE_SUCCESS) {
            if (activity is DetailInsuranceActivity) {
                // A null data list gives null, which is not equal to true, so a null list and an
                // empty list both skip the update.
                if (insuranceListDetailResponse.getData()?.isNotEmpty() == true) {
                    val activity: DetailInsuranceActivity =
                        activity as DetailInsuranceActivity
                    val insuranceListData = activity.getmInsuranceListData()
                    if (insuranceListData != null) {
                        // The name test ignores case, so GADGET or gadget pass as well.
                        if (insuranceListData.name
                                .equals("Gadget", ignoreCase = true)
                        ) {
                            var linearLayoutManager = LinearLayoutManager(activity)
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                                linearLayoutManager

                            requireView().findViewById<RecyclerView>(R.id.recycler_view)
                                .hasFixedSize()

                            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
                                adapter

                            // Only the first data entry's transactions are shown, and the non-null
                            // assertions require that entry's transactions to be present. This
                            // fragment is passed in as the click listener.
                            activity?.let { adapter.setItems(it, insuranceListDetailResponse.getData()!![0].transactions!!, this) }
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
                                adapter
                            // Asks the list to rebind every row after setItems has supplied new
                            // data.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
