/*
 * Runs the calculator screen for opening the account. It loads refill sources and auto-picks the
 * current one, recalculates conditions whenever the amount changes, and decides whether Next is
 * enabled. All UI data sits in one immutable OpenUkCalculatorViewState inside a MutableLiveData,
 * and every handler copies it and assigns it back through the delegated state property. Amount
 * input is stored through setUkAmount before calculate() subscribes to the calculator stream,
 * whose debounced results fill in the amount, the return info and the more-info data. Each change
 * that affects eligibility ends with updateActionButton(), and Next routes by the result of
 * ukCheckProducts and the restriction delegate.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.design.kit.components.input.InputState
import com.zalsavel.design.kit.components.input.asFocusOrNull
import com.zalsavel.design.kit.components.input.isError
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.design.kit.components.textfield.TextFieldViewState
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.InvestmentType
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.docssign.ShareDocumentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.restriction.InvestmentRestrictionViewModelDelegate
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator
import com.zalsavel.feature.investment.openaccount.uk.domain.OpenUkInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.UkCheckProductsInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.CheckEnoughMoneyInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.GetUkCalculatorInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.SetUkAmountInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.SetUkSourceInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.UkValidateAmountInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatedConditions
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorAmountValidationError
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity.UkCalculatorMoreInfo
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view.SelectedUkProductInfoViewState
import com.zalsavel.feature.investment.refill.domain.GetInvestmentRefillSourcesInteractor
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToUi
import com.zalsavel.library.money.buildStringMoneyDecorated
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.asContentOrNull
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class OpenUkCalculatorViewModel @Inject constructor(
  val args: OpenUkCalculatorFragmentArgs,
  val navigator: LocalOpenUkAccountNavigator,
  val getInvestmentRefillSources: GetInvestmentRefillSourcesInteractor,
  val setPickedSource: SetUkSourceInteractor,
  val setUkAmount: SetUkAmountInteractor,
  val checkEnoughMoney: CheckEnoughMoneyInteractor,
  val validateAmount: UkValidateAmountInteractor,
  val getUkCalculator: GetUkCalculatorInteractor,
  val ukCheckProducts: UkCheckProductsInteractor,
  val resourceReader: ResourceReader,
  val openUkInteractor: OpenUkInteractor,
  private val restrictionDelegate: InvestmentRestrictionViewModelDelegate,
  private val docsInteractor: InvestmentDocumentsInteractor,
  private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

  /**
   * The state is built while the object is constructed, with the picker in Loading style and the
   * button disabled, so Next stays off until sources arrive.
   */
  private val stateLiveData = MutableLiveData(createInitialState())
  private val stateDelegate = stateLiveData.delegate()

  /**
   * Handlers read the current value, copy it and assign it back, so a later assignment in the same
   * handler builds on the one before it.
   */
  private var state by stateDelegate

  /**
   * The identity map gives a separate LiveData, so distinctUntilChanged can drop states that equal
   * the previous one.
   */
  val viewState: LiveData<OpenUkCalculatorViewState> = stateLiveData
    .map { it }
    .distinctUntilChanged()

  /**
   * The progress overlay is notified only when the flag flips, not on every other state change.
   */
  val showModalProgress: LiveData<Boolean> = stateLiveData
    .map { it.showModalProgress }
    .distinctUntilChanged()

  init {
    // Joins the restriction delegate's events with this model's eventsQueue, so the screen's
    // single observer receives events from both.
    restrictionDelegate.eventsQueue merge eventsQueue

    // Sources are requested first; when they arrive, the current source is picked and stored
    // without waiting for the user.
    requestSources()
    calculate()
  }

  /**
   * The 300 ms debounce keeps only the last result of a quick burst; three keystrokes within 300
   * ms give one update. Loading and error states are filtered out, so a failed calculation leaves
   * the previous info on screen.
   */
  private fun calculate() {
    getUkCalculator()
      .debounce(300L, TimeUnit.MILLISECONDS)
      .filter { it is LcenState.Content }
      .cast(LcenState.Content::class.java)
      .map { it.value as UkCalculatedConditions }
      .scheduleToUi(threadScheduler)
      .subscribe({
        // The sum shown is the calculated amount, which can replace what was typed. Validation and
        // the money check are rerun against it, and both the money and the percent get a "+"
        // prefix.
        state = state.copy(
          initialAmount = state.initialAmount.copy(
            sum = it.amount.amount,
            state = mapAmountValidationError(validateAmount())
          ),
          info = SelectedUkProductInfoViewState(
            amount = it.expectedReturn.sum.buildStringMoneyDecorated(prefix = "+"),
            description = resourceReader.getString(R.string.open_uk_calculator_info_description),
            interestRate = "+" + it.expectedReturn.pct.formatPercent()
          ),
          period = it.period,
          isEnoughMoney = checkEnoughMoney(),
          calculatorMoreInfo = UkCalculatorMoreInfo(
            iiaTax = it.iiaTax?.toCalculatorUiEntity(resourceReader),
            expectedReturn = it.expectedReturn.toCalculatorUiEntity(resourceReader),
            expectedReturnDescription = it.additionalDisclaimer
          )
        )

        // Runs after isEnoughMoney and the amount error state change, because Next depends on
        // both.
        updateActionButton()
      }, {
        Timber.e(it)
      }).autoDispose()
  }

  private fun createInitialState() = OpenUkCalculatorViewState(
    source = ProductPickerViewState(ProductPickerViewState.Style.Loading),
    initialAmount = InputSumViewState.DEFAULT.copy(
      title = resourceReader.getString(R.string.open_uk_account_sum_input_title)
    ),
    period = null,
    info = null,
    isEnoughMoney = true,
    calculatorMoreInfo = null,
    actionButtonViewState = ActionButtonViewState(resourceReader.getString(R.string.common_next), false),
    notificationDoc = TextFieldViewState(
      TextResource(R.string.open_uk_notification_doc_text),
      textColorAttrRes = R.attr.color_text_secondary, textAppearanceRes = R.style.TextAppearance_Openbank_SubtitleN
    )
  )

  /**
   * A limit error becomes an Error caption with the formatted limit. Any other value, including
   * null, keeps the current Focus state if there is one, so clearing an error does not drop focus
   * styling.
   */
  private fun mapAmountValidationError(e: UkCalculatorAmountValidationError?) = when (e) {
    is UkCalculatorAmountValidationError.ExceededMaxAmount -> InputState.Error(
      captionText = resourceReader.getString(
        R.string.open_uk_max_exceeded_error,
        e.maxAmount.formatWithCentsIfNeed()
      )
    )
    is UkCalculatorAmountValidationError.LessThanMinAmountError -> InputState.Error(
      captionText = resourceReader.getString(
        R.string.open_uk_less_than_min_error,
        e.minAmount.formatWithCentsIfNeed()
      )
    )
    else -> state.initialAmount.state.asFocusOrNull() ?: InputState.Normal()
  }

  /**
   * Next is enabled only when all three hold: sources are loaded as Content, there is enough
   * money, and the amount has no error. While the picker is still Loading, Next stays disabled
   * whatever the amount.
   */
  private fun updateActionButton() {
    state = state.copy(
      actionButtonViewState = state.actionButtonViewState.copy(
        isEnabled = state.source.style is ProductPickerViewState.Style.Content &&
            state.isEnoughMoney &&
            !state.initialAmount.state.isError()
      )
    )
  }

  fun cancelRequested() {
    restrictionDelegate.cancelRequested()
  }

  /**
   * The progress flag follows the download's loading state. A Content result is sent as a
   * ShareDocumentEvent, and an Error result shows the common error message.
   */
  fun handleNotificationDocUrlRequested(url: String) {
    docsInteractor
      .download(url, "U–109–2_uvedomlenie_fin_uslugi_uk.pdf")
      .toLcenEventObservable()
      .scheduleIoToUi(threadScheduler)
      .subscribeWithErrorMessage(eventsQueue) {
        state = state.copy(showModalProgress = it.isLoading())
        it.asContentOrNull()?.let {
          eventsQueue.offer(ShareDocumentEvent(it))
        }
        if (it.asErrorOrNull() != null) eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
      }
      .autoDispose()
  }

  /**
   * The amount is stored in the selected currency before validateAmount and checkEnoughMoney are
   * called, and those calls take no arguments. The field updates right away, and the debounced
   * calculation may overwrite the sum later.
   */
  fun initialAmountChanged(amount: Long) {
    setUkAmount(Money(amount, state.initialAmount.selectedCurrency.code))
    calculate()
    state = state.copy(
      initialAmount = state.initialAmount.copy(
        sum = amount,
        state = mapAmountValidationError(validateAmount())
      ),
      isEnoughMoney = checkEnoughMoney()
    )
    updateActionButton()
  }

  /**
   * Progress follows the loading state. Content true opens the refill screen. Content false sets
   * STRATEGY and opens personal data, but only if checkRestrictions() returns false.
   */
  fun nextScreenRequested() {
    ukCheckProducts()
      .subscribe({ lcenState ->
        state = state.copy(showModalProgress = lcenState.isLoading())

        if (lcenState is LcenState.Content) {
          if (lcenState.value) {
            navigator.pushInvestmentRefillScreen()
          } else {
            if (!restrictionDelegate.checkRestrictions()) {
              openUkInteractor.ukType = UkType.STRATEGY
              navigator.pushPersonalDataScreen()
            }
          }
        }

        // Any error state shows the common error message, whatever the outcome above.
        if (lcenState.asErrorOrNull() != null) eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
      }, { Timber.e(it) }).autoDispose()
  }

  /**
   * Downloaded documents are cleared when the model is cleared, and a failure is only logged.
   */
  override fun onCleared() {
    docsInteractor.clearDocs().scheduleIoToUi(threadScheduler).subscribe({
    }, {
      Timber.e(it)
    })
    super.onCleared()
  }

  /**
   * Sources are requested for the single-currency partner type. After mapping, the picker's
   * current item, if it has Content, is passed to sourceProductPicked.
   */
  fun requestSources() {
    getInvestmentRefillSources(
      InvestmentPartner(InvestmentPartner.codeFromType(InvestmentType.SINGLE_CURRENCY), "", false, false)
    )
      .subscribe({
        state = state.copy(source = it.toPickerDefaultState(resourceReader))
        state.source.asContentOrNull()?.current?.id?.let { sourceProductPicked(it) }
      }, {
        Timber.e(it)
      }).autoDispose()
  }

  fun showChatScreenRequested() {
    restrictionDelegate.showChatScreenRequested()
  }

  fun showMoreInfoRequested() {
    // Does nothing until a calculation result has filled calculatorMoreInfo.
    state.calculatorMoreInfo?.let { navigator.pushCalculatorMoreInfoDialog(it) }
  }

  fun showOfficesScreenRequested() {
    restrictionDelegate.showOfficesScreenRequested()
  }

  fun sourcePickerToggleRequested() {
    // Toggling replaces only the picker state and leaves the button untouched.
    state = state.copy(source = state.source.toggle())
  }

  /**
   * The picker shows the new source only after the interactor stores it. isEnoughMoney is then
   * rechecked against the stored source before the button is updated.
   */
  fun sourceProductPicked(sourceId: String) {
    setPickedSource(sourceId)
      .subscribe({
        state = state.copy(source = state.source.pick(sourceId))
        state = state.copy(isEnoughMoney = checkEnoughMoney())
        updateActionButton()
      }, {
        Timber.e(it)
      }).autoDispose()
  }
}
