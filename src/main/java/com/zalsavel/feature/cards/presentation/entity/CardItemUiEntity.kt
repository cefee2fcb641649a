/*
 * Describes one card row for display: name, currency, amount, icon, state flags, balance, offer
 * and tariff. Nested types model the description line, an optional action with its label string,
 * and a visual style per card state, where Blocked and Migrated share the red lock icon and
 * Standard has no icon.
 */
package com.zalsavel.feature.cards.presentation.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.cards.R
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.uicomponent.productoffer.ProductOfferSuggestionViewState

data class CardItemUiEntity(
    val id: String,
    val name: String,
    val currency: CharSequence,
    val namePostfix: String,
    val description: Description?,
    val tariffName: String?,
    val iconUrl: String?,
    @DrawableRes val placeHolderIconRes: Int,
    val amount: CharSequence,
    val isCreditCard: Boolean,
    val hasRefillOptions: Boolean,
    val action: Action?,
    val style: Style,
    val isAmountVisible: Boolean,
    val isHidden: Boolean,
    val isVirtual: Boolean,
    val isPrivacyAllowed: Boolean,
    val balance: Money,
    val offer: ProductOfferSuggestionViewState?,
    val tariff: Card.Tariff
) {
    /**
     * Description carries its own colour resource and whether its text holds a link.
     */
    data class Description(val text: String, @ColorRes val textColorRes: Int, val hasLink: Boolean)

    /**
     * Each action maps to the string resource shown as its label.
     */
    enum class Action(@StringRes val labelRes: Int) {
        Unblock(R.string.cards_unblock),
        Activate(R.string.cards_activate),
        Refill(R.string.cards_refill),
        PayFromCard(R.string.cards_pay)
    }

    /**
     * showAmount is open so Migrated can set it per instance; Blocked, Deactivated and Standard
     * always pass true.
     */
    sealed class Style(
        @DrawableRes val iconRes: Int?,
        @ColorRes val textColorRes: Int,
        open val showAmount: Boolean
    ) {
        data class Migrated(override val showAmount: Boolean) :
            Style(R.drawable.icon_lock_red_11x13dp, R.color.dark_gray, showAmount)
        object Blocked : Style(R.drawable.icon_lock_red_11x13dp, R.color.dark_gray, true)
        object Deactivated : Style(R.drawable.icon_key_red_24x13dp, R.color.dark_gray, true)
        object Standard : Style(null, R.color.black, true)
    }
}
