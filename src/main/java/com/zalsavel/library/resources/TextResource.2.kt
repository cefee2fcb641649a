package com.zalsavel.library.resources

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

/**
 * Returns passed [TextResource] as [CharSequence] in current configuration and display settings.
 */
fun Context.getCharSequence(textResource: TextResource): CharSequence = textResource.toCharSequence(this)

/**
 * Returns passed [TextResource] as [CharSequence] in current configuration and display settings or
 * `null` if it does not reference to anything.
 */
fun Context.getCharSequenceOrNull(textResource: TextResource): CharSequence? =
    textResource.toCharSequenceOrNull(this)

/**
 * Returns passed [TextResource] as [String] in current configuration and display settings.
 */
fun Context.getString(textResource: TextResource): String = textResource.toString(this)

/**
 * Returns passed [TextResource] as [String] in current configuration and display settings or
 * `null` if it does not reference to anything.
 */
fun Context.getStringOrNull(textResource: TextResource): String? = textResource.toStringOrNull(this)

/**
 * Returns passed [TextResource] as [CharSequence] in current configuration and display settings or
 * `null` if it does not reference to anything.
 */
fun Fragment.getCharSequenceOrNull(textResource: TextResource?): CharSequence? =
    textResource?.let { context?.getCharSequenceOrNull(it) }

/**
 * Returns passed [TextResource] as [CharSequence] in current configuration and display settings or
 * throws an error if [Fragment] is not attached to [Activity]
 */
fun Fragment.getCharSequence(textResource: TextResource): CharSequence = requireContext().getCharSequence(textResource)

/**
 * Returns passed [TextResource] as [String] in current configuration and display settings or
 * `null` if it does not reference to anything.
 */
fun Fragment.getStringOrNull(textResource: TextResource?): String? =
    textResource?.let { context?.getStringOrNull(it) }

/**
 * Returns passed [TextResource] as [String] in current configuration and display settings or
 * throws an error if [Fragment] is not attached to [Activity]
 */
fun Fragment.getString(textResource: TextResource): String = requireContext().getString(textResource)

/**
 * Returns [TextResource] that represents passed [CharSequence] or [TextResource.NULL] when it is null.
 */
fun CharSequence?.toTextResource(): TextResource = TextResource(this)

/**
 * Returns [TextResource] that represents string resource specified by id or [TextResource.NULL] when it is `null`.
 */
fun Int?.toTextResource(): TextResource = TextResource(this)

/**
 * Returns passed [TextResource] as [CharSequence] in current configuration and display settings.
 */
fun View.getCharSequence(textResource: TextResource): CharSequence = context.getCharSequence(textResource)

/**
 * Returns passed [TextResource] as [CharSequence] in current configuration and display settings or
 * `null` if it does not reference to anything.
 */
fun View.getCharSequenceOrNull(textResource: TextResource): CharSequence? =
    context.getCharSequenceOrNull(textResource)

/**
 * Returns passed [TextResource] as [String] in current configuration and display settings.
 */
fun View.getString(textResource: TextResource): String = context.getString(textResource)

/**
 * Returns passed [TextResource] as [String] in current configuration and display settings or
 * `null` if it does not reference to anything.
 */
fun View.getStringOrNull(textResource: TextResource): String? = context.getStringOrNull(textResource)

/**
 * Returns `true` if [TextResource] is equal to [TextResource.EMPTY].
 */
fun TextResource.isEmpty(): Boolean = this == TextResource.EMPTY

/**
 * Returns `true` if [TextResource] is not equal to [TextResource.EMPTY].
 */
fun TextResource.isNotEmpty(): Boolean = !isEmpty()

/**
 * Returns `true` if [TextResource] is `null` or equal to [TextResource.NULL].
 */
fun TextResource?.isNull(): Boolean = this == null || this == TextResource.NULL

/**
 * Returns `true` if [TextResource] is not `null` and not equal to [TextResource.NULL].
 */
fun TextResource?.isNotNull(): Boolean = !isNull()

/**
 * Returns `true` if [TextResource] is `null`, equal to [TextResource.NULL] or [TextResource.EMPTY].
 */
fun TextResource?.isNullOrEmpty(): Boolean = this == null || isNull() || isEmpty()
