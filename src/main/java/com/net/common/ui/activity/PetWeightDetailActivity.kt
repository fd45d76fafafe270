/*
 * Shows one pet's weight history as a list and a line chart. On every resume, showListData reads
 * all stored weight beans from DataStoreManager in a lifecycle coroutine, keeps those whose name
 * equals the "name" intent extra, and fills the list adapter. It then builds x-axis date labels
 * into xValueMap and calls setData to plot the records. setData places each record at x = its
 * position, with y = weight times mulValuex. The three unit buttons change that multiplier and
 * replot from the already loaded listData.
 */
package com.net.common.ui.activity

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityPetWeightDetailBinding
import com.net.common.manager.DataStoreManager
import com.net.common.ui.main.MainViewModel
import com.xtheme.ext.launchDefaultCatch
import com.xtheme.ext.withContextDefault
import com.xtheme.ext.withContextMain
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil
import java.text.SimpleDateFormat

class PetWeightDetailActivity : MBBaseActivity<ActivityPetWeightDetailBinding, MainViewModel>() {

    /**
     * Read lazily from the intent. It is also used as the screen title and as the filter key in
     * showListData.
     */
    private val petName by lazy {
        intent.getStringExtra("name")
    }

    val chart: LineChart by lazy {
        binding.chart
    }
    /**
     * Keys are the x positions 0f, 1f, 2f and so on, written by showListData. The axis formatter
     * shows an empty label for any x with no key, such as fractional ticks when zoomed in.
     */
    val xValueMap = HashMap<Float, String>()

    /**
     * Produces month-day labels such as "03-07" from each bean's dataTimeStamp.
     */
    val FORMAT_DAY: SimpleDateFormat by lazy {
        SimpleDateFormat("MM-dd")
    }

    /**
     * Multiplier applied to every weight before plotting. With 2, a weight of 4.5 plots as 9; with
     * 1000 it plots as 4500.
     */
    private var mulValuex = 1

    /**
     * Holds only this pet's records. It is replaced on each resume and replotted by the unit
     * buttons without a reload.
     */
    var listData: List<PetWeightBean> = ArrayList()

    private fun configChart() {
        chart.setBackgroundColor(Color.WHITE)
        chart.description.setEnabled(false)
        chart.setTouchEnabled(true)
        chart.setDrawGridBackground(false)
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        chart.setPinchZoom(true)

        val xAxis = chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        // Looks up the exact float tick value, so a label appears only on ticks that land on whole
        // record indices.
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(index: Float): String {
                return xValueMap[index] ?: ""
            }

        })

        val leftAxis = chart.axisLeft
        val rightAxis = chart.axisRight
        rightAxis.setEnabled(false)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
    }

    /**
     * Entries are numbered by list order, not by timestamp, so spacing on the chart is even
     * whatever the gaps in time.
     */
    fun setData(ls: List<PetWeightBean>) {
        val values: ArrayList<Entry> = ArrayList<Entry>()
        var count = 0
        for (bean in ls) {
            values.add(Entry((count++).toFloat(), bean.weight * mulValuex))
        }
        val set1: LineDataSet
        // The first call creates and styles dataset 0. Later calls swap its values and notify the
        // data and the chart, so the axes recompute for the new unit.
        if (chart.getData() != null &&
            chart.getData().getDataSetCount() > 0
        ) {
            set1 =
                chart.getData().getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            set1.notifyDataSetChanged()
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            // The label is null, so the legend entry carries no text.
            set1 = LineDataSet(values, null)
            set1.setDrawIcons(false)
            set1.enableDashedLine(10f, 5f, 0f)
            set1.setColor(Color.parseColor("#FFFF3149"))
            set1.setCircleColor(set1.getColor())
            set1.setLineWidth(1f)
            set1.setCircleRadius(3f)
            set1.setDrawCircleHole(false)
            set1.setFormLineWidth(1f)
            set1.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
            set1.setFormSize(15f)
            set1.setValueTextSize(9f)
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.setDrawFilled(false)
            val dataSets: ArrayList<ILineDataSet> = ArrayList<ILineDataSet>()
            dataSets.add(set1)
            val data = LineData(dataSets)
            chart.setData(data)
        }
    }

    private fun showListData() {
        lifecycleScope.launchDefaultCatch {
            withContextMain {
                binding.rcv.visibility = View.INVISIBLE
            }
            val listAll = DataStoreManager.petWeightBeans
            // An empty store closes the screen. A store with no records for this pet still shows
            // an empty list and chart.
            if (listAll.isNullOrEmpty()) {
                this@PetWeightDetailActivity.finish()
                return@launchDefaultCatch
            }
            listData = listAll.filter {
                it.name == petName
            }
            withContextMain {
                // The adapter is created on the first resume and reused after that.
                if (binding.rcv.adapter == null) {
                    val adapter = PetWeightDetailItemAdapter()
                    adapter.setList(listData)
                    binding.rcv.adapter = adapter
                } else {
                    (binding.rcv.adapter as PetWeightDetailItemAdapter).setList(listData)
                }
                binding.rcv.visibility = View.VISIBLE
                // Cleared before refilling, so labels from an earlier, longer list do not remain.
                xValueMap.clear()
                // withContextDefault suspends until every label is built, so setData below sees
                // the complete map.
                withContextDefault {
                    listData.forEachIndexed { index, bean ->
                        xValueMap[index.toFloat()] = FORMAT_DAY.format(bean.dataTimeStamp)
                    }
                }
                setData(listData)
                chart.animateX(500)
                chart.legend.setForm(Legend.LegendForm.LINE)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.ivBack.setSingleClick {
            finish()
        }
        binding.tvTitle.setText(petName)

        configChart()

        // Each unit button highlights itself, clears the other two, and replots from listData.
        binding.tvKg.setSingleClick {
            mulValuex = 1
            binding.tvKg.setBackgroundResource(com.ned.xtheme.R.drawable.shape_white_12)
            binding.tvJi.setBackground(null)
            binding.tvG.setBackground(null)
            setData(listData)
        }
        binding.tvJi.setSingleClick {
            mulValuex = 2
            binding.tvJi.setBackgroundResource(com.ned.xtheme.R.drawable.shape_white_12)
            binding.tvKg.setBackground(null)
            binding.tvG.setBackground(null)
            setData(listData)
        }
        binding.tvG.setSingleClick {
            mulValuex = 1000
            binding.tvG.setBackgroundResource(com.ned.xtheme.R.drawable.shape_white_12)
            binding.tvKg.setBackground(null)
            binding.tvJi.setBackground(null)
            setData(listData)
        }
    }

    override fun showTitleBar() = false

    override fun fitsSystemWindows() = false
    override fun getLayoutId(): Int = com.ned.petmaster.R.layout.activity_pet_weight_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
    }

    /**
     * Reloading here picks up records changed while this screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        showListData()
    }
}
