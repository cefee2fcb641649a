/*
 * Parcelable option data: a display title, a code, and an optional icon, all of which may be null.
 */
package com.zalsavel.uicomponent.dialog.selectoptionbottomsheet

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldOptionUiEntity(
    val title: String?,
    val code: String?,
    val icon: Icon?
) : Parcelable {
    /**
     * An icon comes either from a drawable resource id or from a URL string.
     */
    sealed class Icon : Parcelable {
        @Parcelize
        data class Resource(@DrawableRes val value: Int) : Icon()

        @Parcelize
        data class Url(val value: String) : Icon()
    }
}
