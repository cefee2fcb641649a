/*
 * Pairs a background drawable with a progress drawable for the free-service claims progress bar,
 * one pair per completion state.
 */
package com.zalsavel.feature.cardtariff.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.feature.R

/**
 * Дизайн шкалы прогресса
 */
enum class FreeServiceClaimProgressDesignUiEntity(
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val progressRes: Int,
) {

    /**
     * Both layers use one drawable, so only this state draws no separate track behind the fill.
     */
    Completed(
        backgroundRes = R.drawable.card_tariff_free_service_claims_progressbar_completed,
        progressRes = R.drawable.card_tariff_free_service_claims_progressbar_completed,
    ),
    Uncompleted(
        backgroundRes = R.drawable.card_tariff_free_service_claims_progressbar_background,
        progressRes = R.drawable.card_tariff_free_service_claims_progressbar_value,
    ),
}
