package com.zalsavel.library.presentation.span

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.URLSpan
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat

/**
 * @description Replaces url span with a clickable span that reports the url on click.
 */
private fun replaceUrlSpan(
  builder: SpannableStringBuilder,
  span: URLSpan,
  underline: Boolean,
  onClick: ((url: String) -> Unit)?,
  linkColor: Int?
) {
  with(builder) {
    val spanStart = getSpanStart(span)
    val spanEnd = getSpanEnd(span)
    val spanFlags = getSpanFlags(span)
    // The replacement copies the URL span's start, end and flags, so it covers exactly the same
    // text.
    setSpan(ClickableSpan(
      underline = underline,
      linkColor = linkColor,
      onClick = { onClick?.invoke(span.url) }
    ), spanStart, spanEnd, spanFlags)
    // Removing the URLSpan stops its own click handling from also running alongside onClick.
    removeSpan(span)
  }
}

fun SpannableStringBuilder.appendDrawable(
  drawable: Drawable,
  verticalAlignment: Int = ImageSpan.ALIGN_BASELINE
) {
  // A single space carries the image, because the span draws over the character it covers.
  append(" ", ImageSpan(drawable, verticalAlignment), 0)
}

fun SpannableStringBuilder.appendDrawableWithStartPadding(
  drawable: Drawable,
  startPadding: Int
) {
  append(" ", StartPaddingDrawableSpan(drawable, startPadding), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.clickable(
  underline: Boolean,
  onClick: () -> Unit,
  linkColor: Int? = null,
  builderAction: SpannableStringBuilder.() -> Unit
) = this.apply {
  val span = ClickableSpan(underline, linkColor, onClick)
  // The length is captured before builderAction, so the span covers only the text appended inside
  // it.
  val len = length
  builderAction()
  // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it, but not text added after
  // its end.
  setSpan(span, len, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Example: "Item".plusBulletPoint() gives " • Item".
 */
fun String.plusBulletPoint(): String = " \u2022 ".plus(this)

/**
 * @description Adds click listener to url spans.
 * @param underline Set to url spans underline text.
 * @param trim Trim leading and trailing whitespace.
 * @param linkColor Color of url.
 * @param onClick On url click action.
 * @return Url spanned html text.
 */
fun String.toTextWithHtmlLinks(
  underline: Boolean = true,
  trim: Boolean = false,
  @ColorInt linkColor: Int? = null,
  onClick: ((url: String) -> Unit)? = null
) = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
  .let { SpannableStringBuilder(it) }
  .toTextWithHtmlLinks(underline, trim, linkColor, onClick)

/**
 * @description Adds click listener to url spans.
 * @param underline Set to url spans underline text.
 * @param trim Trim leading and trailing whitespace.
 * @param linkColor Color of url.
 * @param onClick On url click action.
 * @return Url spanned html text.
 */
fun SpannableStringBuilder.toTextWithHtmlLinks(
  underline: Boolean = true,
  trim: Boolean = false,
  @ColorInt linkColor: Int? = null,
  onClick: ((url: String) -> Unit)? = null
) = apply {
  // Spans are collected into an array first, so removing them during forEach does not affect the
  // iteration.
  getSpans(0, length, URLSpan::class.java)
    .forEach { replaceUrlSpan(this, it, underline, onClick, linkColor) }
}.let { if (trim) it.trim() as SpannableStringBuilder else it }
