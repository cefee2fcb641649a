/*
 * Rewrites a message so that its first phone link shows only the bare number, coloured and
 * clickable. Text without "(tel:" is shown as is after newline unescaping. Otherwise the text is
 * rebuilt around the link, and a span over the number passes it to the caller's action.
 */
package com.zalsavel.feature.offers.result

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zalsavel.feature.offers.R
import com.zalsavel.library.resources.extensions.getColor

// Turns a "[number](tel:number)" link in the text into a clickable phone number
internal fun TextView.setTextWithPhoneLink(text : String, action: (String) -> Unit) {
    // Turns literal backslash-n sequences in the message into real line breaks.
    val unescapedText = text.replace("\\n", "\n")
    if (!unescapedText.contains("(tel:")) {
        this.text = unescapedText
        return
    }

    val beforePhone = unescapedText.substringBefore("[")
    val phoneNumber = unescapedText.substring(unescapedText.indexOf("[") + 1, unescapedText.indexOf("]"))
    val afterPhone = unescapedText.substringAfter("(tel:").substringAfter(")")
    val completeText = "$beforePhone$phoneNumber$afterPhone"
    // For "Call [123](tel:123) now", beforePhone is "Call " and afterPhone is " now". completeText
    // becomes "Call 123 now", so the span covers indices 5 to 8.
    val start = completeText.indexOf(phoneNumber)
    val end = start + phoneNumber.length

    val spannable = Spannable.Factory.getInstance().newSpannable(completeText)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke(phoneNumber)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(R.color.brand_blue)
        }
    }

    spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = spannable
}
