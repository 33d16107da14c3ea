/*
 * Shows a horizontal strip of app menu items on the home screen, plus a bottom-sheet grid listing
 * the menus. The fragment registers itself with the presenter in onCreate. onViewCreated then
 * builds the strip and calls reload, which asks the presenter for menus on an IO coroutine. The
 * presenter reports back through startLoading, stopLoading, onSuccess or onError. Non-empty lists
 * are saved to preferences and shown with an extra "All" item first; tapping "All" opens the
 * sheet, while other items close it, open their link and log an analytics event.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.categorymenu

import androidx.fragment.app.Fragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.remote.entity.DataMenu
import com.ixranix.bimatri.databinding.FragmentCategoryMenuBinding
import com.ixranix.bimatri.domain.interfaces.MenuClickListener
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.getPhysicalScreenRectPx
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.HomeMenuAdapter
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CategoryMenuFragment :
    Hilt_CategoryMenuFragment(),
    CategoryMenuInterface,
    MenuClickListener,
    View.OnClickListener {

    private var _binding : FragmentCategoryMenuBinding? = null
    /**
     * Reading this before onCreateView sets _binding throws.
     */
    private val binding : FragmentCategoryMenuBinding get() = _binding!!

    @Inject lateinit var presenter: CategoryMenuPresenter
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var navigation: FragmentNavigation

    private lateinit var menusAdapter: HomeMenuAdapter
    private var btmDialog: BottomSheetDialog? = null
    /**
     * Menus for the bottom sheet: the received list, or the stored one when an empty list arrives.
     */
    private var menus : List<DataMenu>? = null

    /**
     * Set true after every onSuccess call, even if its body threw; onError leaves it unchanged.
     */
    var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede reload in onViewCreated so the presenter can call back.
        presenter.setView(this)
        // A non-null dialog lets showCategoryMenuDialog build its sheet, replacing this instance.
        btmDialog = BottomSheetDialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container : ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCategoryMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnReload.setOnClickListener(this@CategoryMenuFragment)
        }

        val width = requireContext().getPhysicalScreenRectPx().width()
        // About five and a half items fit across the screen: a 1080 px screen gives 1080 / 5.5 =
        // 196.36, truncated to 196 px.
        val itemWidth = (width / 5.5).toInt()
        menusAdapter = HomeMenuAdapter(this, itemWidth)

        binding.rvHomeMenu.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = menusAdapter
        }

        reload()
    }

    override fun startLoading() {
        binding.apply {
            rvHomeMenu.invisible()
            layoutLoading.root.visible()
            btnReload.gone()
        }
    }

    override fun stopLoading() {
        binding.apply {
            // The list reappears in onSuccess, the reload button in onError.
            layoutLoading.root.gone()
        }
    }

    override fun onSuccess(menus: List<DataMenu>) {
        try {
            this.menus = if (menus.any()) menus else preferences.getAppMenus()
            if (menus.isNotEmpty())
                // Only this call is conditional; the following lines run for empty lists too.
                preferences.saveAppMenus(menus)
                val mutableMenus = mutableListOf<DataMenu>()
                mutableMenus.addAll(menus)
                // Prepends an "All" entry with a drawable resource URI as its icon, built with 8,
                // the value onMenuClicked checks as its id.
                mutableMenus.add(0,
                    DataMenu("${Uri.parse("android.resource://${activity?.packageName}/${R.drawable.ic_category_menu_all}")}", "", "", 8, requireContext().getString(R.string.all), false, "")
                )
            // The strip gets the received list plus "All", so a list taken from preferences
            // reaches only the sheet.
            menusAdapter.setData(mutableMenus)
            binding.rvHomeMenu.visible()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            isLoaded = true
        }
    }

    override fun onError() {
        binding.btnReload.visible()
    }

    override fun onMenuClicked(dataMenu: DataMenu) {
        try {
            // Show Other Menu
            if (dataMenu.id == 8) {
                // Id 8 is the "All" entry added in onSuccess.
                showCategoryMenuDialog()

            } else {
                // Dismiss All Dialog
                if (btmDialog != null && btmDialog!!.isShowing) {
                    btmDialog?.dismiss()
                }

                // Redirect
                dataMenu.url?.let {url ->
                    val uri: Uri = Uri.parse(url)
                    // Deeplinks go to the host activity, which must be a MainActivity for the
                    // cast; other URLs open a WebViewFragment. A null url skips this step, but the
                    // event below still fires.
                    if (MainActivity.isDeeplink(uri))
                        (activity as MainActivity).executeDeeplink(url)
                    else
                        navigation.push(requireActivity(), WebViewFragment.newInstance(url))
                }

                // Appsflyer
                var menuEvent = dataMenu.name
                // For Indonesian, Pulsa, Paket and Hiburan map to event keys; other names pass
                // unchanged.
                if (preferences.getLanguage() == "id") {
                    menuEvent = when (dataMenu.name) {
                        "Pulsa" -> { "balance" }
                        "Paket" -> { "package" }
                        "Hiburan" -> { "entertainment" }
                        else -> { menuEvent }
                    }
                    // An empty name sends no event.
                    if (menuEvent != "") AppsFlyerService.mainMenuEvent(requireContext(), preferences.getEncryptedMSISDN(), menuEvent, "home")
                }
                else {
                    // Other languages map the English names to the same keys.
                    menuEvent = when (dataMenu.name) {
                        "Package" -> { "package" }
                        "Entertainment" -> { "entertainment" }
                        "Balance" -> { "balance" }
                        else -> { menuEvent }
                    }
                    if (menuEvent != "") AppsFlyerService.mainMenuEvent(requireContext(), preferences.getEncryptedMSISDN(), menuEvent, "home")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCategoryMenuDialog() {
        try {
            if (menus != null) {
                // Set view
                if (btmDialog != null) {
                    // Each call rebuilds a styled dialog and grid, so the sheet shows the current
                    // menus.
                    btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
                    val otherMenu = layoutInflater.inflate(R.layout.other_menu_layout, null)
                    btmDialog?.setContentView(otherMenu)

                    val rvMenus = otherMenu.findViewById<RecyclerView>(R.id.rvOtherMenu)
                    // Sheet taps return through onMenuClicked, which dismisses the sheet for
                    // non-"All" items.
                    val adapter = HomeMenuAdapter(this)

                    // Adjust spanning item
                    val layoutManager = GridLayoutManager(requireContext(), 4)
                    rvMenus.layoutManager = layoutManager

                    // Adjust margin
                    val margin = resources.getDimensionPixelSize(R.dimen.dimens_30dp)
                    rvMenus.addItemDecoration(VerticalSpaceItemDecoration(margin))
                    rvMenus.adapter = adapter
                    // The sheet lists menus without the "All" entry.
                    adapter.setData(menus!!)
                }
                btmDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reload() {
        // Runs on an IO coroutine that is cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getMenus(requireContext().getRequest())
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnReload -> reload()
        }
    }
}
