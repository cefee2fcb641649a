/*
 * An immutable snapshot of the OTP view: the expected digit count, the text and dash color
 * resources, and the entered code, which is null when nothing has been entered.
 */
package com.zalsavel.uicomponent.otp

import androidx.annotation.ColorRes
import com.zalsavel.uicomponent.R

data class OtpViewState(
    val digitsCount: Int,
    @ColorRes val textColorRes: Int,
    @ColorRes val dashColorRes: Int,
    val code: String?
) {
    companion object {
        const val DEFAULT_DIGITS_COUNT = 4
        val DEFAULT =
            OtpViewState(
                DEFAULT_DIGITS_COUNT,
                R.color.black,
                R.color.dark_gray,
                null
            )
    }
}
