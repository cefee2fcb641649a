/*
 * Converts card data both ways between the legacy domain cards (DebitCard and CreditCard) and the
 * card feature's UI entities. The public entry points toCardUiEntity and toCardDomainEntity pick
 * the card kind and hand off to a private per-type mapper. That mapper builds the target field by
 * field and delegates to small helpers for status, credit type, theme, brand info, limits, action
 * restrictions and tariff. Several helpers return their receiver unchanged, so those objects end
 * up shared by both entities rather than copied. The file also picks toolbar title resources and
 * turns a UI theme into a BankProductDesign; every function here is a pure mapping with no shared
 * state.
 */
package com.zalsavel.feature.card.presentation.mapper

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.presentation.entity.CardActionTypeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardActionTypeUiEntity.*
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.CardStatusUiEntity
import com.zalsavel.feature.card.presentation.entity.CardTariffUiEntity
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity.*
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.CreditCardTypeUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.feature.domain.money.converter.toLegacyMoneyDomainMapper
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.domain.model.bankproduct.card.Reissue
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.legacy.model.app.bankproduct.MinimalPayment
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.app.bankproduct.card.Limit
import com.zalsavel.legacy.model.app.bankproduct.card.Refinance
import com.zalsavel.legacy.model.app.bankproduct.card.amountVisible
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.model.other.mapToDomain
import com.zalsavel.legacy.model.other.mapToLegacy
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.CardTheme

/**
 * Rebuilds a legacy CreditCard from its UI entity as the credit branch of toCardDomainEntity. The
 * theme goes through toCardTheme, so both Main and Open become a null designId. Refinance is
 * recreated from refinanceStatus alone: a status S gives Refinance(status = S), and a null status
 * gives a null refinance. Reissue and the payment system pass through identity helpers, so the
 * domain card holds the same instances. Brand info is converted only when present, and money goes
 * through toLegacyMoneyDomainMapper.
 */
@Suppress("ComplexMethod", "LongMethod")
private fun CardUiEntity.CreditCardUiEntity.toCreditCardDomainEntity(): CreditCard {
    // The free P2P limit is not read from the UI entity, so every credit card rebuilt here
    // carries 0L.
    // Lists are copied into new ArrayLists, so the two sides never share a list instance.
    return CreditCard(
            bankProductId = bankProductId,
            paymentSystem = paymentSystem.asPaymentSystem().mapToLegacy(),
            title = title,
            money = money.toLegacyMoneyDomainMapper(),
            brandInfo = brandInfo?.toDomainEntity(),
            tariff = tariff.toDomainEntity(),
            cardImageUrl = cardImageUrl,
            cardFullImageUrl = cardFullImageUrl,
            designId = theme.toCardTheme(),
            isSetPinAvailable = isSetPinAvailable,
            reissue = reissue.asReissue(),
            cardShowcaseImageUrl = cardShowcaseImageUrl,
            closingDate = closingDate,
            openDate = openDate,
            accOpenDate = accOpenDate,
            cardholderName = cardholderName,
            status = status.toDomainEntity(),
            hasOverduePayment = hasOverduePayment,
            isCostOfServiceConditionsAvailable = isCostOfServiceConditionsAvailable,
            isMain = isMain,
            cardId = cardId,
            infoAboutProduct = infoAboutProduct.mapTo(ArrayList()) { it.asInfoItem() },
            creditCardType = creditCardType.toDomainEntity(),
            cardNumberPart = cardNumberPart,
            maskCardNum = maskedCardNum,
            isSmsInfoAvailable = isSmsInfoAvailable,
            accountNumber = accountNumber,
            bsc = bsc,
            preferentialRate = preferentialRate,
            actionRestrictions = actionRestrictions.mapTo(ArrayList()) { it.toDomainEntity() },
            isVirtual = isVirtual,
            isAmountVisible = isAmountVisible,
            isHidden = isHidden,
            refinance = refinanceStatus?.let { Refinance(status = it) },
            prodGroup = prodGroup,
            accBackSystemClientId = accBackSystemClientId,
            contractId = contractId,
            productCode = productCode,
            offer = offer,
            freeP2pLimit = 0L,
            bic = bic
    )
}

/**
 * Rebuilds a legacy DebitCard from its UI entity as the debit branch of toCardDomainEntity. It
 * follows the credit mapper, without the credit type, overdue flag and refinance, and it adds
 * isAdditionalCardAvailable. Main and Open themes again become a null designId. Reissue, the
 * payment system and each info item are passed through unchanged, so they are the same instances
 * on both sides.
 */
@Suppress("ComplexMethod", "LongMethod")
private fun CardUiEntity.DebitCardUiEntity.toDebitCardDomainEntity(): DebitCard {
    // The free P2P limit is not read from the UI entity, so every debit card rebuilt here
    // carries 0L.
    // Lists are copied into new ArrayLists, so the two sides never share a list instance.
    return DebitCard(
            bankProductId = bankProductId,
            paymentSystem = paymentSystem.asPaymentSystem().mapToLegacy(),
            title = title,
            money = money.toLegacyMoneyDomainMapper(),
            brandInfo = brandInfo?.toDomainEntity(),
            tariff = tariff.toDomainEntity(),
            cardImageUrl = cardImageUrl,
            cardFullImageUrl = cardFullImageUrl,
            designId = theme.toCardTheme(),
            isSetPinAvailable = isSetPinAvailable,
            reissue = reissue.asReissue(),
            cardShowcaseImageUrl = cardShowcaseImageUrl,
            closingDate = closingDate,
            openDate = openDate,
            accOpenDate = accOpenDate,
            cardholderName = cardholderName,
            status = status.toDomainEntity(),
            isCostOfServiceConditionsAvailable = isCostOfServiceConditionsAvailable,
            isMain = isMain,
            cardId = cardId,
            infoAboutProduct = infoAboutProduct.mapTo(ArrayList()) { it.asInfoItem() },
            cardNumberPart = cardNumberPart,
            maskCardNum = maskedCardNum,
            isSmsInfoAvailable = isSmsInfoAvailable,
            accountNumber = accountNumber,
            bsc = bsc,
            preferentialRate = preferentialRate,
            actionRestrictions = actionRestrictions.mapTo(ArrayList()) { it.toDomainEntity() },
            isVirtual = isVirtual,
            isAmountVisible = isAmountVisible,
            isHidden = isHidden,
            prodGroup = prodGroup,
            accBackSystemClientId = accBackSystemClientId,
            contractId = contractId,
            isAdditionalCardAvailable = isAdditionalCardAvailable,
            productCode = productCode,
            offer = offer,
            freeP2pLimit = 0L,
            bic = bic
    )
}

/**
 * Debit branch of toCardUiEntity. The payment system goes through mapToDomain and then an identity
 * helper, and money goes through fromLegacyMoneyDomainMapper. A card without brand info gets a
 * null brandInfo. The two lists are new ArrayLists, but the info items and the Reissue object are
 * the very instances held by the domain card.
 */
@Suppress("ComplexMethod", "LongMethod")
private fun DebitCard.toDebitCardUiEntity(): CardUiEntity.DebitCardUiEntity {
    // isAmountVisible is derived through amountVisible rather than copied. The theme is derived
    // from designId together with the Open Card bonus flag.
    return CardUiEntity.DebitCardUiEntity(
            bankProductId = bankProductId,
            paymentSystem = paymentSystem.mapToDomain().asDomainPaymentSystem(),
            title = title,
            money = money.fromLegacyMoneyDomainMapper(),
            brandInfo = brandInfo?.toUiEntity(),
            tariff = tariff.toUiEntity(),
            cardImageUrl = cardImageUrl,
            cardFullImageUrl = cardFullImageUrl,
            theme = designId.toUiEntity(isOpenCardBonusAvailable),
            isSetPinAvailable = isSetPinAvailable,
            reissue = reissue.asUiEntity(),
            cardShowcaseImageUrl = cardShowcaseImageUrl,
            closingDate = closingDate,
            openDate = openDate,
            accOpenDate = accOpenDate,
            cardholderName = cardholderName,
            status = status.toUiEntity(),
            isCostOfServiceConditionsAvailable = isCostOfServiceConditionsAvailable,
            isMain = isMain,
            cardId = cardId,
            infoAboutProduct = infoAboutProduct.mapTo(ArrayList()) { it.asBankProductInfoItem() },
            cardNumberPart = cardNumberPart,
            maskedCardNum = maskCardNum,
            isSmsInfoAvailable = isSmsInfoAvailable,
            accountNumber = accountNumber,
            bsc = bsc,
            preferentialRate = preferentialRate,
            actionRestrictions = actionRestrictions.mapTo(ArrayList()) { it.toUiEntity() },
            isVirtual = isVirtual,
            prodGroup = prodGroup,
            isAmountVisible = amountVisible,
            isHidden = isHidden,

            accBackSystemClientId = accBackSystemClientId,
            contractId = contractId,

            isAdditionalCardAvailable = isAdditionalCardAvailable,
            productCode = productCode,
            offer = offer,
            bic = bic)
}

/** Returns the toolbar title string resource for the card, or null for other card types */
fun Card.getToolbarTitleResourceId(): Int? {
    // Checks for a debit card first, then a credit card. Any other Card subtype yields null,
    // whereas toCardUiEntity throws for such cards, so callers here must handle a missing title.
    return when (this) {
        is DebitCard -> R.string.card_debit_card_title
        is CreditCard -> {
            // A credit card with isDebt set always gets the debt title, whatever its type; only
            // otherwise does the type choose. For example, an OVERDRAFT card shows
            // credit_card_debt_title when isDebt is true and credit_card_overdraft_title when it
            // is false.
            if (this.isDebt) R.string.credit_card_debt_title
            else this.creditCardType.getCreditCardTitleRes()
        }
        else -> null
    }
}

private fun CardBrandInfoUiEntity.toDomainEntity(): BrandInfo {
    // This when has no else branch, so a new CardBrandInfoUiEntity subtype won't compile until a
    // branch is added here. BrandInfo.toUiEntity below has the same rule for the domain side.
    return when (this) {
        is CardBrandInfoUiEntity.OtherCard ->
            BrandInfo.OtherCard(
                    freeP2PLimit = freeP2PLimit?.toDomainEntity(),
                    freeRequisitesMaxLimit = freeRequsitesMaxLimit?.toDomainEntity()
            )
        is CardBrandInfoUiEntity.AeroflotInfo ->
            BrandInfo.AeroflotInfo(
                    nextIncome = nextIncome,
                    freeP2PLimit = freeP2PLimit?.toDomainEntity(),
                    freeRequisitesMaxLimit = freeRequsitesMaxLimit?.toDomainEntity(),
                    nextIncomeDate = nextIncomeDate
            )
        is CardBrandInfoUiEntity.AirMilesInfo ->
            BrandInfo.AirMilesInfo(
                    totalValue = totalValue,
                    freeP2PLimit = freeP2PLimit?.toDomainEntity(),
                    freeRequisitesMaxLimit = freeRequsitesMaxLimit?.toDomainEntity()
            )
        is CardBrandInfoUiEntity.TravelInfo ->
            BrandInfo.TravelInfo(
                    travelBonusAvailable = travelBonusAvailable,
                    freeP2PLimit = freeP2PLimit?.toDomainEntity(),
                    freeRequisitesMaxLimit = freeRequsitesMaxLimit?.toDomainEntity(),
                    travelBonusCurrent = travelBonusCurrent
            )
        is CardBrandInfoUiEntity.UtairInfo ->
            BrandInfo.UtairInfo(
                    nextIncome = nextIncome,
                    freeP2PLimit = freeP2PLimit?.toDomainEntity(),
                    freeRequisitesMaxLimit = freeRequsitesMaxLimit?.toDomainEntity(),
                    nextIncomeDate = nextIncomeDate
            )
        is CardBrandInfoUiEntity.SmartCardInfo ->
            BrandInfo.SmartCardInfo(
                    currentCashback = currentCashback,
                    nextCashbackIncome = nextCashbackIncome,
                    nextPromoCashbackIncome = nextPromoCashbackIncome,
                    belowLimitCashbackPercent = belowLimitCashbackPercent,
                    aboveLimitCashbackPercent = aboveLimitCashbackPercent,
                    belowLimitCashWithdrawal = belowLimitCashWithdrawal,
                    aboveLimitCashWithdrawal = aboveLimitCashWithdrawal,
                    currentPosTransactionSum = currentPosTransactionSum,
                    cashWithdrawalLimit = cashWithdrawalLimit?.toDomainEntity(),
                    refillLimit = refillLimit?.toDomainEntity(),
                    freeP2PLimit = freeP2PLimit?.toDomainEntity(),
                    freeRequisitesMaxLimit = freeRequsitesMaxLimit?.toDomainEntity(),
                    cashbackRequirement = cashbackRequirement,
                    cashWithdrawalRequirement = cashWithdrawalRequirement,
                    promoCashBackCategories = promoCashBackCategories,
                    promoCashBackCategoriesShort = promoCashBackCategoriesShort,
                    promoCashBackCategoriesNextMonth = promoCashBackCategoriesNextMonth
            )
        is CardBrandInfoUiEntity.RzdInfo ->
            BrandInfo.RzdInfo(
                    rzdBonusAvailable = rzdBonusAvailable,
                    rzdBonusLastIncome = rzdBonusLastIncome,
                    freeP2PLimit = freeP2PLimit?.toDomainEntity(),
                    freeRequisitesMaxLimit = freeRequsitesMaxLimit?.toDomainEntity(),
                    nextIncomeDate = nextIncomeDate
            )
        is CardBrandInfoUiEntity.OpenCardInfo ->
            BrandInfo.OpenCardInfo(
                    bonusAvailable = bonusAvailable,
                    freeP2PLimit = freeP2PLimit?.toDomainEntity(),
                    freeRequisitesMaxLimit = freeRequsitesMaxLimit?.toDomainEntity(),
                    isCompensationAvailable = isCompensationAvailable
            )
    }
}

/**
 * The loyalty lines are joined with "//", which Card.Tariff splits again. For example,
 * ["a", "b"] becomes "a//b", and an empty list becomes "".
 */
private fun CardTariffUiEntity.toDomainEntity(): Card.Tariff {
    return Card.Tariff(
            name = name,
            url = url,
            loyaltyDescriptionString = loyaltyDescription.joinToString("//")
    )
}

/**
 * Maps statuses one to one. Six constants keep their names, and the two migrated states are
 * renamed between the layers. With no else branch, a new constant on the UI side breaks
 * compilation here, and a new domain constant breaks CardStatus.toUiEntity, which mirrors this
 * table.
 */
private fun CardStatusUiEntity.toDomainEntity(): CardStatus {
    return when (this) {
        CardStatusUiEntity.BLOCKED_AT_INTERNET_BANK -> CardStatus.BLOCKED_AT_INTERNET_BANK
        CardStatusUiEntity.TRANSPORT_BLOCKED -> CardStatus.TRANSPORT_BLOCKED
        CardStatusUiEntity.DELETED -> CardStatus.DELETED
        CardStatusUiEntity.NORMAL -> CardStatus.NORMAL
        CardStatusUiEntity.BLOCKED -> CardStatus.BLOCKED
        CardStatusUiEntity.NOT_ACTIVATED -> CardStatus.NOT_ACTIVATED
        // UI TECHNICALLY_MIGRATED pairs with domain MIGRATED, and BUSINESS_MIGRATED pairs with
        // B_MIGRATED. CardStatus.toUiEntity inverts exactly these pairs, so a status comes back
        // unchanged after a round trip.
        CardStatusUiEntity.TECHNICALLY_MIGRATED -> CardStatus.MIGRATED
        CardStatusUiEntity.BUSINESS_MIGRATED -> CardStatus.B_MIGRATED
    }
}

/**
 * Maps the three credit card types by name; CreditCard.Type.toUiEntity is its exact inverse.
 */
private fun CreditCardTypeUiEntity.toDomainEntity(): CreditCard.Type {
    return when (this) {
        CreditCardTypeUiEntity.COMMON -> CreditCard.Type.COMMON
        CreditCardTypeUiEntity.OVERDRAFT -> CreditCard.Type.OVERDRAFT
        CreditCardTypeUiEntity.CORPORATE -> CreditCard.Type.CORPORATE
    }
}

/**
 * Limit is the same legacy type on both sides, so this only makes a fresh Limit with the same
 * current and limit. That keeps the UI and domain objects from holding one instance.
 */
private fun Limit.toDomainEntity(): Limit {
    return Limit(
            current = current,
            limit = limit
    )
}

/**
 * Turns a UI theme back into a legacy design id. Each branded theme has its own CardTheme
 * constant, while Main and Open have none and become null.
 */
private fun CardThemeUiEntity.toCardTheme(): CardTheme? {
    return when (this) {
        CardThemeUiEntity.Aeroflot -> CardTheme.AEROFLOT
        CardThemeUiEntity.GoodThings -> CardTheme.GOOD_THINGS
        CardThemeUiEntity.Private -> CardTheme.PRIVATE
        // Got, the brand groups, Main and Open are reached unqualified through the
        // CardThemeUiEntity.* import. Grouped themes are nested in their brand, as in
        // Lukoil.Optimum.
        Got -> CardTheme.GOT
        Lukoil.Optimum -> CardTheme.LUKOIL_OPTIMUM
        Lukoil.Premium -> CardTheme.LUKOIL_PREMIUM
        Lukoil.Base -> CardTheme.LUKOIL_BASE
        Travel.Optimum -> CardTheme.TRAVEL_OPTIMUM
        Travel.Premium -> CardTheme.TRAVEL_PREMIUM
        Travel.Base -> CardTheme.TRAVEL_BASE
        CardThemeUiEntity.SmartCard -> CardTheme.SMART_CARD
        Auto.Optimum -> CardTheme.AUTO_OPTIMUM
        Auto.Premium -> CardTheme.AUTO_PREMIUM
        Auto.Base -> CardTheme.AUTO_BASE
        Utair.Base -> CardTheme.UTAIR_BASE
        Utair.Optimum -> CardTheme.UTAIR_OPTIMUM
        Utair.Premium -> CardTheme.UTAIR_PREMIUM
        Rzd.Gold -> CardTheme.RZD_GOLD
        Rzd.Premium -> CardTheme.RZD_PREMIUM
        Rzd.Standard -> CardTheme.RZD_STANDARD
        // Both give null, so from Open this can't tell which design the card had. Mapping that
        // card back through CardTheme?.toUiEntity yields Open while the bonus flag is still set,
        // and Main once it is not.
        Main, Open -> null
    }
}

/**
 * Picks the title for a credit card that is not in debt; getToolbarTitleResourceId calls it only
 * after the isDebt check.
 */
@StringRes
private fun CreditCard.Type.getCreditCardTitleRes(): Int {
    return when (this) {
        CreditCard.Type.COMMON -> R.string.credit_card_title
        CreditCard.Type.OVERDRAFT -> R.string.credit_card_overdraft_title
        CreditCard.Type.CORPORATE -> R.string.credit_card_corporate_title
    }
}

/**
 * Inverse of the UI-to-domain brand mapping above. Each variant keeps its name and its scalars,
 * and limits are rebuilt through Limit.toUiEntity, with nulls kept as null. The domain's
 * freeRequisitesMaxLimit is stored under the UI name freeRequsitesMaxLimit.
 */
private fun BrandInfo.toUiEntity(): CardBrandInfoUiEntity {
    return when (this) {
        is BrandInfo.OtherCard -> CardBrandInfoUiEntity.OtherCard(
                freeP2PLimit = freeP2PLimit?.toUiEntity(),
                freeRequsitesMaxLimit = freeRequisitesMaxLimit?.toUiEntity()
        )
        is BrandInfo.AeroflotInfo -> CardBrandInfoUiEntity.AeroflotInfo(
                nextIncome = nextIncome,
                freeP2PLimit = freeP2PLimit?.toUiEntity(),
                freeRequsitesMaxLimit = freeRequisitesMaxLimit?.toUiEntity(),
                nextIncomeDate = nextIncomeDate
        )
        is BrandInfo.AirMilesInfo -> CardBrandInfoUiEntity.AirMilesInfo(
                totalValue = totalValue,
                freeP2PLimit = freeP2PLimit?.toUiEntity(),
                freeRequsitesMaxLimit = freeRequisitesMaxLimit?.toUiEntity()
        )
        is BrandInfo.TravelInfo -> CardBrandInfoUiEntity.TravelInfo(
                travelBonusAvailable = travelBonusAvailable,
                freeP2PLimit = freeP2PLimit?.toUiEntity(),
                freeRequsitesMaxLimit = freeRequisitesMaxLimit?.toUiEntity(),
                travelBonusCurrent = travelBonusCurrent
        )
        is BrandInfo.UtairInfo -> CardBrandInfoUiEntity.UtairInfo(
                nextIncome = nextIncome,
                freeP2PLimit = freeP2PLimit?.toUiEntity(),
                freeRequsitesMaxLimit = freeRequisitesMaxLimit?.toUiEntity(),
                nextIncomeDate = nextIncomeDate
        )
        is BrandInfo.SmartCardInfo -> CardBrandInfoUiEntity.SmartCardInfo(
                currentCashback = currentCashback,
                nextCashbackIncome = nextCashbackIncome,
                nextPromoCashbackIncome = nextPromoCashbackIncome,
                belowLimitCashbackPercent = belowLimitCashbackPercent,
                aboveLimitCashbackPercent = aboveLimitCashbackPercent,
                belowLimitCashWithdrawal = belowLimitCashWithdrawal,
                aboveLimitCashWithdrawal = aboveLimitCashWithdrawal,
                currentPosTransactionSum = currentPosTransactionSum,
                cashWithdrawalLimit = cashWithdrawalLimit?.toUiEntity(),
                refillLimit = refillLimit?.toUiEntity(),
                freeP2PLimit = freeP2PLimit?.toUiEntity(),
                freeRequsitesMaxLimit = freeRequisitesMaxLimit?.toUiEntity(),
                cashbackRequirement = cashbackRequirement,
                cashWithdrawalRequirement = cashWithdrawalRequirement,
                promoCashBackCategories = promoCashBackCategories,
                promoCashBackCategoriesShort = promoCashBackCategoriesShort,
                promoCashBackCategoriesNextMonth = promoCashBackCategoriesNextMonth
        )
        is BrandInfo.RzdInfo -> CardBrandInfoUiEntity.RzdInfo(
                rzdBonusAvailable = rzdBonusAvailable,
                rzdBonusLastIncome = rzdBonusLastIncome,
                freeP2PLimit = freeP2PLimit?.toUiEntity(),
                freeRequsitesMaxLimit = freeRequisitesMaxLimit?.toUiEntity(),
                nextIncomeDate = nextIncomeDate
        )
        is BrandInfo.OpenCardInfo -> CardBrandInfoUiEntity.OpenCardInfo(
                bonusAvailable = bonusAvailable,
                freeP2PLimit = freeP2PLimit?.toUiEntity(),
                freeRequsitesMaxLimit = freeRequisitesMaxLimit?.toUiEntity(),
                isCompensationAvailable = isCompensationAvailable
        )
    }
}

private fun CardStatus.toUiEntity(): CardStatusUiEntity {
    return when (this) {
        CardStatus.BLOCKED_AT_INTERNET_BANK -> CardStatusUiEntity.BLOCKED_AT_INTERNET_BANK
        CardStatus.TRANSPORT_BLOCKED -> CardStatusUiEntity.TRANSPORT_BLOCKED
        CardStatus.DELETED -> CardStatusUiEntity.DELETED
        CardStatus.NORMAL -> CardStatusUiEntity.NORMAL
        CardStatus.BLOCKED -> CardStatusUiEntity.BLOCKED
        CardStatus.NOT_ACTIVATED -> CardStatusUiEntity.NOT_ACTIVATED
        CardStatus.MIGRATED -> CardStatusUiEntity.TECHNICALLY_MIGRATED
        CardStatus.B_MIGRATED -> CardStatusUiEntity.BUSINESS_MIGRATED
    }
}

private fun Card.Tariff.toUiEntity(): CardTariffUiEntity {
    return CardTariffUiEntity(
            name = name,
            url = url,
            loyaltyDescription = loyaltyDescription
    )
}

private fun CreditCard.Type.toUiEntity(): CreditCardTypeUiEntity {
    return when (this) {
        CreditCard.Type.COMMON -> CreditCardTypeUiEntity.COMMON
        CreditCard.Type.OVERDRAFT -> CreditCardTypeUiEntity.OVERDRAFT
        CreditCard.Type.CORPORATE -> CreditCardTypeUiEntity.CORPORATE
    }
}

/**
 * Maps each of the 15 action kinds to the BankProductActions constant of the same name. The one
 * exception is LIMITS, which is CARD_LIMITS on the domain side. The bare names come from the
 * CardActionTypeUiEntity.* import.
 */
private fun CardActionTypeUiEntity.toDomainEntity(): BankProductActions {
    return when (this) {
        BLOCK_UNBLOCK -> BankProductActions.BLOCK_UNBLOCK
        INTERNAL_SOURCE -> BankProductActions.INTERNAL_SOURCE
        INTERNAL_DESTINATION -> BankProductActions.INTERNAL_DESTINATION
        TRANSACTIONS -> BankProductActions.TRANSACTIONS
        RENAME -> BankProductActions.RENAME
        DEPOSIT_CLOSE_OPERATION -> BankProductActions.DEPOSIT_CLOSE_OPERATION
        TOTAL_CLIENT_BALANCE -> BankProductActions.TOTAL_CLIENT_BALANCE
        CREDIT_SCHEDULE -> BankProductActions.CREDIT_SCHEDULE
        REQUISITES -> BankProductActions.REQUISITES
        PIN_CHANGE -> BankProductActions.PIN_CHANGE
        SMS_INFO -> BankProductActions.SMS_INFO
        REFERENCES -> BankProductActions.REFERENCES
        // The only renamed pair; BankProductActions.toUiEntity maps CARD_LIMITS back to LIMITS.
        LIMITS -> BankProductActions.CARD_LIMITS
        INSURANCE -> BankProductActions.INSURANCE
        PRIVACY -> BankProductActions.PRIVACY
    }
}

// reissue
private fun Reissue.asReissue(): Reissue {
    // Returns the receiver itself, so the UI and domain cards built by these mappers hold the same
    // Reissue instance.
    return this
}

/**
 * The same identity step for the domain-to-UI direction.
 */
private fun Reissue.asUiEntity(): Reissue {
    return this
}

// action restriction
private fun BankProductActions.toUiEntity(): CardActionTypeUiEntity {
    return when (this) {
        BankProductActions.BLOCK_UNBLOCK -> BLOCK_UNBLOCK
        BankProductActions.INTERNAL_SOURCE -> INTERNAL_SOURCE
        BankProductActions.INTERNAL_DESTINATION -> INTERNAL_DESTINATION
        BankProductActions.TRANSACTIONS -> TRANSACTIONS
        BankProductActions.RENAME -> RENAME
        BankProductActions.DEPOSIT_CLOSE_OPERATION -> DEPOSIT_CLOSE_OPERATION
        BankProductActions.TOTAL_CLIENT_BALANCE -> TOTAL_CLIENT_BALANCE
        BankProductActions.CREDIT_SCHEDULE -> CREDIT_SCHEDULE
        BankProductActions.REQUISITES -> REQUISITES
        BankProductActions.PIN_CHANGE -> PIN_CHANGE
        BankProductActions.SMS_INFO -> SMS_INFO
        BankProductActions.REFERENCES -> REFERENCES
        BankProductActions.CARD_LIMITS -> LIMITS
        BankProductActions.INSURANCE -> INSURANCE
        BankProductActions.PRIVACY -> PRIVACY
    }
}

// payment system
private fun PaymentSystem.asPaymentSystem(): PaymentSystem {
    // Identity step between mapToLegacy and the domain card constructors, since the UI side
    // already holds the PaymentSystem type that mapToLegacy takes.
    return this
}

// info about the product
private fun BankProductInfoItem.asInfoItem(): BankProductInfoItem {
    // Identity used while copying infoAboutProduct into the domain card, so only the list is new
    // and each item is shared.
    return this
}

/**
 * The domain-to-UI counterpart: each BankProductInfoItem is shared, and only the surrounding
 * ArrayList is new.
 */
private fun BankProductInfoItem.asBankProductInfoItem(): BankProductInfoItem {
    return this
}

/**
 * Chooses the UI theme from the stored design id and the Open Card bonus flag; both UI mappers
 * call it. The bonus check runs first, so it wins even over a null id. For example, null with the
 * bonus gives Open, AEROFLOT with the bonus gives Open, PRIVATE with the bonus gives Private, and
 * null without it gives Main.
 */
fun CardTheme?.toUiEntity(availableOpenCardBonus: Boolean): CardThemeUiEntity {
    return when {
        // PRIVATE is the one design that the bonus never overrides. Moving the null check above
        // this line would turn a null id with the bonus into Main instead of Open.
        availableOpenCardBonus && this != CardTheme.PRIVATE -> Open
        this == null -> Main
        else -> {
            // At this point the receiver is smart-cast to non-null, so the inner when covers every
            // CardTheme constant without an else. toCardTheme holds the reverse table.
            when (this) {
                CardTheme.AEROFLOT -> Aeroflot
                CardTheme.GOOD_THINGS -> GoodThings
                CardTheme.PRIVATE -> Private
                CardTheme.GOT -> Got
                CardTheme.LUKOIL_OPTIMUM -> Lukoil.Optimum
                CardTheme.LUKOIL_PREMIUM -> Lukoil.Premium
                CardTheme.LUKOIL_BASE -> Lukoil.Base
                CardTheme.TRAVEL_OPTIMUM -> Travel.Optimum
                CardTheme.TRAVEL_PREMIUM -> Travel.Premium
                CardTheme.TRAVEL_BASE -> Travel.Base
                CardTheme.SMART_CARD -> CardThemeUiEntity.SmartCard
                CardTheme.AUTO_OPTIMUM -> Auto.Optimum
                CardTheme.AUTO_PREMIUM -> Auto.Premium
                CardTheme.AUTO_BASE -> Auto.Base
                CardTheme.UTAIR_BASE -> Utair.Base
                CardTheme.UTAIR_OPTIMUM -> Utair.Optimum
                CardTheme.UTAIR_PREMIUM -> Utair.Premium
                CardTheme.RZD_STANDARD -> Rzd.Standard
                CardTheme.RZD_PREMIUM -> Rzd.Premium
                CardTheme.RZD_GOLD -> Rzd.Gold
            }
        }
    }
}

private fun Limit.toUiEntity(): Limit {
    return Limit(
            current = current,
            limit = limit
    )
}

/**
 * The currency crosses layers as a string: the UI currency's code goes to the legacy
 * Currency.fromCode. The amount and date are copied unchanged.
 */
fun MinimalPaymentUiEntity.toDomainEntity(): MinimalPayment {
    return MinimalPayment(
            amount = amount,
            currency = Currency.fromCode(currency.code),
            date = date
    )
}

/**
 * Identity: GracePeriod is the same type on both sides, so the caller gets back the very instance
 * it passed.
 */
fun GracePeriod.toDomainEntity(): GracePeriod {
    return this
}

/**
 * In this direction the legacy currency's name goes to Money.Currency.fromCode. So a round trip
 * keeps the currency only if that name is a string Money.Currency.fromCode accepts.
 */
fun MinimalPayment.toUiEntity(): MinimalPaymentUiEntity {
    return MinimalPaymentUiEntity(
            amount = amount,
            currency = Money.Currency.fromCode(currency.name),
            date = date
    )
}

fun GracePeriod.toUiEntity(): GracePeriod {
    return this
}

/**
 * Public entry for the UI-to-domain direction. The when has no else, so CardUiEntity has exactly
 * these two subtypes.
 */
fun CardUiEntity.toCardDomainEntity(): Card {
    return when (this) {
        is CardUiEntity.DebitCardUiEntity -> toDebitCardDomainEntity()
        is CardUiEntity.CreditCardUiEntity -> toCreditCardDomainEntity()
    }
}

/**
 * Public entry for the domain-to-UI direction. Card admits other subtypes, so anything that is
 * neither a DebitCard nor a CreditCard makes error throw an IllegalStateException with "unknown
 * card type" instead of returning a value.
 */
fun Card.toCardUiEntity(): CardUiEntity {
    return when (this) {
        is DebitCard -> toDebitCardUiEntity()
        is CreditCard -> toCreditCardUiEntity()
        else -> error("unknown card type")
    }
}

/**
 * Public, so a credit card can be mapped directly as well as through toCardUiEntity. Brand info is
 * converted only when present. The theme comes from the same
 * designId.toUiEntity(isOpenCardBonusAvailable) as on the debit path. The lists are new, but the
 * info items and Reissue are shared with the domain card.
 */
@Suppress("ComplexMethod", "LongMethod")
fun CreditCard.toCreditCardUiEntity(): CardUiEntity.CreditCardUiEntity {
    // isAmountVisible is derived through amountVisible rather than copied, and the reverse
    // mapper stores that derived value back as the field. A null refinance gives a null
    // refinanceStatus.
    return CardUiEntity.CreditCardUiEntity(
            bankProductId = bankProductId,
            paymentSystem = paymentSystem.mapToDomain().asDomainPaymentSystem(),
            title = title,
            money = money.fromLegacyMoneyDomainMapper(),
            brandInfo = brandInfo?.toUiEntity(),
            tariff = tariff.toUiEntity(),
            cardImageUrl = cardImageUrl,
            cardFullImageUrl = cardFullImageUrl,
            theme = designId.toUiEntity(isOpenCardBonusAvailable),
            isSetPinAvailable = isSetPinAvailable,
            reissue = reissue.asUiEntity(),
            cardShowcaseImageUrl = cardShowcaseImageUrl,
            closingDate = closingDate,
            openDate = openDate,
            accOpenDate = accOpenDate,
            cardholderName = cardholderName,
            status = status.toUiEntity(),
            isCostOfServiceConditionsAvailable = isCostOfServiceConditionsAvailable,
            isMain = isMain,
            cardId = cardId,
            infoAboutProduct = infoAboutProduct.mapTo(ArrayList()) { it.asBankProductInfoItem() },
            creditCardType = creditCardType.toUiEntity(),
            cardNumberPart = cardNumberPart,
            maskedCardNum = maskCardNum,
            isSmsInfoAvailable = isSmsInfoAvailable,
            accountNumber = accountNumber,
            bsc = bsc,
            preferentialRate = preferentialRate,
            actionRestrictions = actionRestrictions.mapTo(ArrayList()) { it.toUiEntity() },
            hasOverduePayment = hasOverduePayment,
            isVirtual = isVirtual,
            refinanceStatus = refinance?.status,

            prodGroup = prodGroup,
            isAmountVisible = amountVisible,
            isHidden = isHidden,

            accBackSystemClientId = accBackSystemClientId,
            contractId = contractId,

            isAdditionalCardAvailable = isAdditionalCardAvailable,
            productCode = productCode,
            offer = offer,
            bic = bic)
}

/**
 * Identity step after mapToDomain in both domain-to-UI card mappers.
 */
private fun PaymentSystem.asDomainPaymentSystem(): PaymentSystem {
    return this
}


/**
 * Builds the legacy design from the theme's seven resource properties. They are passed by
 * position, so reordering them here would put a resource into the wrong constructor slot without
 * any compile error if the types match.
 */
fun CardThemeUiEntity.toBankProductDesign(): BankProductDesign {
    return BankProductDesign(
            textColorRes,
            subtitleColorRes,
            toolbarTextCollapsedColorRes,
            toolbarCollapsedColorRes,
            backgroundColorRes,
            backgroundImageRes,
            subtitleIconRes
    )
}
