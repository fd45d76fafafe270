/*
 * Fetches pet data through the typeList request and publishes it in a DataStoreLiveData that the
 * tab's screens can observe.
 */
package com.net.common.ui.majia

import android.app.Application
import com.net.common.bean.PetApiData
import com.net.common.network.Request
import com.net.common.ui.main.tab.TabViewModel
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.network.ext.request

class MeasureTabViewModel(application: Application) : TabViewModel(application) {
    init {
        // This init block sits above the property, so caching for PetApiData starts before
        // mPetApiData is built.
        DataStoreLiveData.preCache(PetApiData::class.java)
    }

    val mPetApiData: DataStoreLiveData<PetApiData> = DataStoreLiveData(PetApiData())

    fun getPetApiData() {
        Request.typeList.request {
            mPetApiData.value = it
        }
    }

}
