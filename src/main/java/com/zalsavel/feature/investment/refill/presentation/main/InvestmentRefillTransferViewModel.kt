/*
 * Drives a screen that refills an investment account from one of the user's bank products. On
 * start it loads partners, picks one, and then requests that partner's funding sources and
 * investment products. All screen data lives in one immutable InvestmentRefillViewState held by a
 * LiveData. Every update goes through reduceState, and buildAmountState checks the entered sum
 * against the source balance and the sub-product limits. A transfer takes two calls in order:
 * checkPaymentInteractor returns a transaction id and queues a commission alert, then
 * makeTransferRequested passes that id to processPaymentInteractor and navigates on the result.
 */
package com.zalsavel.feature.investment.refill.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.onNext
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.investment.refill.domain.GetAvailablePartnersInteractor
import com.zalsavel.feature.investment.refill.domain.GetInvestmentRefillProductInteractor
import com.zalsavel.feature.investment.refill.domain.GetInvestmentRefillSourcesInteractor
import com.zalsavel.feature.investment.refill.domain.InvestmentCheckPaymentInteractor
import com.zalsavel.feature.investment.refill.domain.InvestmentProcessPaymentInteractor
import com.zalsavel.feature.investment.refill.presentation.view.InvestmentPartnerViewState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.investmentProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerInvestmentState
import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.AmountInputViewState.Description
import com.zalsavel.uicomponent.input.AmountInputViewState.Style
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * getAvailablePartners is not stored as a field; it is invoked once, from init.
 */
internal class InvestmentRefillTransferViewModel @Inject constructor(
    getAvailablePartners: GetAvailablePartnersInteractor,
    private val args: InvestmentRefillTransferFragmentArgs,
    private val resourceReader: ResourceReader,
    private val navigator: LocalInvestmentRefillNavigator,
    private val transferEventSender: TransferEventSender,
    private val checkPaymentInteractor: InvestmentCheckPaymentInteractor,
    private val processPaymentInteractor: InvestmentProcessPaymentInteractor,
    private val sourcesInteractor: GetInvestmentRefillSourcesInteractor,
    private val productInteractor: GetInvestmentRefillProductInteractor
) : BaseViewModel() {

    /**
     * The initial amount comes from the arguments only when currencyCode is present; otherwise the
     * empty state gets null for it.
     */
    private val stateLiveData = MutableLiveData(
        InvestmentRefillViewState.empty(
            resourceReader.getString(R.string.investment_refill_button_next),
            args.currencyCode?.let {
                Money(args.amount, it)
            }
        )
    )
    private val stateDelegate = stateLiveData.delegate()
    /**
     * Reads and assignments of state go straight to stateLiveData through the delegate, so
     * assigning state (as partnerChangedRequested does) skips reduceState.
     */
    private var state: InvestmentRefillViewState by stateDelegate

    /**
     * Exposes the same MutableLiveData instance that the view model writes to, not a read-only
     * copy.
     */
    val investmentRefill: MutableLiveData<InvestmentRefillViewState> get() = stateLiveData

    /**
     * onStateChanged writes only buttonViewState, so the mapped pair stays equal and
     * distinctUntilChanged stops that write from firing the observer again.
     */
    init {
        // Recompute the button state whenever amount, source or sub-product changes
        Transformations.distinctUntilChanged(
            Transformations.map(stateLiveData) {
                (it.amountInputViewState to it.currentSource) to it.currentSubProduct
            }
        ).observeForever { onStateChanged() }
        // Partner loading is the only initial request wrapped in modal progress; sources and
        // products load later without it.
        autoDispose(
            getAvailablePartners()
                .modalProgress()
                .subscribe(::onPartnersLoaded)
                { onPartnersError(it) }
        )

        // Reports the screen view to analytics once, when the view model is created.
        transferEventSender.onTransferScreenView(navigator.currentScreen)
    }

    private fun onPartnersError(error: Throwable) {
        reduceState {
            copy(lcenState = LcenState.Error(error))
        }
    }

    /**
     * A failed product load goes through the normal loaded path as an Error state, so the picker
     * shows the error and the destination-not-available message is queued.
     */
    private fun onProductsError(error: Throwable) {
        onProductsLoaded(LcenState.Error(error))
    }

    /**
     * Results are handled by onSourcesLoaded; unlike partner loading, no modal progress is shown.
     */
    private fun loadSources(partner: InvestmentPartner) {
        autoDispose(
            sourcesInteractor(partner).subscribe(::onSourcesLoaded) { onSourcesError(it) }
        )
    }

    /**
     * Feeding the error into onSourcesLoaded clears the current source and builds the picker from
     * the Error state, which uses the sources error text.
     */
    private fun onSourcesError(error: Throwable) {
        onSourcesLoaded(LcenState.Error(error))
    }

    private fun onTransferSuccess(result: TransferResult) {
        // Navigates to the success screen with the operation id and the back-navigation target
        // taken from the arguments.
        navigator.pushSuccessScreen(result.moneyOperationId, args.resultBackNavigation)
    }

    private fun onTransferError(error: Throwable) {
        // NeedFirstTransfer opens a dedicated screen with the exception message; any other failure
        // only queues the generic transfer error text.
        if (error is BusinessException.NeedFirstTransfer) {
            navigator.pushFirstTransferErrorScreen(error.message)
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.investment_refill_transfer_common_error))
        }
    }

    /**
     * Sets showModalProgress on subscribe and clears it on the first success or error event.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> = doOnSubscribe {
        startProgress(it)
    }.doOnEvent { _, _ ->
        stopProgress()
    }

    private fun startProgress(disposable: Disposable) {
        reduceState {
            copy(showModalProgress = true)
        }
    }

    private fun stopProgress() {
        reduceState {
            copy(showModalProgress = false)
        }
    }

    /**
     * A null result from the block means no change, and nothing is emitted. Each call reads state
     * afresh, so a method that needs one field updated before another is computed uses separate
     * calls.
     */
    private fun reduceState(
        block: InvestmentRefillViewState.() -> InvestmentRefillViewState?
    ) {
        val newState = block(state)
        if (newState != null) {
            investmentRefill.onNext(newState)
        }
    }

    private fun onStateChanged() {
        reduceState {
            copy(buttonViewState = buildButtonState())
        }
    }

    /**
     * Chooses the partner whose code equals args.partnerCode, else the first one. For partners [A,
     * B], code B selects B and code C selects A. An empty list sets an Error state and loads
     * nothing.
     */
    private fun onPartnersLoaded(partners: List<InvestmentPartner>) {
        val partner = args.partnerCode?.let { code ->
            partners.firstOrNull { it.code == code }
        } ?: partners.firstOrNull()

        if (partner != null) {
            reduceState {
                copy(
                    lcenState = LcenState.Content(Unit),
                    partnerViewState = InvestmentPartnerViewState(
                        false,
                        partner,
                        partners
                    )
                )
            }

            // Sources and products are requested for the chosen partner only after the partner
            // state is in place, because the retry methods read it back from partnerViewState.
            loadSources(partner)
            loadProducts(partner)
        } else {
            reduceState {
                copy(lcenState = LcenState.Error(Throwable()))
            }
        }
    }

    /**
     * findProduct already falls back to the first product, so currentProduct is null only for an
     * empty or non-content result. A Content result with an empty list, or an Error, queues the
     * destination-not-available message.
     */
    private fun onProductsLoaded(productsState: LcenState<List<InvestmentProduct>>) {
        reduceState {

            val products = productsState.asContentOrNull()

            var currentProduct = products?.findProduct()
            if ((productsState.isContent || productsState.isError) && currentProduct == null) {
                eventsQueue.offer(
                    ErrorMessageEvent(R.string.destination_not_available_error)
                )
            }
            if (currentProduct == null) {
                currentProduct = productsState.asContentOrNull()?.firstOrNull()
            }

            copy(
                products = products ?: emptyList(),
                currentProduct = currentProduct,
                currentSubProduct = currentProduct?.subProducts?.let {
                    // The sub-product is resolved through findCurrentSubProduct, so a single
                    // sub-product is chosen even when args.subProductCode does not match it.
                    findCurrentSubProduct(it)
                },
                investmentPickerState =
                productsState.toPickerInvestmentState(
                    resourceReader,
                    {
                        // The picker shows the product matching args.investmentId, or the first
                        // product when none matches.
                        find { it.code == args.investmentId }?.let { investmentProductUiMapper(it) }
                            ?: investmentProductUiMapper(first())
                    })
            )
        }
        // Runs after the product update, in its own call, because buildAmountState reads the
        // sub-product limits from state rather than from the block receiver.
        reduceState {
            copy(
                amountInputViewState =
                buildAmountState(amountInputViewState.sum.amount, currentSource)
            )
        }
        // The button is rebuilt last so it sees the revalidated amount style.
        reduceState {
            copy(
                buttonViewState = buildButtonState()
            )
        }
    }

    private fun onSourcesLoaded(productsState: LcenState<List<BankProduct>>) {
        reduceState {
            val sources = productsState.asContentOrNull()
            // Prefers the source matching args.sourceProductId, then the first source; it is null
            // for an Error state or an empty list.
            val currentSource = sources?.findSource() ?: sources?.firstOrNull()
            copy(
                currentSource = currentSource,
                sources = sources ?: emptyList(),
                sourcePickerState = productsState.toPickerDefaultState(
                    resourceReader,
                    {
                        findSource()?.let { bankProductUiMapper(it, resourceReader) } ?: bankProductUiMapper(first(), resourceReader)
                    },
                    emptyMessageProvider = { resourceReader.getString(R.string.offer_details_empty_products) },
                    errorMessageProvider = { resourceReader.getString(R.string.transfers_sources_error) }
                )
            )
        }
        // Revalidates the current sum against the newly chosen source's balance and currency, then
        // rebuilds the button from that result.
        reduceState {
            copy(
                amountInputViewState =
                buildAmountState(amountInputViewState.sum.amount, currentSource),
                buttonViewState = buildButtonState()
            )
        }

        // Warns when a requested source was given but is not the picker's current item after a
        // successful load. For example, requested s2 with sources [s1] leaves s1 current and
        // queues the message.
        if (args.sourceProductId != null && productsState.isContent) {
            if (state.sourcePickerState.currentItemId != args.sourceProductId) {
                eventsQueue.offer(
                    ErrorMessageEvent(
                        R.string.source_not_available_error
                    )
                )
            }
        }
    }

    /**
     * Checks run in order: below the minimum, over the balance, over the maximum. With min 1000,
     * max 50000 and balance 20000, a sum of 500 fails the minimum, 0 passes because the range
     * starts at 1, and 60000 reports not enough money rather than the limit. With no source, the
     * previous style and description are kept and only the sum and buttons change.
     */
    private fun buildAmountState(sum: Long, source: BankProduct?): AmountInputViewState {
        val sumInputState = state.amountInputViewState

        return source?.let { product ->
            val max = product.balance
            // A missing sub-product means no lower limit (0) and no upper limit (Long.MAX_VALUE).
            val minAvailable = state.currentSubProduct?.minAmount ?: 0L
            val maxAvailable = state.currentSubProduct?.maxAmount ?: Long.MAX_VALUE

            // The validated sum takes the source's currency, mapped from its legacy currency type.
            val currency = product.currency.fromLegacyCurrencyDomainMapper()
            val style: Style
            val description: Description
            when {
                sum in 1 until minAvailable -> {
                    style = Style.ERROR
                    description = Description.Warning(
                        resourceReader.getString(
                            R.string.investment_refill_not_in_limits_min_sum_error,
                            Money(minAvailable, currency).format()
                        )
                    )
                }
                sum > max -> {
                    style = Style.ERROR
                    description = Description.Warning(
                        resourceReader.getString(R.string.investment_refill_validation_error_not_enough_money)
                    )
                }
                sum > maxAvailable -> {
                    style = Style.ERROR
                    description = Description.Warning(
                        resourceReader.getString(
                            R.string.investment_refill_not_in_limits_max_sum_error,
                            Money(maxAvailable, currency).format()
                        )
                    )
                }
                else -> {
                    style = Style.CORRECT
                    description = Description.Hidden
                }
            }

            sumInputState.copy(
                sum = Money(sum, currency),
                style = style,
                increaseButtons = replaceButtons(currency),
                description = description
            )
        } ?: sumInputState.copy(
            sum = Money(sum, sumInputState.sum.currency),
            increaseButtons = replaceButtons(
                sumInputState.sum.currency
            )
        )
    }

    /**
     * A zero sum is styled CORRECT by buildAmountState, so the separate positive-amount check
     * keeps the button disabled for an empty entry.
     */
    private fun buildButtonState(): ActionButtonViewState = state.buttonViewState.copy(
        isEnabled = state.asValidStateOrNull() != null &&
                state.amountInputViewState.style == Style.CORRECT &&
                state.amountInputViewState.sum.amount > 0
    )

    /**
     * Returns null only for an empty list, because it falls back to the first product.
     */
    private fun List<InvestmentProduct>.findProduct() = find { it.code == args.investmentId } ?: firstOrNull()

    /**
     * Unlike findProduct there is no fallback here; callers add one where they need it.
     */
    private fun List<BankProduct>.findSource(): BankProduct? = find { it.sourceId == args.sourceProductId }


    fun productToggleRequested() = reduceState {
        copy(investmentPickerState = investmentPickerState.toggle())
    }

    fun sourceToggleRequested() = reduceState {
        copy(sourcePickerState = sourcePickerState.toggle())
    }

    /**
     * Does nothing while no partner is selected.
     */
    fun retryLoadProductRequested() = state.partnerViewState.current?.let { loadProducts(it) }

    fun retryLoadSourcesRequested() = state.partnerViewState.current?.let { loadSources(it) }

    /**
     * An unknown sourceId sets currentSource to null, so the amount keeps its previous style.
     * refreshPaymentCheck then requests a fresh transaction id for the new source, if the state is
     * valid.
     */
    fun sourcePickedRequested(sourceId: String) {
        state.sources.find { it.sourceId == sourceId }.also { source ->
            reduceState {
                copy(
                    currentSource = source,
                    amountInputViewState =
                    buildAmountState(amountInputViewState.sum.amount, source),
                    sourcePickerState = sourcePickerState.pick(sourceId)
                )
            }
            refreshPaymentCheck()
        }
    }

    /**
     * The partner is written directly, then products and sources are reloaded; their handlers
     * replace the current product, source and pickers.
     */
    fun partnerChangedRequested(partner: InvestmentPartner) {
        state = state.copy(
            partnerViewState = state.partnerViewState.copy(current = partner)
        )
        loadProducts(partner)
        loadSources(partner)
    }

    /**
     * Here a sub-product is auto-selected only when the product has exactly one. With several, it
     * is cleared rather than matched against args.subProductCode.
     */
    fun productPickedRequested(productId: String) {
        state.products.find { it.code == productId }.also { product ->
            reduceState {
                copy(
                    currentProduct = product,
                    currentSubProduct = product?.subProducts?.singleOrNull(),
                    investmentPickerState = investmentPickerState.pick(productId)
                )
            }
        }
        // Separate calls so the amount is validated against the new sub-product's limits before
        // the button reads the resulting style.
        reduceState {
            copy(
                amountInputViewState =
                buildAmountState(amountInputViewState.sum.amount, currentSource)
            )
        }
        reduceState {
            copy(
                buttonViewState = buildButtonState()
            )
        }
    }

    /**
     * Limits change with the sub-product, so the amount is revalidated before the payment check is
     * refreshed.
     */
    fun subProductPickedRequested(subProduct: InvestmentSubProduct) {
        reduceState {
            copy(currentSubProduct = subProduct)
        }
        reduceState {
            copy(
                amountInputViewState =
                buildAmountState(amountInputViewState.sum.amount, currentSource)
            )
        }
        refreshPaymentCheck()
    }

    /**
     * Typing a new sum hides any inline business error but does not re-run the payment check.
     */
    fun amountEnterRequested(sum: Long) {
        reduceState {
            copy(
                amountInputViewState = buildAmountState(sum, currentSource),
                businessErrorVisible = false
            )
        }
    }

    fun amountIncreasedRequested(amount: Long) {
        // Adds the increment to the current sum; 1500 with a 500 button gives 2000. Analytics
        // receives the increment, not the total.
        amountEnterRequested(state.amountInputViewState.sum.amount.plus(amount))
        transferEventSender.onIncreaseTransferSumButtonClick(
            navigator.currentScreen, amount
        )
    }

    /**
     * Runs only when asValidStateOrNull returns a state; the amount is read from the current
     * amount input, not from the valid state.
     */
    fun checkTransferRequested() {
        state.asValidStateOrNull()?.let {
            autoDispose(
                checkPaymentInteractor(
                    partner = it.currentPartner,
                    product = it.currentProduct,
                    subProduct = it.currentSubProduct,
                    source = it.currentSource,
                    amount = state.amountInputViewState.sum
                )
                    .modalProgress()
                    .subscribe(::onCheckTransferSuccess) { error ->
                        showError(error)
                    }
            )
        }
    }

    /**
     * The transaction id is stored first, because makeTransferRequested sends it with the payment.
     * The alert always shows a zero commission in the transfer currency.
     */
    private fun onCheckTransferSuccess(transactionId: String) {
        reduceState {
            copy(transactionId = transactionId)
        }

        val amount = state.amountInputViewState.sum
        eventsQueue.offer(
            ShowCommissionAlert(
                commission = Money(0L, amount.currency),
                transferAmount = amount
            )
        )
    }

    /**
     * Same check call as checkTransferRequested, but success only stores the new transaction id
     * and clears the business error, without showing the commission alert.
     */
    private fun refreshPaymentCheck() {
        state.asValidStateOrNull()?.let {
            autoDispose(
                checkPaymentInteractor(
                    partner = it.currentPartner,
                    product = it.currentProduct,
                    subProduct = it.currentSubProduct,
                    source = it.currentSource,
                    amount = state.amountInputViewState.sum
                )
                    .modalProgress()
                    .subscribe(::onPaymentCheckRefreshed) { error ->
                        showError(error)
                    }
            )
        }
    }

    private fun onPaymentCheckRefreshed(transactionId: String) {
        reduceState {
            copy(
                transactionId = transactionId, businessErrorVisible = false,
                businessErrorMessage = ""
            )
        }
    }

    /**
     * A BusinessException with a non-blank message is shown inline in the form. Any other error,
     * or a blank message, queues an event with the exception's own message or the generic transfer
     * error text.
     */
    private fun showError(error: Throwable) {
        val errorTitle = (error as? BusinessException)?.errors
            ?.find { it.message != null }
            ?.message

        if (errorTitle.isNullOrBlank()) {
            val message = error.message
                ?: resourceReader.getString(R.string.investment_refill_transfer_common_error)
            eventsQueue.offer(ErrorMessageEvent(message))
        } else {
            reduceState {
                copy(
                    businessErrorVisible = true,
                    businessErrorMessage = errorTitle
                )
            }
        }
    }

    /**
     * Products load without modal progress; both success and failure end in onProductsLoaded.
     */
    private fun loadProducts(partner: InvestmentPartner) {
        autoDispose(
            productInteractor(partner)
                .subscribe(::onProductsLoaded) { onProductsError(it) }
        )
    }

    /**
     * For a list of one, that item is returned whatever args.subProductCode is. Otherwise the code
     * must match, and no match or an empty list gives null.
     */
    private fun findCurrentSubProduct(subProducts: List<InvestmentSubProduct>): InvestmentSubProduct? {
        return if (subProducts.size == 1) {
            subProducts.first()
        } else subProducts.firstOrNull { it.code == args.subProductCode }
    }

    fun makeTransferRequested() {
        // The confirm click is reported before the partner check, so it is sent even when no
        // partner is selected.
        transferEventSender.onTransferConfirmClick(navigator.currentScreen)
        val partner = state.partnerViewState.current
        partner?.let {
            // A missing transaction id is sent as an empty string, and no validity check is made
            // here.
            autoDispose(
                processPaymentInteractor(
                    state.currentSource, partner,
                    state.transactionId ?: ""
                ).modalProgress()
                    .subscribe(::onTransferSuccess,
                        ::onTransferError)
            )
        }
    }

    /**
     * The chooser event is queued only when the current product has more than one sub-product;
     * with one or none, nothing happens.
     */
    fun selectSubProductRequested(
        selected: InvestmentSubProduct?,
        partner: InvestmentPartner
    ) {
        val currentProduct = state.currentProduct
        if (currentProduct != null && currentProduct.subProducts.size > 1) {
            eventsQueue.offer(
                OpenSubProductChooser(
                    partner = partner,
                    selected = selected,
                    subProducts = currentProduct.subProducts
                )
            )
        }
    }

}
