/*
 * Converts domain data for the bonus-spending screen into UI entities and view states. Each
 * compensation transaction becomes a list item whose subtitle falls back from the category name to
 * a purchases or unknown label, chosen by operation type. The whole transaction set becomes a
 * CompensationsViewState with no sort and an identity filter. Cards become AdditionalCardInfo,
 * reading the bonus either from open-card brand info or from a balance the caller passes. A card
 * list in LcenState becomes a product picker with a given product preselected. Slides are built in
 * a fixed order: purchase compensation, then the accumulation slide behind a feature flag, then
 * one slide per partner.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.feature.R
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransaction
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactions
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfo
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfoButton
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfoPoint
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.PartnerInfoButtonUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.PartnerInfoPointUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Copies fields one-to-one except the subtitle, which is derived, and the compensation status
 * title and text, which are null when there is no compensation status.
 */
internal fun CompensationTransaction.toUiEntity(): CompensationTransactionUiEntity {
    return CompensationTransactionUiEntity(
        id = id,
        title = description,
        transactionType = type,
        transactionDate = transactionDate,
        subtitle = getCategoryTitle(operationType = operationType, category = category),
        mainAmount = transactionAmount,
        status = status,
        iconUrl = merchantLogoUrl,
        fallbackIconUrl = categoryIconUrl,
        isAvailable = isAvailable,
        cardId = cardId,
        contractId = contractId,
        compensationStatusTitle = compensationStatus?.title,
        compensationStatusText = compensationStatus?.text,
        accNum = accNum,
        maskCardNum = maskCardNum
    )
}

/**
 * A known category name wins. Otherwise a purchase operation gives the purchases label, and
 * anything else, including a null operation type, gives the unknown label. For example, a null
 * category with isPurchase true yields transactions_category_purchases.
 */
private fun getCategoryTitle(
    operationType: CardOperationType?,
    category: String?
): TextResource? {
    return when {
        category != null -> category.toTextResource()
        else -> {
            when {
                operationType?.isPurchase == true -> R.string.transactions_category_purchases
                else -> R.string.transactions_category_unknown
            }.toTextResource()
        }
    }
}

/**
 * Sort is left null and the filter returns its input unchanged, so the initial state applies
 * neither.
 */
internal fun CompensationTransactions.toViewState(): CompensationsViewState {
    return CompensationsViewState(
        categoriesState = CategoriesState(categories),
        transactions = transactions.map(CompensationTransaction::toUiEntity),
        sortTransactions = null,
        filterTransactions = { it },
        returnProducts = returnProducts
    )
}

/**
 * Only Content is mapped, using the brand-info variant of Card.toUiEntity; the Error, None and
 * Loading states pass through unchanged.
 */
internal fun uiEntityMapper(state: LcenState<Card>): LcenState<AdditionalCardInfo> =
    when (state) {
        is LcenState.Content ->
            LcenState.Content(state.value.toUiEntity())
        is LcenState.Error -> state
        is LcenState.None -> state
        is LcenState.Loading -> state
    }

private fun PartnerInfoButton.toButtonUiEntity(): PartnerInfoButtonUiEntity {
    return PartnerInfoButtonUiEntity(url = url, name = name)
}

private fun PartnerInfoPoint.toPointUiEntity(): PartnerInfoPointUiEntity {
    return PartnerInfoPointUiEntity(header = header, description = description)
}

/**
 * Preselects the card whose bankProductId matches; when none matches, the first card in the list
 * is used instead. The empty and error states share the same message string.
 */
internal fun LcenState<List<Card>>.toProductPickerViewState(
    bankProductId: String,
    resourceReader: ResourceReader
): ProductPickerViewState =
    toPickerDefaultState(
        resourceReader = resourceReader,
        currentItemSelector = {
            find { it.bankProductId == bankProductId }
                ?.let { bankProductUiMapper(it, resourceReader) }
                ?: bankProductUiMapper(
                    product = first(),
                    resourceReader = resourceReader
                )
        },
        emptyMessageProvider = { getString(R.string.spend_bonuses_product_picker_empty_error) },
        errorMessageProvider = { getString(R.string.spend_bonuses_product_picker_empty_error) }
    )

/**
 * For example, with the flag on and two partners the result holds four slides: compensate
 * purchases, increase rate, and then the two partners in input order.
 */
internal fun toSpendBonusesSlides(
    partners: List<PartnerInfo>,
    resourceReader: ResourceReader,
    features: Features
): List<SpendBonusesSlideUiEntity> {
    // The purchase compensation slide always comes first.
    val slides = mutableListOf<SpendBonusesSlideUiEntity>(
        SpendBonusesSlideUiEntity.CompensatePurchases(
            title = resourceReader.getString(R.string.spend_bonuses_compensate_purchases_title),
            description = resourceReader.getString(R.string.spend_bonuses_compensate_purchases_description),
        )
    )
    if (features.accumulationIncreaseRateFeature.flipperPointIsEnabled()) {
        slides.add(
            SpendBonusesSlideUiEntity.IncreaseRateAccumulation(
                title = resourceReader.getString(R.string.spend_bonuses_accumulation_title)
            )
        )
    }
    slides.addAll(
        partners.map {
            // Each partner's points and button are converted with the private mappers above, and
            // its logo becomes logoUrl.
            SpendBonusesSlideUiEntity.Partner(
                title = it.title,
                description = it.description,
                logoUrl = it.logo,
                points = it.points.map(PartnerInfoPoint::toPointUiEntity),
                button = it.button.toButtonUiEntity(),
                code = it.code
            )
        }
    )
    return slides
}

/**
 * Bonus is Available only when brandInfo is an OpenCardInfo with a non-null bonusAvailable. For
 * example, 150 gives Available(150L), while any other brand info or a null balance gives
 * Unavailable. The payment system is stored by its name.
 */
internal fun Card.toUiEntity(): AdditionalCardInfo {
    return AdditionalCardInfo(
        title = title,
        cardNumberPart = cardNumberPart,
        cardImageUrl = cardFullImageUrl,
        bonusInfo = (brandInfo as? BrandInfo.OpenCardInfo)?.bonusAvailable
            ?.let { BonusInfo.Available(it.toLong()) }
            ?: BonusInfo.Unavailable,
        accountNumber = accountNumber,
        paymentSystem = paymentSystem.name
    )
}

/**
 * Same fields as the mapping above, but the bonus is always Available with the caller's balance,
 * and brand info is not consulted.
 */
internal fun Card.toUiEntity(balance: Long): AdditionalCardInfo =
    AdditionalCardInfo(
        title = title,
        cardNumberPart = cardNumberPart,
        cardImageUrl = cardFullImageUrl,
        bonusInfo = BonusInfo.Available(balance),
        accountNumber = accountNumber,
        paymentSystem = paymentSystem.name
    )
