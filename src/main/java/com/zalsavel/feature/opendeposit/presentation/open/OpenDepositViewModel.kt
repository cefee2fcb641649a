/*
 * Runs the open-deposit screen by keeping one immutable view state in viewStateLive and replacing
 * it with a modified copy on every change. Most user actions do not edit that state directly. They
 * write to domain interactors such as setDepositParameters and setSelectedSourceProduct, and the
 * Get*Live streams subscribed in init feed the results back into state. Deposit parameters travel
 * in a loop: updateDepositParameters sends them, getDepositParametersLive echoes them back, and
 * processDepositParameters stores them and reloads the available deposits. Two LiveData derived
 * from the state are observed forever: one recomputes the proceed button, the other pushes the
 * chosen deposit index to the domain. Both observers are removed in onCleared.
 */
package com.zalsavel.feature.opendeposit.presentation.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.filterNotNull
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.isPrivateStatus
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsEvent
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsHandler
import com.zalsavel.feature.opendeposit.domain.ClearDepositDataInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.ClearSelectedAccrualProductInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetAccrualProductsInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetAccrualProductsRequiredEventInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetSelectedAccrualProductLiveInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.HasOnlyEmptyAccumulationInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.SetSelectedAccrualProductInteractor
import com.zalsavel.feature.opendeposit.domain.availabledeposit.FetchAvailableDepositsInteractor
import com.zalsavel.feature.opendeposit.domain.availabledeposit.GetSelectedAvailableDepositLiveInteractor
import com.zalsavel.feature.opendeposit.domain.availabledeposit.SetSelectedAvailableDepositInteractor
import com.zalsavel.feature.opendeposit.domain.depositconditions.FetchDepositConditionsInteractor
import com.zalsavel.feature.opendeposit.domain.depositparameters.GetDepositParametersLiveInteractor
import com.zalsavel.feature.opendeposit.domain.depositparameters.SetDepositParametersInteractor
import com.zalsavel.feature.opendeposit.domain.depositplan.UpdateDepositPlanInteractor
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.feature.opendeposit.domain.moneyoperations.FetchExchangeRatesInteractor
import com.zalsavel.feature.opendeposit.domain.moneyoperations.GetMoneyConversionLiveInteractor
import com.zalsavel.feature.opendeposit.domain.moneyoperations.IsEnoughMoneyInteractor
import com.zalsavel.feature.opendeposit.domain.sourceproduct.GetSelectedSourceProductLiveInteractor
import com.zalsavel.feature.opendeposit.domain.sourceproduct.GetSourceProductsInteractor
import com.zalsavel.feature.opendeposit.domain.sourceproduct.SetSelectedSourceProductInteractor
import com.zalsavel.feature.opendeposit.presentation.ShowAccumulationDetails
import com.zalsavel.feature.opendeposit.presentation.openDepositCommonErrorEvent
import com.zalsavel.feature.opendeposit.presentation.open.entity.OpenDepositProceedUiEntity
import com.zalsavel.feature.opendeposit.presentation.open.mapper.*
import com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits.OpenDepositAvailableDepositsViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.open.EmptyAccumulation
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject

/**
 * All collaborators arrive through the injected constructor. The args value is not kept as a
 * field; it is read once in init, and only its productCode is used.
 */
class OpenDepositViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val fetchDepositConditions: FetchDepositConditionsInteractor,
    private val fetchAvailableDeposits: FetchAvailableDepositsInteractor,
    private val getSourceProducts: GetSourceProductsInteractor,
    private val getAccrualProducts: GetAccrualProductsInteractor,
    private val clearSelectedAccrualProductInteractor: ClearSelectedAccrualProductInteractor,
    private val setSelectedSourceProduct: SetSelectedSourceProductInteractor,
    private val getSelectedAvailableDepositLive: GetSelectedAvailableDepositLiveInteractor,
    private val setSelectedAvailableDeposit: SetSelectedAvailableDepositInteractor,
    private val setDepositParameters: SetDepositParametersInteractor,
    private val getDepositParametersLive: GetDepositParametersLiveInteractor,
    private val getSelectedSourceProductLive: GetSelectedSourceProductLiveInteractor,
    private val setSelectedAccrualProduct: SetSelectedAccrualProductInteractor,
    private val getSelectedAccrualProductLive: GetSelectedAccrualProductLiveInteractor,
    private val getMoneyConversionLive: GetMoneyConversionLiveInteractor,
    private val fetchExchangeRates: FetchExchangeRatesInteractor,
    private val isEnoughMoney: IsEnoughMoneyInteractor,
    private val updateDepositPlan: UpdateDepositPlanInteractor,
    private val clearDepositData: ClearDepositDataInteractor,
    private val hasOnlyEmptyAccumulationInteractor: HasOnlyEmptyAccumulationInteractor,
    private val getAccrualProductsRequiredEvent: GetAccrualProductsRequiredEventInteractor,
    private val registrationFeature: RegistrationFeature,
    private val analyticsHandler: OpenDepositAnalyticsHandler,
    private val navigator: LocalOpenDepositNavigator,
    args: OpenDepositFragmentArgs
) : BaseViewModel() {

    // The first state is built from default deposit parameters with every section loading.
    // resourceReader is a constructor property, so it is already assigned when this initializer
    // runs.
    private val viewStateLive = MutableLiveData(initialViewState())
    // Every read and assignment of state goes through the delegate taken from viewStateLive. All
    // the derived LiveData below are built from viewStateLive, so they only see changes that reach
    // it.
    private var state by viewStateLive.delegate()

    // Collects the six fields that affect whether the user can proceed. Thanks to
    // distinctUntilChanged, updateProceedState runs only when one of them changes. That includes
    // the state write made by updateProceedState itself, which emits the same tuple again and is
    // suppressed, as long as it changes none of these six fields.
    private val proceedStateSource: LiveData<ProceedStateChanges> = viewStateLive
        .map {
            ProceedStateChanges(
                it.isEnoughMoney,
                it.depositParameters,
                it.selectedDeposit,
                it.selectedSourceProduct,
                it.accrualMethodViewState.currentOption,
                it.selectedAccrualProduct
            )
        }
        .distinctUntilChanged()

    // The distinct check runs before nulls are dropped, so a sequence 2, null, 2 becomes 2, 2
    // after filtering. Re-choosing the same deposit after a parameter change therefore pushes it
    // to the domain again. The unchecked cast holds only because filterNotNull has removed every
    // null.
    @Suppress("UNCHECKED_CAST")
    private val selectedDepositIndex: LiveData<Int> = viewStateLive.map { it.selectedDepositIndex }
        .distinctUntilChanged()
        .filterNotNull() as LiveData<Int>

    // Stored in a field so onCleared can remove the exact instance passed to observeForever.
    private val proceedObserver = Observer<ProceedStateChanges> { updateProceedState() }

    // Turns every non-null index chosen in the state into a domain selection, which later returns
    // as the selected deposit through observeSelectedDeposit.
    private val depositIndexObserver = Observer<Int> {
        selectDepositIndex(it)
    }

    // Exposed to the view without repeated emissions of an equal state.
    val viewState: LiveData<OpenDepositViewState> = viewStateLive.distinctUntilChanged()

    // Stays false until client info has arrived, because a null clientInfo maps to false.
    val isPremium: LiveData<Boolean> =
        viewStateLive.map { it.clientInfo?.isPrivileged() ?: false }.distinctUntilChanged()

    // A product code passed in the arguments is handed to the domain first. All subscriptions are
    // then set up before loadInitial starts the fetches, and the showcase analytics event is sent
    // last.
    init {
        args.productCode?.let { setSelectedAvailableDeposit(it) }
        observeClientInfo()
        observeProceedState()
        observeAccrualProductsRequired()
        observeSelectedDepositIndexLive()
        observeDepositParameters()
        observeMoneyConversion()
        observeIsEnoughMoney()
        observeSelectedDeposit()
        observeSelectedSourceProduct()
        observeSelectedAccrualProduct()

        loadInitial()
        analyticsHandler(OpenDepositAnalyticsEvent.DepositOpenShowCase)
    }

    // Exchange rates are requested without setting a Loading conversion state here. Only the
    // explicit refresh passes true for that. Retrying reruns these same three loads.
    private fun loadInitial() {
        requestExchangeRates(false)
        loadSourceProducts()
        loadDepositConditions()
    }

    // Always forces a fresh load, through the default forceRefresh of loadSourceProducts.
    fun refreshSourceProductsRequested() = loadSourceProducts()

    // A user refresh forces reloading, unlike the required event observed in
    // observeAccrualProductsRequired, which passes false.
    fun refreshAccrualProductsRequested() = loadAccrualProducts(true)

    fun refreshAvailableDepositsRequested() {
        loadAvailableDeposits()
    }

    // Only informs the domain; the state picks up the new source once getSelectedSourceProductLive
    // emits it.
    fun sourceProductSelected(sourceId: String) {
        setSelectedSourceProduct(sourceId).subscribe({ }, { Timber.e(it) })
            .autoDispose()
    }

    // Same pattern as the source product: the state changes only when
    // getSelectedAccrualProductLive emits.
    fun accrualProductSelected(sourceId: String) {
        setSelectedAccrualProduct(sourceId).subscribe({ }, { Timber.e(it) })
            .autoDispose()
    }

    // Expands or collapses the picker locally, with no domain call.
    fun sourceProductToggled() {
        state = state.toggleSource()
    }

    fun accrualProductToggled() {
        state = state.toggleAccrualProduct()
    }

    // The index must be valid for periodViewState.periods, or the list access throws. Clearing
    // selectedDepositIndex first lets the same index be chosen again after the reload, as traced
    // at selectedDepositIndex.
    fun periodIndexChanged(periodIndex: Int) {
        val parameters = state.depositParameters.copy(period = state.periodViewState.periods[periodIndex])
        state = state.copy(selectedDepositIndex = null)
        updateDepositParameters(parameters)
    }

    // setWithdrawal derives new parameters from the state without storing them. They reach the
    // state only through the domain echo in processDepositParameters.
    fun withdrawalEnabled(isEnabled: Boolean) {
        val parameters = state.setWithdrawal(isEnabled)
        state = state.copy(selectedDepositIndex = null)
        updateDepositParameters(parameters)
    }

    // Clears the chosen deposit index like the other option changes, then sends the parameters
    // out.
    fun refillEnabled(isEnabled: Boolean) {
        val parameters = state.depositParameters.copy(isRefillEnabled = isEnabled)
        state = state.copy(selectedDepositIndex = null)
        updateDepositParameters(parameters)
    }

    // Unlike the period and option changes, currency and amount edits leave selectedDepositIndex
    // as it is.
    fun currencyChanged(currency: Money.Currency) =
        state.depositParameters.let {
            updateDepositParameters(it.copy(money = it.money.copy(currency = currency)))
        }

    // Replaces the amount outright; amountIncreased adds to it instead.
    fun amountChanged(amount: Long) =
        state.depositParameters.let {
            updateDepositParameters(it.copy(money = it.money.copy(amount = amount)))
        }

    // Only records the index in state; the selectedDepositIndex observer then forwards it to the
    // domain.
    fun availableDepositSelected(position: Int) {
        state = state.setSelectedDepositIndex(position)
    }

    // Does nothing unless the selected accrual product is an EmptyAccumulation. Otherwise it
    // queues an event with that product's condition URL.
    fun emptyAccumulationDetailsRequested() {
        val emptyAccumulation =
            (state.selectedAccrualProduct as? EmptyAccumulation) ?: return
        eventsQueue.offer(ShowAccumulationDetails(emptyAccumulation.conditionUrl))
    }

    // Adds to the current amount, so a current 10000 with an increase of 5000 sends 15000. The
    // analytics event is logged before the change and only when a deposit is selected.
    fun amountIncreased(amount: Long) {
        logAmountIncreased(amount)
        val parameters =
            state.depositParameters.let {
                it.copy(money = it.money.copy(amount = it.money.amount + amount))
            }
        updateDepositParameters(parameters)
    }

    // Same request as on start, but it shows a Loading conversion state while the request is
    // subscribed.
    fun refreshExchangeRatesRequested() = requestExchangeRates(true)

    // When the chosen method leaves no destination enabled, the selected accrual product is
    // cleared in the domain. The unchanged parameters are then resent so the domain sees them
    // again.
    fun onAccrualMethodSelected(selected: DropdownOptionUiEntity) {
        state = state.setSelectedAccrualMethod(selected)

        if (!state.destinationEnabled) {
            clearSelectedAccrualProductInteractor()
        }
        updateDepositParameters()
    }

    // Each call starts a new subscription. The results arrive as LCEN events, which
    // setAvailableDeposits turns into the list state.
    private fun loadAvailableDeposits() {
        fetchAvailableDeposits()
            .toLcenEventObservable()
            .subscribe(
                { state = state.setAvailableDeposits(resourceReader, it) },
                { Timber.e(it) })
            .autoDispose()
    }

    // Once conditions are stored, the current parameters are resent so the domain recomputes them
    // against those conditions.
    private fun loadDepositConditions() {
        fetchDepositConditions()
            .subscribe(
                {
                    state = state.setDepositConditions(resourceReader, it)
                    updateDepositParameters()
                },
                { Timber.e(it) })
            .autoDispose()
    }

    // Each parameters emission from the domain replaces the state's parameters and reloads the
    // deposits that match them.
    private fun processDepositParameters(parameters: DepositParameters) {
        state = state.setDepositParameters(resourceReader, parameters)
        loadAvailableDeposits()
    }

    // The interactor always gets true whatever showLoading is; the flag only controls the Loading
    // state on subscribe. The result is ignored because rates arrive through
    // getMoneyConversionLive.
    private fun requestExchangeRates(showLoading: Boolean) {
        fetchExchangeRates(true)
            .doOnSubscribe {
                if (showLoading) {
                    state = state.setConversion(
                        resourceReader, LcenState.Loading
                    )
                }
            }.subscribe(
                { },
                { Timber.e(it) })
            .autoDispose()
    }

    // A successful load replaces the accrual product list in the state; errors are only logged.
    private fun loadAccrualProducts(forceRefresh: Boolean) {
        getAccrualProducts(forceRefresh)
            .subscribe({
                state = state.setAccrualProducts(resourceReader, it)
            }, { Timber.e(it) })
            .autoDispose()
    }

    // Both callers use the default and force a refresh. The null argument is passed to the
    // interactor as it stands.
    private fun loadSourceProducts(forceRefresh: Boolean = true) {
        getSourceProducts(null, forceRefresh)
            .subscribe({
                state = state.setSourceProducts(resourceReader, it)
            }, { Timber.e(it) })
            .autoDispose()
    }

    // Sends nothing when no deposit is selected.
    private fun logDepositConfirmed() {
        state.selectedDeposit?.let { deposit ->
            analyticsHandler(OpenDepositAnalyticsEvent.DepositConfirmed(deposit.productName))
        }
    }

    // Logs the increment rather than the new total, tagged with the selected deposit's product
    // name.
    private fun logAmountIncreased(amount: Long) {
        state.selectedDeposit?.let { deposit ->
            analyticsHandler(OpenDepositAnalyticsEvent.DepositAmountIncreased(amount, deposit.productName))
        }
    }

    // The default is read at call time, so a call without arguments resends whatever parameters
    // the state holds. minAmount is always overwritten from the selected deposit, and becomes null
    // when none is selected, so callers never set it themselves.
    private fun updateDepositParameters(parameters: DepositParameters = state.depositParameters) {
        setDepositParameters(
            parameters.copy(minAmount = state.selectedDeposit?.minAmount?.longMoneyToDouble())
        ).subscribe({ }, { Timber.e(it) }).autoDispose()
    }

    // Reached only through proceedObserver, that is, after one of the six tracked fields changes.
    private fun updateProceedState() {
        state = state.updateProceedState(resourceReader)
    }

    // Tells the domain which available deposit is at this index.
    private fun selectDepositIndex(index: Int) {
        setSelectedAvailableDeposit(index).subscribe({ }, { Timber.e(it) })
            .autoDispose()
    }

    // Asks whether only an empty accumulation exists, then stores the product together with that
    // flag. A null product clears the selection in the state.
    private fun updateSelectedAccrualProduct(product: BankProduct?) {
        hasOnlyEmptyAccumulationInteractor()
            .doOnSuccess {
                state = state.setSelectedAccrualProduct(
                    resourceReader,
                    product,
                    it
                )
            }
            .subscribe({ }, { Timber.e(it) })
            .autoDispose()
    }

    // Arguments are positional and must keep the order of the OpenDepositViewState constructor.
    // The proceed entity starts disabled with empty text.
    private fun initialViewState(): OpenDepositViewState {
        val parameters = DepositParameters.DEFAULT
        return OpenDepositViewState(
            LcenState.Loading,
            parameters,
            null,
            null,
            null,
            null,
            null,
            parameters.toOptionsViewState(),
            parameters.toAmountInputViewState(),
            CurrencyIndicatorState.EMPTY,
            null,
            createInitialPeriodViewState(resourceReader, parameters.period),
            OpenDepositAvailableDepositsViewState.LOADING,
            ProductPickerViewState(ProductPickerViewState.Style.Loading),
            CompoundType.accrualMethods().toDropdownViewState(resourceReader),
            null,
            null,
            null,
            null,
            true,
            OpenDepositProceedUiEntity(false, ""),
            null
        )
    }

    // Each required event triggers a non-forced load of accrual products.
    private fun observeAccrualProductsRequired() {
        getAccrualProductsRequiredEvent()
            .subscribe({ loadAccrualProducts(false) }, { Timber.e(it) })
            .autoDispose()
    }

    // Only content events are used; loading and error events are ignored. Clients with private
    // status get updated deposit parameters, and those parameters are resent, but only while the
    // constructor deposit feature flag is enabled.
    private fun observeClientInfo() {
        registrationFeature.getClientInfo()
            .toLcenEventObservable { it }
            .subscribe({
                if (it.isContent) {
                    val clientInfo = it.asContent()
                    if (clientInfo.isPrivateStatus() &&
                        flipperPointIsEnabled(Features.openConstructorDepositFeature)
                    ) {
                        state = state.setClientInfoWithUpdateDepositParams(clientInfo)
                        updateDepositParameters()
                    } else {
                        state = state.setClientInfo(clientInfo)
                    }
                }
            }, { Timber.e(it) })
            .autoDispose()
    }

    // The amount is validated against the newly selected deposit, which may be null, in the same
    // state write.
    private fun observeSelectedDeposit() {
        getSelectedAvailableDepositLive()
            .subscribe({
                val deposit = it.toNullable()
                state = state.setSelectedDeposit(deposit).validateAmount(deposit)
            }, { Timber.e(it) })
            .autoDispose()
    }

    // observeForever is used because the ViewModel has no lifecycle owner. This is why onCleared
    // must remove the observer.
    private fun observeProceedState() {
        proceedStateSource.observeForever(proceedObserver)
    }

    private fun observeDepositParameters() {
        getDepositParametersLive()
            .subscribe(::processDepositParameters, { Timber.e(it) })
            .autoDispose()
    }

    // Every conversion update, including errors wrapped in LCEN, is written to the state.
    private fun observeMoneyConversion() {
        getMoneyConversionLive()
            .subscribe({ state = state.setConversion(resourceReader, it) }, { Timber.e(it) })
            .autoDispose()
    }

    // Updates the enough-money flag, which is one of the proceed-state triggers.
    private fun observeIsEnoughMoney() {
        isEnoughMoney()
            .subscribe({ state = state.setIsEnoughMoney(it) }, { Timber.e(it) })
            .autoDispose()
    }

    // Connects the index chosen in the state to the domain selection; removed in onCleared.
    private fun observeSelectedDepositIndexLive() {
        selectedDepositIndex.observeForever(depositIndexObserver)
    }

    // Converts the optional value to a nullable product before resolving the empty-accumulation
    // flag.
    private fun observeSelectedAccrualProduct() {
        getSelectedAccrualProductLive()
            .subscribe(
                { updateSelectedAccrualProduct(it.toNullable()) },
                { Timber.e(it) },
            )
            .autoDispose()
    }

    // A missing source product sets null in the state.
    private fun observeSelectedSourceProduct() {
        getSelectedSourceProductLive()
            .subscribe(
                {
                    val selectedSourceProduct = it.toNullable()
                    state = state.setSelectedSourceProduct(selectedSourceProduct)
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    // Clears the domain's deposit data first, then detaches both forever-observers so they stop
    // reacting after the ViewModel is gone.
    override fun onCleared() {
        clearDepositData()

        proceedStateSource.removeObserver(proceedObserver)
        selectedDepositIndex.removeObserver(depositIndexObserver)

        super.onCleared()
    }

    // Used only when saving the deposit plan fails.
    private fun showCommonError() {
        eventsQueue.offer(openDepositCommonErrorEvent)
    }

    // Goes to the minimum-amount screen when the state enables it; otherwise it goes straight to
    // confirmation.
    private fun navigateNext() {
        if (state.isMinAmountEnabled()) {
            navigator.pushOpenDepositMinAmountScreen()
        } else {
            navigator.pushOpenDepositConfirmScreen()
        }
    }

    // Local dropdown expansion only.
    fun onAccrualMethodToggled() {
        state = state.toggleAccrualMethod()
    }

    // Repeats only the exchange-rate, source-product and conditions loads. Available deposits and
    // accrual products reload through their own triggers.
    fun retryRequested() {
        loadInitial()
    }

    // Unlike the individual toggles, this writes the parameters and options view state into the
    // state immediately and keeps selectedDepositIndex.
    fun resetToggles() {
        val parameters = state.depositParameters.copy(isWithdrawalEnabled = false, isRefillEnabled = false)
        state = state.copy(
            depositParameters = parameters,
            optionsViewState = parameters.toOptionsViewState(),
        )
        updateDepositParameters(parameters)
    }

    // The withdrawal and refill flags are replaced by the selected deposit's own flags, and both
    // become false when no deposit is selected. The parameter update and the plan update are
    // started one after the other. Success of the plan update navigates onward, and any error
    // queues the common error event.
    fun proceedRequested() {
        logDepositConfirmed()
        val depositParameters = state.depositParameters
        val withdrawal = state.selectedDeposit?.productWithdrawal ?: false
        val refill = state.selectedDeposit?.topupSign ?: false

        val parameters = depositParameters.copy(isWithdrawalEnabled = withdrawal, isRefillEnabled = refill)
        updateDepositParameters(parameters)

        updateDepositPlan()
            .subscribe({ navigateNext() }, { showCommonError() })
            .autoDispose()
    }

    // Parts of the view state whose change requires recalculating the proceed state.
    private data class ProceedStateChanges(
        val isEnoughMoney: Boolean,
        val depositParameters: DepositParameters,
        val selectedDeposit: AvailableDeposit?,
        val selectedSourceProduct: BankProduct?,
        val selectedAccrualMethod: DropdownOptionUiEntity?,
        val selectedAccrualProduct: BankProduct?
    )
}
