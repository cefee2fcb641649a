/*
 * Holds the state of the offer confirmation screen and a set of extension functions that each
 * return an updated copy of it instead of changing it. User input (issue and payment dates,
 * period, amount, insurance toggles, source choice) passes through these functions, and insurance
 * changes or newly loaded products pick a main product and re-derive rate, totals, period steps
 * and amount limits from it. checkCorrect enables the button only with loaded sources and a
 * correct amount, and data turns the state into a ChangesOfferConfirm. Amount and period are
 * stored both at top level and inside the seek-bar and period states, so updates set both copies.
 */
package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.domain.entity.offer.OfferSettings
import com.zalsavel.feature.offers.confirm.domain.model.OfferProduct
import com.zalsavel.feature.offers.confirm.presentation.view.togglehint.ToggleWithHintViewState
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodState
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.offer.CalendarViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.confirm.domain.model.ChangesOfferConfirm
import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import com.zalsavel.feature.offers.confirm.domain.model.findMainProduct
import com.zalsavel.feature.offers.confirm.domain.model.hasCancerInsurance
import com.zalsavel.feature.offers.confirm.domain.model.hasLifeInsurance
import com.zalsavel.feature.offers.confirm.presentation.model.cancerInsuranceAmount
import com.zalsavel.feature.offers.confirm.presentation.model.cancerTotalAmount
import com.zalsavel.feature.offers.confirm.presentation.model.formatRate
import com.zalsavel.feature.offers.confirm.presentation.model.lifeInsuranceAmount
import com.zalsavel.feature.offers.confirm.presentation.model.payment
import com.zalsavel.feature.offers.confirm.presentation.model.periodsSteps
import com.zalsavel.feature.offers.confirm.presentation.model.totalAmount
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.money.toCentsAmount
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.amountseekbar.isLimitsCorrect
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.isContent
import com.zalsavel.uicomponent.selector.pick
import org.joda.time.DateTime

/**
 * currentAmount is compared against toCentsAmount results in recalculateWithMainProduct, so it is
 * held in the same unit as the seek bar amounts, not in whole rubles.
 */
data class ConfirmViewState(
    val showModalProgress: Boolean = true,
    val showWaitingProgress: Boolean = false,
    val requestId: String,
    val currentPeriod: Int,
    val formatRate: String,
    val currentAmount: Long,
    val expiredDate: String,
    val totalAmount: String,
    val paymentState: String,
    val revertStatus: Boolean,
    val previousState: Boolean,
    val sources: List<SchemeSource>,
    val products: List<OfferProduct>,
    val currentProduct: OfferProduct?,
    val source: OfferSettings.Source?,
    val isShowCancerInsurance: Boolean,
    val periodState: OfferPeriodState,
    val issueDateState: CalendarViewState,
    val buttonState: ActionButtonViewState,
    val paymentDateState: CalendarViewState,
    val amountSeekBarState: AmountSeekBarState?,
    val productPickerState: ProductPickerViewState,
    val insuranceLifeState: ToggleWithHintViewState,
    val insuranceCancerState: ToggleWithHintViewState)

/**
 * Rebuilds the selectable payment dates from the new issue date and selects the last one, falling
 * back to the current time only if the list comes back empty.
 */
fun ConfirmViewState.issueDateUpdated(
    newIssueDate: DateTime,
): ConfirmViewState {
    val paymentDates = collectPaymentDates(newIssueDate)
    val paymentDate = paymentDates.lastOrNull() ?: DateTime.now()
    return copy(
        issueDateState = issueDateState.copy(
            selectedDate = newIssueDate
        ),
        paymentDateState = paymentDateState.copy(
            selectedDate = paymentDate,
            selectableDates = paymentDates,
        )
    )
}

/**
 * Delegates the selection to pick on the picker state; selectedSourceId and data then read the
 * picked id back through currentItemId.
 */
fun ConfirmViewState.productPickerState(
    productId: String
): ConfirmViewState {
    return copy(
        productPickerState = productPickerState.pick(productId)
    )
}

/**
 * Returns an empty string when the picker has no current item.
 */
fun ConfirmViewState.selectedSourceId(): String {
    return productPickerState.currentItemId.orEmpty()
}

/**
 * The preselected item is the product whose resolved id (card id for cards) equals the offer
 * source id; when the source is null or nothing matches, the first product is used.
 */
fun ConfirmViewState.showSources(
    resourceReader: ResourceReader,
    productsState: LcenState<List<BankProduct>>,
): ConfirmViewState {
    return copy(
        productPickerState = productsState.toPickerDefaultState(
            resourceReader,
            currentItemSelector = {
                firstOrNull { product -> product.resolveSourceId() == source?.id }
                    ?.let { bankProductUiMapper(it, resourceReader) }
                    ?: bankProductUiMapper(first(), resourceReader)
            },
            emptyMessageProvider = { resourceReader.getString(R.string.offer_details_empty_products) },
            errorMessageProvider = { resourceReader.getString(R.string.transfers_sources_error) }
        )
    )
}

/**
 * Returns weekdays following the given date, never the date itself, since offsets start at one.
 */
private fun collectPaymentDates(month: DateTime): List<DateTime> {
    // February uses that month's real length (28 or 29 offsets); every other month always uses 31
    // offsets, so a date in April still yields days reaching into the second month after it.
    val lastDay = if (month.monthOfYear == 2) month.dayOfMonth().withMaximumValue().dayOfMonth else 31
    val values = mutableListOf<DateTime>()
    // Monday to Friday
    val validDays = 1..5
    for (index in 1..lastDay) {
        val day = month.plusDays(index)
        // Joda numbers days Monday as 1 through Sunday as 7, so 1..5 keeps Monday to Friday.
        if (day.dayOfWeek in validDays) {
            values.add(day)
        }
        // The 31st offset falling on a weekend is moved to the following Monday
        if (index == 31) {
            // The shifted Monday is appended last, so issueDateUpdated selects it by default; in
            // February lastDay is below 31 and this branch never runs.
            if (day.dayOfWeek == 6) {
                values.add(day.plusDays(2))
            } else if (day.dayOfWeek == 7) {
                values.add(day.plusDays(1))
            }
        }
    }
    return values
}

/**
 * Changes only the selection; the selectable dates stay as computed for the current issue date.
 */
fun ConfirmViewState.paymentDateUpdated(
    dateTime: DateTime,
): ConfirmViewState {
    return copy(
        paymentDateState = paymentDateState.copy(
            selectedDate = dateTime
        ),
    )
}

/**
 * These three return an empty string when no current product is set.
 */
fun ConfirmViewState.lifeInsuranceAmount(): String =
    currentProduct?.lifeInsuranceAmount().orEmpty()

fun ConfirmViewState.cancerInsuranceAmount(): String =
    currentProduct?.cancerInsuranceAmount().orEmpty()

fun ConfirmViewState.cancerTotalAmount(): String =
    currentProduct?.cancerTotalAmount().orEmpty()

/**
 * A missing seek bar counts as incorrect, which disables the button in checkCorrect and makes data
 * return null.
 */
fun ConfirmViewState.isAmountCorrect(): Boolean = amountSeekBarState?.isCorrect == true

fun ConfirmViewState.cashAmount(): Long {
    // Converts the seek bar amount from cents, e.g. 150099 becomes 1500; without a seek bar the
    // result is 0.
    return amountSeekBarState?.let { centsToRubles(it.currentAmount) } ?: 0L
}

/**
 * Sets both copies of the period so data and the period view agree.
 */
fun ConfirmViewState.periodUpdated(
    period: Int
): ConfirmViewState {
    return copy(
        periodState = periodState.copy(
            currentPeriod = period
        ),
        currentPeriod = period
    )
}

/**
 * Returns null when no product matches the toggles, and the insurance change functions pass that
 * null on to their callers.
 */
private fun recalculateWithMainProduct(
    confirm: ConfirmViewState
): ConfirmViewState? {
    // Cancer insurance counts only while life insurance is also checked, so a checked cancer
    // toggle with life off selects a product without either.
    val mainProduct = confirm.products.findMainProduct(
        lifeInsurance = confirm.insuranceLifeState.isChecked,
        cancerInsurance = confirm.insuranceLifeState.isChecked &&
                confirm.insuranceCancerState.isChecked
    ) ?: return null
    val maxAmount = mainProduct.amountMax.toCentsAmount()
    // Clamps only downward: with a current amount of 500000 and a maximum of 300000 the result is
    // 300000, while 200000 stays 200000; the period is clamped the same way against the product
    // term.
    val currentAmount = maxAmount.takeIf { confirm.currentAmount > it }
        ?: confirm.currentAmount
    val currentPeriod = mainProduct.term
        .takeIf { confirm.currentPeriod > it }
        ?: confirm.currentPeriod
    return confirm.copy(
        currentAmount = currentAmount,
        currentPeriod = currentPeriod,
        currentProduct = mainProduct,
        totalAmount = mainProduct.totalAmount(),
        paymentState = mainProduct.payment(),
        formatRate = mainProduct.formatRate(),
        periodState = confirm.periodState.copy(
            currentPeriod = currentPeriod,
            periods = mainProduct.periodsSteps()
        ),
        amountSeekBarState = confirm.amountSeekBarState?.copy(
            minAmount = mainProduct.amountMin.toCentsAmount(),
            maxAmount = maxAmount,
            currentAmount = currentAmount,
            seekBarData = confirm.amountSeekBarState.seekBarData.copy(
                minMoney = Money(mainProduct.amountMin, Money.Currency.RUR),
                maxMoney = Money(mainProduct.amountMax, Money.Currency.RUR)
            )
        ),
    )
}

/**
 * The cancer toggle becomes visible only when life is checked and the offer shows cancer
 * insurance; its checked flag is kept but ignored by recalculation while life is off.
 */
fun ConfirmViewState.insuranceLifeChange(
    checked: Boolean
): ConfirmViewState? {
    return copy(
        insuranceLifeState = insuranceLifeState.copy(
            isChecked = checked
        ),
        insuranceCancerState = insuranceCancerState
            .copy(isVisible = checked && isShowCancerInsurance)
    ).let { recalculateWithMainProduct(it) }
}

fun ConfirmViewState.insuranceCancerChange(
    checked: Boolean
): ConfirmViewState? {
    return copy(
        insuranceCancerState = insuranceCancerState
            .copy(isChecked = checked)
    ).let { recalculateWithMainProduct(it) }
}

/**
 * isCorrect is recomputed from the seek bar limits; the top-level amount changes even without a
 * seek bar.
 */
fun ConfirmViewState.setAmount(
    amount: Long
): ConfirmViewState {
    return copy(
        currentAmount = amount,
        amountSeekBarState = amountSeekBarState?.copy(
            currentAmount = amount,
            isCorrect = amountSeekBarState.isLimitsCorrect(amount)
        )
    )
}

/**
 * Restores the previous amount and period into both copies; without a seek bar the amount becomes
 * 0. handleNewState clears the flag again.
 */
fun ConfirmViewState.updatePreviousState(): ConfirmViewState {
    return copy(
        previousState = true,
        currentAmount = amountSeekBarState?.previousAmount ?: 0L,
        currentPeriod = periodState.previousPeriod,
        periodState = periodState.copy(
            currentPeriod = periodState.previousPeriod
        ),
        amountSeekBarState = amountSeekBarState?.copy(
            currentAmount = amountSeekBarState.previousAmount
        )
    )
}

fun ConfirmViewState.checkCorrect(): ConfirmViewState {
    return copy(
        buttonState = buttonState.copy(
            isEnabled = isContentSource() && isAmountCorrect()
        )
    )
}

/**
 * Returns null unless a source whose id equals the picked item id exists and the amount is
 * correct.
 */
fun ConfirmViewState.data(
    offerId: String
) : ChangesOfferConfirm? {
    val source = sources
        .firstOrNull { it.id == productPickerState.currentItemId }
    if (source == null || !isAmountCorrect()) return null
    return ChangesOfferConfirm(
        offerId = offerId,
        term = currentPeriod,

        requestId = requestId,
        sourceValue = source.sourceId,

        sourceType = source.type.name,
        rate = currentProduct?.rate ?: 0.0,
        creditAmount = currentProduct?.totalAmount ?: 0.0,
        issueDate = issueDateState.selectedDate.asSimpleDate(),
        paymentDate = paymentDateState.selectedDate.asSimpleDate(),

        productIds = products.map {
            // Maps each product id to whether it is the current product; a repeated id keeps the
            // last pair written by toMap.
            Pair(
                first = it.id,
                second = currentProduct?.id == it.id
            )
        }.toMap()
    )
}

fun ConfirmViewState.isContentSource(): Boolean = productPickerState.isContent()

/**
 * Applies freshly loaded products: picks the main product from the current toggles and returns
 * null if none matches. Unlike recalculateWithMainProduct, it leaves the amount, period and seek
 * bar limits untouched.
 */
fun ConfirmViewState.handleNewState(
    products: OfferProducts
): ConfirmViewState? {
    val mainProduct = products.paclCategoryOfferProducts.findMainProduct(
        lifeInsurance = insuranceLifeState.isChecked,
        cancerInsurance = insuranceLifeState.isChecked &&
                insuranceCancerState.isChecked
    ) ?: return null

    // These flags describe the product list, not the user's toggles, and drive the visibility of
    // both insurance toggles.
    val isLifeInsured = products.paclCategoryOfferProducts.hasLifeInsurance()
    val isCancerInsured = products.paclCategoryOfferProducts.hasCancerInsurance()

    return copy(
        requestId = products.requestId,
        previousState = false,
        currentProduct = mainProduct,
        products = products.paclCategoryOfferProducts,
        formatRate = mainProduct.formatRate(),
        totalAmount = mainProduct.totalAmount(),
        paymentState = mainProduct.payment(),
        isShowCancerInsurance = isCancerInsured,
        insuranceLifeState = insuranceLifeState.copy(
            isVisible = isLifeInsured
        ),
        insuranceCancerState = insuranceCancerState.copy(
            isChecked = insuranceCancerState.isChecked,
            isVisible = mainProduct.hasCancerInsurance(lifeChecked = isLifeInsured && isCancerInsured)
        )
    )
}

/**
 * Also returns true when exactly one of the two rates is null; two nulls compare equal.
 */
fun ConfirmViewState.isDifferentRate(
    rate: Double?
) : Boolean = currentProduct?.rate != rate

/**
 * Integer division drops the remaining cents.
 */
private fun centsToRubles(cents: Long): Long = cents / 100

/**
 * Cards are matched by card id, every other product by its source id, when preselecting the offer
 * source.
 */
private fun BankProduct.resolveSourceId(): String = when(this) {
    is Card -> cardId
    else -> sourceId
}
