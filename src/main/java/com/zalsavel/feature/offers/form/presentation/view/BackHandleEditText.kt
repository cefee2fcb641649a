/*
 * Edit text that hands the back key to a listener before the input method sees it, so the press
 * can be consumed while the keyboard is open.
 */
package com.zalsavel.feature.offers.form.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * [AppCompatEditText] that passes the back key press to [backPressedListener] when it is set.
 */
internal class BackHandleEditText : AppCompatEditText {

    var backPressedListener: (() -> Boolean)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only back's key-down reaches the listener, whose result decides consumption; key-up and
     * other keys get default handling.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?) = when {
        backPressedListener != null
                && keyCode == KeyEvent.KEYCODE_BACK
                && event != null
                && event.action == KeyEvent.ACTION_DOWN -> backPressedListener?.invoke() ?: false
        else -> super.onKeyPreIme(keyCode, event)
    }
}
