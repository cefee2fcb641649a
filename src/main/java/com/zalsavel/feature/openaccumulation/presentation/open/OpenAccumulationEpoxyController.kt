/*
 * Builds the Epoxy model list for the screen that opens an accumulation, from a single
 * OpenAccumulationViewState passed to setData. buildModels picks a branch from the LCEN state, and
 * the content branch adds sections in a fixed top-to-bottom order. The order is accumulations, an
 * optional goal card, the source picker, a calculator, plan info, optional auto-payment and the
 * continue button. Every user action is forwarded to one of the constructor lambdas, and the
 * controller keeps no other state. Each model gets a fixed string id so Epoxy can diff one rebuild
 * against the next.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.design.kit.components.sum.InputSumViewModel_
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity
import com.zalsavel.feature.openaccumulation.presentation.open.util.hasGoal
import com.zalsavel.feature.openaccumulation.presentation.open.view.SelectedAccumulationGoalViewModel_
import com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment.OpenAccumulationAutoPaymentDateViewModel_
import com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment.OpenAccumulationAutoPaymentViewModel_
import com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment.OpenAccumulationAutoPaymentViewState
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.buildDivider
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.renderBigDivider
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.accumulation.AccumulationsViewModel_
import com.zalsavel.uicomponent.feature.accumulation.AccumulationsViewState
import com.zalsavel.uicomponent.feature.accumulation.SelectedAccumulationPlanInfoState
import com.zalsavel.uicomponent.feature.accumulation.SelectedAccumulationPlanInfoViewModel_
import com.zalsavel.uicomponent.feature.conversion.ConversionViewListener
import com.zalsavel.uicomponent.feature.conversion.ConversionViewModel_
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.money.renderNotEnoughMoney
import com.zalsavel.uicomponent.period.PeriodViewModel_
import com.zalsavel.uicomponent.period.PeriodViewState
import com.zalsavel.uicomponent.selector.DatePickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import org.joda.time.DateTime

/**
 * Each constructor lambda is handed to one view listener and receives the value that view reports.
 * None is invoked while models are being built.
 */
internal class OpenAccumulationEpoxyController(
    private val initialAmountChanged: (Long) -> Unit,
    private val initialAmountIncreased: (Long) -> Unit,
    private val goalAmountChanged: (Long) -> Unit,
    private val periodSelected: (Int) -> Unit,
    private val periodChanged: (Int) -> Unit,
    private val accumulationsPositionChanged: (Int) -> Unit,
    private val sourcePicked: (String) -> Unit,
    private val sourcePickerToggleRequested: () -> Unit,
    private val reloadSourcesRequested: () -> Unit,
    private val retryLoadExchangeRatesRequested: () -> Unit,
    private val retryLoadAccumulationCalculatorRequested: () -> Unit,
    private val continueRequested: () -> Unit,
    private val showAccumulationDetailsRequested: () -> Unit,
    private val errorRetryRequested: () -> Unit,
    private val showGoalsRequested: () -> Unit,
    private val onDateSelected: (DateTime) -> Unit,
    private val currencyChanged: (CurrencyViewState) -> Unit,
    private val onChangeCustomGoal: (String) -> Unit,
    private val onChangePaymentDay: (Int) -> Unit,
    private val onChangePaymentState: (Boolean) -> Unit
) : TypedEpoxyController<OpenAccumulationViewState>() {

    override fun buildModels(viewState: OpenAccumulationViewState) {
        // Any LCEN state other than Content or Error builds no models, so the list is left empty.
        when (viewState.lcenState) {
            is LcenState.Content -> renderContent(viewState)
            is LcenState.Error -> renderError()
            else -> Unit
        }
    }

    private fun renderContent(viewState: OpenAccumulationViewState) {
        with(viewState) {
            renderAccumulations(accumulations)

            // The goal card needs both a selected goal and a current plan whose canBeGoal is true.
            // A null currentPlan makes the check false, so the card is skipped.
            if (openGoalViewState.selectedGoal != null &&
                currentPlan?.canBeGoal == true
            ) {
                renderGoal(openGoalViewState.selectedGoal)
            }

            renderSource(source)

            // hasGoal decides which calculator to show. The goal variant asks for a target amount
            // and a date, and it leaves out the period selector.
            if (viewState.hasGoal()) {
                renderGoalCalculator(viewState)
            } else {
                renderCalculator(viewState)
            }
            renderSelectedPlan(currentPlan?.selectedAccumulationState)
            // Auto-payment is checked separately so that it renders after the plan info rather
            // than next to the calculator.
            if (viewState.hasGoal()) {
                renderAutoPayment(
                    openGoalViewState.autoPaymentState,
                    openGoalViewState.paymentDay
                )
            }
            // A null action label becomes an empty string, and the button is still added on every
            // content build.
            renderContinueButton(isContinueEnabled, openAccumulationActionLabel.orEmpty())
        }
    }

    private fun renderCalculator(viewState: OpenAccumulationViewState) {
        with(viewState) {
            // This divider appears only in the non-goal branch. The goal branch puts its big
            // divider under the date picker instead.
            buildDivider("divider_before_calculator")

            renderInitialAmount(
                amount = initialAmount,
                conversion = conversion,
                isEnoughMoney = isEnoughMoney
            )

            // The period selector exists only when there is no goal, so periodChanged and
            // periodSelected never fire on the goal screen.
            renderPeriod(period)
        }
    }

    private fun renderGoalCalculator(viewState: OpenAccumulationViewState) {
        with(viewState) {
            // The goal amount has no conversion and no increase listener. renderSum still attaches
            // currencyChanged, so a currency change here goes to the same callback as one made on
            // the initial amount.
            renderSum(
                id = "goal_amount",
                amount = openGoalViewState.goalAmount,
                conversion = null,
                amountChanged = goalAmountChanged,
                amountIncreased = null
            )

            // The picker state is the goal achievement date, and a chosen date is passed straight
            // to onDateSelected.
            val datePicker = DatePickerModel_()
            datePicker.id("goal_date_picker")
            datePicker.state(openGoalViewState.dateAchievementGoal)
            datePicker.onDateSelected(onDateSelected)
            add(datePicker)

            renderBigDivider("divider_under_picker")

            // This reuses the "initial_amount" id from renderCalculator. The two calculators never
            // render in the same build, so the id stays unique.
            renderInitialAmount(
                amount = initialAmount,
                conversion = conversion,
                isEnoughMoney = isEnoughMoney
            )
        }
    }

    private fun renderAutoPayment(state: OpenAccumulationAutoPaymentViewState?, day: Int) {
        // Auto-payment is hidden entirely when there is no state or its amount string is empty.
        // The day argument is then ignored.
        if (state == null || state.amount.isEmpty()) return
        val autoPayment = OpenAccumulationAutoPaymentViewModel_()
        autoPayment.id("auto_payment")
        autoPayment.state(state)
        autoPayment.onChecked(onChangePaymentState)
        add(autoPayment)
        // When checked, a big divider and the payment-day picker follow the switch. When
        // unchecked, only a plain divider follows it. Each case uses its own ids, so toggling
        // swaps models rather than rebinding them.
        if (state.isChecked) {
            renderBigDivider("big_divider_after_auto_payment")
            val paymentDate = OpenAccumulationAutoPaymentDateViewModel_()
            paymentDate.id("payment_day")
            paymentDate.day(day)
            paymentDate.onSelected(onChangePaymentDay)
            add(paymentDate)
        } else {
            divider("divider_after_auto_payment")
        }
    }

    private fun renderInitialAmount(
        amount: InputSumViewState,
        conversion: ConversionViewState?,
        isEnoughMoney: Boolean
    ) {
        renderSum(
            id = "initial_amount",
            amount = amount,
            conversion = conversion,
            amountChanged = initialAmountChanged,
            amountIncreased = initialAmountIncreased
        )

        // The not-enough-money warning is added after the input and any conversion row, so it
        // appears below both.
        if (isEnoughMoney.not()) renderNotEnoughMoney()
    }

    /**
     * The error screen uses fixed resource texts, and its button calls errorRetryRequested.
     */
    private fun renderError() {
        val error = ErrorViewModel_()
        error.id("error")
        error.title(R.string.open_accumulation_error_title)
        error.description(R.string.open_accumulation_error_description)
        error.buttonLabel(R.string.common_try_again)
        error.errorButtonListener(errorRetryRequested)
        error.backgroundColorRes(R.color.white)
        add(error)
    }

    /**
     * The source section always has four parts: a title, a divider, the product picker and a
     * divider with ViewSpaces(16).
     */
    private fun renderSource(source: ProductPickerViewState) {
        val title = ExtendedTextViewModel_()
        title.id("source_picker_title")
        title.title(R.string.open_accumulation_source_picker_title)
        title.textColorRes(R.color.dark_gray)
        title.padding(ViewSpaces.SPACE_16_DP)
        title.gravity(Gravity.START)
        title.backgroundResource(R.color.white)
        add(title)

        divider("divider_before_product_picker")

        val productPicker = ProductPickerModel_()
        productPicker.id("source_picker")
        productPicker.state(source)
        // Toggle, select and reload are each forwarded unchanged. The select listener passes the
        // picked source id as a String.
        productPicker.toggleListener { sourcePickerToggleRequested.invoke() }
        productPicker.selectListener { sourceId -> sourcePicked.invoke(sourceId) }
        productPicker.reloadListener { reloadSourcesRequested.invoke() }
        add(productPicker)

        divider("divider_after_product_source", ViewSpaces(16))
    }

    /**
     * This helper is shared by the goal amount and the initial amount, which are told apart only
     * by the id. When a conversion is given, it is placed directly under its input.
     */
    private fun renderSum(
        id: String,
        amount: InputSumViewState,
        conversion: ConversionViewState?,
        amountChanged: (Long) -> Unit,
        amountIncreased: ((Long) -> Unit)?
    ) {
        val inputSum = InputSumViewModel_()
        inputSum.id(id)
        inputSum.state(amount)
        inputSum.changeAmountListener(amountChanged)
        // amountIncreased may be null, and it is passed to the model as is. The goal amount relies
        // on this.
        inputSum.increaseAmountListener(amountIncreased)
        inputSum.currencyChanged(currencyChanged)
        add(inputSum)

        // The conversion row always uses the id "conversion_field". Only the initial amount passes
        // a conversion, so at most one such row appears per build.
        if (conversion != null) {
            renderConversion(conversion)
        }
    }

    private fun renderPeriod(state: PeriodViewState) {
        val periodSelector = PeriodViewModel_()
        periodSelector.id("period_selector")
        periodSelector.state(state)
        // The period selector reports two events. A change is forwarded to periodChanged and a
        // selection to periodSelected, each with the same Int.
        periodSelector.periodChangedListener { period -> periodChanged.invoke(period) }
        periodSelector.periodSelectedListener { period -> periodSelected.invoke(period) }
        add(periodSelector)
    }

    private fun renderAccumulations(state: AccumulationsViewState) {
        val accumulationsView = AccumulationsViewModel_()
        accumulationsView.id("accumulations_view")
        accumulationsView.state(state)
        // The new position from the accumulations view is forwarded as is. Retry reloads the
        // calculator data through its own callback.
        accumulationsView.accumulationPositionChangeListener {
            accumulationsPositionChanged.invoke(it)
        }
        accumulationsView.retryListener { retryLoadAccumulationCalculatorRequested.invoke() }
        add(accumulationsView)
    }

    private fun renderSelectedPlan(viewState: SelectedAccumulationPlanInfoState?) {
        // Plan info is added only when both the state and its amount are non-null.
        if (viewState == null || viewState.amount == null) return

        val planInfo = SelectedAccumulationPlanInfoViewModel_()
        planInfo.id("selected_accumulation_plan_info")
        planInfo.onMoreClick(showAccumulationDetailsRequested)
        planInfo.planInfo(viewState)
        add(planInfo)
    }

    private fun renderContinueButton(isEnabled: Boolean, label: String) {
        val button = ActionButtonModel_()
        button.id("button_continue")
        // The label and the enabled flag are passed in one ActionButtonViewState. The click
        // listener is attached in both enabled and disabled cases.
        button.state(ActionButtonViewState(label, isEnabled))
        button.clickListener { continueRequested.invoke() }
        add(button)
    }

    private fun renderConversion(conversion: ConversionViewState) {
        val conversionView = ConversionViewModel_()
        conversionView.id("conversion_field")
        conversionView.state(conversion)
        // The anonymous listener turns the view's retry click into the exchange-rate reload
        // callback.
        conversionView.listener(object : ConversionViewListener {
            override fun onRetryClick() {
                retryLoadExchangeRatesRequested.invoke()
            }
        })
        add(conversionView)
    }

    private fun renderGoal(goal: OpenAccumulationGoalUiEntity) {
        val selectedGoal = SelectedAccumulationGoalViewModel_()
        selectedGoal.id("selected_accumulation_goal")
        selectedGoal.goal(goal)
        selectedGoal.onActionClick(showGoalsRequested)
        // Text typed into a custom goal goes to onChangeCustomGoal, and the action click opens the
        // goal list through showGoalsRequested.
        selectedGoal.onChangedTextListener(onChangeCustomGoal)
        add(selectedGoal)
        // The goal card is always followed by its own big divider, which separates it from the
        // source section.
        renderBigDivider("divider_under_goal")
    }
}
