/*
 * Turns taps on a TextView into callbacks. Each touch is mapped to a character offset, and a URL
 * span at that offset makes the tap a link. A quick press and release then calls onLinkClick with
 * the span's url, or onTextClick when there is no link. ACTION_DOWN records the press time that
 * the next ACTION_UP checks.
 */
package com.zalsavel.feature.chat.presentation.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

class ClickableLinkMovementMethod(
    private val onLinkClick: (String) -> Unit,
    private val onTextClick: (() -> Unit)? = null
) : LinkMovementMethod() {

    /**
     * This is zero until the first ACTION_DOWN, so an ACTION_UP with no earlier press is ignored.
     */
    private var lastPressTime = 0L

    private fun isLinkUrl(url: String): Boolean {
        // Only urls with these known parts are handled as links
        return url.contains("https") or
            url.contains("tel") or
            url.contains("mailto") or
            url.contains("http") or
            url.contains("https") or
            url.contains("www")
    }

    private fun isLongPress(): Boolean {
        // Returns true while the time since ACTION_DOWN is still below the system long-press
        // timeout.
        return System.currentTimeMillis() - lastPressTime < ViewConfiguration.getLongPressTimeout()
    }

    private fun handleTouchAction(action: Int, url: String?) {
        when (action) {
            MotionEvent.ACTION_UP -> {
                if (!isLongPress()) {
                    return // Held for the long press timeout or longer, not a click
                }
                url?.let {
                    onLinkClick.invoke(it)
                } ?: onTextClick?.invoke()
            }
            MotionEvent.ACTION_DOWN -> {
                lastPressTime = System.currentTimeMillis()
            }
            else -> {
                // This is not reached from onTouchEvent, which passes only ACTION_UP and
                // ACTION_DOWN.
                throw IllegalStateException("Wrong action: $action")
            }
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates into layout coordinates. For example, x 120 with left
            // padding 16 and scrollX 0 becomes 104.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // Both bounds equal the touched offset, so only spans that cover that character are
            // found.
            val link = buffer.getSpans(off, off, URLSpan::class.java) ?: emptyArray()
            val isLink = link.isNotEmpty() && isLinkUrl(link.first().url)
            if (isLink) {
                handleTouchAction(event.action, link.first().url)
                return true
            } else {
                handleTouchAction(event.action, null)
            }
        }
        // Every event is consumed and the base class is never called, so links open only through
        // onLinkClick.
        return true
    }
}
