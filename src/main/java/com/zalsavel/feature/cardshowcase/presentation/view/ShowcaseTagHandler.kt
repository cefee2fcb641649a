/*
 * Turns text inside custom openmin tags into clickable spans while Html parses markup. On an
 * opening tag it leaves an empty marker span at the current end of the output. On the closing tag
 * it replaces the latest marker with a clickable span covering the text written since then.
 * Clicking that span runs doOnSpanClick.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import org.xml.sax.XMLReader

class ShowcaseTagHandler(
    val doOnSpanClick: () -> Unit
) : Html.TagHandler {

    companion object {
        /**
         * Tags are compared ignoring case, so OPENMIN also matches.
         */
        const val OPENMIN_TAG = "openmin"
    }

    // Finds the last span of the given class that is still marked as open
    private fun Editable.findLastSpan(c: Class<*>): Any? {
        val objs = getSpans(0, length, c)

        if (objs.isEmpty()) return null

        // The search runs from the end so that the most recent still-open marker wins. Spans that
        // were already closed carry the EXCLUSIVE_EXCLUSIVE flag and are skipped.
        for (i in objs.size downTo 1) {
            if (getSpanFlags(objs[i - 1]) == Spanned.SPAN_MARK_MARK) {
                return objs[i - 1]
            }
        }
        return null
    }

    private fun applyOpenminSpan(opening: Boolean, output: Editable) {
        val len = output.length

        when (opening) {
            // A zero-length marker recording where the tagged text starts.
            true -> output.setSpan(ActionClickableSpan(doOnSpanClick), len, len, Spanned.SPAN_MARK_MARK)
            false -> {
                val lastA = output.findLastSpan(ActionClickableSpan::class.java)
                val where = output.getSpanStart(lastA)

                output.removeSpan(lastA)

                // If the tags enclose no text, the marker is simply dropped. For example, in "Tap
                // <openmin>here</openmin>" the marker sits at 4 and the closing tag sees length 8,
                // giving a clickable span over 4 to 8.
                if (where != len) {
                    output.setSpan(ActionClickableSpan(doOnSpanClick), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag.equals(OPENMIN_TAG, ignoreCase = true)) {
            applyOpenminSpan(opening, output)
        }
    }

    /**
     * Each clickable span runs the same callback, with no information about which text was tapped.
     */
    private class ActionClickableSpan(private val action: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) {
            action.invoke()
        }

    }

}
