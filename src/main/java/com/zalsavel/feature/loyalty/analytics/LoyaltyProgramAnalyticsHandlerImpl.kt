/*
 * Reports the opening of the loyalty program screen once enough data has arrived.
 * onLoyaltyProgramOpened first checks the two state holders with hasLoyaltyContent. If the check
 * passes, trackLoyaltyProgramOpened builds an opened event from whichever side holds content and
 * sends it. When loyalty info is present, it also sends a user identity. The entry screen is
 * carried into the event through mapDepartureScreen. The returned flag lets a caller retry until
 * the states settle.
 */
package com.zalsavel.feature.loyalty.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyExecution
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress.Type.IBMB_PAYMENT
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress.Type.PLUS
import com.zalsavel.feature.loyalty.analytics.entities.LoyaltyProgramIdentity
import com.zalsavel.feature.loyalty.analytics.entities.LoyaltyProgramOpenedEvent
import com.zalsavel.feature.loyalty.analytics.entities.LoyaltyProgramOpenedEvent.CurrentLoyalty
import com.zalsavel.feature.loyalty.analytics.entities.LoyaltyProgramOpenedEvent.LoyaltyCondition
import com.zalsavel.feature.loyalty.analytics.entities.LoyaltyProgramOpenedEvent.Location.*

import javax.inject.Inject

class LoyaltyProgramAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : LoyaltyProgramAnalyticsHandler {

    /**
     * Searches the progress entries of all conditions, flattened in order, and takes the first one
     * whose type matches. It returns that entry's status pair, or null when no entry has the type.
     */
    private fun findProgressStatus(
        loyaltyExecution: LoyaltyExecution,
        type: LoyaltyProgress.Type
    ): Pair<LoyaltyProgress.Status, String>? {
        return loyaltyExecution.conditions.flatMap { it.progressList }
            .find { it.type == type }
            ?.status
    }

    /**
     * True only when at least one side holds content and the other holds content or an error.
     * Error plus error gives false, and so does any pair with a side that is neither content nor
     * error, so no event is sent while data is still pending.
     */
    private fun hasLoyaltyContent(
        loyaltyInfo: LcenState<LoyaltyInfo>,
        loyaltyExecution: LcenState<LoyaltyExecution>,
    ): Boolean {
        return when {
            loyaltyInfo.isContent() && loyaltyExecution.isContent() -> true
            loyaltyInfo.isContent() && loyaltyExecution.isError() -> true
            loyaltyInfo.isError() && loyaltyExecution.isContent() -> true
            else -> false
        }
    }

    /**
     * Either argument may be null, meaning that side failed to load; the matching event section is
     * then sent as null.
     */
    private fun trackLoyaltyProgramOpened(
        loyaltyInfo: LoyaltyInfo?,
        loyaltyExecution: LoyaltyExecution?,
        loyaltyDepartureScreen: LoyaltyDepartureScreen
    ) {
        val currentLoyalty = loyaltyInfo?.let {
            CurrentLoyalty(
                code = it.currentLoyalty.code,
                title = it.currentLoyalty.title
            )
        }

        // Only the String half of each progress status pair is reported. If IBMB_PAYMENT or PLUS
        // progress is absent, its status field is null.
        val loyaltyCondition = loyaltyExecution?.let {
            val ibmbPaymentProgress = findProgressStatus(it, IBMB_PAYMENT)
            val plusProgress = findProgressStatus(it, PLUS)

            LoyaltyCondition(
                amountTarget = it.bonus.amountTarget,
                currentAmount = it.bonus.amountCurrent,
                ibmbStatus = ibmbPaymentProgress?.second,
                residdalyStatus = plusProgress?.second
            )
        }
        // The opened event is always sent before the identity, whether or not either part is null.
        analytics.sendEvent(
            LoyaltyProgramOpenedEvent(currentLoyalty, loyaltyCondition, loyaltyDepartureScreen.mapDepartureScreen())
        )

        // The identity is sent only when loyalty info loaded, because its current code cannot be
        // null.
        loyaltyInfo?.let {
            val nextLoyalty = it.nextLoyalty
            // A pending change date takes priority; without one, the current program's end date is
            // reported.
            val dateToNextLoyalty = it.changeDate ?: it.currentLoyalty.dateTo

            analytics.sendIdentify(
                LoyaltyProgramIdentity(
                    currentLoyaltyCode = it.currentLoyalty.code,
                    currentLoyaltyDateTo = dateToNextLoyalty,
                    nextLoyaltyCode = nextLoyalty?.code,
                    nextLoyaltyDateTo = nextLoyalty?.dateFrom
                )
            )
        }
    }

    /**
     * Has no else branch, so adding a LoyaltyDepartureScreen value requires adding a case here for
     * the when to stay exhaustive.
     */
    private fun LoyaltyDepartureScreen.mapDepartureScreen(): LoyaltyProgramOpenedEvent.Location =
        when (this) {
            LoyaltyDepartureScreen.CARD_INFO -> CARD_INFO
            LoyaltyDepartureScreen.CARD_HEADER -> CARD_HEADER
            LoyaltyDepartureScreen.BONUS_BALANCE -> BONUS_BALANCE
            LoyaltyDepartureScreen.PROFILE -> PROFILE
            LoyaltyDepartureScreen.AIRBACK -> AIRBACK
            LoyaltyDepartureScreen.DEEPLINK -> DEEPLINK
            LoyaltyDepartureScreen.OTHER -> OTHER
        }

    // Returns true when the states are final: the event was sent or both states failed.
    override fun onLoyaltyProgramOpened(
        loyaltyInfo: LcenState<LoyaltyInfo>,
        loyaltyExecution: LcenState<LoyaltyExecution>,
        loyaltyDepartureScreen: LoyaltyDepartureScreen
    ): Boolean {
        // Example: content plus error sends the event with a null condition and returns true.
        // Content plus a pending state sends nothing and returns false.
        return if (hasLoyaltyContent(loyaltyInfo, loyaltyExecution)) {
            trackLoyaltyProgramOpened(
                loyaltyInfo = loyaltyInfo.asContentOrNull(),
                loyaltyExecution = loyaltyExecution.asContentOrNull(),
                loyaltyDepartureScreen = loyaltyDepartureScreen
            )
            true
        } else {
            (loyaltyInfo.isError() && loyaltyExecution.isError())
        }
    }

}
