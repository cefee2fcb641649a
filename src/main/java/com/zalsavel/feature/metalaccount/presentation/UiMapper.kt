/*
 * Builds the UI text and control states for a metal account. It maps each account action to a
 * titled control with an icon, and maps a buy or sell operation to a toolbar title resource. It
 * also formats the account's ruble price and metal weight. When isAmountVisible is false, both
 * amounts are replaced by a privacy mask string that keeps only the currency character.
 */
package com.zalsavel.feature.metalaccount.presentation

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.feature.domain.money.converter.toDomain
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.library.extensions.orEmpty
import com.zalsavel.library.money.buildStringMoneyDecorated
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.control.ControlViewState
import presentation.entity.MetalActionType

/**
 * Each branch sets only the title and start icon; the shared copy after the when gives every
 * action the same blue end icon colour attribute.
 */
internal fun MetalActionType.toControlViewState(resourceReader: ResourceReader): ControlViewState {
    return when (this) {
        MetalActionType.Rename -> ControlViewState(
            title = resourceReader.getString(R.string.bank_product_rename_button),
            startIconRes = R.drawable.icon_40_edit
        )
        MetalActionType.Requisites -> ControlViewState(
            title = resourceReader.getString(R.string.bank_product_details_requisites_link_title),
            startIconRes = R.drawable.icon_40_requisit
        )
        MetalActionType.History -> ControlViewState(
            title = resourceReader.getString(R.string.bank_product_details_link_history_title),
            startIconRes = R.drawable.icon_40_history
        )
        MetalActionType.Privacy -> ControlViewState(
            title = resourceReader.getString(R.string.privacy_title),
            startIconRes = R.drawable.icon_40_hide
        )
        MetalActionType.About -> ControlViewState(
            title = resourceReader.getString(R.string.metal_account_more_info),
            startIconRes = R.drawable.icon_40_info
        )
    }.copy(
        endIconColorAttrRes = R.attr.color_bg_blue
    )
}

@StringRes
fun MetalOperation.toToolbarTitleRes(): Int {
    // Only BUY and SELL have titles; any other operation returns 0, which is not a valid resource
    // id.
    return when (this) {
        MetalOperation.BUY -> R.string.buy_metal
        MetalOperation.SELL -> R.string.sell_metal
        else -> 0
    }
}

/**
 * If the price is visible but priceInRubles is null, the result is empty text. If it is hidden,
 * the mask is filled with the currency character, or with an empty string when the price or its
 * character is missing.
 */
fun MetalAccount.toAmountText(resourceReader: ResourceReader): CharSequence {
    return if (isAmountVisible) {
        priceInRubles?.toDomain()?.buildStringMoneyDecorated().orEmpty()
    } else {
        resourceReader.getString(
            R.string.product_details_amount_privacy_mask,
            priceInRubles?.toDomain()?.currency?.char?.toString().orEmpty()
        )
    }
}

/**
 * Weight comes from the non-null money field, formatted without decoration. It is hidden by the
 * same isAmountVisible flag as the price.
 */
fun MetalAccount.toWeightText(resourceReader: ResourceReader): CharSequence {
    return if (isAmountVisible) {
        money.toDomain().formatWithCentsIfNeed()
    } else {
        resourceReader.getString(
            R.string.product_details_amount_privacy_mask,
            money.toDomain().currency.char?.toString().orEmpty()
        )
    }
}
