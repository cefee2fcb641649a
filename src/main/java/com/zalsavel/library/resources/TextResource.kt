package com.zalsavel.library.resources

import android.content.Context
import androidx.annotation.StringRes
import kotlin.jvm.JvmField
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Text given directly or resolved from a string resource once a Context is available. Abstract
 * equals and hashCode make each subclass compare by content.
 */
sealed class TextResource {
    abstract fun toCharSequence(context: Context): CharSequence
    abstract fun toCharSequenceOrNull(context: Context): CharSequence?
    abstract fun toString(context: Context): String
    abstract fun toStringOrNull(context: Context): String?

    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int

    class CharSequenceSource(val text: CharSequence?) : TextResource() {

        /**
         * Null text becomes an empty string in the non-null accessors.
         */
        override fun toCharSequence(context: Context): CharSequence =
            text.orEmpty()

        override fun toCharSequenceOrNull(context: Context): CharSequence? =
            text

        override fun toString(context: Context): String =
            text.orEmpty().toString()

        override fun toStringOrNull(context: Context): String? =
            text?.toString()

        private fun CharSequence?.orEmpty(): CharSequence =
            if (this == null) "" else this

        override fun hashCode(): Int =
            text?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CharSequenceSource) return false
            // Relies on the CharSequence's own equals, so a String and a styled text with the same
            // characters can differ.
            return text == other.text
        }
    }

    class StringResSource(@StringRes val stringRes: Int) : TextResource() {

        override fun toCharSequence(context: Context): CharSequence =
            context.getText(stringRes)

        /**
         * Any failure, such as an unknown resource id, becomes null instead of propagating.
         */
        override fun toCharSequenceOrNull(context: Context): CharSequence? =
            runCatching { toCharSequence(context) }.getOrNull()

        override fun toString(context: Context): String =
            context.getString(stringRes)

        override fun toStringOrNull(context: Context): String? =
            runCatching { toString(context) }.getOrNull()

        override fun hashCode(): Int =
            stringRes

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringResSource) return false
            return stringRes == other.stringRes
        }
    }

    companion object {
        @JvmField
        val NULL = CharSequenceSource(null)
        @JvmField
        val EMPTY = CharSequenceSource("")

        operator fun invoke(text: CharSequence?): TextResource =
            when {
                text == null -> NULL
                text.isEmpty() -> EMPTY
                else -> CharSequenceSource(text)
            }

        operator fun invoke(@StringRes stringRes: Int?): TextResource =
            when {
                stringRes == null -> NULL
                // Id 0 means no resource and maps to EMPTY; only a null id maps to NULL.
                stringRes == 0 -> EMPTY
                else -> StringResSource(stringRes)
            }
    }
}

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
