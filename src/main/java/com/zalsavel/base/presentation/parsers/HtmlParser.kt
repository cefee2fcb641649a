/*
 * Converts an HTML string to styled Spanned text with HtmlCompat's legacy block-spacing mode.
 */
package com.zalsavel.base.presentation.parsers

import android.text.Spanned
import androidx.core.text.HtmlCompat
import javax.inject.Inject

class HtmlParser @Inject constructor() {
    fun parse(htmlString: String): Spanned {
        return HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
