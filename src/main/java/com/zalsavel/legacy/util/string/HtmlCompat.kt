/*
 * Parses an HTML string into a Spanned across Android versions.
 */
package com.zalsavel.legacy.util.string

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlCompat {

    fun fromHtml(
        source: String?,
        flags: Int = 0, // default possible values from 'android.text.Html'
        imageGetter: Html.ImageGetter? = null,
        tagHandler: Html.TagHandler? = null
    ): Spanned {
        // From API 24 the flags-taking overload is used; earlier versions ignore flags and use the
        // deprecated overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, flags, imageGetter, tagHandler)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source, imageGetter, tagHandler)
        }
    }
}
