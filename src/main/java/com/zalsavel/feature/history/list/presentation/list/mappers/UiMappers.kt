/*
 * Maps transaction history data to UI models for the history list. Product lists are narrowed by
 * status: cards follow their own rules, while other products are judged only against CLOSED. Each
 * transaction is converted by product type, either through the card transaction mapper or through
 * a product operation that private helpers decorate with colour, bonus text and comment placement.
 * groupTransactionsByMonths first buckets transactions by day, then either spreads those days over
 * generated monthly periods or puts them all in one entity spanning the selected range.
 */
package com.zalsavel.feature.history.list.presentation.list.mappers

import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.extensions.money.prepositionalName
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.domain.entity.toCardTransaction
import com.zalsavel.feature.history.common.domain.entity.toProductOperation
import com.zalsavel.feature.history.common.domain.product.CardInfo
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.list.entity.TransactionsHint
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState
import com.zalsavel.feature.history.list.presentation.list.model.HistoryDayUiEntity
import com.zalsavel.feature.history.list.presentation.list.model.HistoryMonthUiEntity
import com.zalsavel.feature.history.list.presentation.list.model.TransactionsHistoryHintUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.presentation.transactions.toUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.string.isSameMonth
import com.zalsavel.library.extensions.indexOrNull
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.shared.filter.period.presentation.extensions.generatePeriods
import com.zalsavel.shared.filter.period.presentation.model.PeriodType
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Matched against a transaction's category code in firstSubscriptionTransaction.
 */
const val CATEGORY_CODE_SUBSCRIPTION: String = "SUBSCRIPTION"
/**
 * For non-card products, CLOSED is the only status kept out of the active set and the only one
 * counted as archived.
 */
private val closedStatuses = listOf(ProductInfo.Status.CLOSED)
/**
 * Card statuses treated as archived. NOT_ACTIVATED is absent, so a not-activated card is neither
 * active nor archived and is only caught by isNotAcceptableNormalStatus.
 */
private val archivedStatuses = listOf(
    ProductInfo.Status.DELETED,
    ProductInfo.Status.BLOCKED,
    ProductInfo.Status.BLOCKED_AT_INTERNET_BANK
)

/**
 * Dispatches per element to the card or non-card rule of isAcceptableNormalStatus.
 */
fun List<ProductInfo>.filterActive(): List<ProductInfo> {
    return filter(ProductInfo::isAcceptableNormalStatus)
}

/**
 * Returns products of a single currency. Example: priority [RUB, USD] with active currencies [USD,
 * EUR] picks USD and returns the active USD products. Archived products are used only when that
 * active result is empty. Not-activated cards match neither filter and are never returned.
 */
fun List<ProductInfo>.filterSelectable(currencyPriority: List<Money.Currency>): List<ProductInfo> {
    val acceptableNormalCurrencies = filter { it.isAcceptableNormalStatus() }
        .map { it.balance.currency }
        .distinct()
    val archivedCurrencies = filter { it.isArchivedStatus() }
        .map { it.balance.currency }
        .distinct()

    // Null when currencyPriority is empty or shares no currency with the active products; null
    // turns the currency filter off, so every active product is kept.
    val firstAcceptableNormalCurrency = currencyPriority.firstOrNull { acceptableNormalCurrencies.contains(it) }
    val firstArchivedCurrency = currencyPriority.firstOrNull { archivedCurrencies.contains(it) }

    // Falls back to archived products when no active product matches
    return filter { it.isAcceptableNormalStatus() && (firstAcceptableNormalCurrency == null || it.balance.currency == firstAcceptableNormalCurrency) }
        .ifEmpty {
            filter { it.isArchivedStatus() && (firstArchivedCurrency == null || it.balance.currency == firstArchivedCurrency) }
        }
}

/**
 * Branch order matters: Processing is a subtype of Successful, so it must be checked before the
 * general Successful case. A successful operation with a zero or negative amount falls through to
 * the primary text colour.
 */
@AttrRes
private fun statusColorAttr(operation: ProductOperation): Int =
    when {
        operation.status is MoneyOperation.Status.Unsuccessful -> R.attr.color_status_danger
        operation.status is MoneyOperation.Status.Successful.Processing -> R.attr.color_status_neutral
        operation.status is MoneyOperation.Status.Successful && operation.balance.amount > 0 -> R.attr.color_status_success
        else -> R.attr.color_text_primary
    }

/**
 * maxAmount takes precedence over amount. Example: maxAmount null and amount -50 selects
 * open_card_bonus_title. A zero amount, or both values null, yields null, so no bonus text is
 * shown.
 */
private fun bonusTitle(bonus: ProductOperation.Bonus, resourceReader: ResourceReader): String? {
    return when {
        bonus.maxAmount?.isNotZero == true ->
            resourceReader.getString(R.string.open_card_bonus_do_title, bonus.maxAmount.toAmountStringOrZero())
        bonus.amount?.isPositive == true ->
            resourceReader.getString(R.string.open_card_bonus_plus_title, bonus.amount.toAmountStringOrZero())
        bonus.amount?.isNegative == true ->
            resourceReader.getString(R.string.open_card_bonus_title, bonus.amount.toAmountStringOrZero())
        else ->
            null
    }
}

/**
 * Writeup comments sit on the left and Writedown comments on the right. Because the when is
 * exhaustive over Type, adding a new type forces a branch here and in typeGravity.
 */
@DrawableRes
private fun typeBackgroundRes(operation: ProductOperation): Int {
    return when (operation.type) {
        ProductOperation.Type.Writeup -> R.drawable.comment_shape_left_bg
        ProductOperation.Type.Writedown -> R.drawable.comment_shape_right_bg
    }
}

private fun typeGravity(operation: ProductOperation): Int {
    return when (operation.type) {
        ProductOperation.Type.Writeup -> Gravity.START
        ProductOperation.Type.Writedown -> Gravity.END
    }
}

/**
 * 0 is passed when there is no bonus, meaning no drawable.
 */
@DrawableRes
private fun bonusIconRes(bonus: ProductOperation.Bonus?): Int {
    return if (bonus != null) {
        R.drawable.icon_open_bonus_grey_14dp
    } else {
        0
    }
}

/**
 * Shows the status text only for non-successful statuses. Processing is a Successful subtype, so
 * it never gets a label here.
 */
private fun statusLabel(operation: ProductOperation): String? {
    return if (
        operation.status.value != null &&
        operation.status !is MoneyOperation.Status.Successful
    ) {
        operation.status.value
    } else {
        null
    }
}

/**
 * A null Money reads as false in all three checks, so absent bonus amounts are treated like zero.
 */
private val Money?.isNotZero: Boolean
    get() {
        val thisNotNull = this ?: return false
        return thisNotNull.amount != 0L
    }

private val Money?.isPositive: Boolean
    get() {
        val thisNotNull = this ?: return false
        return thisNotNull.amount > 0L
    }

private val Money?.isNegative: Boolean
    get() {
        val thisNotNull = this ?: return false
        return thisNotNull.amount < 0L
    }

/**
 * Keeps input order. CARD transactions go through the shared card mapper; every other product type
 * is mapped by toProductUiEntity below.
 */
fun List<HistoryTransaction>.toUiEntities(
    resourceReader: ResourceReader,
    defaultCategoryTitle: String,
) = map { transaction ->
    if (transaction.productType == HistoryProductType.CARD) {
        transaction
            .toCardTransaction(defaultCategoryTitle)
            .toUiEntity(resourceReader, defaultCategoryTitle)
    } else {
        transaction
            .toProductOperation(defaultCategoryTitle)
            .toProductUiEntity(resourceReader)
    }
}

private fun ProductOperation.isProcessing() = status is MoneyOperation.Status.Successful.Processing

/**
 * The amount is formatted with an explicit plus sign. The cashback percent is hidden when either
 * bonus or partnerBonusAmount is null. isPayOperation needs both feature flags enabled and the
 * bonus flag set.
 */
private fun ProductOperation.toProductUiEntity(resourceReader: ResourceReader): TransactionUiEntity {
    return TransactionUiEntity(
        id = id,
        productId = relatedProductId,
        title = description,
        subtitle = categoryTitle,
        amount = balance.format(showPositiveSign = true),
        amountColorAttr = statusColorAttr(this),
        errorText = statusLabel(this),
        isProcessing = isProcessing(),
        fallbackIconUrl = merchantIconUrl,
        placeHolderIconResId = R.drawable.skeleton_transaction_details_icon,
        iconUrl = iconUrl,
        fallbackIconResId = R.drawable.icon_for_payment,
        bonusIconResId = bonusIconRes(bonus),
        bonusText = bonus?.let { bonusTitle(it, resourceReader) },
        isBonusCashBackPercentVisible = bonus?.partnerBonusAmount.isNotZero,
        commentText = comment,
        commentGravity = typeGravity(this),
        commentBackground = typeBackgroundRes(this),
        isPayOperation = flipperPointIsEnabled(Features.betaTransactionHistoryPay) &&
            flipperPointIsEnabled(Features.transactionHistoryPay) &&
            bonus?.isPayOperation == true,
    )
}

/**
 * The currency hint inserts the currency's prepositional name into the message; the archived hint
 * is a fixed string.
 */
fun TransactionsHint.toUiEntity(resourceReader: ResourceReader): TransactionsHistoryHintUiEntity = when (this) {
    is TransactionsHint.CurrencyHint -> {
        TransactionsHistoryHintUiEntity.CurrencyHintUiEntity(
            hintMessage = resourceReader.getString(
                com.zalsavel.feature.history.R.string.history_transactions_currency_hint_message,
                currency.prepositionalName(resourceReader)
            )
        )
    }
    is TransactionsHint.ArchivedHint -> {
        TransactionsHistoryHintUiEntity.ArchivedHintUiEntity(
            hintMessage = resourceReader.getString(
                com.zalsavel.feature.history.R.string.history_transactions_archived_hint_message
            )
        )
    }
}

/**
 * Returns a string resource id, not text.
 */
fun TransactionsTypeFilterUiEntity.toHistoryTitle(): Int {
    return when (this) {
        TransactionsTypeFilterUiEntity.ALL -> R.string.history_filter_type_button_title_all
        TransactionsTypeFilterUiEntity.EXPENSES -> R.string.history_filter_type_button_title_expenses
        TransactionsTypeFilterUiEntity.INCOME -> R.string.history_filter_type_button_title_income
    }
}

fun CardInfo.isAcceptableNormalStatus(): Boolean {
    return status == ProductInfo.Status.NORMAL
}

fun CardInfo.isArchivedStatus(): Boolean {
    return status in archivedStatuses
}

fun CardInfo.isNotActivatedStatus(): Boolean {
    return status == ProductInfo.Status.NOT_ACTIVATED
}

/**
 * Cards use the stricter card rule. Any other product counts as active unless it is CLOSED, so a
 * non-card product with BLOCKED status still passes.
 */
fun ProductInfo.isAcceptableNormalStatus() = when (this) {
    is CardInfo -> this.isAcceptableNormalStatus()
    else -> status !in closedStatuses
}

fun ProductInfo.isArchivedStatus() = when (this) {
    is CardInfo -> this.isArchivedStatus()
    else -> status in closedStatuses
}

/**
 * For cards this adds NOT_ACTIVATED to the archived statuses, so it is not simply the negation of
 * isAcceptableNormalStatus.
 */
fun ProductInfo.isNotAcceptableNormalStatus() = when (this) {
    is CardInfo -> this.isArchivedStatus() || this.isNotActivatedStatus()
    else -> status in closedStatuses
}

/**
 * Pairs the first subscription transaction's UI entity with its index in the input list. Returns
 * null when the list is null or has no subscription. The transaction is always mapped through the
 * card path, whatever its productType.
 */
fun firstSubscriptionTransaction(
    transactions: List<HistoryTransaction>?,
    resourceReader: ResourceReader,
): Pair<TransactionUiEntity, Int>? {
    val firstSubscriptionUiTransaction = transactions
        ?.indexOrNull { it.category?.code == CATEGORY_CODE_SUBSCRIPTION }
        ?.let { index -> index to transactions[index] }
        ?: return null
    val defaultCategoryTitle = resourceReader.getString(com.zalsavel.feature.history.R.string.transactions_category_other)
    val uiEntity = firstSubscriptionUiTransaction
        .second
        .toCardTransaction(defaultCategoryTitle)
        .toUiEntity(resourceReader, defaultCategoryTitle)
    return uiEntity to firstSubscriptionUiTransaction.first
}

fun groupTransactionsByMonths(
    transactions: List<HistoryTransaction>?,
    filtersState: HistoryFiltersState,
    resourceReader: ResourceReader,
): List<HistoryMonthUiEntity>? {
    // A null list and an empty list both produce null rather than an empty month list.
    if (transactions.isNullOrEmpty()) return null

    val defaultCategoryTitle = resourceReader.getString(com.zalsavel.feature.history.R.string.transactions_category_other)
    // groupBy keeps days in first-seen order, and transactions keep their input order within each
    // day.
    val days = transactions.groupBy { transaction ->
        transaction.authDate.withTimeAtStartOfDay()
    }.map { (date, transactions) ->
        HistoryDayUiEntity(
            date = date,
            transactions = transactions.toUiEntities(resourceReader, defaultCategoryTitle),
        )
    }
    // With no explicit period, months run from the last element's authDate to periodEnd, so the
    // earliest month depends on the input order. A month with no matching days still yields an
    // entity with an empty day list.
    return if (!filtersState.isPeriodEnabled) {
        generatePeriods(
            windowStart = transactions.last().authDate,
            windowEnd = filtersState.periodEnd,
            periodEnd = filtersState.periodEnd,
            periodType = PeriodType.Month,
        )
            .map { monthPeriod ->
                HistoryMonthUiEntity(
                    dates = monthPeriod,
                    groupedTransactions = days.filter { day -> monthPeriod.start.isSameMonth(day.date) }
                )
            }
            .reversed()
    } else {
        // With an explicit period, a single entity spans the whole chosen range and holds every
        // day.
        listOf(
            HistoryMonthUiEntity(
                dates = filtersState.periodStart..filtersState.periodEnd,
                groupedTransactions = days
            )
        )
    }
}

/**
 * False only when no filter is enabled, there are no transactions and no months were built.
 */
fun isClickableElementsEnabled(
    transactions: List<HistoryTransaction>?,
    months: List<HistoryMonthUiEntity>,
    filtersState: HistoryFiltersState,
) = filtersState.isEnabled || transactions.isNullOrEmpty().not() || months.isEmpty().not()
