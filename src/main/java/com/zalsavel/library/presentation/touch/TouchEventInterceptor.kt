/*
 * Contract for an object that is handed a MotionEvent and answers with a Boolean.
 */
package com.zalsavel.library.presentation.touch

import android.view.MotionEvent

interface TouchEventInterceptor {

    fun interceptTouchEvent(ev: MotionEvent): Boolean
}
