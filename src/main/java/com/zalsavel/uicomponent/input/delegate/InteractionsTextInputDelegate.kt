/*
 * Wires an EditText and its container view together. Taps on the container focus the input while
 * it is enabled. Every focus change triggers a style update and then the optional focus callback.
 * The Done and Next editor actions call doneClickedListener. None of this is active until
 * installListeners runs, and releaseListeners detaches the three listeners it set.
 */
package com.zalsavel.uicomponent.input.delegate

import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard

class InteractionsTextInputDelegate(
    private val root: View,
    private val input: EditText,
    val updateStyleTriggered: (Boolean) -> Unit,
    val doneClickedListener: (() -> Unit)? = null,
    var focusChangedListener: ((Boolean) -> Unit)? = null
) {

    private val gestureDetector =
        GestureDetector(
            root.context,
            object : GestureDetector.SimpleOnGestureListener() {
                // The input is focused only on a completed single tap. A disabled input ignores
                // the tap but still reports it as handled.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (input.isEnabled) {
                        input.gainFocus()
                    }
                    return true
                }
            }
        )

    fun installListeners(keyboard: TextInputKeyboard) {
        input.setOnFocusChangeListener(::onFocusChanged)
        input.setOnEditorActionListener(::onEditorAction)
        root.setOnTouchListener(::onRootTouch)

        // For TextInputKeyboard.None this overwrites any focusChangedListener passed to the
        // constructor. From then on, gaining or losing focus hides the keyboard instead.
        when (keyboard) {
            is TextInputKeyboard.None -> {
                focusChangedListener = {
                    root.hideKeyboard()
                }
            }

            else -> Unit
        }
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // The style update runs for both gaining and losing focus, and it runs before the focus
        // callback.
        updateStyleTriggered(true)
        if (hasFocus) {
            input.gainFocus()
            focusChangedListener?.invoke(true)
        } else {
            focusChangedListener?.invoke(false)
        }
    }

    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Next is treated the same as Done, so both reach the same callback.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            doneClickedListener?.invoke()
        }

        // Returning false leaves the action unconsumed, so the EditText still applies its default
        // handling, such as moving focus on Next.
        return false
    }

    private fun onRootTouch(view: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * A focusChangedListener replaced for the None keyboard is not reset here.
     */
    fun releaseListeners() {
        input.setOnEditorActionListener(null)
        input.setOnFocusChangeListener(null)
        root.setOnTouchListener(null)
    }
}
