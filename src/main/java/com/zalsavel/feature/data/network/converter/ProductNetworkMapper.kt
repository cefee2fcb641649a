/*
 * Converts domain transfer types and bank products into the string codes and type-plus-value pairs
 * the network layer sends. Two extension functions map MoneyOperation.Type to an operation code:
 * one for general requests and one for validation requests. A third maps a
 * DetailedMoneyOperation.Transfer to a smaller set of codes, and a fourth turns a BankProduct into
 * a ProductValueNetworkEntity. Each function is a pure `when` over the receiver's runtime type and
 * throws for the types it does not map, so callers should pass only transfer kinds and products
 * they expect to send.
 */
package com.zalsavel.feature.data.network.converter

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit

/**
 * Several domain subtypes share one code; for example, four Card variants and two CardNumber
 * variants all become "P2P_EXT2EXT". BetweenProducts.Internal is the only branch that reads a
 * property: isSbp true gives "SBP", false gives "INTERNAL", which CurrencyExchange also uses.
 * Payment, Autopayment, RefillInvestment and the Unknown variants throw
 * UnsupportedOperationException, except Card.Unknown, which maps to "P2P". This `when` is an
 * expression with no else branch, so the compiler makes it cover every subtype, and adding a new
 * subtype fails to build until a branch is added here.
 */
@Suppress("CyclomaticComplexMethod")
fun MoneyOperation.Type.toNetworkEntity(): String = when (this) {
    is MoneyOperation.Type.Transfer.Card.InternalAttached,
    is MoneyOperation.Type.Transfer.Card.Unknown -> "P2P"
    is MoneyOperation.Type.Transfer.Card.AttachedInternal,
    is MoneyOperation.Type.Transfer.Card.ExternalInternal,
    is MoneyOperation.Type.Transfer.CardNumber.ExternalInternal -> "EXTERNAL_P2P"
    is MoneyOperation.Type.Transfer.CardNumber.InternalForeign -> "P2P_INT2FOREIGN"
    is MoneyOperation.Type.Transfer.CardNumber.ExternalForeign -> "P2P_EXT2FOREIGN"
    is MoneyOperation.Type.Transfer.Card.ExternalAttached,
    is MoneyOperation.Type.Transfer.Card.ExternalExternal,
    is MoneyOperation.Type.Transfer.Card.AttachedAttached,
    is MoneyOperation.Type.Transfer.Card.AttachedExternal,
    is MoneyOperation.Type.Transfer.CardNumber.ExternalExternal,
    is MoneyOperation.Type.Transfer.CardNumber.InternalExternal -> "P2P_EXT2EXT"
    is MoneyOperation.Type.Transfer.Card.Refinance -> "REFINANCE_P2P"
    is MoneyOperation.Type.Transfer.Card.SamsungPayment -> "P2P_SAMSUNG_PAY"
    is MoneyOperation.Type.Transfer.Card.GooglePayment -> "P2P_GOOGLE_PAY"
    is MoneyOperation.Type.Transfer.Card.ApplePayment -> "P2P_APPLE_PAY"
    is MoneyOperation.Type.Transfer.BetweenProducts.Internal -> if (isSbp) "SBP" else "INTERNAL"
    is MoneyOperation.Type.Transfer.CurrencyExchange -> "INTERNAL"
    is MoneyOperation.Type.Transfer.BetweenProducts.Metal.Buy -> "METAL_BUY"
    is MoneyOperation.Type.Transfer.BetweenProducts.Metal.Sell -> "METAL_SELL"
    is MoneyOperation.Type.Transfer.Phone.Classic -> "PHONE"
    is MoneyOperation.Type.Transfer.Phone.SendToFriend -> "SEND2FRIEND"
    is MoneyOperation.Type.Transfer.Phone.Sbp -> "EXTERNAL_SBP"
    is MoneyOperation.Type.Transfer.Requisites -> "FREE_REQUISITES"
    is MoneyOperation.Type.Transfer.Worldwide -> "WESTERN_UNION"
    is MoneyOperation.Type.Unknown,
    is MoneyOperation.Type.Payment,
    is MoneyOperation.Type.Autopayment,
    is MoneyOperation.Type.Transfer.BetweenProducts.Metal.Unknown,
    is MoneyOperation.Type.Transfer.CardNumber.Unknown,
    is MoneyOperation.Type.RefillInvestment,
    -> throw UnsupportedOperationException("mapping not defined for $this")
}

/**
 * Matches toNetworkEntity branch for branch except for the two foreign card-number cases.
 * CardNumber.InternalForeign gives "P2P" here instead of "P2P_INT2FOREIGN", and
 * CardNumber.ExternalForeign joins the "P2P_EXT2EXT" group instead of "P2P_EXT2FOREIGN". A change
 * to a shared code must therefore be made in both functions, unless the two request kinds are
 * meant to differ. Like the function above, it has no else branch, so a new subtype must be mapped
 * here as well.
 */
@Suppress("CyclomaticComplexMethod")
fun MoneyOperation.Type.toValidateRequestNetworkEntity(): String = when (this) {
    is MoneyOperation.Type.Transfer.Card.InternalAttached,
    is MoneyOperation.Type.Transfer.Card.Unknown -> "P2P"
    is MoneyOperation.Type.Transfer.Card.AttachedInternal,
    is MoneyOperation.Type.Transfer.Card.ExternalInternal,
    is MoneyOperation.Type.Transfer.CardNumber.ExternalInternal -> "EXTERNAL_P2P"
    is MoneyOperation.Type.Transfer.CardNumber.InternalForeign -> "P2P"
    is MoneyOperation.Type.Transfer.Card.ExternalAttached,
    is MoneyOperation.Type.Transfer.Card.ExternalExternal,
    is MoneyOperation.Type.Transfer.Card.AttachedAttached,
    is MoneyOperation.Type.Transfer.Card.AttachedExternal,
    is MoneyOperation.Type.Transfer.CardNumber.ExternalExternal,
    is MoneyOperation.Type.Transfer.CardNumber.ExternalForeign,
    is MoneyOperation.Type.Transfer.CardNumber.InternalExternal -> "P2P_EXT2EXT"
    is MoneyOperation.Type.Transfer.Card.Refinance -> "REFINANCE_P2P"
    is MoneyOperation.Type.Transfer.Card.SamsungPayment -> "P2P_SAMSUNG_PAY"
    is MoneyOperation.Type.Transfer.Card.GooglePayment -> "P2P_GOOGLE_PAY"
    is MoneyOperation.Type.Transfer.Card.ApplePayment -> "P2P_APPLE_PAY"
    is MoneyOperation.Type.Transfer.BetweenProducts.Internal -> if (isSbp) "SBP" else "INTERNAL"
    is MoneyOperation.Type.Transfer.CurrencyExchange -> "INTERNAL"
    is MoneyOperation.Type.Transfer.BetweenProducts.Metal.Buy -> "METAL_BUY"
    is MoneyOperation.Type.Transfer.BetweenProducts.Metal.Sell -> "METAL_SELL"
    is MoneyOperation.Type.Transfer.Phone.Classic -> "PHONE"
    is MoneyOperation.Type.Transfer.Phone.SendToFriend -> "SEND2FRIEND"
    is MoneyOperation.Type.Transfer.Phone.Sbp -> "EXTERNAL_SBP"
    is MoneyOperation.Type.Transfer.Requisites -> "FREE_REQUISITES"
    is MoneyOperation.Type.Transfer.Worldwide -> "WESTERN_UNION"
    is MoneyOperation.Type.Unknown,
    is MoneyOperation.Type.Payment,
    is MoneyOperation.Type.Autopayment,
    is MoneyOperation.Type.Transfer.BetweenProducts.Metal.Unknown,
    is MoneyOperation.Type.Transfer.CardNumber.Unknown,
    is MoneyOperation.Type.RefillInvestment,
    -> throw UnsupportedOperationException("mapping not defined for $this")
}

/**
 * Only four transfer variants are recognised. Card.AnyAny and Card.ToExternal both give "P2P",
 * BetweenProducts gives "INTERNAL", and Phone gives "PHONE". Because of the else branch, a new or
 * unlisted variant still compiles but throws IllegalStateException at runtime, and the exception
 * message mentions commission.
 */
fun DetailedMoneyOperation.Transfer.toNetworkEntity(): String = when (this) {
    is DetailedMoneyOperation.Transfer.Card.AnyAny,
    is DetailedMoneyOperation.Transfer.Card.ToExternal -> "P2P"
    is DetailedMoneyOperation.Transfer.BetweenProducts -> "INTERNAL"
    is DetailedMoneyOperation.Transfer.Phone -> "PHONE"
    else -> throw IllegalStateException("unsupported operation type $this to get commission")
}

/**
 * Builds the product reference as a type tag plus an identifier, and the identifier property
 * depends on the product class. Card sends cardId and AttachedCard sends maskCardNum, both tagged
 * CARD, so the value alone tells them apart. Deposit sends contractNum, while Account,
 * Accumulation and MetalAccount send bankProductId. Branches are tested from top to bottom, so a
 * product that matches more than one `is` check takes the first matching branch. Any other
 * BankProduct throws IllegalArgumentException.
 */
fun BankProduct.toNetworkEntity(): ProductValueNetworkEntity = when (this) {
    is Card -> ProductValueNetworkEntity(
        type = ProductTypeNetworkEntity.CARD,
        value = cardId
    )
    is AttachedCard -> ProductValueNetworkEntity(
        type = ProductTypeNetworkEntity.CARD,
        value = maskCardNum
    )
    is Deposit -> ProductValueNetworkEntity(
        type = ProductTypeNetworkEntity.DEPOSIT,
        value = contractNum
    )
    is Account -> ProductValueNetworkEntity(
        type = ProductTypeNetworkEntity.CURRENT,
        value = bankProductId
    )
    is Accumulation -> ProductValueNetworkEntity(
        type = ProductTypeNetworkEntity.ACCUMULATION,
        value = bankProductId
    )
    is MetalAccount -> ProductValueNetworkEntity(
        type = ProductTypeNetworkEntity.METAL,
        value = bankProductId
    )
    // can't be used as operation source
    else -> throw IllegalArgumentException("this product type can't be used as a source")
}
