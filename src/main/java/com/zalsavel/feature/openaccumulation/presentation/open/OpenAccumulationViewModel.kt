/*
 * Drives the screen for opening an accumulation plan by holding one OpenAccumulationViewState in
 * LiveData and keeping it in step with many interactor streams. The init block subscribes to
 * amount, currency, goal, conversion, plan, source and auto-payment streams, then starts the
 * source, exchange-rate, interest-rate and goal loads. Each emission copies the current state,
 * restyles the affected fields and usually reruns withValidation, which recomputes whether
 * Continue is enabled. Public methods called by the view mostly write through Set… interactors
 * rather than touching state, so changes come back through the observers. Two modes share the
 * state: with a selected goal and without, chosen by hasGoal().
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.design.kit.components.input.asNormalOrNull
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.design.kit.extensions.money.toDomainCurrency
import com.zalsavel.design.kit.extensions.money.toDomainMoney
import com.zalsavel.design.kit.extensions.money.toComponent
import com.zalsavel.domain.entity.accumulation.AccumulationGoalType
import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asError
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.analytics.OpenAccumulationAnalyticsHandler
import com.zalsavel.feature.openaccumulation.domain.GetOpenGoalLiveInteractor
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationGoalsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAutoPaymentStateLiveInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetPickedPlanInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetSelectedAutoPaymentDayLiveInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetAccumulationPlanInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetAutoPaymentStateInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAccumulationGoalInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAutoPaymentDayInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetAmountConversionInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetGoalAmountConversionInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenAccumulationAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenGoalAmountLiveInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.IsEnoughMoneyInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.SetOpenAccumulationAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.SetOpenGoalAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.ValidateAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.ValidateGoalAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.entity.ConversionResult
import com.zalsavel.feature.openaccumulation.domain.calculator.FetchAccumulationCalculatorInteractor
import com.zalsavel.feature.openaccumulation.domain.calculator.GetCalculatorReloadNeededEventsInteractor
import com.zalsavel.feature.openaccumulation.domain.calculator.GetGoalCalculatorReloadNeededEventsInteractor
import com.zalsavel.feature.openaccumulation.domain.currency.GetCurrenciesInteractor
import com.zalsavel.feature.openaccumulation.domain.currency.GetPickedCurrencyInteractor
import com.zalsavel.feature.openaccumulation.domain.currency.SetOpenAccumulationCurrencyInteractor
import com.zalsavel.feature.openaccumulation.domain.entity.NoPickedCurrencyInterestRatesException
import com.zalsavel.feature.openaccumulation.domain.entity.NoPickedOpenAccumulationSourceException
import com.zalsavel.feature.openaccumulation.domain.exchangerate.FetchExchangeRatesInteractor
import com.zalsavel.feature.openaccumulation.domain.interestrate.FetchInterestRatesAccumulationInteractor
import com.zalsavel.feature.openaccumulation.domain.period.SetOpenAccumulationPeriodInteractor
import com.zalsavel.feature.openaccumulation.domain.period.SetOpenGoalDateInteractor
import com.zalsavel.feature.openaccumulation.domain.source.GetOpenAccumulationSourcesInteractor
import com.zalsavel.feature.openaccumulation.domain.source.GetPickedSourceInteractor
import com.zalsavel.feature.openaccumulation.domain.source.SetPickedSourceInteractor
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.getOpenAccumulationButtonLabel
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.isNotNullAndSpecified
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.toConversionViewState
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.toPlanAmount
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.toUiEntity
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.updateStyle
import com.zalsavel.feature.openaccumulation.presentation.open.util.createDefaultDateViewState
import com.zalsavel.feature.openaccumulation.presentation.open.util.hasGoal
import com.zalsavel.feature.openaccumulation.presentation.open.util.goalsLcenState
import com.zalsavel.feature.openaccumulation.presentation.open.util.selectedGoal
import com.zalsavel.feature.openaccumulation.presentation.open.util.setDateAchievementGoal
import com.zalsavel.feature.openaccumulation.presentation.open.util.setGoalAmount
import com.zalsavel.feature.openaccumulation.presentation.open.util.setGoalsLcenState
import com.zalsavel.feature.openaccumulation.presentation.open.util.setSelectedGoal
import com.zalsavel.feature.openaccumulation.presentation.open.util.createDefaultPeriodViewState
import com.zalsavel.feature.openaccumulation.presentation.open.util.selectPeriod
import com.zalsavel.feature.openaccumulation.presentation.open.util.getSelectedPeriodMonths
import com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment.OpenAccumulationAutoPaymentViewState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.execution.scheduleToUi
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.accumulation.OpenAccumulationDateUtils
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.feature.accumulation.AccumulationsViewState
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle

import io.reactivex.Observable

import org.joda.time.DateTime

import timber.log.Timber

import javax.inject.Inject

/**
 * Every subscription in this class is registered with autoDispose, and the private helpers read
 * the shared state property and write replacements of it. All interactors are taken in through the
 * injected constructor. args is used only in init, to preselect a plan by product code.
 */
class OpenAccumulationViewModel @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val navigator: LocalOpenAccumulationNavigator,
    private val resourceReader: ResourceReader,
    private val openAccumulationAnalyticsHandler: OpenAccumulationAnalyticsHandler,
    private val fetchAccumulationCalculator: FetchAccumulationCalculatorInteractor,
    private val fetchInterestRates: FetchInterestRatesAccumulationInteractor,
    private val getOpenAccumulationSources: GetOpenAccumulationSourcesInteractor,
    private val fetchExchangeRates: FetchExchangeRatesInteractor,
    private val openAccumulation: OpenAccumulationInteractor,
    private val setOpenAccumulationAmount: SetOpenAccumulationAmountInteractor,
    private val setOpenAccumulationCurrency: SetOpenAccumulationCurrencyInteractor,
    private val setOpenAccumulationPeriod: SetOpenAccumulationPeriodInteractor,
    private val setOpenGoalAmount: SetOpenGoalAmountInteractor,
    private val getCalculatorReloadNeededEvents: GetCalculatorReloadNeededEventsInteractor,
    private val getGoalCalculatorReloadNeededEvents: GetGoalCalculatorReloadNeededEventsInteractor,
    private val getPickedCurrency: GetPickedCurrencyInteractor,
    private val getCurrencies: GetCurrenciesInteractor,
    private val setPickedSource: SetPickedSourceInteractor,
    private val getAccumulations: GetAccumulationsInteractor,
    private val getPickedPlanProductCode: GetPickedPlanInteractor,
    private val getAmount: GetOpenAccumulationAmountInteractor,
    private val getGoalAmount: GetOpenGoalAmountLiveInteractor,
    private val setPickedPlan: SetAccumulationPlanInteractor,
    private val getPickedSource: GetPickedSourceInteractor,
    private val getAmountConversion: GetAmountConversionInteractor,
    private val getGoalAmountConversion: GetGoalAmountConversionInteractor,
    private val isEnoughMoney: IsEnoughMoneyInteractor,
    private val validateAmount: ValidateAmountInteractor,
    private val registrationFeature: RegistrationFeature,
    private val getAccumulationGoals: GetAccumulationGoalsInteractor,
    private val setOpenGoalDate: SetOpenGoalDateInteractor,
    private val getOpelGoalLive: GetOpenGoalLiveInteractor,
    private val validateGoalAmount: ValidateGoalAmountInteractor,
    private val setSelectedAccumulationGoal: SetSelectedAccumulationGoalInteractor,
    private val setAutoPaymentState: SetAutoPaymentStateInteractor,
    private val setSelectedAutoPaymentDay: SetSelectedAutoPaymentDayInteractor,
    private val getSelectedAutoPaymentDayLive: GetSelectedAutoPaymentDayLiveInteractor,
    private val getAutoPaymentStateLive: GetAutoPaymentStateLiveInteractor,
    args: OpenAccumulationFragmentArgs,
) : BaseViewModel() {

    // Built eagerly from createInitialState, so that function runs during construction, before the
    // init block starts any subscription.
    private val mutableState = MutableLiveData(createInitialState())
    // state is delegated to mutableState through the delegate() extension. Handlers read the
    // current snapshot from it and replace it with modified copies; setState and direct assignment
    // are both used for writing.
    @set:JvmName("writeState")
    private var state by mutableState.delegate()

    // The view observes this. distinctUntilChanged drops a new value that equals the previous one,
    // so handlers that rebuild an equal state do not re-render the screen.
    val liveState: LiveData<OpenAccumulationViewState> = mutableState
        .map { it }
        .distinctUntilChanged()

    // Derived only from the isPremium flag, so observers of isPremium are notified only when that
    // flag flips, not on every state change.
    private val premiumState: LiveData<Boolean> = liveState
        .map { it.isPremium }
        .distinctUntilChanged()

    val isPremium: LiveData<Boolean>
        get() = premiumState

    // The preselected plan from the arguments is stored before any observer subscribes. All
    // observers are attached before the loads at the end start, so results from requestSources and
    // the other loads reach a subscribed handler.
    init {
        args.productCode?.let { setPickedPlan.invoke(it) }
        observePrivilegedState()
        observeCalculatorReload()
        observeGoalCalculatorReload()
        observeCurrencies()
        observeAccumulations()
        observePickedPlan()
        observeGoalAmount()
        observeInitialAmount()
        observeGoalConversion()
        observeConversion()
        observeEnoughMoney()
        observePickedSource()
        observeGoalSelection()
        observePaymentDay()
        observeAutoPaymentState()

        requestSources()
        loadExchangeRates(isManual = false)
        loadInterestRates(isManual = false)
        loadGoals()
        openAccumulationAnalyticsHandler.onShowCaseOpened()
    }

    // Each emitted goal is converted to its UI form, becomes the selected goal, and the currency
    // lists are redistributed and validation is rerun for the new mode.
    private fun observeGoalSelection() {
        getOpelGoalLive.invoke()
            .subscribe({ goal: OpenAccumulationGoal ->
                setState(state.setSelectedGoal(goal.toUiEntity()).withCurrencyList().withValidation())
                // The calculator is skipped while the goal list is still loading. This avoids a
                // calculator request for the default goal picked during the first load.
                if (!state.goalsLcenState().isLoading()) {
                    loadCalculator()
                }
            }, Timber::e)
            .autoDispose()
    }

    // Shared by selection changes, both reload-event streams and the public retry. Loading
    // replaces the accumulations block with a Loading style; Content is applied through
    // applyCalculator; Error emissions change nothing here.
    private fun loadCalculator() {
        fetchAccumulationCalculator()
            .subscribe({ fetchCalculatorState: LcenState<AccumulationCalculator> ->
                if (fetchCalculatorState is LcenState.Loading) {
                    setState(
                        state.copy(
                            accumulations = AccumulationsViewState(AccumulationsViewState.Style.Loading)
                        )
                    )
                }
                // asContentOrNull yields null for Loading and Error, so only a loaded calculator
                // reaches applyCalculator.
                fetchCalculatorState.asContentOrNull()?.let(::applyCalculator)
            }, Timber::e)
            .autoDispose()
    }

    // Only the side effect of the fetch matters: successful emissions are ignored and only errors
    // are logged. isManual maps to forceUpdate, so user retries bypass whatever the interactor
    // caches.
    private fun loadExchangeRates(isManual: Boolean) {
        fetchExchangeRates.invoke(forceUpdate = isManual)
            .subscribe(
                { },
                Timber::e
            )
            .autoDispose()
    }

    // Always forces a refresh. Only the load status is kept in state, as Content(Unit); the goal
    // list itself is used only to pick a default.
    private fun loadGoals() {
        getAccumulationGoals.invoke(forceUpdate = true)
            .subscribe({ lcenState ->
                if (lcenState is LcenState.Content) {
                    // A default is chosen only when nothing is selected yet, so a retry does not
                    // override the user's goal. The default is the first goal whose type is
                    // NoGoal; if none has that type, the selection stays null.
                    if (state.selectedGoal() == null) {
                        state = state.setSelectedGoal(
                            lcenState.value.map { it.toUiEntity() }
                                .firstOrNull { it.type is AccumulationGoalType.NoGoal }
                        )
                    }
                    // The selected goal was written with a plain assignment just above, so this
                    // copy builds on it and the two changes land as consecutive state writes.
                    setState(state.setGoalsLcenState(LcenState.Content(Unit)))
                } else {
                    // Loading and Error are kept as they are, reduced to a Unit payload by
                    // mapContentUnit.
                    setState(state.setGoalsLcenState(lcenState.mapContentUnit()))
                }
            }, Timber::e)
            .autoDispose()
    }

    // The interest-rate fetch drives the screen's overall lcenState, so its Loading or Error
    // becomes the whole screen's status.
    private fun loadInterestRates(isManual: Boolean) {
        fetchInterestRates.invoke(isManual)
            .subscribe({ getInterestRatesState: LcenState<Unit> ->
                setState(state.copy(lcenState = getInterestRatesState.mapContentUnit()))
            }, Timber::e)
            .autoDispose()
    }

    // The modal progress flag follows the request: true only while it is Loading, false again on
    // Content or Error.
    private fun submitOpenAccumulation() {
        openAccumulation.invoke()
            .subscribe({ openAccumulationState ->
                setState(state.copy(showModalProgress = openAccumulationState.isLoading()))
                // On success analytics are sent first, then the success screen is pushed, so the
                // events are fired from this screen's final state.
                if (openAccumulationState is LcenState.Content) {
                    trackOpenSuccess()
                    navigator.pushSuccessScreen()
                } else if (openAccumulationState is LcenState.Error) {
                    showError(openAccumulationState.asError())
                }
            }, Timber::e)
            .autoDispose()
    }

    // Runs only after a successful open and reads the state as it was at submission.
    private fun trackOpenSuccess() {
        // The currency-exchange event is sent only when the conversion field finished with
        // Content, meaning a conversion was actually shown.
        if (state.conversion?.status is ConversionFieldStatus.Content) {
            openAccumulationAnalyticsHandler.onCurrencyExchanged(
                amountToConvert = state.initialAmount.toDomainMoney(),
                convertedAmount = state.convertedAmount,
                exchangeRate = state.conversionExchangeRate,
            )
        }
        // Without a picked plan no success event is sent at all.
        state.currentPlan?.let { plan ->
            openAccumulationAnalyticsHandler.onOpenAccumulationSuccess(
                amount = state.initialAmount.toDomainMoney().toDouble(),
                currency = state.initialAmount.selectedCurrency.code,
                currentPercent = plan.interestRate,
                goalAmount = if (state.hasGoal()) {
                    // The goal amount is reported only in goal mode; otherwise null is passed.
                    state.openGoalViewState.goalAmount.sum.longMoneyToDouble()
                } else {
                    null
                },
                productName = if (state.hasGoal()) {
                    // In goal mode the product name is the goal's name, falling back to the plan's
                    // program name when no goal entity is present.
                    state.openGoalViewState.selectedGoal?.name ?: plan.programName
                } else {
                    plan.programName
                },
            )
        }
    }

    // Single write path used by most handlers, so callers can pass a built copy with a method
    // reference such as let(::setState).
    private fun setState(state: OpenAccumulationViewState) {
        this.state = state
    }

    // Picks the calculator entry for the selected currency, then the result for the picked plan's
    // product code, and stores its income as the plan's displayed amount.
    private fun applyCalculator(calculator: AccumulationCalculator) {
        // Without a picked plan there is nothing to update, so a calculator that arrives before a
        // plan is chosen is dropped.
        val selectedProductCode = state.currentPlan?.productCode ?: return
        val selectedCurrency = state.currencyIndicator.currentCurrency
        // The indicator's currency is matched by code against Currency.fromCode. If no entry has
        // that currency or no result has the plan's code, the function returns and the state is
        // left untouched.
        val result = calculator.accumulation
            .firstOrNull { it.currency == Currency.fromCode(selectedCurrency.code) }
            ?.resultList
            ?.firstOrNull { it.productCode == selectedProductCode }
            ?: return
        // This local shadows the property, so the code below uses this.state for the screen state
        // and state for the plan's selected accumulation state.
        val state = state.currentPlan?.selectedAccumulationState ?: return
        setState(
            this.state.copy(
                currentPlan = this.state.currentPlan?.copy(
                    selectedAccumulationState = state.copy(
                        amount = result.income.toPlanAmount(selectedCurrency)
                    )
                )
            )
        )
    }

    // Computes isContinueEnabled from the receiver. The goal-mode check instead reads the view
    // model's stored state, so callers that run it on a copy with a different goal selection are
    // judged by the stored selection.
    private fun OpenAccumulationViewState.withValidation(): OpenAccumulationViewState {
        val hasSource = source.style is ProductPickerViewState.Style.Content
        // A missing conversion field counts as valid, because no conversion is needed when source
        // and target currencies need no exchange.
        val hasValidConversion = conversion?.status is ConversionFieldStatus.Content || conversion == null
        val hasAccumulationCalculator = accumulations.style is AccumulationsViewState.Style.Content
        val hasSelectedDate = openGoalViewState.dateAchievementGoal.selectedDate != null
        // Example: valid amount, loaded source, conversion null, calculator Content, enough money,
        // no goal gives true. With a goal selected but no date chosen, the last term is false and
        // Continue stays disabled.
        val canSubmit =
            initialAmountIsValid &&
                hasSource &&
                hasValidConversion &&
                hasAccumulationCalculator &&
                isEnoughMoney &&
                (!this@OpenAccumulationViewModel.state.hasGoal() || hasSelectedDate && openGoalViewState.goalAmountIsValid)
        return copy(isContinueEnabled = canSubmit)
    }

    // Both amount fields get the indicator's current currency, but only one keeps the currency
    // list. In goal mode the goal amount can switch currency and the initial amount cannot;
    // without a goal it is the other way round.
    private fun OpenAccumulationViewState.withCurrencyList(): OpenAccumulationViewState {
        return if (hasGoal()) {
            val amount = openGoalViewState.goalAmount.copy(
                selectedCurrency = this.currencyIndicator.currentCurrency.toComponent(),
                currencies = this.currencyIndicator.currencyList.map { it.toComponent() },
            )
            copy(
                initialAmount = initialAmount.copy(
                    selectedCurrency = this.currencyIndicator.currentCurrency.toComponent(),
                    currencies = null,
                ),
                openGoalViewState = openGoalViewState.copy(
                    goalAmount = amount,
                )
            )
        } else {
            val amount = openGoalViewState.goalAmount.copy(
                selectedCurrency = this.currencyIndicator.currentCurrency.toComponent(),
                currencies = null,
            )
            copy(
                initialAmount = initialAmount.copy(
                    selectedCurrency = this.currencyIndicator.currentCurrency.toComponent(),
                    currencies = this.currencyIndicator.currencyList.map { it.toComponent() },
                ),
                openGoalViewState = openGoalViewState.copy(
                    goalAmount = amount,
                )
            )
        }
    }

    // Only a normal input state is changed; any other state is kept as is. The boolean passed to
    // copy is true only when no goal is selected and a plan is picked, for example a plan with no
    // goal gives true, and a goal gives false.
    private fun InputSumViewState.updateInitialAmountStyle(): InputSumViewState {
        return copy(
            state = state.asNormalOrNull()?.copy(
                !this@OpenAccumulationViewModel.state.hasGoal() &&
                    this@OpenAccumulationViewModel.state.currentPlan != null
            )
                ?: state
        )
    }

    // Has a side effect: it sends a 12-month period to the period interactor before any state
    // exists, so the domain side starts with the same period the default period view state is
    // expected to show.
    private fun createInitialState(): OpenAccumulationViewState {
        setOpenAccumulationPeriod(12)
        // Everything starts in a Loading or disabled form: both amounts invalid, Continue
        // disabled, no plan, no conversion, an empty currency indicator. The observers fill these
        // in as data arrives.
        return OpenAccumulationViewState(
            lcenState = LcenState.Loading,
            initialAmount = InputSumViewState.DEFAULT.copy(
                title = resourceReader.getString(R.string.open_accumulation_initial_amount_title)
            ),
            initialAmountIsValid = false,
            conversion = null,
            convertedAmount = null,
            conversionExchangeRate = null,
            currencyIndicator = CurrencyIndicatorState.EMPTY,
            currentPlan = null,
            period = createDefaultPeriodViewState(resourceReader),
            accumulations = AccumulationsViewState(AccumulationsViewState.Style.Loading),
            showModalProgress = false,
            isContinueEnabled = false,
            source = ProductPickerViewState(ProductPickerViewState.Style.Loading),
            openAccumulationActionLabel = resourceReader.getString(R.string.open_accumulation_title),
            isEnoughMoney = false,
            isPremium = false,
            openGoalViewState = OpenGoalViewState(
                goalsLcenState = LcenState.Loading,
                goalAmount = InputSumViewState.DEFAULT.copy(
                    title = resourceReader.getString(R.string.open_accumulation_sum_label)
                ),
                dateAchievementGoal = createDefaultDateViewState(resourceReader),
                selectedGoal = null,
                goalAmountIsValid = false,
                autoPaymentState = OpenAccumulationAutoPaymentViewState(amount = ""),
                paymentDay = OpenAccumulationDateUtils.defaultPaymentDay(),
            )
        )
    }

    // Prebuilt once and reused, so each error type offers the same event object on every failure.
    private val noPickedCurrencyInterestRatesErrorMessageEvent = ErrorMessageEvent(R.string.open_accumulation_currency_error)
    private val noPickedSourceErrorMessageEvent = ErrorMessageEvent(R.string.open_accumulation_source_error)
    private val openAccumulationFailedErrorMessageEvent = ErrorMessageEvent(R.string.open_accumulation_failure_error)

    // Domain exceptions get dedicated messages. A ServerException with a non-blank message shows
    // that server text. Everything else, including a ServerException whose message is blank, falls
    // back to the generic failure message.
    private fun showError(error: Throwable) {
        when (error) {
            is NoPickedCurrencyInterestRatesException -> eventsQueue.offer(
                noPickedCurrencyInterestRatesErrorMessageEvent
            )
            is NoPickedOpenAccumulationSourceException -> eventsQueue.offer(
                noPickedSourceErrorMessageEvent
            )
            else -> {
                if (error is ServerException && !error.message.isNullOrBlank()) {
                    // checkNotNull cannot throw here, because the condition above already ruled
                    // out a null message.
                    eventsQueue.offer(ErrorMessageEvent(checkNotNull(error.message)))
                    return
                }
                eventsQueue.offer(openAccumulationFailedErrorMessageEvent)
            }
        }
    }

    // The new plan list is merged into the current accumulations block on the IO scheduler, then
    // delivered on the UI scheduler. The result is validated before it is stored, since calculator
    // readiness feeds the Continue check.
    private fun observeAccumulations() {
        getAccumulations.invoke()
            .scheduleToIo(threadScheduler)
            .map { state.accumulations.updateStyle(it, resourceReader) }
            .scheduleToUi(threadScheduler)
            .subscribe({ accumulationsState: AccumulationsViewState ->
                state.copy(accumulations = accumulationsState).withValidation().let(::setState)
            }, Timber::e)
            .autoDispose()
    }

    // Each conversion emission also revalidates both amounts, so their error styles and validity
    // flags stay consistent with the conversion field. A Loading or Error emission clears
    // convertedAmount and the exchange rate, because asContentOrNull returns null for them.
    private fun observeConversion() {
        getAmountConversion.invoke()
            .subscribe({ conversionResultState: LcenState<ConversionResult> ->
                val conversionResult = conversionResultState.asContentOrNull()
                val initialAmountViewState = validateAmount.invoke()
                // The goal amount is checked against the picked plan's minimum goal amount. With
                // no plan picked, null is passed as the minimum.
                val goalAmountViewState = validateGoalAmount.invoke(
                    minAmount = state.currentPlan?.minGoalAmount,
                )
                // The conversion view state is built from the pre-copy state, so it uses the
                // current source style, currency indicator and initial-amount input state.
                state.copy(
                    conversion = conversionResultState.toConversionViewState(
                        sourceStyle = state.source.style,
                        currencyIndicator = state.currencyIndicator,
                        inputSumState = state.initialAmount.state,
                        resourceReader = resourceReader,
                    ),
                    convertedAmount = conversionResult?.convertedAmount,
                    conversionExchangeRate = conversionResult?.exchangeCurrencies?.rate,
                    initialAmountIsValid = !initialAmountViewState.isNotNullAndSpecified(),
                    initialAmount = state.initialAmount.updateStyle(initialAmountViewState, resourceReader).updateInitialAmountStyle(),
                    openGoalViewState = state.openGoalViewState.copy(
                        goalAmount = state.openGoalViewState.goalAmount.updateStyle(goalAmountViewState, resourceReader),
                        goalAmountIsValid = !goalAmountViewState.isNotNullAndSpecified(),
                    ),
                ).withValidation().let(::setState)
            }, Timber::e)
            .autoDispose()
    }

    // Only the payment day inside the goal block changes. Validation is not rerun, because the day
    // is not part of withValidation.
    private fun observePaymentDay() {
        getSelectedAutoPaymentDayLive.invoke()
            .subscribe({ day: Int ->
                setState(state.copy(openGoalViewState = state.openGoalViewState.copy(paymentDay = day)))
            }, Timber::e)
            .autoDispose()
    }

    // If autoPaymentState is null the safe call keeps it null, so the checked flag is dropped
    // until an auto-payment state exists.
    private fun observeAutoPaymentState() {
        getAutoPaymentStateLive.invoke()
            .subscribe({ isChecked ->
                setState(state.copy(openGoalViewState = state.openGoalViewState.copy(
                    autoPaymentState = state.openGoalViewState.autoPaymentState?.copy(isChecked = isChecked)
                )))
            }, Timber::e)
            .autoDispose()
    }

    // Reload events from this stream apply only without a goal, and the goal stream below applies
    // only with one. This way only one of them triggers loadCalculator for the current mode.
    private fun observeCalculatorReload() {
        getCalculatorReloadNeededEvents.invoke()
            .filter { !state.hasGoal() }
            .subscribe({ loadCalculator() }, Timber::e)
            .autoDispose()
    }

    // The privileged flag is wrapped in the Lcen event form, and only Content updates isPremium.
    // Loading and Error leave it at its last value, which starts as false.
    private fun observePrivilegedState() {
        registrationFeature.getClientInfo()
            .map { clientInfo -> clientInfo.isPrivileged() }
            .toLcenEventObservable()
            .subscribe(
                {
                    if (it.isContent()) {
                        setState(state.copy(isPremium = it.asContent()))
                    }
                },
                Timber::e
            )
            .autoDispose()
    }

    // combineLatest emits only after both the list and the picked currency have emitted at least
    // once, then again on every change of either. withCurrencyList routes the list to whichever
    // amount field is editable in the current mode.
    private fun observeCurrencies() {
        Observable.combineLatest(
            getCurrencies.invoke(),
            getPickedCurrency.invoke(),
            zipToPair(),
        )
            .subscribe({ (currencies, selectedCurrency) ->
                setState(
                    state.copy(
                        currencyIndicator = CurrencyIndicatorState(
                            currentCurrency = selectedCurrency,
                            currencyList = currencies,
                        )
                    ).withCurrencyList()
                )
            }, Timber::e)
            .autoDispose()
    }

    // Always forces a refresh. The initial amount is restyled together with the new source state,
    // so its validation is recomputed once sources arrive.
    private fun requestSources() {
        getOpenAccumulationSources.invoke(forceUpdate = true)
            .subscribe({ getOpenAccumulationSourcesState ->
                setState(
                    state.copy(
                        source = getOpenAccumulationSourcesState.toPickerDefaultState(
                            resourceReader = resourceReader
                        ),
                        initialAmount = state.initialAmount.updateStyle(
                            validationError = validateAmount.invoke(),
                            resourceReader = resourceReader,
                        ).updateInitialAmountStyle()
                    ).withValidation()
                )
            }, Timber::e)
            .autoDispose()
    }

    // The stored sum follows the domain amount, and its validity is recomputed on every change.
    // The second flag uses the negated isNotNullAndSpecified: it is valid when the validator
    // reports no specified error.
    private fun observeInitialAmount() {
        getAmount.invoke()
            .subscribe({ updatedSum: Money ->
                val initialAmountViewState = validateAmount.invoke()
                setState(
                    state.copy(
                        initialAmount = state.initialAmount.copy(
                            sum = updatedSum.amount
                        ).updateStyle(initialAmountViewState, resourceReader),
                        initialAmountIsValid = !initialAmountViewState.isNotNullAndSpecified(),
                    ).withValidation()
                )
            }, Timber::e)
            .autoDispose()
    }

    // Writes the new goal amount with its validation against the plan's minimum goal amount, and
    // also refreshes the initial amount's validity, since both feed Continue.
    private fun observeGoalAmount() {
        getGoalAmount.invoke()
            .subscribe({ updatedSum: Money ->
                validateGoalAmount.invoke(
                    minAmount = state.currentPlan?.minGoalAmount,
                )
                setState(
                    state.setGoalAmount(
                        resourceReader = resourceReader,
                        updatedSum = updatedSum,
                        validateAmount = validateGoalAmount.invoke(
                            minAmount = state.currentPlan?.minGoalAmount,
                        ),
                    ).copy(
                        initialAmountIsValid = !validateAmount.invoke().isNotNullAndSpecified(),
                    ).withValidation()
                )
                // Once goals have finished loading, the current initial amount is sent again
                // through initialAmountChanged, paired with the current currency.
                if (!state.goalsLcenState().isLoading()) {
                    initialAmountChanged(state.initialAmount.sum)
                }
            }, Timber::e)
            .autoDispose()
    }

    // The emitted value is not used. Each goal-conversion emission only triggers revalidation and
    // restyling of both amount fields.
    private fun observeGoalConversion() {
        getGoalAmountConversion.invoke()
            .subscribe({
                val initialAmountViewState = validateAmount.invoke()
                val goalAmountViewState = validateGoalAmount.invoke(
                    minAmount = state.currentPlan?.minGoalAmount,
                )
                setState(
                    state.copy(
                        initialAmount = state.initialAmount.updateStyle(initialAmountViewState, resourceReader).updateInitialAmountStyle(),
                        initialAmountIsValid = !initialAmountViewState.isNotNullAndSpecified(),
                        openGoalViewState = state.openGoalViewState.copy(
                            goalAmount = state.openGoalViewState.goalAmount.updateStyle(goalAmountViewState, resourceReader),
                            goalAmountIsValid = !goalAmountViewState.isNotNullAndSpecified(),
                        ),
                    ).withValidation()
                )
            }, Timber::e)
            .autoDispose()
    }

    private fun observeGoalCalculatorReload() {
        getGoalCalculatorReloadNeededEvents.invoke()
            .filter { state.hasGoal() }
            .subscribe({ loadCalculator() }, Timber::e)
            .autoDispose()
    }

    // Enough-money is part of the Continue rule, so each change reruns withValidation.
    private fun observeEnoughMoney() {
        isEnoughMoney.invoke()
            .subscribe({ isEnough ->
                state.copy(isEnoughMoney = isEnough).withValidation().let(::setState)
            }, Timber::e)
            .autoDispose()
    }

    // A picked product code is matched against the loaded plan list. If the list is not in Content
    // or has no such code, the emission is ignored.
    private fun observePickedPlan() {
        getPickedPlanProductCode.invoke()
            .subscribe({ productCode: String ->
                val accumulationsItem = state.accumulations.style.asContentOrNull()
                    ?.accumulations
                    .orEmpty()
                    .firstOrNull { it.productCode == productCode }
                if (accumulationsItem != null) {
                    // Elvis binds tighter than &&, so this reads as payment above zero and same
                    // currency. Example: a 500 payment with no converted amount shows; the same
                    // payment against a converted amount in another currency, or a 0 payment, does
                    // not.
                    val shouldShowPlanAmountInFooter =
                        accumulationsItem.monthlyPayment?.amount?.let { it > 0L } ?: false &&
                            (accumulationsItem.monthlyPayment?.currency == state.convertedAmount?.currency
                                || state.convertedAmount == null)
                    val paymentText =
                        if (shouldShowPlanAmountInFooter && accumulationsItem.monthlyPayment != null) {
                            accumulationsItem.monthlyPayment?.formatWithCentsIfNeed().orEmpty()
                        } else {
                            ""
                        }
                    // Amounts are revalidated against the new plan's limits. The goal minimum
                    // comes from this item, because currentPlan still refers to the old plan at
                    // this point.
                    val initialAmountViewState = validateAmount.invoke()
                    val goalAmountViewState = validateGoalAmount.invoke(
                        minAmount = accumulationsItem.minGoalAmount,
                    )
                    // The new plan, button label, restyled amounts and footer payment text are
                    // stored in one write.
                    state.copy(
                        openAccumulationActionLabel = getOpenAccumulationButtonLabel(
                            resourceReader,
                            accumulationsItem.programName,
                        ),
                        currentPlan = accumulationsItem,
                        initialAmountIsValid = !initialAmountViewState.isNotNullAndSpecified(),
                        initialAmount = state.initialAmount.updateStyle(initialAmountViewState, resourceReader).updateInitialAmountStyle(),
                        openGoalViewState = state.openGoalViewState.copy(
                            goalAmount = state.openGoalViewState.goalAmount.updateStyle(goalAmountViewState, resourceReader),
                            goalAmountIsValid = !goalAmountViewState.isNotNullAndSpecified(),
                            autoPaymentState = state.openGoalViewState.autoPaymentState?.copy(
                                amount = paymentText,
                            ),
                        ),
                    ).let(::setState)
                    // Validation runs only after the plan is stored, so the stored-state hasGoal
                    // check and the receiver refer to the same snapshot.
                    state.withValidation().let(::setState)
                }
            }, Timber::e)
            .autoDispose()
    }

    // pick marks the source with this sourceId inside the picker state, and the change is
    // validated because having a source is required for Continue.
    private fun observePickedSource() {
        getPickedSource.invoke()
            .subscribe({ source: BankProduct ->
                setState(
                    state.copy(
                        source = state.source.pick(source.sourceId)
                    ).withValidation()
                )
            }, Timber::e)
            .autoDispose()
    }

    // position indexes the loaded plan list directly. When the list is not in Content nothing
    // happens. Otherwise the plan is sent to the interactor and the selection is highlighted in
    // the carousel at once.
    fun accumulationPositionChanged(position: Int) {
        state.accumulations.style.asContentOrNull()?.accumulations?.let { accumulations ->
            val item = accumulations[position]
            setPickedPlan.invoke(item.productCode).also {
                setState(
                    state.copy(
                        accumulations = state.accumulations.copy(
                            selectedProductCode = item.productCode
                        )
                    )
                )
            }
        }
    }

    // No guard on isContinueEnabled exists here; the request is always submitted.
    fun continueRequested() {
        submitOpenAccumulation()
    }

    // The picked currency comes back through observeCurrencies, not through a direct state update.
    fun currencySelected(currency: CurrencyViewState) {
        setOpenAccumulationCurrency.invoke(currency.toDomainCurrency())
    }

    // The amount is paired with the indicator's current currency, and the state is updated later
    // by observeGoalAmount.
    fun goalAmountChanged(amount: Long) {
        setOpenGoalAmount.invoke(
            Money(
                amount = amount,
                currency = state.currencyIndicator.currentCurrency,
            )
        )
    }

    // Also called internally by observeGoalAmount to send the current sum again.
    fun initialAmountChanged(amount: Long) {
        setOpenAccumulationAmount.invoke(
            Money(
                amount = amount,
                currency = state.currencyIndicator.currentCurrency,
            )
        )
    }

    // Adds to the displayed sum, not the domain value. Example: a sum of 1000 and an increase of
    // 500 sends 1500 in the current currency.
    fun initialAmountIncreased(increase: Long) {
        setOpenAccumulationAmount.invoke(
            Money(
                amount = state.initialAmount.sum + increase,
                currency = state.currencyIndicator.currentCurrency,
            )
        )
    }

    fun loadAccumulationCalculatorRequested() {
        loadCalculator()
    }

    // Renaming needs a selected goal; otherwise the call is ignored. The selected goal's code and
    // name are passed along with the new name.
    fun onChangeCustomGoal(goalName: String) {
        val uiEntity = state.selectedGoal()
        if (uiEntity != null) {
            setSelectedAccumulationGoal.invoke(
                uiEntity.code,
                uiEntity.name,
                goalName
            )
        }
    }

    // The new day returns through observePaymentDay.
    fun onChangePaymentDay(day: Int) {
        setSelectedAutoPaymentDay.invoke(day)
    }

    // The checked flag returns through observeAutoPaymentState.
    fun onChangePaymentState(isChecked: Boolean) {
        setAutoPaymentState.invoke(isChecked)
    }

    // The state is updated and validated first, because a selected date is required for Continue
    // in goal mode; only then is the date stored in the domain.
    fun onDateSelected(date: DateTime) {
        state = state.setDateAchievementGoal(date).withValidation()
        setOpenGoalDate.invoke(date)
    }

    // Only the UI selection changes, for example while dragging. Nothing is sent to the period
    // interactor until periodSelected.
    fun periodChanged(period: Int) {
        state = state.copy(
            period = state.period.selectPeriod(resourceReader, period)
        )
    }

    // Updates the UI selection, then sends the months derived from the updated state. This order
    // matters, because getSelectedPeriodMonths reads the freshly assigned state.
    fun periodSelected(period: Int) {
        state = state.copy(
            period = state.period.selectPeriod(resourceReader, period)
        )
        setOpenAccumulationPeriod.invoke(
            state.getSelectedPeriodMonths()
        )
    }

    fun retryLoadExchangeRatesRequested() {
        loadExchangeRates(isManual = true)
    }

    // Goals are reloaded too, since their load shares the retry path with interest rates.
    fun retryLoadInterestRatesRequested() {
        loadInterestRates(isManual = true)
        loadGoals()
    }

    fun retryLoadSourcesRequested() {
        requestSources()
    }

    fun showAccumulationDetailsRequested() {
        navigator.pushPlanDetailsScreen()
    }

    // The goals screen opens only when a goal is selected, and receives its code.
    fun showGoalsRequested() {
        val uiEntity = state.selectedGoal()
        if (uiEntity != null) {
            navigator.pushGoalsScreen(uiEntity.code)
        }
    }

    // Only flips the picker's expanded state locally.
    fun sourcePickerToggleRequested() {
        state = state.copy(
            source = state.source.toggle()
        )
    }

    // Success is ignored here; the chosen source returns through observePickedSource, and only
    // errors are logged.
    fun sourceProductPicked(sourceId: String) {
        setPickedSource.invoke(sourceId)
            .subscribe({ }, Timber::e)
            .autoDispose()
    }
}
