/*
 * Builds the confirm-deposit list from an OpenDepositConfirmViewState. buildModels adds one row
 * per deposit parameter in a fixed order, then a gray divider, the policy block and the proceed
 * button. Row text comes from the view state, while each row's title, elevation and white
 * background are fixed. Policy link taps and proceed taps go to the two constructor callbacks, so
 * the hosting screen decides what they do. TypedEpoxyController reruns buildModels each time
 * setData receives a new state.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.R
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmPolicyUiEntity
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmProceedUiEntity
import com.zalsavel.feature.opendeposit.presentation.confirm.view.item.OpenDepositConfirmItemViewModel_
import com.zalsavel.feature.opendeposit.presentation.confirm.view.policy.OpenDepositConfirmPolicyViewModel_
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Both callbacks are captured once at construction and handed to every rebuilt policy and button
 * model, so they cannot vary per view state and must read any current state themselves.
 */
class OpenDepositConfirmEpoxyController(
    private val onLinkClicked: (String) -> Unit,
    private val onProceedRequested: () -> Unit
) : TypedEpoxyController<OpenDepositConfirmViewState>() {

    /**
     * The parameter becomes the row description, paired with the fixed accrual-method title.
     */
    private fun renderDepositAccrual(title: String) {
        add(OpenDepositConfirmItemViewModel_().apply {
            // String ids let Epoxy match rows between rebuilds, and each id must be unique within
            // one build; every id in this controller is distinct.
            id("deposit_accrual_method")
            title(R.string.open_deposit_confirm_accrual_method_title)
            description(title)
            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    private fun renderDepositAmount(depositAmount: String) {
        add(OpenDepositConfirmItemViewModel_().apply {
            id("deposit_amount")
            title(R.string.open_deposit_confirm_deposit_amount_title)
            description(depositAmount)
            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    private fun renderDepositInterestRate(depositInterestRate: String) {
        add(OpenDepositConfirmItemViewModel_().apply {
            id("deposit_interest_rate")
            title(R.string.open_deposit_confirm_deposit_interest_rate_title)
            description(depositInterestRate)
            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    /**
     * Called only when the view state has a minimum amount; see buildModels.
     */
    private fun renderDepositMinAmount(depositMinAmount: String) {
        add(OpenDepositConfirmItemViewModel_().apply {
            id("deposit_min_amount")
            title(R.string.open_deposit_confirm_deposit_min_amount_title)
            description(depositMinAmount)
            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    private fun renderDepositName(depositName: String) {
        add(OpenDepositConfirmItemViewModel_().apply {
            id("deposit_name")
            title(R.string.open_deposit_confirm_deposit_name_title)
            description(depositName)
            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    private fun renderDepositPeriod(depositPeriod: String) {
        add(OpenDepositConfirmItemViewModel_().apply {
            id("deposit_period")
            title(R.string.open_deposit_confirm_deposit_period_title)
            description(depositPeriod)
            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    private fun renderDepositRefill(depositRefill: String) {
        add(OpenDepositConfirmItemViewModel_().apply {
            id("deposit_refill")
            title(R.string.open_deposit_confirm_deposit_refill_title)
            description(depositRefill)
            // Only the refill row overrides padding; it is the last parameter row, directly above
            // the divider.
            padding(ViewSpaces(16, 12, 16, 24))

            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    private fun renderDepositWithdrawal(depositWithdrawal: String) {
        add(OpenDepositConfirmItemViewModel_().apply {
            id("deposit_withdrawal")
            title(R.string.open_deposit_confirm_deposit_withdrawal_title)
            description(depositWithdrawal)
            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    /**
     * Gray spacer of height 12 that separates the parameter rows from the policy; it is built with
     * the chained addTo style instead of add.
     */
    private fun renderDivider() {
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id("divider")
            .height(12)
            .addTo(this)
    }

    private fun renderPolicy(policy: DepositConfirmPolicyUiEntity) {
        add(OpenDepositConfirmPolicyViewModel_().apply {
            id("policy")
            policy(policy)
            // Link taps in the policy view report a String, which goes straight to the
            // constructor's onLinkClicked.
            linkClickListener(onLinkClicked)
            elevationResource(R.dimen.common_view_elevation)
            backgroundResource(R.color.white)
        })
    }

    private fun renderProceedButton(proceed: DepositConfirmProceedUiEntity) {
        add(ActionButtonModel_().apply {
            id("proceed_button")
            // Label, enabled flag and margins travel in one view state object, and the margins are
            // fixed for this button.
            state(
                ActionButtonViewState(
                    proceed.buttonLabel,
                    proceed.isEnabled,
                    ActionButtonViewState.Margins(16, 20, 16, 32)
                )
            )

            // The colour follows the enabled flag: enabled uses the deposit product colour
            // attribute, disabled uses gray 30.
            colorAttr(
                if (proceed.isEnabled) {
                    R.attr.color_product_deposit
                } else {
                    R.attr.color_gray_30
                }
            )

            // The listener is set whatever isEnabled is; how a disabled button treats taps is left
            // to ActionButton itself.
            clickListener(onProceedRequested)

            // Unlike the rows and the policy, no background resource is set here.
            elevationResource(R.dimen.common_view_elevation)
        })
    }

    /**
     * The call order is the on-screen order. depositMinAmount is the only nullable field used:
     * when it is null its row is skipped, so the build adds ten models instead of eleven (seven
     * parameter rows instead of eight, plus divider, policy and button).
     */
    override fun buildModels(viewState: OpenDepositConfirmViewState) {
        renderDepositName(viewState.depositParameters.depositName)
        viewState.depositParameters.depositMinAmount?.let { renderDepositMinAmount(it) }
        renderDepositAmount(viewState.depositParameters.depositAmount)
        renderDepositPeriod(viewState.depositParameters.depositPeriod)
        renderDepositInterestRate(viewState.depositParameters.depositInterestRate)
        renderDepositAccrual(viewState.depositParameters.depositAccrualTitle)
        renderDepositWithdrawal(viewState.depositParameters.depositWithdrawal)
        renderDepositRefill(viewState.depositParameters.depositRefill)
        renderDivider()
        renderPolicy(viewState.policy)
        renderProceedButton(viewState.proceed)
    }
}
