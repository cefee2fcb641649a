/*
 * Holds one client's profile as an immutable value: identity and contact data, region and
 * residency, segment, status promotion and onboarding flags, enabled options, identification type,
 * addresses, and flags for which messages or consents to show.
 */
package com.zalsavel.domain.entity.clientinfo

import org.joda.time.DateTime

/**
 * Only the nullable fields may be left absent, and equality and copy cover every listed field.
 */
data class ClientInfo(
    val birthDate: DateTime,
    val fullName: String,
    val clientPD: String?,
    val regionCode: Int?,
    val regionName: String?,
    val isResident: Boolean,
    val showMigrationMessage: Boolean?,
    val clientMaskedPhone: String,
    val showMigrationMessageBinbank: Boolean,
    val sbpEnabled: Boolean,
    val hashClientId: String?,
    val segment: ClientInfoSegment,
    val client3cId: String?,
    val promotedToPlusStatus: Boolean,
    val promotedToPremiumUpStatus: Boolean,
    val promotedToPremiumStatus: Boolean,
    val promotedToLightPremiumStatus: Boolean,
    val hasPendingPlusStatusOnboarding: Boolean,
    val options: List<ClientInfoOptions>,
    val identificationType: IdentificationType,
    val addresses: List<ClientInfoAddress>,
    val showSbpOpenConsent: Boolean,
    val showSbpConsent: Boolean,
    val introType: PremiumIntroType,
    val showPassportInvalidAlert: Boolean
)
