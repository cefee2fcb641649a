package com.zalsavel.library.resources

import android.content.Context
import androidx.annotation.StringRes
import kotlin.jvm.JvmField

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
