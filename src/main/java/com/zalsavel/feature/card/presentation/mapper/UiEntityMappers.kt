/*
 * Maps domain card models into presentation entities for the card screen: an optional alert, the
 * info and settings action lists, information blocks and a detailed credit card state. Each action
 * list pairs feature toggle checks with the card's own restrictions and status. Every candidate
 * action is turned to null by takeIf and then dropped by listOfNotNull, so the order written in
 * the source is the order of the returned list. Private helpers work out the reissue window, close
 * eligibility and active credit card status. Credit card details become a regular or overdue state
 * depending on a flag the caller supplies.
 */
package com.zalsavel.feature.card.presentation.mapper

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.domain.entity.CardActionTabType
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardActionTabUiEntity
import com.zalsavel.feature.card.presentation.entity.CardActionUiEntity
import com.zalsavel.feature.card.presentation.entity.CardAlertUiEntity
import com.zalsavel.feature.card.presentation.entity.CardInformationUiEntity
import com.zalsavel.feature.card.presentation.entity.DetailedCardStateUiEntity
import com.zalsavel.feature.card.presentation.entity.DetailedCreditCardStateUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.CardDetails
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.app.bankproduct.card.RefinanceStatus
import com.zalsavel.library.date.fullDaysFromNow
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.uicomponent.feature.bankproduct.ProductTabType
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity
import com.redmadrobot.flipper.flipperPointIsEnabled
import org.joda.time.DateTime

/**
 * The branches are checked in priority order: a bank block wins over an active reissue, which wins
 * over an upcoming expiry. When none applies the result is null. The reissue flag is only passed
 * through into the alert.
 */
fun Card.toAlertUiEntity(isReissueFeatureEnabled: Boolean): CardAlertUiEntity? =
    when {
        isBlockedByBank -> CardAlertUiEntity.BlockedByBank
        reissue.isCardReissueActive -> CardAlertUiEntity.ReplacementActive(isReissueFeatureEnabled)
        isReissueDue -> CardAlertUiEntity.CloseExpiry(isReissueFeatureEnabled)
        else -> null
    }

/**
 * Builds the info tab actions. viewedCardActionElements holds the elements the user has already
 * seen, and the friend invite carries a "new" badge only while FRIEND_INVITE is absent from it.
 */
fun Card.toAvailableInfoActions(
    isPremium: Boolean,
    viewedCardActionElements: Set<CardActionElementTypeUiEntity>
): List<BankProductActionUiEntity> {
    // This local shadows the card's own isDebt with a toggle-gated value, so every later isDebt in
    // this function, including the one below, means the gated value.
    val isDebt = Features.creditDebtFeature.flipperPointIsEnabled() &&
        isDebt
    val isNewErgonomics = Features.ergonomicsFeature.flipperPointIsEnabled()
    // This is gated by the same toggle as isNewErgonomics and excludes gated debt, so Debt and
    // GracePeriodAndDebt are never both returned.
    val isReqduceGrassPeriod = Features.ergonomicsFeature
        .flipperPointIsEnabled() && isActiveCreditCard && !isDebt
    val isExportDocumentAvailable = Features.exportDocuments.flipperPointIsEnabled() &&
        restrictions.isExportDocumentAllowed()
    val isTransactionHistoryAvailable = Features.cardTransactionsHistory.flipperPointIsEnabled() &&
        restrictions.isShowTransactionHistoryAllowed()
    val showPrivilegeOffer = Features.privilegeCreditCardFeature
        .flipperPointIsEnabled() && isPrivilege && !isPremium
    // Decides which tariff entry fills the last slot below.
    val showTariffAndCardDetails = (this is DebitCard || this is CreditCard) &&
        Features.cardTariffFeature.flipperPointIsEnabled()
    val isInviteFriendAvaliable = Features.cardFriendInvite.flipperPointIsEnabled()
    val showInviteFriendBadge =
        !viewedCardActionElements.contains(CardActionElementTypeUiEntity.FRIEND_INVITE)
    return listOfNotNull(
        CardActionUiEntity.History
            .takeIf { isTransactionHistoryAvailable },
        CardActionUiEntity.InviteFriend(TextResource(R.string.card_badge_new).takeIf { showInviteFriendBadge })
            .takeIf { isInviteFriendAvaliable },
        CardActionUiEntity.Debt
            .takeIf { isDebt },
        CardActionUiEntity.GracePeriodAndDebt
            .takeIf { isReqduceGrassPeriod },
        CardActionUiEntity.Loyalty
            .takeIf { isOpenCardBonusAvailable && status == CardStatus.NORMAL },
        CardActionUiEntity.AvailableDocuments
            .takeIf { isExportDocumentAvailable },
        CardActionUiEntity.Requisites
            .takeIf { restrictions.isShowRequisitesAllowed() },
        CardActionUiEntity.Privilege
            .takeIf { showPrivilegeOffer },
        if (showTariffAndCardDetails) {
            // For debit and credit cards, Tariff is offered only under the new ergonomics toggle;
            // otherwise this slot becomes null.
            CardActionUiEntity.Tariff.takeIf { isNewErgonomics }
        } else {
            // Other card types always get the combined entry. In both branches the takeIf below
            // still drops the slot when the tariff name is null or empty.
            CardActionUiEntity.TariffAndCardDetails
        }
            .takeIf { tariff.name.isNullOrEmpty().not() },
    )
}

/**
 * Builds the settings tab. hasBadge is true only when the card can become a salary card and
 * CONVERT_TO_SALARY_CARD has not been viewed, which matches the badge set on that action.
 */
fun Card.toAvailableSettingsActions(
    clientInfo: ClientInfo,
    insurance: Insurance?,
    canBeSalaryCard: Boolean,
    viewedCardActionElements: Set<CardActionElementTypeUiEntity>
): CardActionTabUiEntity {
    // The reissue action appears when reissue is available in the app or already active, but only
    // under the reissue toggle.
    val isActiveCloseInsideBtn = Features.cardReissueFeature
        .flipperPointIsEnabled() && (reissue.isAvailableInApp || reissue.isCardReissueActive)
    val showCloseCard = Features.cardCloseFeature
        .flipperPointIsEnabled() && isCloseAvailable(this, clientInfo)
    // Block and Unblock share this gate. isBlockedByUser then picks exactly one of them at the end
    // of the list.
    val showBlockOrUnblock = restrictions.isBlockOrUnblockAllowed() && !isBlockedByBank
    val showRename = Features.cardRenameFeature
        .flipperPointIsEnabled() && restrictions.isRenameAllowed()
    val showLimit = Features.cardLimitsFeature
        .flipperPointIsEnabled() && restrictions.areCardLimitsAllowed()
    val showSmsInfo = Features.notificationsChangePhoneFeature
        .flipperPointIsEnabled() && restrictions.isSmsInfoAllowed() && !isBlockedByBank
    val showPinChange = Features.cardPinChangeFeature
        .flipperPointIsEnabled() && restrictions.isChangePinAllowed() && !isBlockedByBank
    // The safe cast yields null for any non-credit card, so the comparison is false and no
    // refinance action is added.
    val creditCardRefinance = Features.creditCardRefinanceFeature
        .flipperPointIsEnabled() && (this as? CreditCard)?.refinance?.status == RefinanceStatus.ACTIVE
    // The card id must appear in either the plugged or the unplugged cards of the insurance. A
    // null insurance hides the entry.
    val showInsuranceSettings = Features.cardInsuranceFeature.flipperPointIsEnabled() &&
        insurance != null && (cardId in insurance.pluggedCards || cardId in insurance.unpluggedCards)

    val showProductPrivacy = Features.productsPrivacyFeature
        .flipperPointIsEnabled() && restrictions.isPrivacyAllowed()

    // An additional card is offered only to resident clients.
    val showAdditionalCard = Features.cardAdditionalCardFeature.flipperPointIsEnabled() &&
            isAdditionalCardAvailable && clientInfo.isResident
    val showConvertToSalaryCard =
        !viewedCardActionElements.contains(CardActionElementTypeUiEntity.CONVERT_TO_SALARY_CARD)

    val actions = listOfNotNull(
        CardActionUiEntity.ConvertToSalaryCard(TextResource(R.string.card_badge_new)
            .takeIf { showConvertToSalaryCard })
            .takeIf { canBeSalaryCard },
        CardActionUiEntity.Refinance.takeIf { creditCardRefinance },
        CardActionUiEntity.Rename.takeIf { showRename },
        CardActionUiEntity.Privacy.takeIf { showProductPrivacy },
        CardActionUiEntity.Limits.takeIf { showLimit },
        CardActionUiEntity.AdditionalCard.takeIf { showAdditionalCard },
        CardActionUiEntity.Insurance.takeIf { showInsuranceSettings },
        CardActionUiEntity.SmsInfo.takeIf { showSmsInfo },
        CardActionUiEntity.ChangePin.takeIf { showPinChange },
        CardActionUiEntity.CloseCard.takeIf { showCloseCard },
        CardActionUiEntity.Reissue.takeIf { isActiveCloseInsideBtn },
        CardActionUiEntity.Unblock.takeIf { showBlockOrUnblock && isBlockedByUser },
        CardActionUiEntity.Block.takeIf { showBlockOrUnblock && !isBlockedByUser }
    )
    return CardActionTabUiEntity(
        actions = actions,
        hasBadge = canBeSalaryCard && showConvertToSalaryCard
    )
}

/**
 * Used as an expression, so the when must cover every ProductTabType value.
 */
internal fun ProductTabType.toCardActionTabType() =
    when (this) {
        ProductTabType.INFO -> CardActionTabType.INFO
        ProductTabType.SETTING -> CardActionTabType.SETTING
    }

/**
 * The subtitle is taken from the status's hint; the icon and title are fixed.
 */
internal fun InsuranceStatus.toInformationBlock(
    resourceReader: ResourceReader
): CardInformationUiEntity = CardInformationUiEntity.CardInsurance(
    iconRes = R.drawable.icon_insurance_shield,
    title = resourceReader.getString(R.string.card_insurance_info_block_title),
    subtitle = hint
)

/**
 * Only debit and credit cards are handled. Any other Card subtype throws IllegalStateException
 * through error.
 */
internal fun Card.toInformationBlocks(
    resourceReader: ResourceReader
): List<CardInformationUiEntity> = when (this) {
    is DebitCard -> brandInfo.toDebitInformationBlocks(resourceReader)
    is CreditCard -> brandInfo.toCreditInformationBlocks(resourceReader)
    else -> error("Cannot handle card type $this")
}

/**
 * Only credit card details produce a detailed state; any other details give null.
 */
internal fun CardDetails.toUiEntity(hasOverduePayment: Boolean, currency: Money.Currency): DetailedCardStateUiEntity? =
    when (this) {
        is CreditCardDetails -> this.toCreditCardState(hasOverduePayment, currency)
        else -> null
    }

// #region private

private val Card.isReissueDue: Boolean
    get() = reissue.isAvailableInApp &&
        !reissue.isCardReissueActive &&
        daysUntilClosing <= REISSUE_DUE_DAYS_AHEAD

/**
 * Counts full days until closingDate. A missing or past closing date yields Int.MAX_VALUE, which
 * keeps isReissueDue false. For example, closing in 45 days gives 45 <= 60, so reissue is due,
 * while 61 days is not.
 */
private val Card.daysUntilClosing: Int
    get() = closingDate?.fullDaysFromNow()?.takeIf { it >= 0 } ?: Int.MAX_VALUE

/**
 * Compares the first five characters of the account number with the excluded prefixes. An account
 * number shorter than five characters is compared whole.
 */
private fun Card.hasExcludedAccountPrefix(): Boolean =
    excludedAccountPrefixes.contains(accountNumber.take(AccountNumberPrefixLength))

/**
 * Closing is limited to debit cards outside the excluded product group that are neither deleted
 * nor blocked. The card must also have a closing date in the future, belong to the main holder or
 * to this client's back-system id, and carry no excluded account prefix. A null closing date fails
 * the check.
 */
private fun isCloseAvailable(
    card: Card,
    clientInfo: ClientInfo
): Boolean =
    card is DebitCard &&
        card.prodGroup != SberbankPrivateCardProd &&
        card.status != CardStatus.DELETED &&
        card.status != CardStatus.BLOCKED &&
        card.closingDate?.isAfterNow() == true &&
        (card.isMain || card.accBackSystemClientId == clientInfo.client3cId) &&
        !card.hasExcludedAccountPrefix()

/**
 * Requires a credit card with a future closing date. The accepted statuses include both blocked
 * ones, so blocked credit cards still count as active.
 */
private val Card.isActiveCreditCard: Boolean
    get() = this is CreditCard &&
        closingDate?.isAfterNow() == true &&
        status.isActiveStatus()

@Suppress("ComplexCondition")
private fun CardStatus.isActiveStatus(): Boolean =
    this == CardStatus.NORMAL ||
        this == CardStatus.BLOCKED_AT_INTERNET_BANK ||
        this == CardStatus.BLOCKED

/**
 * The prefix length must match the length of the entries in excludedAccountPrefixes for the
 * comparison to match.
 */
private const val AccountNumberPrefixLength = 5
private const val REISSUE_DUE_DAYS_AHEAD = 60
private const val SberbankPrivateCardProd = "177"
private val excludedAccountPrefixes = listOf("40903", "40914")

/**
 * The regular state leaves the first two fields null. The minimal payment falls back to the
 * current time when it has no date. A non-positive credit limit, or a null or non-positive debt,
 * is shown as 0.
 */
private fun CreditCardDetails.toRegularCreditCardState(
    currency: Money.Currency
) = DetailedCreditCardStateUiEntity(
    null,
    null,
    payAmount?.run {
        MinimalPaymentUiEntity(
            amount = minAmount,
            currency = currency,
            date = date ?: DateTime.now()
        )
    },
    creditLimitAmount.takeIf { it > 0 } ?: 0L,
    debtAmount?.takeIf { it > 0 } ?: 0L
)

/**
 * Puts overdue into the first field. checkNotNull throws IllegalStateException when overdue is
 * null, so the caller's hasOverduePayment flag must agree with the details.
 */
private fun CreditCardDetails.toOverdueCreditCardState(
    currency: Money.Currency
) = DetailedCreditCardStateUiEntity(
    checkNotNull(overdue),
    null,
    payAmount?.run {
        MinimalPaymentUiEntity(
            amount = minAmount,
            currency = currency,
            date = date ?: DateTime.now()
        )
    },
    creditLimitAmount.takeIf { it > 0 } ?: 0L,
    debtAmount?.takeIf { it > 0 } ?: 0L
)

/**
 * The caller's flag alone chooses the branch; the details themselves are not inspected to decide.
 */
private fun CreditCardDetails.toCreditCardState(
    hasOverduePayment: Boolean,
    currency: Money.Currency
) = if (hasOverduePayment) {
    toOverdueCreditCardState(currency)
} else {
    toRegularCreditCardState(currency)
}
// #endregion private
