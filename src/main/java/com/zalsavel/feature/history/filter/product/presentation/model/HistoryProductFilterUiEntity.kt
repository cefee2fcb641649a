/*
 * Defines parcelable UI items for a history product filter: four variants (account, metal account,
 * accumulation, card) that share an id, name, amount text and selection flag and add their own
 * icon or image fields. Callers can toggle selection through copyWithSelection without knowing
 * which variant they hold.
 */
package com.zalsavel.feature.history.filter.product.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over the four variants can be exhaustive without an else branch.
 */
sealed class HistoryProductFilterUiEntity : Parcelable {

    abstract val productId: String
    abstract val name: String
    abstract val isSelected: Boolean
    abstract val amount: String

    /**
     * Each variant implements this with its data-class copy, so the original item is left
     * unchanged and a new one is returned.
     */
    abstract fun copyWithSelection(isSelected: Boolean): HistoryProductFilterUiEntity

    /**
     * Declaring these abstract forces every variant to supply them; the generated data-class
     * versions compare all constructor fields, including isSelected.
     */
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

    @Parcelize
    data class Account(
        @DrawableRes val iconRes: Int,
        val iconSymbol: String,
        override val productId: String,
        override val name: String,
        override val isSelected: Boolean,
        override val amount: String,
    ) : HistoryProductFilterUiEntity() {

        override fun copyWithSelection(isSelected: Boolean): HistoryProductFilterUiEntity =
            copy(isSelected = isSelected)
    }

    @Parcelize
    data class MetalAccount(
        @DrawableRes val iconRes: Int,
        override val productId: String,
        override val name: String,
        override val isSelected: Boolean,
        override val amount: String,
    ) : HistoryProductFilterUiEntity() {

        override fun copyWithSelection(isSelected: Boolean): HistoryProductFilterUiEntity =
            copy(isSelected = isSelected)
    }

    @Parcelize
    data class Accumulation(
        @DrawableRes val iconRes: Int,
        override val productId: String,
        override val name: String,
        override val isSelected: Boolean,
        override val amount: String,
    ) : HistoryProductFilterUiEntity() {

        override fun copyWithSelection(isSelected: Boolean): HistoryProductFilterUiEntity =
            copy(isSelected = isSelected)
    }

    /**
     * Unlike the other variants, a card carries a nullable image URL and a nullable cardEnding
     * next to a drawable resource.
     */
    @Parcelize
    data class Card(
        val imageUrl: String?,
        @DrawableRes val placeHolderIconRes: Int,
        val cardEnding: String?,
        override val productId: String,
        override val name: String,
        override val isSelected: Boolean,
        override val amount: String,
    ) : HistoryProductFilterUiEntity() {

        override fun copyWithSelection(isSelected: Boolean): HistoryProductFilterUiEntity =
            copy(isSelected = isSelected)
    }
}
