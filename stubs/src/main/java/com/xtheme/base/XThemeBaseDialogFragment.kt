// Stand-in for the maker's xtheme SDK (com.xtheme.base): base dialog of the app. It inflates the
// dialog's data binding layout, makes its view model, then calls initView, initListener and
// initViewObservable; the window takes the size, gravity, dim and animation the dialog asks for.
// It can be shown at once (show) or through a host's priority queue (IBaseDialog.showDialog).
package com.xtheme.base

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.xy.xframework.dialog.list.IBaseDialog
import com.xy.xframework.lifecycle.ActivityManager

abstract class XThemeBaseDialogFragment<T : ViewDataBinding, VM : XThemeBaseViewModel> : DialogFragment(), IBaseDialog {

    lateinit var binding: T

    lateinit var viewModelDialog: VM

    /** The activity the dialog is shown on. */
    var currentActivity: AppCompatActivity? = null

    /** The dialog's arguments, created when there are none. */
    val dialogArgument: Bundle
        get() = arguments ?: Bundle().also { arguments = it }

    private val showCallbacks = mutableListOf<() -> Unit>()
    private val dismissCallbacks = mutableListOf<() -> Unit>()
    private var shown = false

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun initViewObservable() {}

    open fun getGravity(): Int = Gravity.CENTER

    open fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** Window animation style; 0 = none. */
    open fun getAnimation(): Int = 0

    /** Whether back and a touch outside close the dialog. */
    open fun cancelable(): Boolean = true

    /** False: the window may lie under the status bar. */
    open fun fitsSystemWindows(): Boolean = true

    open fun getBackgroundDimAmount(): Float = 0.5f

    open fun getPageName(): String = javaClass.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? AppCompatActivity)?.let { currentActivity = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = cancelable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.fitsSystemWindows = fitsSystemWindows()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelDialog = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        initView()
        initListener()
        initViewObservable()
    }

    // The window takes its size here: the dialog's content is set by now, and setting it installed the
    // window's frame, which makes a floating window wrap its content (a size set before would be lost).
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getWidth(), getHeight())
            setGravity(getGravity())
            setDimAmount(getBackgroundDimAmount())
            if (getAnimation() != 0) setWindowAnimations(getAnimation())
            if (!fitsSystemWindows()) addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!shown) {
            shown = true
            IBaseDialog.dispatchShow(this, currentActivity)
            showCallbacks.toList().forEach { it() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed()
    }

    private fun dismissed() {
        if (!shown) return
        shown = false
        IBaseDialog.dispatchDismiss(this, currentActivity)
        dismissCallbacks.toList().forEach { it() }
    }

    /** Shows the dialog on the activity on top. */
    fun show() {
        (ActivityManager.currentActivity as? FragmentActivity)?.let { show(it) }
    }

    fun show(activity: FragmentActivity) {
        currentActivity = activity as? AppCompatActivity
        val manager = activity.supportFragmentManager
        if (isAdded || activity.isFinishing || manager.isStateSaved) return
        show(manager, dialogUniqueId)
    }

    override fun showDialog(activity: AppCompatActivity) {
        show(activity)
    }

    /** Closes the dialog; one still waiting in a queue leaves the queue. */
    override fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss() else dismissCallbacks.toList().forEach { it() }
    }

    override fun addShowCallback(callback: () -> Unit) {
        showCallbacks.add(callback)
    }

    override fun addDismissCallback(callback: () -> Unit) {
        dismissCallbacks.add(callback)
    }
}
