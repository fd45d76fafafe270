package com.net.common.ui.splash

import android.app.Application
import com.net.common.base.MBBaseViewModel

/**
 * 启动页的ViewModel：只用基类的功能配置与运营弹窗请求
 */
class SplashViewModel(application: Application) : MBBaseViewModel(application)
