/*
 * Maps investment domain entities to their UI counterparts, resolving display text through
 * ResourceReader where needed. The SMS timer mapping keeps Start, End and Expired as plain states
 * and turns Tick into a localized seconds string. The restriction mapping adds button labels, and
 * client notes are copied field by field.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation

import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.investments.InvestmentRestriction
import com.zalsavel.domain.entity.otp.SmsTimerState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentRestrictionUiEntity
import com.zalsavel.feature.investment.openaccount.common.presentation.otp.SmsTimerStateUiEntity
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.InvestmentClientNotesUiEntity
import com.zalsavel.library.resources.ResourceReader

/**
 * For Tick, seconds is converted to Int and used both to pick the plural form and as its format
 * argument, so 5 seconds picks the form for 5 and inserts 5.
 */
fun SmsTimerState.mapToUiEntity(resourceReader: ResourceReader): SmsTimerStateUiEntity = when (this) {
    is SmsTimerState.Start -> SmsTimerStateUiEntity.Start
    is SmsTimerState.Tick -> SmsTimerStateUiEntity.Tick(
        resourceReader.getQuantityString(R.plurals.from_second_plurals,
            seconds.toInt(), seconds.toInt()))
    is SmsTimerState.End -> SmsTimerStateUiEntity.End
    is SmsTimerState.Expired -> SmsTimerStateUiEntity.Expired
}

/**
 * The button labels come from the same string resources that showRestrictionBottomSheet uses for
 * its chat and offices buttons.
 */
fun InvestmentRestriction.toUiEntity(resourceReader: ResourceReader) = InvestmentRestrictionUiEntity(
    title,
    description,
    showChatButton = resourceReader.getString(R.string.common_show_chat_screen_button),
    showOfficesTitle = resourceReader.getString(R.string.common_show_atms_and_offices_screen_button)
)

/**
 * A one-to-one field copy with no resource lookup or formatting.
 */
fun InvestmentClientNotes.mapToUiEntity() =
    InvestmentClientNotesUiEntity(
        canBeBrokerClient = canBeBrokerClient,
        fullName = fullName,
        passportFull = passportFull,
        citizenship = citizenship,
        birthDate = birthDate,
        gender = gender,
        fullAddress = fullAddress,
        phoneNumber = phoneNumber
    )
