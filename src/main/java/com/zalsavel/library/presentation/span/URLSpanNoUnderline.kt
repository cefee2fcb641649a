package com.zalsavel.library.presentation.span

import android.text.TextPaint
import android.text.style.URLSpan

/** A link to [url] drawn without the underline. */
class URLSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = false
    }
}
