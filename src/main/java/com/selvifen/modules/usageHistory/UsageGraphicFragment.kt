/*
 * Shows a user's monthly usage as a bar chart and a transaction list, with one tab for each usage
 * category. The view model's usage-history request starts when the view is created. Its success
 * observer stores the response in historyUsageData, builds the tabs from the summary keys, fills
 * the list and draws the data series; its failure observer shows an error dialog. Selecting a tab
 * looks up the raw summary key at that position in tabListNamesOriginal and redraws the chart and
 * list from the stored response. Chart drawing runs in a fixed order: setData stores the series as
 * a JSONArray in barDataArray, then updateGraphicChart configures axes and renderers and turns
 * that array into bar entries.
 */
package com.selvifen.modules.usageHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.AppFonts
import com.selvifen.controls.CustomBarChartRender
import com.selvifen.controls.CustomXAxisRenderer
import com.selvifen.controls.DayAxisValueFormatter
import com.selvifen.controls.MyMarkerView
import com.selvifen.controls.MyValueFormatter
import com.selvifen.controls.model.TabObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.activepacks.adapter.UsageHistoryListAdapter
import com.selvifen.modules.activepacks.model.History
import com.selvifen.modules.activepacks.model.Summary
import com.selvifen.modules.activepacks.model.UsageHistoryData
import com.selvifen.modules.activepacks.viewmodel.UsageHistoryViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentUsageGraphicBinding
import com.ixranix.dynamicstrings.AppStrings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray

/**
 * Passes itself as the callback of the error dialog opened by handleFailure; both callback methods
 * at the end of the class do nothing.
 */
class UsageGraphicFragment : BaseFragment(),IDialogCallbacks {

    private val mViewModel by viewModels<UsageHistoryViewModel>()
    lateinit var mBinding: FragmentUsageGraphicBinding
    private var mAdapter: UsageHistoryListAdapter? = null
    /**
     * Holds a color resource id, not a resolved color. generateBarData resolves it with
     * ContextCompat.getColor when it builds or updates the data set, so setBarColor must run
     * before updateGraphicChart.
     */
    private var barColor = R.color.blue
    /**
     * Holds the series currently shown; setData stores it and updateGraphicChart reads it. After
     * an empty series it is null, and updateGraphicChart then only reconfigures the chart.
     */
    private var barDataArray: JSONArray? = null
    /**
     * Last successful response; the tab listener rebuilds the chart and list from it without
     * sending another request.
     */
    var historyUsageData: UsageHistoryData? = null
    /**
     * Unit label shared by updateChartRenderers and generateBarData. Both overwrite it, and for a
     * key that neither recognises the earlier value is kept.
     */
    private var mSuffix: String = ""
    /**
     * Tab position selected after the tabs are built; onCreate sets it from the "tab" argument. It
     * is a position in summary-key order, so it points at a given category only when the summary
     * lists its keys in that order.
     */
    private var mTabId: Int = 0
    /**
     * The display tabs and the raw summary keys in tabListNamesOriginal are kept in the same
     * order, so a tab position indexes its raw key. Both lists are cleared and refilled together
     * on each response.
     */
    private val tabList: ArrayList<TabObject> = arrayListOf()
    val tabListNamesOriginal = arrayListOf<String>()
    /**
     * Screen name passed to the analytics screen-view log.
     */
    private var mState: String = "usage_graph"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext, mState, mActivity.mUserType
        )

        // A missing argument bundle or "tab" entry leaves mTabId at 0.
        arguments?.getString("tab","")?.apply{
            mTabId = if (this == "sms") 2 else if (this == "call") 1 else 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentUsageGraphicBinding.inflate(layoutInflater)
        // Asks the hosting activity, through mListener, to show a header with a back arrow and the
        // usage graphic title; nothing happens when no listener is attached.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.usage_graphic),
            -1,
            "",
            true
        )
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with an empty adapter. handleSuccess later replaces it with one holding the
        // transactions, and the tab listener updates whichever adapter is current.
        mAdapter = UsageHistoryListAdapter(mContext)

        showShimmerLoading()
        // Requests the history with an empty argument. Results arrive through the two observers
        // registered below, which are tied to the view lifecycle so they stop with the view.
        mViewModel.getUsageHistory(mContext, "")

        handleSuccess()
        handleFailure()
    }

    fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
        // The content becomes visible only once loading ends, whether by success or by failure.
        mBinding.mainLayout.visibility = View.VISIBLE
    }

    private fun handleFailure() {
        mViewModel.apiError.observe(viewLifecycleOwner, Observer {
            // The error stream is shared, so only errors tagged with the usage-history request id
            // are handled here.
            if (it.aRequestId == mViewModel.mUsageHistoryAPIRId) {
                hideShimmerLoading()
                val mDialogObject = CommonDialogObject()
                // The -1 request id is passed back to onOK and onCancel, which take no action.
                mDialogObject.aRequestId = -1
                mDialogObject.aImage = R.drawable.ic_failed
                mDialogObject.aMessage = it.statusDesc
                val mPositiveButton = PositiveButtonObject()
                mPositiveButton.aText =
                    AppStrings.getInstance().getString(mContext, "ok", R.string.ok)
                mDialogObject.aPositiveButton = mPositiveButton
                DialogUtils.showBottomMessageDialog(mActivity, mDialogObject, this, null)
            }
        })
    }

    private fun handleSuccess() {
        mViewModel.mUsageHistoryObject.let { usageHistoryObject ->
            usageHistoryObject.observe(viewLifecycleOwner, Observer {

                // Runs on every emission, and each pass rebuilds tabs, list and chart from
                // scratch.
                hideShimmerLoading()
                this.historyUsageData = it.data
                // The date is reformatted from DATE_FORMAT_7 to DATE_FORMAT_3 for the last-update
                // text. Without a lastUpdate the text is left unchanged.
                this.historyUsageData?.lastUpdate?.let { lastUpdate ->
                    mBinding.tvLastUpdate.text =
                        resources.getString(R.string.latestupdate, DateUtils().convertFormat(lastUpdate.toString(), DateUtils.DATE_FORMAT_7, DateUtils.DATE_FORMAT_3))
                }
                tabList.clear()
                tabListNamesOriginal.clear()
                it.data?.let { usageHistoryData ->
                    usageHistoryData.summary?.let {
                        // Adds one tab per summary key, in the map's iteration order: the raw key
                        // goes to tabListNamesOriginal and a display form goes to tabList at the
                        // same index. For example, keys data, voice and sms give the tabs Data,
                        // the capitalised call string and SMS.
                        for (entry in it.entries) {
                            var key = entry.key
                            tabListNamesOriginal.add(key)

                            if(key.equals("voice",true)){
                                key = mActivity.getString(R.string.call)
                            }
                            if(key.equals("sms",true)){
                                tabList.add(TabObject(key.uppercase()))
                            }else{
                                tabList.add(TabObject(AppUtils.capitalizeWords(key)))
                            }
                        }
                    }
                }
                mBinding.tlCategory.createTabs(tabList)
                // The selection is posted, so it runs after the tab views exist and after
                // setTabLayoutView below has added the listener. That lets the selection reach
                // onTabSelected and redraw for that tab.
                mBinding.tlCategory.post {
                    val tab = mBinding.tlCategory.getTabAt(mTabId)
                    tab?.select()
                }

                // A new adapter is created for each response and kept in mAdapter, so later tab
                // switches update the adapter attached to the list.
                it.data?.transactions?.data?.let {
                    val mAdapter = UsageHistoryListAdapter(mContext)
                    mAdapter.setMItems(it)
                    this.mAdapter = mAdapter
                    mBinding.rvList.adapter = mAdapter
                    if (it.isEmpty()) {
                        showEmptyState()
                    }
                } ?: run {
                    showEmptyState()
                }
                setTabLayoutView()
                // The first chart always shows the data series in the data colour; the posted tab
                // selection then replaces it for other categories.
                setBarColor(R.color.data_color)
                it.data?.data?.let { usageModels ->
                    setData(JSONArray(Gson().toJson(usageModels)))
                    updateGraphicChart("data", getSummaryMaxValue(usageModels, "data"))
                }
            })
        }
    }

    private fun hideEmptyState() {
        mBinding.mainNoData.root.visibility = View.GONE
        mBinding.rvList.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        mBinding.mainNoData.root.visibility = View.VISIBLE
        mBinding.rvList.visibility = View.GONE
        mBinding.mainNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
        mBinding.mainNoData.tvTitle.text = resources.getString(R.string.yhnuh)
    }

    fun updateGraphicChart(usageType: String, maxValue: Float) {
        //setting up bar chart view
        setDataToBarChart(mBinding.mChart, usageType, maxValue)
        // When barDataArray is null (after an empty series), only the configuration is applied,
        // and the chart cleared by setData stays empty. invalidate forces the redraw after the
        // data set has been edited in place.
        barDataArray?.let { generateBarData(it, usageType) } // generating bar data
        mBinding.mChart.invalidate()
    }

    /**
     * A null array leaves the previously stored barDataArray in place. An empty array clears the
     * stored series and the chart, so no earlier series is shown for it.
     */
    private fun setData(barDataArray: JSONArray?) {
        try {
            barDataArray?.let {
                if (it.length() > 0) {
                    this.barDataArray = barDataArray
                } else {
                    this.barDataArray = null
                    mBinding.mChart.clear()
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Applies fixed chart settings on every update: no zoom, scaling, grid, legend, description or
     * right axis; a bottom x axis stepping by 1; and a left axis from 0 to maxValue.
     */
    private fun setDataToBarChart(chart: BarChart, key: String, maxValue: Float) {

        updateChartRenderers(key)

        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(false)
        chart.description.isEnabled = false

        chart.setMaxVisibleValueCount(4)

        chart.setPinchZoom(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)

        chart.setExtraBottomOffset(20f)

        val xAxis = chart.xAxis
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)


        val leftAxis = chart.axisLeft
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // Because axisMaximum is set explicitly below, the library does not add this top space to
        // the axis range.
        leftAxis.spaceTop = 20f
        // Forcing 6 labels spreads them evenly from 0 to maxValue; for a maximum of 5 the labels
        // are 0, 1, 2, 3, 4 and 5.
        leftAxis.setLabelCount(6, true)
        leftAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
        leftAxis.axisMaximum = maxValue
        leftAxis.setDrawAxisLine(false)


        // A new marker is created and attached on every update, replacing the previous one.
        val marker: MarkerView =
            MyMarkerView(mActivity, R.layout.custom_marker_view)

        marker.chartView = chart
        chart.marker = marker

        leftAxis.typeface = AppFonts.getInstance(mActivity).ooredooHeavy
        xAxis.typeface = AppFonts.getInstance(mActivity).ooredooHeavy

        chart.axisRight.isEnabled = false
        chart.setDrawBorders(false);

        leftAxis.zeroLineColor = ContextCompat.getColor(mActivity, R.color.white)
        chart.legend.isEnabled = false
    }

    /**
     * Replaces both chart renderers on each update and sets the chart height with
     * getSizeByViewport(281, ...). The suffix chosen here goes to CustomBarChartRender; unlike the
     * mapping in generateBarData, this one also accepts capitalised keys.
     */
    private fun updateChartRenderers(key: String) {
        mBinding.mChart.layoutParams.height = JavaUtils().getSizeByViewport(281, mActivity)
        val customBarChartRender = CustomBarChartRender(
            mBinding.mChart, mBinding.mChart.animator, mBinding.mChart.viewPortHandler
        )

        customBarChartRender.setRadius(70)

        mSuffix = when (key) {
            "data", "Data" -> {
                "GB"
            }
            "sms", "Sms" -> {
                "SMS"
            }
            "call", "Call" -> {
                "Min"
            }
            "voice" -> {
                "Min"
            }
            else -> {
                // An unknown key keeps the suffix from the previous update.
                mSuffix
            }
        }

        customBarChartRender.setItems(
            AppFonts.getInstance(mActivity).ooredooHeavy,
            mSuffix,
            resources.getDimension(R.dimen._8dp),
            ContextCompat.getColor(mActivity, R.color.white),
            ContextCompat.getColor(mActivity, R.color.black40),
            resources.getDimension(R.dimen._4dp),
            ContextCompat.getColor(mActivity, R.color.white_20_opacity)
        )

        mBinding.mChart.renderer = customBarChartRender
        mBinding.mChart.setXAxisRenderer(
            CustomXAxisRenderer(
                mBinding.mChart.viewPortHandler,
                mBinding.mChart.xAxis,
                mBinding.mChart.getTransformer(YAxis.AxisDependency.LEFT),
                mActivity.resources.getDimension(R.dimen._10dp),
                mActivity.resources.getDimension(R.dimen._10dp),
                ContextCompat.getColor(mActivity, R.color.black60),
                ContextCompat.getColor(mActivity, R.color.black40)
            )
        )
    }

    /**
     * Turns the stored JSON array into one bar set. When the chart already has a set, that set is
     * reused, so only its values and colour change. Any exception, such as an unparseable value or
     * month, is logged and skips the rest of this update.
     */
    private fun generateBarData(jObjectList: JSONArray, key: String) {
        try {

            val timeFormatter = DayAxisValueFormatter(mBinding.mChart)
            val sets = ArrayList<IBarDataSet>()
            val monthsArr = arrayOfNulls<String>(jObjectList.length())

            val graphDataSet = ArrayList<BarEntry>()
            val format = SimpleDateFormat("yyyyMM", Locale.getDefault())
            var maxYValue = 0.0

            for (i in 0 until jObjectList.length()) {
                // Entries are read from the end of the array, so the last element sits at x 0. For
                // three elements a, b and c, the bars are c at 0, b at 1 and a at 2, and monthsArr
                // uses the same indices.
                val jObject = jObjectList.getJSONObject((jObjectList.length() - 1) - i)

                val mDataUnit = jObject.optString("unit")
                // Each element's unit overwrites the suffix, so after the loop it holds the unit
                // of the first array element; the when below replaces it for the four known keys.
                this.mSuffix = mDataUnit

                // Data values are divided by 1024 twice, so 2097152 becomes 2.0. Other categories
                // keep the raw number from AppUtils.getDoubleValue.
                var value = if(key == "data"){
                    convertToGB(jObject.optString("value").toDouble())
                }else {
                    AppUtils.getDoubleValue(jObject, "value")
                }

                if (value > maxYValue) {
                    maxYValue = value
                }
                graphDataSet.add(BarEntry(i.toFloat(), value.toFloat()))
                //Convert Date object to String type with "MMM yyyy" format
                val datePart: Date? = format.parse(jObject.optString("month"))
                if (datePart != null) {
                    monthsArr[i] = SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(datePart)
                }
            }
            mSuffix = when (key) {
                "data" -> {
                    "GB"
                }
                "sms" -> {
                    "SMS"
                }
                "call" -> {
                    "Min"
                }
                "voice" -> {
                    "Min"
                }
                else -> {
                    mSuffix
                }
            }

            // The left-axis labels use this suffix; the suffix given to CustomBarChartRender was
            // set earlier in updateChartRenderers.
            val formatter = MyValueFormatter(mSuffix)
            mBinding.mChart.axisLeft.valueFormatter = formatter
            // chart.clear() in setData removes the chart data, so after an empty series this
            // branch is skipped and a new set is built.
            if (mBinding.mChart.data != null && (mBinding.mChart.data as BarData).dataSetCount > 0) {
                val set1 = (mBinding.mChart.data as BarData).getDataSetByIndex(0) as BarDataSet
                set1.color = ContextCompat.getColor(mActivity, barColor)
                set1.setBarShadowColor(ContextCompat.getColor(mActivity, barColor))
                set1.highLightAlpha = 0
                set1.values = graphDataSet
                (mBinding.mChart.data as BarData).notifyDataChanged()
                mBinding.mChart.notifyDataSetChanged()
            } else {

                // The set's label is the month at x 0; the legend is disabled in
                // setDataToBarChart, so the label is not drawn.
                val barSet = BarDataSet(graphDataSet, monthsArr[0])

                barSet.color = ContextCompat.getColor(mActivity, barColor)
                barSet.setBarShadowColor(ContextCompat.getColor(mActivity, barColor))
                barSet.highLightAlpha = 0
                sets.add(barSet)

                val data = BarData(sets)
                // Each bar takes 0.36 of the one-unit gap between x indices.
                data.barWidth = .36f

                mBinding.mChart.data = data

            }
            val xVals: AxisBase = mBinding.mChart.xAxis
            // One label per entry at a step of 1, so each bar gets its own month.
            xVals.labelCount = jObjectList.length()
            xVals.granularity = 1f
            xVals.valueFormatter = timeFormatter
            // This replaces timeFormatter set on the line above. The resulting labels are the
            // month names in monthsArr for each x index.
            xVals.valueFormatter = object : IndexAxisValueFormatter(monthsArr) {
                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    // Indices outside monthsArr, and months that were never filled, show an empty
                    // label.
                    return monthsArr.getOrNull(value.toInt()) ?: ""
                }
            }

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun setBarColor(mColor: Int) {
        this.barColor = mColor
    }

    private fun setTabLayoutView() {

        // Branches on the raw summary key, not the displayed tab text. For each known key it
        // redraws the chart from the matching series in historyUsageData and loads the matching
        // transactions into the list; any other key changes nothing.
        mBinding.tlCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tabListNamesOriginal[tab.position]) {
                    "data" -> {
                        // When this category's series is null, the chart keeps whatever it showed
                        // before.
                        this@UsageGraphicFragment.historyUsageData?.let { historyUsage ->
                            historyUsage.data?.let { data ->

                                setBarColor(R.color.data_color)
                                setData(JSONArray(Gson().toJson(data)))
                                updateGraphicChart(tabListNamesOriginal[tab.position],getSummaryMaxValue(data, "data"))
                            }
                        }
                        var isHistoryUpdated = false
                        this@UsageGraphicFragment.historyUsageData?.let { historyUsage ->
                            historyUsage.transactions?.let { transactions ->
                                transactions.data?.let {
                                    // Tags each History object in place with the category before
                                    // the list is handed to the adapter.
                                    for (history in it) {
                                        history.type = "data"
                                    }
                                    setDataToHistoryAdapter(it)
                                    isHistoryUpdated = true
                                }
                            }
                        }
                        // A null transaction list shows the empty state; a present list has its
                        // empty state decided in setDataToHistoryAdapter.
                        if (!isHistoryUpdated) {
                            showEmptyState()
                        }

                    }
                    "sms" -> {
                        this@UsageGraphicFragment.historyUsageData?.let { UsageData ->
                            UsageData.sms?.let { smsList ->
                                setBarColor(R.color.sms_color)
                                setData(JSONArray(Gson().toJson(smsList)))
                                // The "sms" type skips the GB conversion, so the axis maximum
                                // comes from the raw counts.
                                updateGraphicChart(tabListNamesOriginal[tab.position],getSummaryMaxValue(smsList, "sms"))
                            }
                        }
                        var isHistoryUpdated = false
                        this@UsageGraphicFragment.historyUsageData?.let { historyUsage ->
                            historyUsage.transactions?.let { transactions ->
                                transactions.sms?.let {
                                    for (history in it) {
                                        history.type = "sms"
                                    }
                                    setDataToHistoryAdapter(it)
                                    isHistoryUpdated = true
                                }
                            }
                        }
                        if (!isHistoryUpdated) {
                            showEmptyState()
                        }
                    }
                    "call", "voice" -> {
                        this@UsageGraphicFragment.historyUsageData?.let { UsageData ->
                            UsageData.voice?.let { callList ->
                                setBarColor(R.color.call_color)
                                setData(JSONArray(Gson().toJson(callList)))
                                // The raw key, call or voice, is passed on as the usage type; both
                                // map to the Min suffix.
                                updateGraphicChart(tabListNamesOriginal[tab.position],getSummaryMaxValue(callList, "voice"))
                            }
                        }
                        var isHistoryUpdated = false
                        this@UsageGraphicFragment.historyUsageData?.let { historyUsage ->
                            historyUsage.transactions?.let { transactions ->
                                transactions.voice?.let {
                                    for (history in it) {
                                        history.type = "voice"
                                    }
                                    setDataToHistoryAdapter(it)
                                    isHistoryUpdated = true
                                }
                            }
                        }
                        if (!isHistoryUpdated) {
                            showEmptyState()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) { }
            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
    }

    private fun setDataToHistoryAdapter(list: ArrayList<History>) {
        // Nothing is updated when no adapter exists, but the empty state is still set from the
        // list.
        mAdapter?.let {
            it.setItems(list)
            it.notifyDataSetChanged()
        }
        if (list.isEmpty()) {
            showEmptyState()
        } else {
            hideEmptyState()
        }
    }

    /**
     * Picks the axis top from the largest value, converted to GB for data, then adds headroom:
     * values above 3 get 2 added, and values of exactly 0, 1 or 2 become 5. For example, 10 gives
     * 12, 3 stays 3, 2.5 stays 2.5, and an empty list gives 5.
     */
    fun getSummaryMaxValue(summary: ArrayList<Summary>, mType: String): Float {
        val mData = summary.sortedByDescending { it.value }
        var mMaxValue = if (mData.size > 0) {
            if (mType == "data") convertToGB(mData[0].value)
            else mData[0].value
        }else 0.0

        if(mMaxValue > 3){
            mMaxValue += 2
        }
        when {
            mMaxValue == 0.0 -> {
                mMaxValue += 5
            }
            mMaxValue == 1.0 -> {
                mMaxValue += 4
            }
            mMaxValue == 2.0 -> {
                mMaxValue += 3
            }
        }
        return mMaxValue.toFloat()
    }

    /**
     * Two divisions by 1024, so 1048576 gives 1.0.
     */
    private fun convertToGB(value: Double): Double {
        return (value / 1024) / 1024
    }

    /**
     * Neither dialog button triggers any action here; the error dialog only reports the failure.
     */
    override fun onOK(requestCode: Int, data: Any?) { }

    override fun onCancel(requestCode: Int, data: Any?) { }
}
