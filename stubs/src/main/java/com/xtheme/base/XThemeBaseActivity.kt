// Stand-in for the maker's xtheme SDK (com.xtheme.base): base activity of the app's pages. It
// inflates the page's data binding layout (below the SDK title bar when the page wants one),
// makes the page's view model, fills the page's @Autowired fields from its extras (ARouter), then
// calls initView, initListener and initViewObservable. It hosts
// a priority dialog queue (IBaseDialogList) and names its page for tracking (IActivityPoint).
package com.xtheme.base

import android.content.DialogInterface
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ned.xtheme.R
import com.xtheme.component.view.XThemeTitleBar
import com.xy.track.ui.IActivityPoint
import com.xy.xframework.dialog.list.IBaseDialog
import com.xy.xframework.dialog.list.IBaseDialogList
import com.xy.xframework.dialog.list.XDialogListUtil
import com.xy.xframework.dialog.loading.LoadingDialogProvider
import com.xy.xframework.titlebar.GlobalTitleBarProvider

abstract class XThemeBaseActivity<T : ViewDataBinding, VM : XThemeBaseViewModel> : AppCompatActivity(),
    IBaseDialogList, IActivityPoint {

    open var TAG: String = javaClass.simpleName

    lateinit var binding: T

    lateinit var viewModel: VM

    /** The title bar above the page's layout; null when the page shows none (showTitleBar). */
    var titleBarView: XThemeTitleBar? = null

    /** False: the window is FLAG_SECURE (no screenshots or recording); read in onCreate. */
    open var canScreenshots: Boolean = true

    /** True: the page asks for its floating widgets (getPageFloatList) each time it resumes. */
    open var baseSwitchShowFloatView: Boolean = false

    /** True: the page shows operation dialogs (the app's own view models fetch them). */
    open var baseSwitchShowOpDialog: Boolean = false

    override val mDialogList: XDialogListUtil by lazy { XDialogListUtil(this, TAG) }

    override var baseCanTouch: Boolean = true

    override var baseDialogMap: MutableMap<Long, IBaseDialog> = LinkedHashMap()

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun initViewObservable() {}

    /** Whether the SDK title bar is put above the page's layout. */
    open fun showTitleBar(): Boolean = true

    open fun isShowTitleBar(): Boolean = showTitleBar()

    /** Whether the page's content stays clear of the status bar. */
    open fun fitsSystemWindows(): Boolean = true

    /** True: finish() is ignored. */
    open fun interceptFinish(): Boolean = false

    /** True: the page is drawn in grey (mourning days). */
    open fun showGayTheme(): Boolean = false

    /** The fragment the page shows now, for pages that hold several. */
    open fun getCurrentFragment(): XThemeBaseFragment<*, *>? = null

    override fun getPageName(): String = TAG

    override fun getPageCode(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        if (!canScreenshots) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        binding.lifecycleOwner = this
        val content = if (showTitleBar()) {
            val titleBar = XThemeTitleBar(this).apply { setLeftClickListener { onBackPressed() } }
            titleBarView = titleBar
            val style = GlobalTitleBarProvider.titleBarBuilder
            if (style.statusBarColor != 0) window.statusBarColor = ContextCompat.getColor(this, style.statusBarColor)
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(titleBar, LinearLayout.LayoutParams(MATCH_PARENT, (48 * resources.displayMetrics.density).toInt()))
                addView(binding.root, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            }
        } else {
            binding.root
        }
        setContentView(content)
        content.fitsSystemWindows = fitsSystemWindows()
        if (showGayTheme()) {
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
            window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }
        viewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        initView()
        initListener()
        initViewObservable()
    }

    override fun onResume() {
        super.onResume()
        if (baseSwitchShowFloatView) viewModel.getPageFloatList(getPageCode(), null, null, null)
    }

    override fun finish() {
        if (interceptFinish()) return
        super.finish()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    private var loadingDialog: android.app.Dialog? = null
    private var loadingDialogType = 1

    fun showLoading(title: String?) {
        showLoading(1, title)
    }

    /**
     * Shows the loading dialog of style [showType] (1, 2, or 3 = full page) with [title]. A call
     * while one of the same style shows changes nothing.
     */
    @Synchronized
    fun showLoading(
        showType: Int = 1,
        title: String? = "",
        isCancelable: Boolean = true,
        isCancelOutside: Boolean = false,
        onCancelListener: DialogInterface.OnCancelListener? = null
    ) {
        if (isDestroyed) return
        if (loadingDialogType != showType) {
            if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
            loadingDialog = null
            loadingDialogType = showType
        }
        if (loadingDialog?.isShowing == true) return
        val dialog = loadingDialog ?: LoadingDialogProvider.createLoadingDialog(
            this, title, DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, loadingLayout(showType), null, false).root,
            showType == 3
        ).also { loadingDialog = it }
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelOutside)
        dialog.setOnCancelListener(onCancelListener)
        dialog.show()
    }

    /** Styles 1 and 2 are the app's loading layouts (dialog_loading, dialog_loading2). */
    private fun loadingLayout(showType: Int): Int = when (showType) {
        1 -> R.layout.dialog_loading
        2 -> R.layout.dialog_loading2
        else -> R.layout.xtheme_dialog_loading3
    }

    @Synchronized
    fun dismissLoading() {
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        loadingDialog = null
    }
}
