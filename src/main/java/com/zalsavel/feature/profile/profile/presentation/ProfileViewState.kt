/*
 * Immutable snapshot of everything the profile screen renders, from biometric and cents settings
 * to client info, contract count and bonus balance.
 */
package com.zalsavel.feature.profile.profile.presentation

import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.profile.profile.domain.entity.ProfileClientInfo

/**
 * As a data class, copy() derives a new state with one field changed.
 */
data class ProfileViewState(
    val isFingerprintEnabled: Boolean?,
    val showCents: Boolean,
    val avatarPath: String,
    val background: BackgroundUiEntity?,
    val clientInfo: ProfileClientInfo?,
    val isBadgeShown: Boolean,
    val newContractsCount: Int?,
    val isTravelPrivilegesAvailable: Boolean,
    val contractsIsVisible: Boolean,
    val bonusBalance: String,
    val enableGosuslugiRegistration: Boolean
)
