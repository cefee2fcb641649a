/*
 * Holds one immutable snapshot of everything the card screen renders, combining loaded card data,
 * the separate loading progress for the card and its detailed state, action lists, availability
 * and status flags, and the selected tab with its badges.
 */
package com.zalsavel.feature.card.presentation

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.entity.CardActionTabType
import com.zalsavel.feature.card.presentation.entity.CardAlertUiEntity
import com.zalsavel.feature.card.presentation.entity.CardInformationUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.DetailedCardStateUiEntity
import com.zalsavel.uicomponent.feature.bankproduct.ProductTabType
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity

/**
 * Both loading states carry Unit, so loaded content lives in the nullable fields beside them.
 * Being a data class, copy() yields each updated state, and equality compares every field, lists
 * and the badge set included.
 */
internal data class CardViewState(
    @StringRes val toolbarTitleRes: Int?,
    val card: CardUiEntity?,
    val cardLcenState: LcenState<Unit>,
    val detailedCardStateLcenState: LcenState<Unit>,
    val detailedCardState: DetailedCardStateUiEntity?,
    val showOtpModalProgress: Boolean,
    val alert: CardAlertUiEntity?,
    val cardInformationBlocks: List<CardInformationUiEntity>,
    val infoActions: List<BankProductActionUiEntity>,
    val settingsActions: List<BankProductActionUiEntity>,
    val isReissueAvailableInApp: Boolean,
    val samsungPayAvailable: Boolean,
    val googlePayAvailable: Boolean,
    val isCardInsuranceActive: Boolean,
    val isPremiumStatus: Boolean,
    val isPrivateStatus: Boolean,
    val isDebtShow: Boolean,
    val cardActionTabType: CardActionTabType,
    val tabBadges: Set<ProductTabType>,
)
