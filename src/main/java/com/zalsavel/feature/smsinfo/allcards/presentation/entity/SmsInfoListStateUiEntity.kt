/*
 * Bundles what the card-list screen renders: the rows, a load state with no payload, and
 * notification flags with an optional message resource.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation.entity

import com.zalsavel.domain.entity.lcen.LcenState

data class SmsInfoListStateUiEntity(
    val smsInfoList: List<SmsInfoItemUiEntity>,
    val state: LcenState<Unit>,
    val areNotificationsEnabled: Boolean,
    val disabledNotificationsTextRes: Int?,
    val useFreePush: Boolean,
)
