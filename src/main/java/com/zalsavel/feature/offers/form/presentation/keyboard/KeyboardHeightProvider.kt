/*
 * Measures the soft keyboard height with an invisible, zero-width, full-height popup that resizes
 * with the input method, and reports the height to observers. The popup view's global layout
 * listener runs checkKeyboardHeight on each layout pass. Call start once the activity's root view
 * is attached, and close to drop observers and dismiss the popup.
 */
package com.zalsavel.feature.offers.form.presentation.keyboard

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.zalsavel.feature.offers.R
import com.zalsavel.library.presentation.system.rootView
import com.zalsavel.library.presentation.system.screenSize

/**
 * Zero-width [PopupWindow] that measures the soft keyboard height and notifies the observers.
 *
 * @param activity Activity that is using this popup
 */
internal class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val popupView: View? =
            LayoutInflater.from(activity).inflate(R.layout.layout_keyboard_popup, null, false)
    private val rootView = activity.rootView

    /**
     * Kept in insertion order; addKeyboardHeightObserver skips duplicates and close empties the
     * list.
     */
    private val observers = mutableListOf<KeyboardHeightObserver>()

    /**
     * Last non-zero height seen in each orientation; a zero reading leaves both unchanged.
     */
    private var portraitHeight = 0
    private var landscapeHeight = 0

    private fun getOrientation() = activity.resources.configuration.orientation

    private fun checkKeyboardHeight() {
        val screenSize = activity.screenSize
        val rect = Rect()
        popupView?.getWindowVisibleDisplayFrame(rect)
        val orientation = getOrientation()
        // The popup's visible frame ends above the keyboard, so the gap below it is the keyboard
        // height: a 2000 px screen with a frame bottom of 1200 gives 800, and a hidden keyboard
        // gives 0.
        val keyboardHeight = screenSize.heightPx - rect.bottom
        if (keyboardHeight == 0)
            notifyObservers(0, orientation)
        else when (orientation == Configuration.ORIENTATION_PORTRAIT) {
            true -> {
                portraitHeight = keyboardHeight
                notifyObservers(portraitHeight, orientation)
            }
            false -> {
                landscapeHeight = keyboardHeight
                notifyObservers(landscapeHeight, orientation)
            }
        }
    }

    private fun notifyObservers(height: Int, orientation: Int) =
            observers.forEach { it.onKeyboardHeightChanged(height, orientation) }

    fun addKeyboardHeightObserver(observer: KeyboardHeightObserver) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun close() {
        observers.clear()
        dismiss()
    }

    fun removeKeyboardHeightObserver(observer: KeyboardHeightObserver) {
        observers.remove(observer)
    }

    /**
     * Start observing keyboard changes by showing the popup over the root view.
     */
    fun start() {
        // Without a window token nothing is shown, so a call made before the root view is attached
        // must be repeated later; a call while already showing is ignored.
        if (!isShowing && rootView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    init {
        isFocusable = false
        setContentView(popupView)
        // ADJUST_RESIZE is what shrinks the popup's visible frame by the keyboard height, which
        // checkKeyboardHeight relies on.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        // Every layout pass triggers a measurement, so observers may receive the same height more
        // than once.
        popupView?.viewTreeObserver?.addOnGlobalLayoutListener { checkKeyboardHeight() }
    }
}
