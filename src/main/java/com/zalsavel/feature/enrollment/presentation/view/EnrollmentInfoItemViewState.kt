/*
 * Defines the five display states of the enrollment info row, each fixing which of hint, icon and
 * text it carries.
 */
package com.zalsavel.feature.enrollment.presentation.view

import android.graphics.drawable.Drawable

sealed class EnrollmentInfoItemViewState private constructor(
    val hint: String?,
    val icon: Drawable?,
    val text: String?
) {

    /**
     * A Hint always has a null text.
     */
    class Hint(hint: String?, drawable: Drawable?) : EnrollmentInfoItemViewState(hint, drawable, null)

    class Error(hint: String?, drawable: Drawable?, error: String?) :
        EnrollmentInfoItemViewState(hint, drawable, error)

    class Value(hint: String?, drawable: Drawable?, value: String?) :
        EnrollmentInfoItemViewState(hint, drawable, value)

    /**
     * A length of 0 yields null for that line, and a negative length makes repeat throw. For
     * example, Loading(3, 5) gives a hint of three spaces, a text of five spaces and no icon.
     */
    class Loading(
        hintLength: Int,
        textLength: Int
    ) : EnrollmentInfoItemViewState(
        hint = " ".repeat(hintLength).takeIf { it.isNotEmpty() },
        icon = null,
        text = " ".repeat(textLength).takeIf { it.isNotEmpty() }
    )

    object None : EnrollmentInfoItemViewState(null, null, null)
}
