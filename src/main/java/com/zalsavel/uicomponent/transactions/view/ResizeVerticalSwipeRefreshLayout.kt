/*
 * Extends the vertical swipe-refresh layout so it can replay the latest intercepted touch as a new
 * ACTION_DOWN. onInterceptTouchEvent copies each incoming event into lastMotionEvent while
 * recording is on. postActionDownMotionEvent rebuilds that event with the down action and
 * dispatches it through this layout, turning recording off around the dispatch so the synthetic
 * event is not stored.
 */
package com.zalsavel.uicomponent.transactions.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout

/**
 * Layout для списка транзакций, который может повторно отправить последнее тач-событие как ACTION_DOWN
 */
internal class ResizeVerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VerticalSwipeRefreshLayout(context, attrs) {

    /**
     * Copy without history; it stays null until the first intercepted event, and until then
     * posting does nothing.
     */
    private var lastMotionEvent: MotionEvent? = null
    private var recordEvents = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (recordEvents) {
            lastMotionEvent = MotionEvent.obtainNoHistory(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Передаем последнее запомненное тач-событие
     * Меняем ему тип на ACTION_DOWN.
     * Отключаем запись событий, чтобы не запомнить созданное ACTION_DOWN.
     */
    fun postActionDownMotionEvent() {
        val lastEvent = lastMotionEvent ?: return
        val pointerProperties = mutableListOf<MotionEvent.PointerProperties>()
        val pointerCoords = mutableListOf<MotionEvent.PointerCoords>()
        // Copies every pointer's properties and coordinates so a multi-touch event is rebuilt with
        // all its pointers.
        for (i in 0 until lastEvent.pointerCount) {
            pointerProperties += MotionEvent.PointerProperties().also {
                lastEvent.getPointerProperties(i, it)
            }
            pointerCoords += MotionEvent.PointerCoords().also {
                lastEvent.getPointerCoords(i, it)
            }
        }
        // Keeps the original downTime, pointer data and state fields but uses the current uptime,
        // so only the action and event time differ.
        val newEvent = MotionEvent.obtain(
            lastEvent.downTime,
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_DOWN, // We want that this view will view it as ACTION_DOWN
            lastEvent.pointerCount,
            pointerProperties.toTypedArray(),
            pointerCoords.toTypedArray(),
            lastEvent.metaState,
            lastEvent.buttonState,
            lastEvent.xPrecision,
            lastEvent.yPrecision,
            lastEvent.deviceId,
            lastEvent.edgeFlags,
            lastEvent.source,
            lastEvent.flags
        )
        recordEvents = false
        dispatchTouchEvent(newEvent)
        recordEvents = true
        // Dispatch is synchronous, so the event built here can be recycled at once, while
        // lastMotionEvent stays for later replays.
        newEvent.recycle()
    }
}
