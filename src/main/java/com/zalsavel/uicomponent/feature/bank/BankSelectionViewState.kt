/*
 * Holds the immutable input for BankSelectionView. status picks the layout branch, while name,
 * isDefault and bankLogo are read only by the correct and locked branches.
 */
package com.zalsavel.uicomponent.feature.bank

import androidx.annotation.DrawableRes

data class BankSelectionViewState(
    val status: Status,
    val name: String,
    val isDefault: Boolean,
    val bankLogo: Logo?,
    val isClickable: Boolean
) {

    enum class Status {
        EMPTY, CORRECT, LOCKED, ERROR, LOADING
    }

    sealed class Logo {
        data class Url(val url: String?) : Logo()

        data class Resource(
            @DrawableRes val resId: Int
        ) : Logo()
    }

    companion object {
        /**
         * Of these presets only DEFAULT is clickable, so error and loading rows ignore row taps.
         */
        val DEFAULT = BankSelectionViewState(Status.EMPTY, "", false, null, true)
        val ERROR = BankSelectionViewState(Status.ERROR, "", false, null, false)
        val LOADING = BankSelectionViewState(Status.LOADING, "", false, null, false)
    }
}
