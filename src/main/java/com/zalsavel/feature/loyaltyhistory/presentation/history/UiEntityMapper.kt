package com.zalsavel.feature.loyaltyhistory.presentation.history

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperationsStat
import com.zalsavel.feature.loyaltyhistory.R
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTotalUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTotalsUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asStringWithTime
import com.zalsavel.library.presentation.text.toAcronym
import com.zalsavel.library.resources.ResourceReader

// Positive amounts get an explicit "+" prefix
private fun Double.formatSignedMoney(): CharSequence =
    MoneyUtils.buildStringMoneyDecorated(
        MoneyUtils.doubleMoneyToLong(this),
        null,
        justHideCents = true,
        prefix = if (this > 0) "+" else ""
    )

/**
 * Both totals go through the signed formatter, so a positive total reads like "+12.50" and a zero
 * total has no prefix. They stand on the app bar's brand blue: the bonus earned in pale green, the
 * bonus spent in white.
 */
fun LoyaltyHistoryOperationsStat.toLoyaltyHistoryTotalsUIEntity(resourceReader: ResourceReader): LoyaltyHistoryTotalsUiEntity {
    val credit = totalCredit.run {
        LoyaltyHistoryTotalUiEntity(
            bonusKind = resourceReader.getString(R.string.loyalty_history_bonus_credit),
            bonusValue = this.formatSignedMoney(),
            bonusTextColor = resourceReader.getColor(R.color.pale_green)
        )
    }
    val debit = totalDebit.run {
        LoyaltyHistoryTotalUiEntity(
            bonusKind = resourceReader.getString(R.string.loyalty_history_bonus_debit),
            bonusValue = this.formatSignedMoney(),
            bonusTextColor = resourceReader.getColor(R.color.white)
        )
    }
    return LoyaltyHistoryTotalsUiEntity(
        credit = credit,
        debit = debit
    )
}

/**
 * The colour follows the same threshold as the sign prefix: zero and negative amounts are black
 * with no "+", positive amounts are green with "+". The acronym is built from the name,
 * independent of iconUrl.
 */
fun LoyaltyHistoryOperation.toLoyaltyHistoryTransactionUIEntity(resourceReader: ResourceReader): LoyaltyHistoryTransactionUiEntity {
    return LoyaltyHistoryTransactionUiEntity(
        type = type,
        name = name,
        amount = amount.formatSignedMoney(),
        date = date,
        formattedDate = date.asStringWithTime(),
        conditionsDate = conditionsDate,
        iconUrl = iconUrl,
        iconAcronym = name.toAcronym(),
        isConditions = isConditions,
        mccCode = mccCode,
        bonusColor = resourceReader.getColor(if (amount <= 0) R.color.black else R.color.green)
    )
}

/**
 * Only Content is converted. None, Loading and Error carry no history value and are passed through
 * unchanged.
 */
fun uiEntityMapper(
    lcenState: LcenState<LoyaltyHistory>,
    resourceReader: ResourceReader
): LcenState<LoyaltyHistoryTotalsUiEntity> =
    when (lcenState) {
        is LcenState.Content -> lcenState.value.run {
            // Only operationsStat reaches the view state; other fields of the history are not
            // mapped here.
            LcenState.Content(operationsStat.toLoyaltyHistoryTotalsUIEntity(resourceReader))
        }
        is LcenState.None -> lcenState
        is LcenState.Loading -> lcenState
        is LcenState.Error -> lcenState
    }
