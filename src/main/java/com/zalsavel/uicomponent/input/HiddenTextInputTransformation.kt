/*
 * Password transformation that shows every character of the source as one fixed mask character.
 * The masked sequence keeps the source's length, so the view draws one mask per entered character.
 */
package com.zalsavel.uicomponent.input

import android.text.method.PasswordTransformationMethod
import android.view.View

class HiddenTextInputTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return MaskedCharSequence(source!!)
    }

    private inner class MaskedCharSequence(private val source: CharSequence) : CharSequence {

        override fun get(index: Int): Char = maskChar(index)

        override val length: Int
            get() = sourceLength()

        /**
         * Slices are masked as well, so any part the view reads stays hidden. For example,
         * subSequence(1, 3) of a five-character source gives a masked sequence of length 2.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            MaskedCharSequence(source.subSequence(startIndex, endIndex))

        private fun maskChar(index: Int): Char = '\u25CF'

        private fun sourceLength(): Int = source.length
    }
}
