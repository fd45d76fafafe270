/*
 * Base view model with two one-shot live events: one carries a page's operation dialog list, the
 * other reports whether the function-switch config request finished. Config responses are merged
 * over the stored switch bean on a background dispatcher, stored, and passed to an optional
 * callback, and only then is the switch event set to true. On a request error the switch event is
 * set to false instead.
 */
package com.net.common.base

import android.app.Application

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.net.common.bean.FunDialogBean
import com.net.common.bean.FunctionSwitchConfigBean
import com.net.common.manager.DataStoreManager
import com.net.common.network.Request
import com.xtheme.base.XThemeBaseViewModel
import com.xy.network.ext.request
import com.xy.xframework.command.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @描述 mb项目viewModel基类
 */
open class MBBaseViewModel(application: Application) : XThemeBaseViewModel(application) {
    /**
     * base配置开关
     */
    val baseConfigSwitch: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * 功能运营弹窗配置
     */
    val funDialogList: SingleLiveEvent<List<FunDialogBean>> by lazy { SingleLiveEvent<List<FunDialogBean>>() }

    /**
     * 请求弹窗
     */
    fun getFunDiaLogList(pageCode: String?) {
        Request.getFunDialog(pageCode).request(this) {
            // Lists are compared with equals, so a response identical to the current value doesn't
            // fire observers again.
            if (it != funDialogList.value) {
                funDialogList.value = it
            }
        }
    }

    /**
     * 请求功能配置信息
     * callBack可以处理自己业务内的结构
     */
    fun requestFunctionConfig(
        pageCode: String? = null,
        callBack: ((FunctionSwitchConfigBean) -> Unit)? = null
    ) {
        Request.getFunctionConfigInfo(pageCode).request(
            isShowDialog = false,
            error = { baseConfigSwitch.value = false }) {
            // A null response skips the merge, but the switch event is still set to true.
            it?.let { map ->
                // 在后台线程处理配置，完成后再更新开关
                withContext(Dispatchers.Default) {
                    applyFunctionConfig(map, callBack)
                }
            }
            baseConfigSwitch.value = true
        }
    }

    /**
     * Puts the page's switches (key = field name of FunctionSwitchConfigBean) over the stored
     * ones, so switches of other pages are kept, stores the result and hands it to [callBack].
     */
    private fun applyFunctionConfig(
        map: HashMap<String, Int>,
        callBack: ((FunctionSwitchConfigBean) -> Unit)?
    ) {
        val json = JSON.toJSON(DataStoreManager.functionSwitchBean) as JSONObject
        // Incoming keys overwrite stored ones of the same name, e.g. stored {a:0,b:1} plus {a:1}
        // gives {a:1,b:1}.
        json.putAll(map)
        val bean = json.toJavaObject(FunctionSwitchConfigBean::class.java)
        DataStoreManager.functionSwitchBean = bean
        callBack?.invoke(bean)
    }
}
