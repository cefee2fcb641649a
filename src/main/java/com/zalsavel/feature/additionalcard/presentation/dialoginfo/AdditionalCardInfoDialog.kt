package com.zalsavel.feature.additionalcard.presentation.dialoginfo

import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.card.R
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor

/**
 * Shows a bottom sheet with [title] and the [infos] rendered as bullet lines
 * coloured with `R.color.brand_blue`.
 *
 * The infos are joined into a single [CharSequence] because the dialog's
 * `description(...)` takes only one.
 */
fun BaseFragment.showAdditionalCardInfoDialog(
    title: String,
    infos: List<String>
) {
    val dialog = createBottomSheetDialog {
        title(title)
        description(buildBulletText(infos))
        actionButton(R.string.button_agree, true)
    }
    show(dialog, DIALOG_TAG)
}

private const val DIALOG_TAG = "additional_card_dialog"

private fun BaseFragment.buildBulletText(list: List<String>): CharSequence {
    val bulletRadius: Int = dpToPx(2.5f)
    val gapWidth: Int = dpToPx(8)

    // An empty list yields an empty description.
    return SpannableStringBuilder().apply {
        list.forEach { text -> appendBulletLine(text, getColor(R.color.brand_blue), bulletRadius, gapWidth) }
    }
}

private fun SpannableStringBuilder.appendBulletLine(
    text: String,
    color: Int,
    bulletRadius: Int,
    gapWidth: Int
) {
    // Captured before appending so the span starts at this line's first character. The previous
    // line ended with '\n', so this is a paragraph start, which BulletSpan needs.
    val start = length
    append(text)
    // Ending each info with a newline makes it its own paragraph, so each info gets its own
    // bullet. The last line also ends with a newline.
    append('\n')
    // The bullet radius can only be set from API 28 on.
    val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        BulletSpan(gapWidth, color, bulletRadius)
    } else {
        BulletSpan(gapWidth, color)
    }
    setSpan(span, start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
