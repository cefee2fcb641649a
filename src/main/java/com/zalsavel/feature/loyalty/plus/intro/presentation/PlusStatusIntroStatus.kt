/*
 * Maps the intro's two states to the text of the continue button, where FINAL picks between two
 * strings with an A/B feature point.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation

import androidx.annotation.StringRes
import com.zalsavel.feature.loyalty.plus.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb

enum class PlusStatusIntroStatus(@StringRes val buttonText: Int) {
    SCROLLABLE(R.string.plus_status_intro_button_next),
    /**
     * Enum arguments are evaluated once when the class initialises, so this choice stays fixed for
     * the process.
     */
    FINAL(
        flipperPointAb(
            Features.plusStatusIntroPremiumCardFeature,
            R.string.plus_status_intro_button_continue,
            R.string.plus_status_intro_button_got_it
        )
    )
}
