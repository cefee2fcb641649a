/*
 * Lists the insurance info kinds, each tied to the string resource the screen shows as its title.
 */
package com.zalsavel.feature.offers.insuranceinfo.data

import androidx.annotation.StringRes
import com.zalsavel.feature.offers.R

enum class InsuranceInfoType(@StringRes val titleRes: Int) {
    CANCER(
        titleRes = R.string.insurance_info_title_disease
    ),
    LIFE(
        titleRes = R.string.insurance_info_title_life_health
    )
}
