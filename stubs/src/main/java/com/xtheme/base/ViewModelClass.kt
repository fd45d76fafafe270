// Stand-in for the maker's xtheme SDK (com.xtheme.base): finds the view model class a page names
// in its type arguments (e.g. MainActivity : MBBaseActivity<ActivityMainBinding, MainViewModel>).
package com.xtheme.base

import java.lang.reflect.ParameterizedType

/** The nearest type argument of [page]'s class hierarchy that is an [XThemeBaseViewModel]. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : XThemeBaseViewModel> viewModelClassOf(page: Any): Class<VM> {
    var type = page.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && XThemeBaseViewModel::class.java.isAssignableFrom(it)) return it as Class<VM>
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    return XThemeBaseViewModel::class.java as Class<VM>
}
