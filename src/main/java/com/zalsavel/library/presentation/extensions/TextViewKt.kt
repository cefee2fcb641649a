/*
 * Extension functions that set a TextView's text, visibility, compound drawables, an inline
 * drawable and tint. The CharSequence and HTML setters pass their work to a block-taking
 * setNonNullOrHide form, and the Int overload resolves its string and passes it on. HTML text is
 * parsed into spans and given LinkMovementMethod so links respond to taps. In
 * setNonNullWithHtmlLinksOrHide, each tapped link href goes to openPhoneOrUrl, which fires a dial
 * or view intent. Tint updates rewrite the text color and all four relative compound drawables
 * together.
 */
package com.zalsavel.library.presentation.extensions

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import com.zalsavel.library.phone.ofPhoneSymbolsOnly
import com.zalsavel.library.presentation.span.URLSpanNoUnderline
import com.zalsavel.library.presentation.span.appendDrawable
import com.zalsavel.library.presentation.span.toTextWithHtmlLinks
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.isNotNull
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorStateList
import com.zalsavel.library.resources.extensions.withTintList

/**
 * # removeUnderlines
 *
 * Replaces every [URLSpan] with a [URLSpanNoUnderline] pointing to the same url.
 */
private fun removeUnderlines(p_Text: Spannable) {
    // Spans are collected once before editing, so replacing them inside the loop does not change
    // the array being walked.
    val spans = p_Text.getSpans(0, p_Text.length, URLSpan::class.java)

    spans.forEach { span ->
        val start = p_Text.getSpanStart(span)
        val end = p_Text.getSpanEnd(span)
        p_Text.removeSpan(span)
        val url = span.url
        // The new span covers the same range, so a link over characters 4 to 9 stays clickable
        // over 4 to 9.
        p_Text.setSpan(URLSpanNoUnderline(url), start, end, 0)
    }
}

/**
 * # appendDrawable
 *
 * Appends a drawable sized to the text size and tinted with the current text color.
 */
fun TextView.appendDrawable(
    @DrawableRes drawableRes: Int,
    verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BASELINE,
    withWhitespace: Boolean = false
) {
    // Text size in pixels is truncated to make a square drawable, e.g. 14.7px text gives 14x14
    // bounds.
    val size = this.textSize.toInt()
    val drawable = this.getDrawable(drawableRes)
    // When the drawable can't be resolved, the text is left unchanged.
    if (drawable != null) {
        // The tint uses the text color at the moment of the call; a later text color change does
        // not retint it.
        drawable.setTint(this.currentTextColor)
        drawable.setBounds(0, 0, size, size)
        this.text = buildSpannedString {
            // The current text, with its spans, is copied first so the drawable lands after it.
            append(this@appendDrawable.text)
            if (withWhitespace) {
                append(" ")
            }
            appendDrawable(drawable, verticalAlignment)
        }
    }
}

/**
 * # clearDrawables
 */
fun TextView.clearDrawables() {
    // Four nulls select the Drawable overload of setDrawables, which removes every compound
    // drawable.
    setDrawables(null, null, null, null)
}

/**
 * # clearText
 *
 * Actually it doesn't destroy view, just assigns a null to the text.
 */
fun TextView.clearText() {
    this.text = null
}

/**
 * # clearTextAndHide
 */
fun TextView.clearTextAndHide() {
    // Text is cleared before hiding, so the view holds no stale text if it is shown again.
    clearText()
    this.visibility = View.GONE
}

/**
 * # openPhoneOrUrl
 *
 * Dials the passed value if it consists of phone symbols only, otherwise opens it as an url.
 */
private fun TextView.openPhoneOrUrl(phoneOrUrl: String) {
    // Trimming first keeps surrounding spaces out of both the phone check and the uri.
    val trimmedPhoneOrUrl = phoneOrUrl.trim()
    val isPhone = trimmedPhoneOrUrl.ofPhoneSymbolsOnly()
    val action: String
    val uri: Uri
    // Phone values become a tel: uri for ACTION_DIAL, which opens the dialer without placing the
    // call; anything else is parsed as is for ACTION_VIEW.
    if (isPhone) {
        action = Intent.ACTION_DIAL
        uri = Uri.parse("tel:$trimmedPhoneOrUrl")
    } else {
        action = Intent.ACTION_VIEW
        uri = Uri.parse(trimmedPhoneOrUrl)
    }
    val intent = Intent(action)
    intent.data = uri
    // The intent is started only when some activity resolves it, so a uri no app handles makes the
    // tap do nothing instead of throwing.
    if (intent.resolveActivity(this.context.packageManager) != null) {
        this.context.startActivity(intent)
    }
}

/**
 * # setAttributedString
 *
 * Sets a passed html string.
 */
fun TextView.setAttributedString(attributedString: String?, p_TagHandler: Html.TagHandler?) {
    setNonNullOrHide(attributedString) {
        // Being clickable and having LinkMovementMethod lets the URL spans in the parsed HTML
        // react to taps.
        isClickable = true
        movementMethod = LinkMovementMethod.getInstance()
        // No ImageGetter is given; p_TagHandler receives the tags that Html does not handle
        // itself.
        text = HtmlCompat.fromHtml(
            it,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            p_TagHandler
        )
        // Underlines are stripped from the spannable the view now holds, so links keep working but
        // render without underline.
        removeUnderlines(text as Spannable)
    }
}

/**
 * # setDrawables
 */
fun TextView.setDrawables(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0,
) {
    // A resource id of 0 means no drawable on that side; drawables keep their intrinsic size and
    // start/end follow layout direction.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (start != 0) this.getDrawable(start) else null,
        if (top != 0) this.getDrawable(top) else null,
        if (end != 0) this.getDrawable(end) else null,
        if (bottom != 0) this.getDrawable(bottom) else null,
    )
}

/**
 * # setNonBlankOrHide
 *
 * Hides the view if passed text is blank.
 */
fun TextView.setNonBlankOrHide(value: CharSequence?) {
    // Text is set even when blank, so a blank value still replaces old text while the view is
    // hidden.
    this.text = value
    // Null, empty and whitespace-only values such as "  " all hide the view; any other character
    // shows it.
    this.visibility = if (value.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * # setNonNullOrHide
 *
 * Hides the view if passed text is null.
 */
fun TextView.setNonNullOrHide(value: CharSequence?) {
    setNonNullOrHide(value) {
        text = it
    }
}

/**
 * # setNonNullWithHtmlLinksOrHide
 *
 * Provides text with html and links showing.
 * Hides the view if passed text is null.
 */
fun TextView.setNonNullWithHtmlLinksOrHide(value: String?) {
    setNonNullOrHide(value) {
        // Links in the HTML open through openPhoneOrUrl, so a phone-like href dials and others
        // open a viewer.
        setTextWithHtmlLinks(
            html = it,
            onClick = { linkHref ->
                openPhoneOrUrl(linkHref)
            }
        )
    }
}

/**
 * # setTextWithHtmlLinks
 */
@Suppress("SameParameterValue")
fun TextView.setTextWithHtmlLinks(
    html: String,
    underline: Boolean = true,
    trim: Boolean = false,
    linkColor: Int? = null,
    onClick: ((String) -> Unit)? = null
) {
    // The html is converted to a spannable here, then passed with the same options to the
    // SpannableStringBuilder overload, which converts it again and installs LinkMovementMethod.
    setTextWithHtmlLinks(
        strBuilder = html.toTextWithHtmlLinks(
            underline,
            trim,
            linkColor,
            onClick
        ),
        underline = underline,
        trim = trim,
        linkColor = linkColor,
        onClick = onClick
    )
}

/**
 * # updateDrawablesAndTextTint
 */
fun TextView.updateDrawablesAndTextTint(@ColorInt color: Int) {
    // A single color becomes a ColorStateList with that color for every state.
    updateDrawablesAndTextTint(ColorStateList.valueOf(color))
}

/**
 * # updateDrawablesAndTextTintRes
 */
fun TextView.updateDrawablesAndTextTintRes(@ColorRes id: Int) {
    // The resource id is resolved through requireColorStateList before the shared tint update.
    updateDrawablesAndTextTint(this.requireColorStateList(id))
}

/**
 * # setDrawables
 */
fun TextView.setDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        start,
        top,
        end,
        bottom,
    )
}

/**
 * # setNonNullOrHide
 */
fun TextView.setNonNullOrHide(
    value: TextResource?,
    clearStyles: Boolean = false
) {
    // clearStyles takes the plain toString, dropping spans; otherwise the styled CharSequence is
    // kept.
    val text: CharSequence? = if (clearStyles) {
        value?.toString(this.context)
    } else {
        value?.toCharSequenceOrNull(this.context)
    }
    // The view is visible only when both the resource and its resolved text are non-null, so a
    // resource resolving to null hides it.
    this.visibility = if (value.isNotNull() && text != null) {
        View.VISIBLE
    } else {
        View.GONE
    }
    // Text is assigned after visibility, and a null text clears old content.
    this.text = text
}

/**
 * # setTextWithHtmlLinks
 */
@Suppress("SameParameterValue")
fun TextView.setTextWithHtmlLinks(
    strBuilder: SpannableStringBuilder,
    underline: Boolean = true,
    trim: Boolean = false,
    linkColor: Int? = null,
    onClick: ((String) -> Unit)? = null
) {
    this.text = strBuilder.toTextWithHtmlLinks(
        underline,
        trim,
        linkColor,
        onClick
    )
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * # updateDrawablesAndTextTint
 */
@Suppress("UseKtx")
fun TextView.updateDrawablesAndTextTint(colors: ColorStateList) {
    // The text color takes the whole state list, so pressed or disabled states keep their own
    // colors.
    this.setTextColor(colors)
    // compoundDrawablesRelative is read in start, top, end, bottom order, and null slots stay
    // null.
    val compoundDrawables = this.compoundDrawablesRelative.map { drawable ->
        val result = drawable?.withTintList(colors)
        result
    }.toTypedArray()
    // Reapplying through setDrawables resets each drawable's bounds to its intrinsic size.
    setDrawables(
        compoundDrawables[0],
        compoundDrawables[1],
        compoundDrawables[2],
        compoundDrawables[3],
    )
}

fun TextView.setNonNullOrHide(@StringRes stringRes: Int?) {
    // A null id is passed on as null to the CharSequence overload without calling getString.
    setNonNullOrHide(if (stringRes == null) null else this.getString(stringRes))
}
