/*
 * Extension helpers that push one part of a label state into a text or image view, setting content
 * and visibility together. The three icon variants differ only in how the tint is given: a theme
 * attribute, a color resource, or a color state list resource.
 */
package com.zalsavel.uicomponent.textlabel

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zalsavel.library.presentation.span.clickable
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTintListRes
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.library.resources.extensions.requireColorResFromAttr

fun TextView.applyTitle(title: String) {
    text = title
    // A blank title is made INVISIBLE, not GONE, so it still takes up its space in the layout.
    isInvisible = title.isBlank()
}

fun TextView.applyDescription(description: String?, descriptionClickListener: (() -> Unit)?) {
    // Only when both the text and a listener exist is the whole description wrapped in one
    // clickable span, drawn without an underline.
    text = if (description != null && descriptionClickListener != null) {
        SpannableStringBuilder().clickable(
            underline = false,
            onClick = descriptionClickListener
        ) {
            append(description)
        }
    } else {
        description
    }

    // LinkMovementMethod is what delivers taps to the clickable span. It is cleared when there is
    // no listener.
    movementMethod = if (descriptionClickListener != null) {
        LinkMovementMethod.getInstance()
    } else {
        null
    }

    // A null or empty description hides the view, but whitespace-only text stays visible, unlike
    // the blank check for the title.
    isVisible = !description.isNullOrEmpty()
}

fun ImageView.applyIconWithColorAttr(iconRes: Int?, iconColorAttr: Int?) {
    // A null icon hides the view but leaves the drawable it last held in place.
    isVisible = iconRes != null

    if (iconRes != null) {
        setImageDrawable(
            if (iconColorAttr != null) {
                getDrawableWithTintRes(iconRes, requireColorResFromAttr(iconColorAttr))
            } else {
                getDrawable(iconRes)
            }
        )
    }
}

/**
 * iconColor is used directly as a color resource for the tint, with no theme-attribute lookup.
 */
fun ImageView.applyIconWithColorRes(iconRes: Int?, iconColor: Int?) {
    isVisible = iconRes != null

    if (iconRes != null) {
        setImageDrawable(
            if (iconColor != null) {
                getDrawableWithTintRes(iconRes, iconColor)
            } else {
                getDrawable(iconRes)
            }
        )
    }
}

fun ImageView.applyIconWithTintList(iconRes: Int?, iconTintStateListRes: Int?) {
    isVisible = iconRes != null

    if (iconRes != null) {
        setImageDrawable(
            if (iconTintStateListRes != null) {
                getDrawableWithTintListRes(iconRes, iconTintStateListRes)
            } else {
                getDrawable(iconRes)
            }
        )
    }
}
