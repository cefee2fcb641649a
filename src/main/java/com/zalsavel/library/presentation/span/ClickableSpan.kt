/*
 * Turns a lambda into an Android click span that runs the lambda on click and, when drawn, applies
 * its own color and underline setting.
 */
package com.zalsavel.library.presentation.span

import android.text.TextPaint
import android.view.View

/**
 * @description Custom clickable span.
 */
class ClickableSpan(
  private val underline: Boolean = true,
  private val linkColor: Int? = null,
  private val onClick: () -> Unit
) : android.text.style.ClickableSpan() {

  override fun onClick(widget: View) {
    onClick.invoke()
  }

  override fun updateDrawState(ds: TextPaint) {
    // A null linkColor keeps the paint's default link color.
    ds.color = linkColor ?: ds.linkColor
    ds.isUnderlineText = underline
  }
}
