/*
 * Turns a MetalShowCaseViewState into the Epoxy models of a metal-buying screen. buildModels picks
 * what to show from the loading state. The private helpers each add one or two models with a fixed
 * string id and bind their UI events to the constructor's callback lambdas. Screen order follows
 * the order of the add calls in buildModels, and the controller keeps no state besides those
 * callbacks.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.caption.CaptionViewModel_
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.input.asFocusOrNull
import com.zalsavel.design.kit.components.sum.InputSumViewModel_
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openmetalaccounts.R
import com.zalsavel.feature.openmetalaccounts.presentation.showcase.MetalShowCaseViewState.InputType
import com.zalsavel.feature.openmetalaccounts.presentation.view.ShowCaseMetalViewModel_
import com.zalsavel.feature.openmetalaccounts.presentation.view.ShowCaseViewState
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.renderBigDivider
import com.zalsavel.uicomponent.epoxy.renderError
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.text.TextWithHtmlLinkViewModel_

/**
 * Every user action is passed out through one of these lambdas rather than handled here. A rebuild
 * runs only when new data is set on this TypedEpoxyController, so a new view state must be pushed
 * for the list to change.
 */
class MetalShowCaseEpoxyController(
    private val metalChanged: (String, Int) -> Unit,
    private val sourcePickerToggle: () -> Unit,
    private val sourcePicked: (String) -> Unit,
    private val textDisclaimerClickListener: () -> Unit,
    private val inputFocusedListener: (InputType) -> Unit,
    private val inputUnfocusedListener: (InputType) -> Unit,
    private val metalAmountChangeListener: (Long) -> Unit,
    private val moneyAmountChangeListener: (Long) -> Unit,
    private val exchangeRateInfoClicked: () -> Unit,
    private val buyButtonClickListener: () -> Unit,
    private val reloadRequested: () -> Unit,
    private val showRealAmountRequested: () -> Unit
) :
    TypedEpoxyController<MetalShowCaseViewState>() {

    /**
     * Any click on the disclaimer calls textDisclaimerClickListener with no argument, so the
     * clicked link is not passed on.
     */
    private fun buildDescription(textDisclaimer: String) {
        add(
            TextWithHtmlLinkViewModel_().apply {
                id(DESCRIPTION_ID)
                textWithHtmlLinks(textDisclaimer)
                textColorAttr(R.attr.color_text_primary)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                gravity(Gravity.START)
                padding(ViewSpaces(16))
                clickListener { textDisclaimerClickListener() }
            }
        )
    }

    /**
     * The info tap is forwarded as the same function reference, with no wrapping lambda.
     */
    private fun buildExchangeBlock(state: CaptionViewState) {
        add(
            CaptionViewModel_().apply {
                id(EXCHANGE_RATE_VIEW_ID)
                state(state)
                onInfoClicked(exchangeRateInfoClicked)
            }
        )
    }

    /**
     * Only the money field binds captionListener, to showRealAmountRequested. Focus events carry
     * InputType.MONEY so one shared listener can tell the two amount fields apart.
     */
    private fun buildInputMoneyViews(state: InputSumViewState) {
        add(
            InputSumViewModel_().apply {
                id(MONEY_AMOUNT_INPUT_VIEW_ID)
                state(state)
                focusedListener { inputFocusedListener(InputType.MONEY) }
                unfocusedListener { inputUnfocusedListener(InputType.MONEY) }
                changeAmountListener(moneyAmountChangeListener)
                captionListener(showRealAmountRequested)
            }
        )
    }

    /**
     * Mirrors the money input with a different id and InputType.METAL, and binds no caption
     * listener.
     */
    private fun buildMetalAmountViews(state: InputSumViewState) {
        add(
            InputSumViewModel_().apply {
                id(METAL_AMOUNT_INPUT_VIEW_ID)
                state(state)
                focusedListener { inputFocusedListener(InputType.METAL) }
                unfocusedListener { inputUnfocusedListener(InputType.METAL) }
                changeAmountListener(metalAmountChangeListener)
            }
        )
    }

    private fun buildShowCaseProduct(state: ShowCaseViewState) {
        add(
            ShowCaseMetalViewModel_().apply {
                id(SHOWCASE_VIEW_ID)
                state(state)
                // The metal code and Int value from the view are passed to metalChanged unchanged.
                onMetalChanged { code, attr -> metalChanged(code, attr) }
            }
        )
    }

    /**
     * Adds a fixed title from a string resource, then the picker. Both take separate ids, so they
     * diff independently.
     */
    private fun buildSourceProducts(state: ProductPickerViewState) {
        add(
            ExtendedTextViewModel_().apply {
                id(SOURCE_TITLE_ID)
                title(R.string.take_source_title)
                textColorAttr(R.attr.color_text_secondary)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16M)
                gravity(Gravity.START)
                padding(ViewSpaces(16, 12))
            }
        )

        add(
            ProductPickerModel_().apply {
                id(SOURCE_PRODUCT_PICKER_ID)
                state(state)
                // The picker reports the chosen source as its String id.
                selectListener { sourceId -> sourcePicked(sourceId) }
                toggleListener(sourcePickerToggle)
            }
        )
    }

    private fun renderBuyButton(state: ActionButtonViewState) {
        add(
            ActionButtonModel_().apply {
                id(BUY_BUTTON_VIEW_ID)
                state(state)
                clickListener(buyButtonClickListener)
            }
        )
    }

    /**
     * In Content each section is added only when its state is non-null, except the trailing
     * divider and the buy button, which are always added. Error shows a single retry view. Any
     * other state yields an empty list.
     */
    override fun buildModels(data: MetalShowCaseViewState) {
        when (data.lcenState) {
            is LcenState.Content -> {
                data.showCaseState?.let { buildShowCaseProduct(it) }
                data.metalInputAmountViewState?.let { buildMetalAmountViews(it) }
                data.exchangeRateViewState?.let { buildExchangeBlock(it) }
                data.moneyInputAmountViewState?.let { buildInputMoneyViews(it) }
                // The divider before the source picker is dropped when the money input's state
                // yields caption text. A focused field with caption "X" adds no divider; one
                // without caption adds it.
                if (data.moneyInputAmountViewState?.state.asFocusOrNull()?.captionText == null) {
                    renderBigDivider(DIVIDER_BEFORE_SOURCE_ID)
                }
                data.productPickerState?.let { buildSourceProducts(it) }
                // Added even when productPickerState is null, so a divider can follow the inputs
                // directly.
                renderBigDivider(DIVIDER_AFTER_SOURCE_ID)
                // The disclaimer comes from the current metal's details and is skipped when either
                // of them is null.
                data.currentMetalDetails?.disclaimer?.let { buildDescription(it) }
                renderBuyButton(data.actionButtonViewState)
            }

            is LcenState.Error -> {
                // reloadRequested is the retry action, so a reload must push a new state for this
                // view to be replaced.
                renderError(
                    ERROR_VIEW_ID,
                    R.string.open_metal_error_title,
                    R.string.open_metal_error_description,
                    reloadRequested
                )
            }

            else -> Unit
        }
    }
}

/**
 * Epoxy matches models across rebuilds by these ids, so each one must differ from every other id
 * added in the same build.
 */
private const val ERROR_VIEW_ID = "metal_show_case_error"

private const val EXCHANGE_RATE_VIEW_ID = "exchange_rate"

private const val SHOWCASE_VIEW_ID = "metal_product_catalog"

private const val SOURCE_TITLE_ID = "source_title"

private const val SOURCE_PRODUCT_PICKER_ID = "product_picker"

private const val DESCRIPTION_ID = "text_disclaimer"

private const val METAL_AMOUNT_INPUT_VIEW_ID = "metal_amount_input"

private const val MONEY_AMOUNT_INPUT_VIEW_ID = "money_amount_input"

private const val BUY_BUTTON_VIEW_ID = "metal_buy_button"

/**
 * The two dividers can appear in one build, so each needs its own id instead of a shared divider
 * id.
 */
private const val DIVIDER_BEFORE_SOURCE_ID = "divider_before_source"

private const val DIVIDER_AFTER_SOURCE_ID = "divider_after_source"
