/*
 * Maps bank products, accumulation goals and investments to drawable resource ids for their icons.
 * The BankProduct getter picks a branch by runtime type. For accumulations, credits, accounts and
 * metal accounts it hands off to the narrower getters below, which choose by currency, goal code
 * or investment type. Cases with no icon return android.R.color.transparent, a color resource
 * rather than a drawable.
 */
package com.zalsavel.design.kit.extensions.bankproduct

import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.extensions.R
import com.zalsavel.domain.entity.accumulation.AccumulationGoalType
import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.investments.InvestmentType
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.ExternalAccountProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.open.EmptyAccumulation
import com.zalsavel.legacy.model.other.Currency

/**
 * Branches are tried top to bottom and the first matching type wins; unmatched products fall to
 * transparent. In the Accumulation, Credit, Account and MetalAccount branches the smart cast makes
 * iconResId resolve to the more specific extension below, so this getter does not call itself.
 */
@get:DrawableRes
val BankProduct.iconResId: Int
    get() = when (this) {
        is Card -> paymentSystem.smallIconRes
        is AttachedCard -> paymentSystem.smallIconRes
        is AnotherCard -> android.R.color.transparent
        is BaseDeposit -> R.drawable.icon_32_product_vklad
        is Accumulation -> iconResId
        is EmptyAccumulation -> R.drawable.icon_32_product_kopilka_plus
        is Credit -> iconResId
        is Account -> iconResId
        is MetalAccount -> iconResId
        is ExternalAccountProduct -> R.drawable.icon_40_transfer_to_bank
        else -> android.R.color.transparent
    }

/**
 * The currency name goes through Money.Currency.fromCode, and the cast throws ClassCastException
 * if that result is not a Metal.
 */
@get:DrawableRes
val MetalAccount.iconResId: Int
    get() = when (Money.Currency.fromCode(currency.name) as Money.Currency.Metal) {
        // The when is exhaustive over Metal, so it needs no else branch.
        Money.Currency.Metal.A76 -> R.drawable.icon_32_platinum_legacy
        Money.Currency.Metal.A98 -> R.drawable.icon_32_gold_legacy
        Money.Currency.Metal.A33 -> R.drawable.icon_32_palladium_legacy
        Money.Currency.Metal.A99 -> R.drawable.icon_32_silver_legacy
    }

@get:DrawableRes
val Account.iconResId: Int
    get() = when (currency) {
        // Only these three currencies get an icon; any other currency returns transparent.
        Currency.EUR -> R.drawable.icon_32_product_current_account_eur
        Currency.RUR -> R.drawable.icon_32_product_current_account_rub
        Currency.USD -> R.drawable.icon_32_product_current_account_usd
        else -> android.R.color.transparent
    }

/**
 * Every credit gets this same icon, whatever its fields hold.
 */
@get:DrawableRes
val Credit.iconResId: Int
    get() = R.drawable.icon_32_product_ipoteka

/**
 * A null goal yields icon_32_product_kopilka; otherwise the goal code is resolved through
 * AccumulationGoalType.fromCode and mapped by the getter below.
 */
@get:DrawableRes
val Accumulation.iconResId: Int
    get() = goal?.let { accumulationGoal ->
        AccumulationGoalType
            .fromCode(accumulationGoal.code)
            .iconResId
    } ?: R.drawable.icon_32_product_kopilka

@get:DrawableRes
val AccumulationGoalType.iconResId: Int
    get() = when (this) {
        // The when has no else, so adding an AccumulationGoalType value stops compilation until it
        // is mapped here.
        AccumulationGoalType.Car -> R.drawable.icon_32_car
        AccumulationGoalType.Flat -> R.drawable.icon_32_flat
        AccumulationGoalType.Education -> R.drawable.icon_32_education
        AccumulationGoalType.Journey -> R.drawable.icon_32_travel
        AccumulationGoalType.Gadget -> R.drawable.icon_32_gadget
        AccumulationGoalType.Custom -> R.drawable.icon_32_my_goal
        AccumulationGoalType.NoGoal -> R.drawable.icon_32_not_goal
    }

@get:DrawableRes
val Investment.iconResId: Int
    get() = InvestmentType.fromInvestment(this).iconResId

@get:DrawableRes
val InvestmentType.iconResId: Int
    get() = when (this) {
        InvestmentType.BROKER -> R.drawable.icon_broker
        // Single- and multi-currency investments share one icon.
        InvestmentType.SINGLE_CURRENCY -> R.drawable.icon_32_product_du
        InvestmentType.MULTI_CURRENCY -> R.drawable.icon_32_product_du
        InvestmentType.INSURANCE -> R.drawable.icon_32_product_investmint
    }
