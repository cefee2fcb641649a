package com.zalsavel.feature.offers.confirm.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.OfferSettings
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.confirm.domain.model.OfferProduct
import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import com.zalsavel.feature.offers.confirm.domain.model.hasCancerInsurance
import com.zalsavel.feature.offers.confirm.domain.model.hasLifeInsurance
import com.zalsavel.feature.offers.confirm.presentation.ConfirmViewState
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmViewState
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmViewStateController
import com.zalsavel.feature.offers.confirm.presentation.issueDateUpdated
import com.zalsavel.feature.offers.confirm.presentation.view.togglehint.ToggleWithHintViewState
import com.zalsavel.feature.offers.details.presentation.model.getRate
import com.zalsavel.feature.offers.details.presentation.model.getTerm
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodState
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.money.toCentsAmount
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.amountseekbar.OfferSeekBarData
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.offer.CalendarViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import java.text.DecimalFormat
import org.joda.time.DateTime

/**
 * Products are priced in roubles; their texts carry the rouble sign.
 */
private fun Double.formatRubles(): String =
    MoneyUtils.longMoneyToString(toCentsAmount(), Money.Currency.RUR.char, true, false)

private fun Money.formatMoney(): String = MoneyUtils.longMoneyToString(amount, currency.char, true, false)

/**
 * The percent text, e.g. 12.5 gives "12.5%" and 12.0 gives "12%".
 */
private fun Double.formatPercent(): String = DecimalFormat("0.#").format(this) + "%"

fun OfferProduct.totalAmount(): String = totalAmount.formatRubles()

fun OfferProduct.payment(): String = payment.formatRubles()

fun OfferProduct.formatRate(): String = rate.formatPercent()

fun OfferProduct.lifeInsuranceAmount(): String = lifeInsuranceAmount.formatRubles()

fun OfferProduct.cancerInsuranceAmount(): String = cancerInsuranceAmount.formatRubles()

/**
 * cancerTotalAmount is the only whole-rouble Long amount of a product.
 */
fun OfferProduct.cancerTotalAmount(): String = cancerTotalAmount.toDouble().formatRubles()

/**
 * The terms the period selector offers: each term range in yearly steps of 12 months from its
 * start, sorted and without repeats. Without ranges the product's own term is the only one.
 */
fun OfferProduct.periodsSteps(): List<Int> =
    termRange.flatMap { (it.from..it.to step 12).toList() }
        .distinct()
        .sorted()
        .ifEmpty { listOf(term) }

private fun ResourceReader.insuranceToggle(
    nameRes: Int,
    hintRes: Int,
    isChecked: Boolean,
    isVisible: Boolean
) = ToggleWithHintViewState(
    hintText = getString(hintRes),
    linkText = getString(R.string.offer_confirm_insurance_link),
    nameText = getString(nameRes),
    isEnabled = true,
    isChecked = isChecked,
    isVisible = isVisible,
)

/**
 * The state before the offer loads: modal progress on, nothing picked, the button disabled and
 * both insurance toggles hidden.
 */
fun createInitialState(resourceReader: ResourceReader): ConfirmViewState = ConfirmViewState(
    requestId = "",
    currentPeriod = 0,
    formatRate = "",
    currentAmount = 0L,
    expiredDate = "",
    totalAmount = "",
    paymentState = "",
    revertStatus = false,
    previousState = false,
    sources = emptyList(),
    products = emptyList(),
    currentProduct = null,
    source = null,
    isShowCancerInsurance = false,
    periodState = OfferPeriodState.create(emptyList(), 0, false),
    issueDateState = CalendarViewState.DEFAULT,
    buttonState = ActionButtonViewState(
        text = resourceReader.getString(R.string.common_next),
        isEnabled = false
    ),
    paymentDateState = CalendarViewState.DEFAULT,
    amountSeekBarState = null,
    productPickerState = ProductPickerViewState(ProductPickerViewState.Style.Loading),
    insuranceLifeState = resourceReader.insuranceToggle(
        R.string.offer_confirm_insurance_life_name, R.string.offer_confirm_insurance_life_hint, false, false
    ),
    insuranceCancerState = resourceReader.insuranceToggle(
        R.string.offer_confirm_insurance_cancer_name, R.string.offer_confirm_insurance_cancer_hint, false, false
    ),
)

/**
 * Fills the loaded offer and its main product into the state. The amount runs between the main
 * product's limits and starts at its maximum; life cover starts checked when the main product has
 * it, and cancer cover shows only then. Payment dates follow from the selected issue date.
 */
fun ConfirmViewState.uiConfirmMapper(
    offer: DetailedOffer,
    mainProduct: OfferProduct,
    offerProducts: OfferProducts,
    resourceReader: ResourceReader
): ConfirmViewState {
    val products = offerProducts.paclCategoryOfferProducts
    val minMoney = Money(mainProduct.amountMin, Money.Currency.RUR)
    val maxMoney = Money(mainProduct.amountMax, Money.Currency.RUR)
    val isLifeChecked = mainProduct.isLifeInsurance
    val isCancerShown = products.hasCancerInsurance()
    val issueDate = offer.issueDates.firstOrNull() ?: DateTime.now()
    return copy(
        requestId = offerProducts.requestId,
        currentPeriod = mainProduct.term,
        formatRate = mainProduct.formatRate(),
        currentAmount = maxMoney.amount,
        expiredDate = resourceReader.getString(R.string.offer_confirm_expired_date, offer.expirationDate.asStamp()),
        totalAmount = mainProduct.totalAmount(),
        paymentState = mainProduct.payment(),
        products = products,
        currentProduct = mainProduct,
        source = offer.offerSettings?.source,
        isShowCancerInsurance = isCancerShown,
        periodState = OfferPeriodState.create(mainProduct.periodsSteps(), mainProduct.term, false),
        issueDateState = CalendarViewState(selectedDate = issueDate, selectableDates = offer.issueDates),
        amountSeekBarState = AmountSeekBarState(
            minAmount = minMoney.amount,
            maxAmount = maxMoney.amount,
            isCorrect = true,
            currentAmount = maxMoney.amount,
            previousAmount = maxMoney.amount,
            currency = Money.Currency.RUR,
            seekBarData = OfferSeekBarData(minMoney, maxMoney, offer.calculationStep)
        ),
        insuranceLifeState = insuranceLifeState.copy(
            isChecked = isLifeChecked,
            isVisible = products.hasLifeInsurance()
        ),
        insuranceCancerState = insuranceCancerState.copy(
            isVisible = mainProduct.hasCancerInsurance(lifeChecked = isLifeChecked) && isCancerShown
        ),
    ).issueDateUpdated(issueDate)
}

/**
 * The confirm screen of an offer with saved settings: the saved issue date is kept unless it lies
 * before the first date the bank offers now, in which case the first date is taken and the user is
 * told of the change before sending.
 */
fun uiMapper(
    offer: DetailedOffer,
    settings: OfferSettings,
    resourceReader: ResourceReader
): OfferConfirmViewState {
    val firstIssueDate = offer.issueDates.firstOrNull() ?: settings.issueDate
    val isIssueDateMoved = settings.issueDate.isBefore(firstIssueDate)
    val issueDate = if (isIssueDateMoved) firstIssueDate else settings.issueDate
    val state = OfferConfirmViewState(
        showModalProgress = false,
        currentSourceId = settings.source?.id.orEmpty(),
        currentIssueDate = settings.issueDate,
        sources = emptyList(),
        currentPaymentDate = settings.paymentDate,
        button = ActionButtonViewState(
            text = resourceReader.getString(R.string.common_next),
            isEnabled = false
        ),
        offerUiEntity = OfferUiEntity(
            term = offer.getTerm(),
            money = Money(settings.amount, offer.money.currency).formatMoney(),
            monthlyPay = offer.monthlyPay.formatMoney(),
            rate = offer.getRate().formatPercent(),
            expiredDate = offer.expirationDate.asStamp()
        ),
        showNewIssueDateMessage = if (isIssueDateMoved) {
            resourceReader.getString(R.string.offer_confirm_new_issue_date, issueDate.asStamp())
        } else {
            null
        },
        pickerState = ProductPickerViewState(ProductPickerViewState.Style.Loading),
        offerSettings = settings,
        issueDateViewState = CalendarViewState(selectedDate = issueDate, selectableDates = offer.issueDates),
        items = emptyList(),
        paymentDateViewState = CalendarViewState(selectedDate = settings.paymentDate, selectableDates = emptyList())
    )
    return if (isIssueDateMoved) {
        OfferConfirmViewStateController.offerIssueDateUpdated(issueDate, state)
    } else {
        state
    }
}
