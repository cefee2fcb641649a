/*
 * Bundles everything the premium advantages screen renders into one immutable value, so a screen
 * update is a new instance, typically made with copy, and equality compares all nine properties.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.ContactUiEntity
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.feature.premium.entity.AdvantagesCarouselViewState
import com.zalsavel.uicomponent.feature.premium.entity.SupportDetailViewState

/**
 * The load state is typed LcenState<Unit>, so it carries no payload of its own, while title,
 * support and personalManager are nullable and may be absent.
 */
internal data class PremiumAdvantagesViewState(
    val title: String?,
    val state: LcenState<Unit>,
    val advantages: List<AdvantagesCarouselViewState>,
    val enabledAdvantages: List<AdvantagesCarouselViewState>,
    val status: ClientInfoSegment.Type,
    val isPremium: Boolean,
    val support: SupportDetailViewState?,
    val hideBlockedAdvantages: LabledSwitchViewState,
    val personalManager: ContactUiEntity?,
)
