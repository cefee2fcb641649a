/*
 * Builds the expiry-slide UI entity from a card and turns the card's closing date into a localized
 * message. The mapper counts full days to the closing date and passes the count to
 * buildExpiryMessage, which returns the "expired today" string for zero. Otherwise it picks a
 * string by which of four day periods the count plus one falls into. A card without a closing date
 * gets a null message.
 */
package com.zalsavel.feature.cardexpiry.presentation.mapper

import com.zalsavel.feature.cardexpiry.R
import com.zalsavel.feature.cardexpiry.domain.daysBeforeExpiryPeriod1
import com.zalsavel.feature.cardexpiry.domain.daysBeforeExpiryPeriod2
import com.zalsavel.feature.cardexpiry.domain.daysBeforeExpiryPeriod3
import com.zalsavel.feature.cardexpiry.domain.daysBeforeExpiryPeriod4
import com.zalsavel.feature.cardexpiry.presentation.entity.CardExpiryItemUiEntity
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.date.fullDaysFromNow
import com.zalsavel.library.resources.ResourceReader

internal fun Card.toUiEntity(resourceReader: ResourceReader): CardExpiryItemUiEntity = CardExpiryItemUiEntity(
    bankProductId = bankProductId,
    isReissueAvailableInApp = reissue.isAvailableInApp,
    title = title,
    expiryMessage = closingDate?.let {
        // A null closingDate skips this block entirely, so no period lookup runs and expiryMessage
        // stays null.
        val daysLeft = it.fullDaysFromNow()
        buildExpiryMessage(
            title = title,
            days = daysLeft,
            resourceReader = resourceReader
        )
    }
)

private fun buildExpiryMessage(
    title: String,
    days: Int,
    resourceReader: ResourceReader
) = if (days == 0) {
    resourceReader.getString(
        R.string.slide_card_expiry_expired_today,
        title
    )
} else {
    // The count is shifted by one before the period checks, e.g. 13 full days becomes 14 here.
    val daysLeft = days + 1
    // Branches are tried in order, so a value in overlapping periods takes the first match; a
    // value in none of them throws, which makes toUiEntity fail for that card.
    when {
        // The first period also covers the day right after its last one
        daysLeft in daysBeforeExpiryPeriod1.first..daysBeforeExpiryPeriod1.last + 1 -> {
            resourceReader.getString(
                R.string.slide_card_expiry_two_months_left,
                title
            )
        }

        daysLeft in daysBeforeExpiryPeriod2 -> {
            resourceReader.getString(
                R.string.slide_card_expiry_one_month_left,
                title
            )
        }

        daysLeft in daysBeforeExpiryPeriod3 -> {
            resourceReader.getString(
                R.string.slide_card_expiry_two_weeks_left,
                title
            )
        }

        daysLeft in daysBeforeExpiryPeriod4 -> {
            // daysLeft is passed twice: once to choose the plural form and once as the number
            // formatted into it.
            val quantityDaysString = resourceReader.getQuantityString(
                R.plurals.day_plurals,
                daysLeft,
                daysLeft
            )
            resourceReader.getString(R.string.slide_card_expiry_days_left, title, quantityDaysString)
        }

        else -> throw IllegalStateException("no expiry periods found for days left: $daysLeft")
    }
}
