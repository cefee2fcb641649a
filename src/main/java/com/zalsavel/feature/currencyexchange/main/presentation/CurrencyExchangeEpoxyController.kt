/*
 * Turns a CurrencyExchangeViewState into Epoxy list models for the currency exchange screen.
 * buildModels picks one of three layouts from the access state: an error card with retry, a
 * skeleton placeholder, or the full form. The form stacks the buy and sell amount inputs, a source
 * picker with its description, a destination picker with its description, an optional commission
 * note and the action button. User events are not handled here: each model gets one of the
 * constructor lambdas, so the owner of this controller reacts to them and pushes a new state
 * through setData.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import android.view.Gravity
import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.R
import com.zalsavel.feature.currencyexchange.main.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.currencyexchange.OpenDepositViewModel_
import com.zalsavel.uicomponent.input.AmountInputWithCurrencyPickerModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Each lambda goes to one model only, except currencyInfoClickListener, which both amount inputs
 * share; the picker toggle lambdas receive the adapter position of the picker's header, not of the
 * picker itself.
 */
class CurrencyExchangeEpoxyController(
    private val retryRequested: () -> Unit,
    private val currencyInfoClickListener: () -> Unit,
    private val sellCurrencyToggleListener: () -> Unit,
    private val buyCurrencyToggleListener: () -> Unit,
    private val sourceToggleListener: (position: Int) -> Unit,
    private val sourceSelectedListener: (id: String) -> Unit,
    private val sourceReloadListener: () -> Unit,
    private val destinationReloadListener: () -> Unit,
    private val destinationToggleListener: (position: Int) -> Unit,
    private val destinationSelectedListener: (id: String) -> Unit,
    private val actionButtonClickListener: () -> Unit,
    private val buyAmountChangeListener: (Long) -> Unit,
    private val buyAmountFocusedListener: () -> Unit,
    private val buyAmountUnfocusedListener: () -> Unit,
    private val sellAmountChangeListener: (Long) -> Unit,
    private val sellAmountFocusedListener: () -> Unit,
    private val sellAmountUnfocusedListener: () -> Unit
) : TypedEpoxyController<CurrencyExchangeViewState>() {

    /**
     * Epoxy calls this each time data is set, so the whole list is rebuilt from the state and
     * matched against the previous build by the string ids.
     */
    override fun buildModels(state: CurrencyExchangeViewState) {
        // Only Error and Loading are matched; any other LcenState subtype falls through to the
        // content form.
        when (state.exchangeAccessState) {
            is LcenState.Error -> buildError()
            is LcenState.Loading -> buildLoading()
            else -> buildContent(state)
        }
    }

    private fun buildError() {
        // This branch adds no form models, so only this card shows until a new state arrives; its
        // button calls retryRequested.
        ErrorViewModel_()
            .id("error")
            .title(R.string.currency_exchange_access_restricted_title)
            .description(R.string.error_text_try_again_later)
            .elevationResource(R.dimen.common_view_elevation)
            .errorButtonListener(retryRequested)
            .addTo(this)
    }

    /**
     * Order is divider, part1, part1, divider, part2, part3, divider, part2, part3, giving six
     * skeletons with ids loading_part1 to loading_part6 and three dividers.
     */
    private fun buildLoading() {
        buildFieldDivider(id = "loading_part1_space")
        repeat(times = 2) { index ->
            loading(background = R.drawable.icon_currency_exchange_background_part1, index = index)
            // The divider follows the second part1 image only, so the two part1 images sit
            // together.
            if (index == 1) buildFieldDivider(id = "loading_part2_space")
        }
        // Indexes continue from the loop's 0 and 1 so every skeleton id stays unique; repeating an
        // index would give two models the same id.
        loading(background = R.drawable.icon_currency_exchange_background_part2, index = 2)
        loading(background = R.drawable.icon_currency_exchange_background_part3, index = 3)
        buildFieldDivider(id = "loading_part4_space")
        loading(background = R.drawable.icon_currency_exchange_background_part2, index = 4)
        loading(background = R.drawable.icon_currency_exchange_background_part3, index = 5)
    }

    /**
     * Height is chosen from the drawable, not the index: part1 gives 120, part2 gives 48 and
     * anything else, here part3, gives 60. For example, index 4 with part2 yields id loading_part5
     * and height 48.
     */
    private fun loading(
        background: Int,
        index: Int
    ) {
        SkeletonViewModel_()
            .id("loading_part${index + 1}")
            .imageResource(background)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(0)
            .horizontalPadding(0)
            .height(
                when (background) {
                    R.drawable.icon_currency_exchange_background_part1 -> 120
                    R.drawable.icon_currency_exchange_background_part2 -> 48
                    else -> 60
                }
            )
            .addTo(this)
    }

    /**
     * Call order is screen order, and the toggle positions below depend on it: divider at 0, buy
     * input 1, sell input 2, source header 3.
     */
    private fun buildContent(remittancesViewState: CurrencyExchangeViewState) {
        buildFieldDivider(id = "toolbar_field_divider")
        buildBuyAmountInput(remittancesViewState)
        buildSellAmoutInput(remittancesViewState)
        buildSourceProductPicker(remittancesViewState)
        buildSourceDescription(remittancesViewState.sourceDescriptionStateUiEntity)
        buildFieldDivider(id = "source_field_divider")
        buildDestinationProductPicker(remittancesViewState)
        buildDestinationDescription(remittancesViewState.destinationDescriptionStateUiEntity)
        buildCommissionDescription(remittancesViewState.commission)
        buildActionButton(remittancesViewState.buttonState)
    }

    /**
     * Adds the note only when the commission and its payload are present and the payload is not
     * blank; a null commission, a null payload or a whitespace-only payload adds nothing.
     */
    private fun buildCommissionDescription(commission: PaymentCommission?) {
        commission?.payload?.takeIf { str -> str.isNotBlank() }?.let {
            ExtendedTextViewModel_()
                .id("exchange_commission_content")
                .title(commission.payload)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .padding(ViewSpaces.SPACE_16_DP)
                .backgroundColorRes(R.color.light_blue)
                .gravity(Gravity.CENTER)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorAttr(android.R.attr.textColorPrimary)
                .addTo(this)
        }
    }

    /**
     * Info shows the text in black on light blue, Error in red on the error background, Hidden
     * adds nothing; both visible cases share one id and model class, so switching between them
     * updates the same item.
     */
    private fun buildDestinationDescription(destinationDescription: ProductDescriptionStateUiEntity) {
        when (destinationDescription) {
            is ProductDescriptionStateUiEntity.Info -> {
                ExtendedTextViewModel_()
                    .id("destination_description")
                    .textColorRes(R.color.black)
                    .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    .backgroundColorRes(R.color.light_blue)
                    .title(destinationDescription.text)
                    .padding(ViewSpaces.SPACE_16_DP)
                    .addTo(this)
            }
            is ProductDescriptionStateUiEntity.Error -> {
                ExtendedTextViewModel_()
                    .id("destination_description")
                    .textColorRes(R.color.red)
                    .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    .padding(ViewSpaces.SPACE_16_DP)
                    .backgroundColorRes(R.color.text_input_error_background_color)
                    .title(destinationDescription.text)
                    .addTo(this)
            }
            is ProductDescriptionStateUiEntity.Hidden -> Unit
        }
    }

    /**
     * Same three cases as the destination description, except that no title appearance is set
     * here.
     */
    private fun buildSourceDescription(sourceDescription: ProductDescriptionStateUiEntity) {
        when (sourceDescription) {
            is ProductDescriptionStateUiEntity.Info -> {
                ExtendedTextViewModel_()
                    .id("source_description")
                    .textColorRes(R.color.black)
                    .backgroundColorRes(R.color.light_blue)
                    .title(sourceDescription.text)
                    .padding(ViewSpaces.SPACE_16_DP)
                    .addTo(this)
            }
            is ProductDescriptionStateUiEntity.Error -> {
                ExtendedTextViewModel_()
                    .id("source_description")
                    .textColorRes(R.color.red)
                    .padding(ViewSpaces.SPACE_16_DP)
                    .backgroundColorRes(R.color.text_input_error_background_color)
                    .title(sourceDescription.text)
                    .addTo(this)
            }
            is ProductDescriptionStateUiEntity.Hidden -> Unit
        }
    }

    /**
     * Always added, whatever the inputs and pickers hold; its look comes only from buttonState.
     */
    private fun buildActionButton(buttonState: ActionButtonViewState) {
        ActionButtonModel_()
            .id("action_button")
            .clickListener(actionButtonClickListener)
            .state(buttonState)
            .addTo(this)
    }

    /**
     * Every divider passes 12, so only the id tells dividers apart and it must differ per call.
     */
    private fun buildFieldDivider(id: String) {
        loweredLightGraySpace(id, 12)
    }

    private fun buildBuyAmountInput(state: CurrencyExchangeViewState) {
        AmountInputWithCurrencyPickerModel_()
            .id("amount_input_buy_currency")
            .state(state.buyAmountState)
            .titleRes(R.string.currency_exchange_buy_input_title)
            .changeAmountListener(buyAmountChangeListener)
            .focusedListener(buyAmountFocusedListener)
            .unfocusedListener(buyAmountUnfocusedListener)
            .infoClickListener(currencyInfoClickListener)
            .currencyPickerClickListener(buyCurrencyToggleListener)
            .addTo(this)
    }

    private fun buildSellAmoutInput(state: CurrencyExchangeViewState) {
        AmountInputWithCurrencyPickerModel_()
            .id("amount_input_sell_currency")
            .state(state.sellAmountState)
            .titleRes(R.string.currency_exchange_sell_input_title)
            .changeAmountListener(sellAmountChangeListener)
            .focusedListener(sellAmountFocusedListener)
            .unfocusedListener(sellAmountUnfocusedListener)
            .infoClickListener(currencyInfoClickListener)
            .currencyPickerClickListener(sellCurrencyToggleListener)
            .addTo(this)
    }

    /**
     * The header is kept in a local so the toggle lambda can look up its position when tapped,
     * after the list is laid out, rather than while building.
     */
    private fun buildDestinationProductPicker(viewState: CurrencyExchangeViewState) {
        val header = EmphasizedTitleModel_()
            .id("exchange_header_destination")
            .title(R.string.transfers_card_to_card_recipient_header)
        header.addTo(this)
        // A Description style replaces the picker with an open-deposit prompt for the buy amount's
        // currency; any other style shows the picker wired to the destination listeners.
        when (viewState.destinationPickerState.style) {
            is ProductPickerViewState.Style.Description -> {
                OpenDepositViewModel_()
                    .id("destination_open_deposit")
                    .currency(viewState.buyAmountState.currency.code)
                    .addTo(this)
            }
            else -> {
                // Here the header's position depends on the source description: with it hidden the
                // destination header sits at 6 (after the source picker at 4 and the divider at
                // 5), otherwise at 7.
                ProductPickerModel_()
                    .id("exchange_destination_picker")
                    .toggleListener { destinationToggleListener(adapter.getModelPosition(header)) }
                    .selectListener(destinationSelectedListener)
                    .reloadListener(destinationReloadListener)
                    .state(viewState.destinationPickerState)
                    .addTo(this)
            }
        }
    }

    /**
     * Mirrors the destination picker, but the open-deposit prompt uses the sell amount's currency
     * and the source listeners.
     */
    private fun buildSourceProductPicker(viewState: CurrencyExchangeViewState) {
        val header = EmphasizedTitleModel_()
            .id("exchange_header_source")
            .title(R.string.currency_exchange_source_header)
        header.addTo(this)
        when (viewState.sourcePickerState.style) {
            is ProductPickerViewState.Style.Description -> {
                OpenDepositViewModel_()
                    .id("source_open_deposit")
                    .currency(viewState.sellAmountState.currency.code)
                    .addTo(this)
            }
            else -> {
                // In the content layout the header built above sits at position 3, so tapping this
                // picker's toggle calls sourceToggleListener with 3.
                ProductPickerModel_()
                    .id("exchange_source_picker")
                    .toggleListener { sourceToggleListener(adapter.getModelPosition(header)) }
                    .selectListener(sourceSelectedListener)
                    .reloadListener(sourceReloadListener)
                    .state(viewState.sourcePickerState)
                    .addTo(this)
            }
        }
    }
}
