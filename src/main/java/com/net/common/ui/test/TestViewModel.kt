package com.net.common.ui.test

import android.app.Application
import com.net.common.base.MBBaseViewModel

/**
 * 测试页的ViewModel：只用基类的功能配置与运营弹窗请求
 */
class TestViewModel(application: Application) : MBBaseViewModel(application)
