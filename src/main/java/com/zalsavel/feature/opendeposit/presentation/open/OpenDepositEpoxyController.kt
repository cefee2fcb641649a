/*
 * Turns one OpenDepositViewState into the ordered list of Epoxy models for the open-deposit screen
 * and routes user interactions back out through the constructor callbacks. Each buildModels call
 * starts with a divider and then, depending on lcenState, renders the full form, the error view
 * with a retry button, or nothing more. The form is assembled top-down in renderContent, and the
 * optional blocks (premium description, not-enough-money notice, conversion, accrual picker) are
 * added only when their state asks for them. The controller keeps no mutable state of its own, and
 * its colour attribute and currency icon map are fixed values shared by several models.
 */
package com.zalsavel.feature.opendeposit.presentation.open

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.opendeposit.presentation.open.entity.OpenDepositProceedUiEntity
import com.zalsavel.feature.opendeposit.presentation.open.entity.PremiumPercentDescriptionUiEntity
import com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits.OpenDepositAvailableDepositsViewModel_
import com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits.OpenDepositAvailableDepositsViewState
import com.zalsavel.feature.opendeposit.presentation.open.view.options.OpenDepositOptionsViewModel_
import com.zalsavel.feature.opendeposit.presentation.open.view.options.OpenDepositOptionsViewState
import com.zalsavel.feature.opendeposit.presentation.open.view.period.OpenDepositPeriodViewModel_
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyIndicatorElement
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyIndicatorHeaderViewModel_
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.dropdown.DropdownViewModel_
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.conversion.ConversionViewListener
import com.zalsavel.uicomponent.feature.conversion.ConversionViewModel_
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.money.renderNotEnoughMoney
import com.zalsavel.uicomponent.period.PeriodViewState
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.text.TextWithHtmlLinkViewModel_

/**
 * Each constructor lambda is wired straight into a model listener below, and the controller never
 * invokes one itself, so the owner decides how each event changes the next view state passed to
 * setData.
 */
class OpenDepositEpoxyController(
    private val onWithdrawalEnabled: (enabled: Boolean) -> Unit,
    private val onRefillEnabled: (enabled: Boolean) -> Unit,
    private val onCurrencyChanged: (currency: Money.Currency) -> Unit,
    private val onAmountChanged: (amount: Long) -> Unit,
    private val onAmountIncreased: (amount: Long) -> Unit,
    private val onPeriodIndexChanged: (index: Int) -> Unit,
    private val onAccrualProductToggled: (() -> Unit),
    private val onAccrualProductSelected: ((productId: String) -> Unit),
    private val onAccrualProductRefreshed: (() -> Unit),
    private val onEmptyAccumulationDetailsRequested: (() -> Unit),
    private val onSourceToggled: (() -> Unit),
    private val onSourceSelected: ((sourceId: String) -> Unit),
    private val onRefreshSourceRequested: () -> Unit,
    private val onRefreshAvailableDepositsRequested: () -> Unit,
    private val onAvailableDepositPositionChanged: (index: Int) -> Unit,
    private val onRefreshExchangeRatesRequested: () -> Unit,
    private val onProceedRequested: () -> Unit,
    private val onRetryRequested: () -> Unit,
    private val onAccrualMethodSelected: (DropdownOptionUiEntity) -> Unit,
    private val onAccrualMethodToggled: () -> Unit
) : TypedEpoxyController<OpenDepositViewState>() {

    /**
     * Theme attribute handed to the conversion and period models; the proceed button refers to the
     * same attribute directly, but only while it is enabled.
     */
    private val colorAttr = R.attr.color_product_deposit

    /**
     * Active and inactive icon pair for each of RUR, USD and EUR, passed to the currency header;
     * any other currency has no entry in this map.
     */
    private val currencyDrawables = mapOf(
        Money.Currency.RUR to CurrencyIndicatorElement.CurrencyIndicator(
            R.drawable.icon_currency_ruble_active_violet_32dp,
            R.drawable.icon_currency_ruble_inactive_violet_32dp
        ),
        Money.Currency.USD to CurrencyIndicatorElement.CurrencyIndicator(
            R.drawable.icon_currency_dollar_active_violet_32dp,
            R.drawable.icon_currency_dollar_inactive_violet_32dp
        ),
        Money.Currency.EUR to CurrencyIndicatorElement.CurrencyIndicator(
            R.drawable.icon_currency_euro_active_violet_32dp,
            R.drawable.icon_currency_euro_inactive_violet_32dp
        )
    )

    //region render item

    private fun renderAccrualMethods(state: DropdownViewState) {
        add(DropdownViewModel_().apply {
            // Fixed string ids keep each model's identity stable across rebuilds, so Epoxy can
            // diff and update views in place; every id added in one build must be unique.
            id("accrual_method")
            state(state)
            selectOptionListener(onAccrualMethodSelected)
            expandCollapseListener(onAccrualMethodToggled)
        })
    }

    private fun renderAccrualPicker(
        state: ProductPickerViewState,
        emptyErrorText: String?,
        emptyAccumulationDescription: String?
    ) {
        // When emptyErrorText is set, only this centred message is shown, and the title, picker
        // and accumulation hint are all skipped, so no accrual product can be chosen.
        if (emptyErrorText != null) {
            add(ExtendedTextViewModel_().apply {
                id("accrual_picker_empty_error_text")
                title(emptyErrorText)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorRes(R.color.black)
                gravity(Gravity.CENTER)
                padding(ViewSpaces(16))
                backgroundResource(R.color.white)
            })
        } else {
            divider("accrual_picker_divider")
            add(ExtendedTextViewModel_().apply {
                id("destination_picker_title")
                title(R.string.open_deposit_destination_picker_title)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorRes(R.color.dark_gray)
                padding(ViewSpaces(16, 14))
                backgroundResource(R.color.white)
            })
            add(ProductPickerModel_().apply {
                id("accrual_picker")
                state(state)
                toggleListener { onAccrualProductToggled.invoke() }
                // The picker reports the chosen product id, which is passed on unchanged to
                // onAccrualProductSelected.
                selectListener { sourceId -> onAccrualProductSelected.invoke(sourceId) }
                reloadListener { onAccrualProductRefreshed.invoke() }
            })
            // The accumulation hint appears under the picker only when a description is given; a
            // tap on it fires onEmptyAccumulationDetailsRequested.
            if (emptyAccumulationDescription != null) {
                add(TextWithHtmlLinkViewModel_().apply {
                    id("accrual_picker_empty_accumulation_description")
                    textWithHtmlLinks(emptyAccumulationDescription)
                    titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    textColorRes(R.color.dark_gray)
                    gravity(Gravity.CENTER)
                    padding(ViewSpaces(16))
                    backgroundResource(R.color.light_blue)
                    clickListener { onEmptyAccumulationDetailsRequested.invoke() }
                })
            }
        }
    }

    private fun renderAmountInput(state: AmountInputViewState) {
        // Surface-coloured 32-high spacers frame the amount field, unlike the gray 12-high section
        // dividers used elsewhere.
        renderSpace(id = "space_amount_input_top", heightPx = 32)
        add(AmountInputModel_().apply {
            id("amount_input")
            state(state)
            // Change and increase events both hand the Long amount straight to the callbacks;
            // nothing here validates or clamps it.
            changeAmountListener(onAmountChanged)
            increaseAmountListener(onAmountIncreased)
        })
        renderSpace(id = "space_amount_input_bottom", heightPx = 32)
    }

    private fun renderAvailableDeposits(state: OpenDepositAvailableDepositsViewState) {
        add(OpenDepositAvailableDepositsViewModel_().apply {
            id("available_deposits")
            state(state)
            // Retry reloads the available deposit list, and position changes pass on the index the
            // view reports.
            retryListener { onRefreshAvailableDepositsRequested() }
            depositPositionChangeListener { index -> onAvailableDepositPositionChanged(index) }
            backgroundResource(R.color.white)
        })
    }

    /**
     * The call order here is the on-screen order, so moving a call moves its block. For example,
     * with isEnoughMoney false and conversionViewState null, the amount input is followed by the
     * not-enough-money notice and then directly by the divider above the period.
     */
    private fun renderContent(viewState: OpenDepositViewState) {
        renderOptions(viewState.optionsViewState)
        renderDivider("divider_under_options")
        renderCurrencyIndicatorHeader(viewState.currencyIndicatorState)
        viewState.premiumPercentDescription?.let { renderPremiumPercentDescription(it) }
        renderAmountInput(viewState.amountInputViewState)
        if (!viewState.isEnoughMoney) {
            renderNotEnoughMoney()
        }
        // The conversion block is added only when a conversion state exists; otherwise the divider
        // follows the amount input or the not-enough-money notice.
        if (viewState.conversionViewState != null) {
            renderConversion(viewState.conversionViewState)
        }
        renderDivider("divider_between_under_amount_input")
        renderPeriod(viewState.periodViewState)
        renderDivider("divider_under_period")
        renderAccrualMethods(viewState.accrualMethodViewState)
        // The picker divider and the picker are skipped together when accrualPickerViewState is
        // null; accrualEmptyErrorText and accrualEmptyAccumulationDescription are read only when a
        // picker state is present.
        viewState.accrualPickerViewState?.let {
            renderDivider("divider_above_picker")
            renderAccrualPicker(
                state = it,
                emptyErrorText = viewState.accrualEmptyErrorText,
                emptyAccumulationDescription = viewState.accrualEmptyAccumulationDescription
            )
        }
        // This divider is added in both cases, so with no picker it follows the accrual dropdown
        // directly.
        renderDivider("divider_under_accrual_method")
        renderAvailableDeposits(viewState.availableDepositsViewState)
        renderDivider("divider_under_available_deposits")
        renderSourcePicker(viewState.sourcePickerViewState)
        renderProceedButton(viewState.proceed)
    }

    private fun renderConversion(state: ConversionViewState) {
        add(ConversionViewModel_().apply {
            id("conversion_view")
            state(state)
            // The explicit this@OpenDepositEpoxyController makes the argument the controller's
            // field rather than anything of the same name on the model receiver of apply.
            colorAttr(this@OpenDepositEpoxyController.colorAttr)
            // Only retry clicks are forwarded, and each one asks the owner for fresh exchange
            // rates.
            listener(object : ConversionViewListener {
                override fun onRetryClick() {
                    onRefreshExchangeRatesRequested()
                }
            })
        })
    }

    private fun renderCurrencyIndicatorHeader(state: CurrencyIndicatorState) {
        add(CurrencyIndicatorHeaderViewModel_().apply {
            id("currency_indicator_header")
            title(R.string.open_deposit_amount_title)
            state(state)
            currencyDrawables(this@OpenDepositEpoxyController.currencyDrawables)
            // The header reports the picked Money.Currency, and uses the shared icon map passed
            // just above to show it.
            onChangeCurrencyListener(onCurrencyChanged)
            backgroundResource(R.color.white)
        })
    }

    private fun renderDivider(id: String) {
        // Gray 12-high spacer between sections; each caller passes its own id, because two models
        // with the same id in one build would collide.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id(id)
            height(12)
        }.addTo(this)
    }

    private fun renderError() {
        add(ErrorViewModel_().apply {
            id("error_view")
            title(R.string.open_deposit_error_title)
            description(R.string.open_deposit_error_description)
            buttonLabel(R.string.common_try_again)
            // Retry on the full-screen error goes to onRetryRequested, separate from the
            // per-section refresh callbacks.
            errorButtonListener(onRetryRequested)
        })
    }

    private fun renderOptions(optionsViewState: OpenDepositOptionsViewState) {
        add(OpenDepositOptionsViewModel_().apply {
            id("options_view")
            state(optionsViewState)
            onEnableWithdrawalListener(onWithdrawalEnabled)
            onEnableRefillListener(onRefillEnabled)
            backgroundResource(R.color.white)
        })
    }

    private fun renderPeriod(state: PeriodViewState) {
        add(OpenDepositPeriodViewModel_().apply {
            id("period_view")
            colorAttr(this@OpenDepositEpoxyController.colorAttr)
            title(R.string.open_deposit_period_title)
            state(state)
            periodIndexChangedListener(onPeriodIndexChanged)
            backgroundResource(R.color.white)
        })
    }

    private fun renderPremiumPercentDescription(description: PremiumPercentDescriptionUiEntity) {
        add(ExtendedTextViewModel_().apply {
            id("premium_description")
            title(description.text)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorAttr(R.attr.color_text_primary)
            padding(ViewSpaces.SPACE_16_DP)
            backgroundResource(R.color.light_blue)
        })
    }

    private fun renderProceedButton(proceed: OpenDepositProceedUiEntity) {
        add(ActionButtonModel_().apply {
            id("proceed_button")
            state(
                ActionButtonViewState(
                    text = proceed.text,
                    isEnabled = proceed.isEnabled,
                    margins = ActionButtonViewState.Margins(
                        topDp = 28,
                        bottomDp = 32
                    )
                )
            )
            // Colour follows proceed.isEnabled: the deposit product attribute when enabled, gray
            // otherwise, matching the isEnabled flag in the button state.
            colorAttr(
                if (proceed.isEnabled) {
                    R.attr.color_product_deposit
                } else {
                    R.attr.color_gray_30
                }
            )
            // Clicks go to onProceedRequested with no check of proceed.isEnabled in this
            // controller.
            clickListener { onProceedRequested.invoke() }
        })
    }

    /**
     * Unlike the accrual picker, the source picker has no empty-error branch, so its title and
     * picker are always rendered.
     */
    private fun renderSourcePicker(state: ProductPickerViewState) {
        add(ExtendedTextViewModel_().apply {
            id("source_picker_title")
            title(R.string.open_deposit_source_picker_title)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.dark_gray)
            padding(ViewSpaces(16, 14))
            backgroundResource(R.color.white)
        })
        add(ProductPickerModel_().apply {
            id("source_picker")
            state(state)
            toggleListener { onSourceToggled.invoke() }
            selectListener { sourceId -> onSourceSelected.invoke(sourceId) }
            reloadListener { onRefreshSourceRequested.invoke() }
        })
    }

    private fun renderSpace(id: String, heightPx: Int) {
        OpaqueSpaceModel_().apply {
            // Same shape as renderDivider, but it uses the surface colour and takes its height
            // from the caller.
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id(id)
            height(heightPx)
        }.addTo(this)
    }

    //endregion

    /**
     * Renders LCEN element if needed.
     */
    override fun buildModels(viewState: OpenDepositViewState) {
        // This divider is added on every build, so in any state other than Content or Error it is
        // the only model in the list.
        divider("after_title")
        // Only Content and Error produce further models; any other LcenState falls into the else
        // branch and adds nothing.
        when (viewState.lcenState) {
            is LcenState.Content -> renderContent(viewState)
            is LcenState.Error -> renderError()
            else -> Unit
        }
    }
}
