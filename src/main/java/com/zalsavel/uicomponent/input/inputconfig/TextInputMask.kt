/*
 * Models an input mask as a format string, either taken from a phone format or given directly with
 * custom notations and affine formats.
 */
package com.zalsavel.uicomponent.input.inputconfig

import com.zalsavel.library.extensions.defaultCustomNotations
import com.zalsavel.library.phone.PhoneFormat
import com.redmadrobot.inputmask.model.Notation

sealed class TextInputMask {

    abstract val format: String

    data class Phone(
        val phoneFormat: PhoneFormat = PhoneFormat.WithBrackets
    ) : TextInputMask() {

        /**
         * Set once from phoneFormat.mask when the object is constructed.
         */
        override val format: String = phoneFormat.mask
    }

    data class Custom(
        override val format: String,
        val notations: List<Notation> = defaultCustomNotations,
        val affineFormats: List<String> = listOf()
    ) : TextInputMask()
}
