/*
 * Shows dog names split into small, medium and large lists, one RecyclerView and adapter per size.
 * initView shows a loading view only when no PetApiData is held in the LRU cache, and it hides the
 * view when data arrives or after five seconds, whichever comes first. Each PetApiData emission
 * replaces all three lists and shows only the sections that have entries. The cache entry is
 * cleared once the request and observer are set up, so the next time this view is created, the
 * loading view is shown again.
 */
package com.net.common.ui.majia

import android.view.View
import com.ned.petmaster.R
import com.net.common.bean.PetApiData
import com.net.common.databinding.FragmentDogMeasureBinding
import com.net.common.ui.main.tab.TabFragment
import com.xy.common.dataStore.DataStoreLiveData

class DogMeasure : TabFragment<FragmentDogMeasureBinding, MeasureTabViewModel>() {

    override fun getPageCode(): String = "dogMeasureAct"
    override fun getPageName(): String = "宠物测量TAB"

    /**
     * Each adapter gets a size key ("s", "m" or "l"), and lazy creation gives one adapter per
     * fragment instance.
     */
    private val mDogsNameAdapter1 by lazy {
        DogsNameAdapter("s")
    }
    private val mDogsNameAdapter2 by lazy {
        DogsNameAdapter("m")
    }
    private  val mDogsNameAdapter3 by lazy {
        DogsNameAdapter("l")
    }

	override fun initView() {
        if(DataStoreLiveData.mLruCache.get(PetApiData::class.java.canonicalName) == null){
            showLoading(2)
        }
        // Timed dismissal so the loading view does not stay if no data arrives.
        binding.root.postDelayed({
            dismissLoading()
        }, 5000)

        binding.recyclerView1.adapter = mDogsNameAdapter1
        binding.recyclerView2.adapter = mDogsNameAdapter2
        binding.recyclerView3.adapter = mDogsNameAdapter3
        viewModel.getPetApiData()
        viewModel.mPetApiData.observe(this){
            dismissLoading()
            mDogsNameAdapter1.setList(it.smallSizeList)
            mDogsNameAdapter2.setList(it.midSizeList)
            mDogsNameAdapter3.setList(it.bigSizeList)

            // A null or empty list hides its section, for example an empty midSizeList hides lyT2.
            binding.lyT1.visibility = if (it.smallSizeList?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.lyT2.visibility = if (it.midSizeList?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.lyT3.visibility = if (it.bigSizeList?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        DataStoreLiveData.clear(PetApiData::class.java)
	}

    override val layoutId: Int
        get() = R.layout.fragment_dog_measure

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
