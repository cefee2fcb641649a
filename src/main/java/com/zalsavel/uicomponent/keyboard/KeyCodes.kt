package com.zalsavel.uicomponent.keyboard

import android.view.KeyEvent

/** The key code of a keyboard digit, for feeding a key press to a text field; other keys have none. */
fun Char.toKeyCode(): Int = if (this in '0'..'9') KeyEvent.KEYCODE_0 + (this - '0') else KeyEvent.KEYCODE_UNKNOWN
