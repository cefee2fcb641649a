/*
 * Maps friend-invite domain data to view states for the screen. Info entries become
 * title/description rows. Products are reordered so the one matching the current card type comes
 * first, and each becomes a card. A card's advantages become rows titled by an amount and a
 * currency mark. One bonus drawable is built per card list and passed to every benefit row.
 */
package com.zalsavel.feature.card.friend.invite.presentation

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.SpannedString

import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.LoadingMode
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo
import com.zalsavel.domain.entity.cardfriendinvite.InviteInfo
import com.zalsavel.domain.entity.cardfriendinvite.InviteProduct
import com.zalsavel.domain.entity.cardfriendinvite.InviteProductAdvantage
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.friend.invite.R
import com.zalsavel.library.presentation.span.appendDrawable
import com.zalsavel.library.resources.ResourceReader

fun FriendInviteInfo.toInfoStateList(): List<TitleDescriptionViewState> {
    // A null info list gives an empty list, not null.
    return infoList?.map {
        it.toInfoState()
    }.orEmpty()
}

fun InviteInfo.toInfoState(): TitleDescriptionViewState {
    return TitleDescriptionViewState(
        title = title,
        startIcon = ImageResources(null, iconUrl),
        description = description,
        loadingMode = LoadingMode.NONE,
    )
}

fun FriendInviteInfo.toCardStateList(
    resourceReader: ResourceReader,
    isCreditCard: Boolean
): List<CardViewState> {
    // The tint is set only when the theme attribute resolves. Square bounds give the drawable a
    // size once it is placed inside text.
    val bonusIcon = resourceReader.getDrawable(R.drawable.icon_bonuses)?.apply {
        resourceReader.getColorFromAttr(R.attr.color_text_primary)?.let { setTint(it) }
        val size = resourceReader.getDimension(R.dimen.friend_invite_openbonus_size).toInt()
        setBounds(0, 0, size, size)
    }
    val priorityCardCode = if (isCreditCard) "creditCard" else "debitCard"
    // Products matching the current card type come first
    val comparator = compareBy<InviteProduct> { it.code == priorityCardCode }
    // False sorts before true, so reversing puts matches first, and the stable sort keeps the rest
    // in order: [A, debitCard, B] with isCreditCard false becomes [debitCard, A, B].
    return availableProducts
        .sortedWith(comparator.reversed())
        .map { it.toCardViewState(bonusIcon) }
}

fun InviteProduct.toCardViewState(bonusIcon: Drawable?): CardViewState {
    return CardViewState(
        code = code,
        designUrl = designUrl,
        name = name,
        description = description,
        message = message,
        benefitStateList = advantages.map {
            it.toBenefitState(bonusIcon)
        }
    )
}

fun InviteProductAdvantage.toBenefitState(bonusIcon: Drawable?): TitleDescriptionViewState {
    val builder = SpannableStringBuilder().apply {
        append(money.amount.toString())
        append(' ')
        // With amount 500 and a known currency, the title is "500 " plus the currency char. With
        // UNKNOWN and an icon, it is "500 " followed by the icon. With UNKNOWN and no icon, the
        // char is still appended.
        if (money.currency !is Money.Currency.UNKNOWN || bonusIcon == null) {
            append(money.currency.char.toString())
        } else {
            appendDrawable(bonusIcon)
        }
    }
    return TitleDescriptionViewState(
        title = SpannedString(builder),
        startIcon = ImageResources(null, iconUrl),
        description = description,
        loadingMode = LoadingMode.NONE,
    )
}
