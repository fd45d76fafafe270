package com.net.common.ui.devtool

import android.app.Application
import com.net.common.base.MBBaseViewModel

/**
 * 开发者工具页的ViewModel：只用基类的功能配置与运营弹窗请求
 */
class DevelopToolViewModel(application: Application) : MBBaseViewModel(application)
