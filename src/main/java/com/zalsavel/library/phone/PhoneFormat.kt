package com.zalsavel.library.phone

import com.redmadrobot.inputmask.model.Notation

sealed class PhoneFormat private constructor(val mask: String) {

    /**
     * phone number with brackets and whitespaces e.g.
     * +7 (111) 222 33 44
     */
    object WithBrackets : PhoneFormat("+7 ([000]) [000] [00] [00]")

    /**
     * same as [WithBrackets] but characters can exists in numbers
     */
    object WithBracketsHidden : PhoneFormat("+7 ([***]) [***] [**] [**]") {

        /**
         * '*' accepts a star or any digit and is not optional, so masked digits still fill the
         * slot.
         */
        val notations: List<Notation>
            get() = listOf(Notation('*', "*0123456789", false))
    }

    /**
     * phone number with spaces and dash e.g.
     * +7 111 222-33-44
     */
    object Dashed : PhoneFormat("+[0] [000] [000]-[00]-[00]")

    /**
     * same as [Dashed] but with spaces instead of dashes
     */
    object NoBrackets : PhoneFormat("+[0] [000] [000] [00] [00]")

    /**
     * special format
     *
     */
    class Custom(format: String) : PhoneFormat(format)

    /**
     * Only WithBracketsHidden defines custom notations. Every other format uses the mask's default
     * characters.
     */
    val notationsOrEmpty: List<Notation>
        get() = (this as? WithBracketsHidden)?.notations.orEmpty()
}
