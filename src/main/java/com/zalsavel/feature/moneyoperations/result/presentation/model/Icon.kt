/*
 * An icon given either as a drawable resource id or as a nullable URL; being sealed, a when over
 * it can be exhaustive.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.model

import androidx.annotation.DrawableRes

sealed class Icon {
    data class Resource(@DrawableRes val resId: Int) : Icon()
    data class Url(val url: String?) : Icon()
}
