/*
 * Turns investment domain entities into view states for headers and insurance cards. The three
 * list mappers go through a widget's items and keep only those of the expected type, then pass
 * each one to its single-item mapper. Items of any other type are dropped without error. Insurance
 * items use a ResourceReader to build their texts, and the overdue state is worked out separately
 * in the card mapper and the details mapper. Both compare the actual payment type with
 * OVERDUE_TYPE.
 */
package com.zalsavel.feature.investment.details.presentation.model

import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.design.kit.investment.IsghViewState
import com.zalsavel.design.kit.investment.ProductIszhViewState
import com.zalsavel.domain.entity.investments.Broker
import com.zalsavel.domain.entity.investments.InsuranceInvestment
import com.zalsavel.domain.entity.investments.InvestmentType
import com.zalsavel.domain.entity.investments.MultiCurrencyUkOtkritie
import com.zalsavel.domain.entity.investments.SingleCurrencyUkOtkritie
import com.zalsavel.domain.entity.investments.UkOtkritie
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderViewState
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentWidgetType
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.extensions.orEmpty
import com.zalsavel.library.money.buildStringMoneyDecorated
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader

/**
 * Keeps only multi- and single-currency items and drops every other item, so the result can be
 * shorter than items and keeps their relative order.
 */
internal fun InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems.uiMapper(): List<InvestmentHeaderViewState> {
    val viewState = mutableListOf<InvestmentHeaderViewState>()

    items.forEach {
        val uiModel: InvestmentHeaderViewState? = when (it) {
            is MultiCurrencyUkOtkritie, is SingleCurrencyUkOtkritie -> (it as UkOtkritie).uiMapper()
            else -> null
        }

        uiModel?.let { viewState.add(it) }
    }

    return viewState
}

/**
 * Items that are not Broker are skipped, and each remaining one becomes a BROKER header.
 */
internal fun InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems.uiMapper(): List<InvestmentHeaderViewState> {
    val viewState = mutableListOf<InvestmentHeaderViewState>()

    items.forEach {
        (it as? Broker)?.uiMapper()?.let { viewState.add(it) }
    }

    return viewState
}

/**
 * The same resourceReader goes to every item, because each card's texts are built from string
 * resources.
 */
internal fun InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems.uiMapper(resourceReader: ResourceReader): List<IsghViewState> {
    val viewState = mutableListOf<IsghViewState>()

    items.forEach {
        (it as? InsuranceInvestment)?.uiMapper(resourceReader)?.let { viewState.add(it) }
    }

    return viewState
}

/**
 * When contributions is null, it is not overdue, the status is null, the amount is empty and every
 * progress value is null.
 */
internal fun InsuranceInvestment.uiMapper(resourceReader: ResourceReader): IsghViewState {
    val isOverdueState = contributions?.actualPayment?.type == OVERDUE_TYPE

    // In the overdue case the current payment is not counted. For example, currentNumber 3 gives
    // successfulProgress 2, and a missing currentNumber gives 0. When not overdue,
    // successfulProgress is currentNumber as it is.
    val currentPayment = if (isOverdueState) (contributions?.currentNumber ?: 1) - 1 else contributions?.currentNumber

    // The order of the branches matters, since the null check must come before the overdue check.
    // Overdue shows the expired amount and any other state shows the progress text, where a
    // missing count becomes 0.
    val bottomMessage =
        when {
            contributions == null -> null
            isOverdueState ->
            contributions?.actualPayment?.let { resourceReader.getString(R.string.insurance_account_payment_expired_text, it.amount.formatWithCentsIfNeed()) }

            else ->
            resourceReader.getString(R.string.insurance_account_progress_text, contributions?.currentNumber ?: 0, contributions?.totalCount ?: 0)
        }

    // Left null when expireDate is null.
    val expirationMessage = expireDate?.formatAsDayRussianMonthYear()?.let { resourceReader.getString(R.string.insurance_program_duration_text, it) }

    // A missing paidTotal gives an empty amount string, not null. progress and progressMax pass
    // through the raw counts.
    return IsghViewState(
        productId = productId,
        programName = productTypeName,
        amount = contributions?.paidTotal?.buildStringMoneyDecorated().orEmpty(),
        programDuration = expirationMessage,
        status = bottomMessage,
        paymentIsExpired = isOverdueState,
        progress = contributions?.currentNumber,
        progressMax = contributions?.totalCount,
        successfulProgress = currentPayment
    )
}

/**
 * For a multi-currency product, each currency becomes its own single-currency header and null
 * entries stay null in the list. Every currency row takes the icon of the outer product.
 */
internal fun UkOtkritie.uiMapper(): InvestmentHeaderViewState =
    when (this) {
        is MultiCurrencyUkOtkritie ->
        InvestmentHeaderViewState(
            name = name,
            productId = productId,
            partnerName = partnerName,
            type = InvestmentType.MULTI_CURRENCY,
            iconRes = iconResId,
            currencies = currencies.map { currency -> currency?.let { this.toSingleCurrencyHeaderState(it) } }
        )

        is SingleCurrencyUkOtkritie -> this.toSingleCurrencyHeaderState(this)
    }

/**
 * The icon comes from the receiver while every other field comes from singleProduct. That is why
 * the multi-currency rows carry the parent's icon.
 */
private fun UkOtkritie.toSingleCurrencyHeaderState(singleProduct: SingleCurrencyUkOtkritie) =
    InvestmentHeaderViewState(
        name = singleProduct.name,
        productId = singleProduct.productId,
        partnerName = singleProduct.partnerName,
        type = InvestmentType.SINGLE_CURRENCY,
        iconRes = iconResId,
        totalRevenue = singleProduct.totalRevenue,
        investmentsAmount = singleProduct.investmentsAmount,
        totalRevenuePercent = singleProduct.totalRevenuePercent
    )

/**
 * Broker gets the same header type as the UK products, plus account, liabilities, instruction and
 * revenue-visibility fields.
 */
internal fun Broker.uiMapper(): InvestmentHeaderViewState =
    InvestmentHeaderViewState(
        name = name,
        productId = productId,
        partnerName = partnerName,
        type = InvestmentType.BROKER,
        iconRes = iconResId,
        totalRevenue = totalRevenue,
        accountNumber = accountNumber,
        investmentsAmount = investmentsAmount,
        liabilitiesAmount = liabilitiesAmount,
        totalRevenuePercent = totalRevenuePercent,
        instruction = productInstruction,
        showRevenue = showRevenue
    )

/**
 * Builds the details screen, which has more texts than the card from uiMapper and its own rule for
 * the status line.
 */
internal fun InsuranceInvestment.toDetails(resourceReader: ResourceReader): ProductIszhViewState {
    val isOverdueState = contributions?.actualPayment?.type == OVERDUE_TYPE

    // Works like the card mapper: overdue with currentNumber 3 gives 2, and with no contributions
    // it gives 0.
    val currentPayment = if (isOverdueState) (contributions?.currentNumber ?: 1) - 1 else contributions?.currentNumber

    val currentNumber = contributions?.currentNumber
    val totalCount = contributions?.totalCount

    // Both counts are required here. Progress text is shown even when overdue, because the overdue
    // amount goes separately into paymentExpiredText.
    val bottomMessage =
        if (currentNumber != null && totalCount != null) {
            // An overdue first payment is not counted as passed
            val passedPayments = if (isOverdueState && currentNumber > 0) currentNumber - 1 else currentNumber
            // For example, overdue with currentNumber 3 and totalCount 12 passes 2 and 12. Overdue
            // with currentNumber 0 passes 0 instead of -1.
            resourceReader.getString(R.string.insurance_account_progress_text, passedPayments, totalCount)
        } else {
            null
        }

    // Blank partnerName, name and base asset name turn into null, so blank text is never formatted
    // into those fields.
    return ProductIszhViewState(
        productId = productId,
        programTypeName = productTypeName,
        amount = contributions?.paidTotal?.buildStringMoneyDecorated().orEmpty(),
        programDuration = expireDate?.formatAsDayRussianMonthYear()?.let { resourceReader.getString(R.string.insurance_program_duration_text, it) },
        status = bottomMessage,
        paymentIsExpired = isOverdueState,
        progress = contributions?.currentNumber,
        progressMax = contributions?.totalCount,
        successfulProgress = currentPayment,
        accountNumberText = resourceReader.getString(R.string.insurance_account_number_text, contractNum),
        nextPayment =
        contributions?.actualPayment?.let {
            // This is filled whenever an actual payment exists, overdue or not. The overdue state
            // only sets paymentIsExpired.
            resourceReader.getString(
                R.string.insurance_next_payment_text,
                it.amount.formatWithCentsIfNeed(),
                it.date.formatAsDayRussianMonth()
            )
        },
        partnerName = partnerName.ifBlank { null },
        programName = name.ifBlank { null }?.let { resourceReader.getString(R.string.insurance_program_name_text, it) },
        baseAsset =
        baseAsset
            ?.name
            ?.ifBlank { null }
            ?.let { resourceReader.getString(R.string.insurance_base_asset_text, it) },
        paymentExpiredText =
        contributions?.actualPayment?.let {
            // This is built from the same actual payment regardless of its type, so it is present
            // exactly when nextPayment is.
            resourceReader.getString(R.string.insurance_account_payment_expired_text, it.amount.formatWithCentsIfNeed())
        }
    )
}

/**
 * Only an exact match with actualPayment.type counts as overdue, and a null type or any other
 * value does not.
 */
private const val OVERDUE_TYPE = "FIRST_OVERDUE"
