/*
 * Pairs each intro status with the string resource shown on the forward button.
 */
package com.zalsavel.feature.binbank.presentation

import androidx.annotation.StringRes
import com.zalsavel.feature.binbank.R

internal enum class IntroStatus(@StringRes val buttonText: Int) {
    SCROLLABLE(R.string.intro_button_next),
    FINAL(R.string.intro_button_continue)
}
