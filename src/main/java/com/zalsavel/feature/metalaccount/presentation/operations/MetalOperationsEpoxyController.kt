/*
 * Builds the Epoxy model list for a metal account operation screen from a
 * MetalOperationsViewState. The controller keeps no state beyond the operation type and the
 * callbacks it is given. On each build it gets a layout object from MetalOperationsUiFactory for
 * operationType and hands it one lambda per screen block, so that object decides which blocks are
 * emitted and in what order. The action button is then appended last, and user input leaves only
 * through the constructor callbacks.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

import android.view.Gravity
import androidx.annotation.StringRes
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.caption.CaptionViewModel_
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.sum.InputSumViewModel_
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.presentation.operations.state.MetalOperationsUiFactory
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.renderBigDivider
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * operationType is fixed for the controller's lifetime, so across rebuilds only the data changes
 * the screen, not which layout object is used.
 */
internal class MetalOperationsEpoxyController(
    private val operationType: MetalOperation,
    private val moneyPickerToggle: () -> Unit,
    private val moneyPicked: (String) -> Unit,
    private val metalPickerToggle: () -> Unit,
    private val metalPicked: (String) -> Unit,
    private val onButtonClick: () -> Unit,
    private val metalAmountChangeListener: (Long) -> Unit,
    private val moneyAmountChangeListener: (Long) -> Unit,
    private val inputFocusedListener: (MetalOperationsViewState.InputType) -> Unit,
    private val inputUnfocusedListener: (MetalOperationsViewState.InputType) -> Unit,
    private val exchangeRateInfoClicked: () -> Unit
) : TypedEpoxyController<MetalOperationsViewState>() {

    /**
     * Both amount inputs tag their focus events with an InputType, so one pair of focus callbacks
     * can tell the money field from the metal field.
     */
    private fun buildInputMoneyViews(state: InputSumViewState) {
        InputSumViewModel_().apply {
            // Epoxy diffs and reuses models by id, so this id must stay distinct from
            // metal_amount_input or the two inputs would be confused between builds.
            id("money_amount_input")
            state(state)
            focusedListener {
                inputFocusedListener.invoke(MetalOperationsViewState.InputType.MONEY)
            }
            unfocusedListener {
                inputUnfocusedListener.invoke(MetalOperationsViewState.InputType.MONEY)
            }
            // The raw Long amount is forwarded unchanged; any conversion is left to the receiver.
            changeAmountListener(moneyAmountChangeListener)
        }.addTo(this@MetalOperationsEpoxyController)
    }

    private fun buildMetalAmountViews(state: InputSumViewState) {
        InputSumViewModel_().apply {
            id("metal_amount_input")
            state(state)
            focusedListener {
                inputFocusedListener.invoke(MetalOperationsViewState.InputType.METAL)
            }
            unfocusedListener {
                inputUnfocusedListener.invoke(MetalOperationsViewState.InputType.METAL)
            }
            changeAmountListener(metalAmountChangeListener)
        }.addTo(this@MetalOperationsEpoxyController)
    }

    /**
     * Always called after the layout object has finished, so the button is the final model
     * whatever the block order is.
     */
    private fun renderOperationsButton(state: ActionButtonViewState) {
        ActionButtonModel_()
            .id("metal_buy_button")
            .state(state)
            .clickListener(onButtonClick)
            .addTo(this)
    }

    /**
     * Emits a title, a divider and a picker under fixed ids. The picker's selected source id
     * string goes to metalPicked, and open/close toggles go to metalPickerToggle.
     */
    fun buildMetalProducts(state: ProductPickerViewState) {
        ExtendedTextViewModel_()
            .id("metal_title")
            .title(R.string.account_title)
            .textColorAttr(R.attr.color_text_secondary)
            .titleAppearance(R.style.TextAppearance_Openbank_Body_16M)
            .gravity(Gravity.START)
            .padding(ViewSpaces(16, 12, bottom = 12))
            .addTo(this)
        divider("metal_product_divider")
        ProductPickerModel_()
            .id("metal_product_picker")
            .state(state)
            .selectListener { sourceId -> metalPicked(sourceId) }
            .toggleListener(metalPickerToggle)
            .addTo(this)
    }

    /**
     * Same shape as buildMetalProducts, but the caller supplies the title resource, so the layout
     * object can label the money picker per operation.
     */
    fun buildMoneyProducts(state: ProductPickerViewState, @StringRes titleResId: Int) {
        ExtendedTextViewModel_()
            .id("money_title")
            .title(titleResId)
            .textColorAttr(R.attr.color_text_secondary)
            .titleAppearance(R.style.TextAppearance_Openbank_Body_16M)
            .gravity(Gravity.START)
            .padding(ViewSpaces(16, 12, bottom = 12))
            .addTo(this)
        divider("money_product_divider")
        ProductPickerModel_()
            .id("money_product_picker")
            .state(state)
            .selectListener { sourceId -> moneyPicked(sourceId) }
            .toggleListener(moneyPickerToggle)
            .addTo(this)
    }

    fun buildExchangeBlock(state: CaptionViewState) {
        CaptionViewModel_()
            .id("exchange_rate")
            .state(state)
            .onInfoClicked(exchangeRateInfoClicked)
            .addTo(this)
    }

    /**
     * Unlike the exchange rate caption, this caption gets no click listener.
     */
    fun renderMoneyTipBlock(state: CaptionViewState) {
        CaptionViewModel_().id("money_tip").state(state).addTo(this)
    }

    /**
     * A block whose nullable state is null is silently skipped. The amount inputs are built
     * whenever the layout object asks for them, and the button is always built.
     */
    override fun buildModels(data: MetalOperationsViewState) {
        // Divider keys come from the layout object, so it must pass a different key for each
        // divider it requests in one build.
        MetalOperationsUiFactory.getMetalOperationsUiState(operationType).buildUi(
            buildMetalProducts = {
                data.metalProductPicker?.also { buildMetalProducts(it) }
            },
            buildMoneyProducts = { titleId ->
                data.moneyProductPicker?.also { buildMoneyProducts(it, titleId) }
            },
            buildMetalAmount = { buildMetalAmountViews(data.metalAmount) },
            buildMoneyAmount = { buildInputMoneyViews(data.moneyAmount) },
            buildExchangeBlock = {
                data.exchangeRateViewState?.also { buildExchangeBlock(it) }
            },
            buildDivider = { key -> renderBigDivider(key) },
            buildMoneyTipBlock = {
                if (data.isMoneyTipVisible) {
                    // The tip appears only when isMoneyTipVisible is true and moneyTipViewState is
                    // non-null; a visible flag with null state emits nothing.
                    data.moneyTipViewState?.also { renderMoneyTipBlock(it) }
                }
            }
        )
        // Placed outside buildUi, so the button is present even if the layout object emits no
        // other blocks.
        renderOperationsButton(data.buttonState)
    }
}
