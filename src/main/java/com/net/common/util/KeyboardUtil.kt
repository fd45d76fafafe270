/*
 * Stateless helper that drives InputMethodManager for one EditText.
 */
package com.net.common.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Soft keyboard helpers.
 */
object KeyboardUtil {

    /** Focuses [view], puts the cursor at the end and opens the keyboard for it. */
    fun showSoftInput(view: EditText) {
        // Both focus flags come first so requestFocus can succeed on a view created as
        // non-focusable.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // The cursor goes after the last character, for example index 5 for a five-character text.
        view.setSelection(view.text.length)
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
