// Stand-in for UpdateAppUtils (teprinciple, not served here): a small working replacement of what
// AppUpdateUtil and UpdateAppDialog use; the library's own SharedPreferences file.
package util

import android.content.Context
import android.content.SharedPreferences
import extension.globalContext

object SPUtil {
    private val sp: SharedPreferences
        get() = globalContext()!!.getSharedPreferences("update_app_utils", Context.MODE_PRIVATE)

    /** Stores a Boolean or a String. */
    fun putBase(key: String, value: Any) {
        when (value) {
            is Boolean -> sp.edit().putBoolean(key, value).apply()
            is String -> sp.edit().putString(key, value).apply()
            else -> throw IllegalArgumentException("unsupported type " + value.javaClass)
        }
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun getString(key: String, defValue: String): String = sp.getString(key, defValue) ?: defValue
}
