/*
 * Provides an image key for an on-screen keyboard. Every constructor sets the same background
 * drawable. setView binds an icon and an action, so each click plays a click sound and a haptic
 * tick before the action runs.
 */
package com.zalsavel.legacy.ui.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.SoundEffectConstants
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import com.zalsavel.legacy.R
import com.zalsavel.legacy.util.view.getDrawable

class KeyboardIconButton : ImageButton {

    constructor(context: Context?) : super(context) {
        background = getDrawable(R.drawable.keyboard_white_onclick_bg)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        background = getDrawable(R.drawable.keyboard_white_onclick_bg)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = getDrawable(R.drawable.keyboard_white_onclick_bg)
    }

    private fun performFeedback() {
        playSoundEffect(SoundEffectConstants.CLICK)
        // The system may skip VIRTUAL_KEY haptics depending on user settings, but the action still
        // runs afterwards.
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    fun setView(@DrawableRes icon: Int, action: () -> Unit) {
        setImageDrawable(getDrawable(icon))
        // This replaces any earlier listener, so calling setView again rebinds the key to the new
        // icon and action.
        setOnClickListener {
            performFeedback()
            action()
        }
    }
}
