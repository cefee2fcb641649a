/*
 * Icon sources: a drawable resource, a possibly null URL, or acronym text drawn over a drawable
 * background.
 */
package com.zalsavel.feature.payments.operations.presentation.model

import androidx.annotation.DrawableRes

sealed class Icon {
    data class Resource(@DrawableRes val resId: Int) : Icon()
    data class Url(val url: String?) : Icon()
    data class Acronym(val text: String, @DrawableRes val bgRes: Int) : Icon()
}
