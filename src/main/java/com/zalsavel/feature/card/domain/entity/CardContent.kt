/*
 * Bundles a card with its client info, optional credit details, insurance and insurance statuses,
 * plus a salary-card eligibility flag and the action elements already viewed.
 */
package com.zalsavel.feature.card.domain.entity

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.Card

/**
 * The Optional fields use Koptional, so absent details, insurance or statuses appear as None
 * rather than null; because viewedCardActionElements is a Set, each element type is held at most
 * once.
 */
data class CardContent(
    val card: Card,
    val detailsOpt: Optional<CreditCardDetails>,
    val clientInfo: ClientInfo,
    val insuranceOpt: Optional<Insurance>,
    val insuranceStatusesOpt: Optional<List<InsuranceStatus>>,
    val canBeSalaryCard: Boolean,
    val viewedCardActionElements: Set<CardActionElementTypeUiEntity>
)
