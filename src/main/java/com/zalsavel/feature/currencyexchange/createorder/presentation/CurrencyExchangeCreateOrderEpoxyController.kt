/*
 * Turns a CurrencyExchangeCreateOrderViewState into the Epoxy model list for the currency exchange
 * create-order screen. The access state chooses one of three layouts: a restriction or error view,
 * a skeleton placeholder while loading, or the order form. The form is built top to bottom as buy
 * amount, sell amount, desired rate, source picker and destination picker, separated by gray
 * spacers and ended by an action button. The controller keeps no state of its own: every user
 * action is passed straight to one of the lambdas given to the constructor, and the picker toggles
 * also report the adapter position of their header.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AccessRestrictionUiEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.currencyexchange.OpenDepositViewModel_
import com.zalsavel.uicomponent.input.AmountInputWithCurrencyPickerModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Each constructor lambda is a callback for one widget event. The controller only attaches them to
 * models and never calls them while building.
 */
class CurrencyExchangeCreateOrderEpoxyController(
    private val retryRequested: () -> Unit,
    private val sellCurrencyToggleListener: () -> Unit,
    private val buyCurrencyToggleListener: () -> Unit,
    private val sourceToggleListener: (Int) -> Unit,
    private val sourceSelectedListener: (String) -> Unit,
    private val sourceReloadListener: () -> Unit,
    private val destinationReloadListener: () -> Unit,
    private val destinationToggleListener: (Int) -> Unit,
    private val destinationSelectedListener: (String) -> Unit,
    private val actionButtonClickListener: () -> Unit,
    private val buyAmountChangeListener: (Long) -> Unit,
    private val buyAmountFocusedListener: () -> Unit,
    private val rateChangedListener: (String, Boolean) -> Unit,
    private val buyAmountUnfocusedListener: () -> Unit,
    private val sellAmountChangeListener: (Long) -> Unit,
    private val sellAmountFocusedListener: () -> Unit,
    private val sellAmountUnfocusedListener: () -> Unit,
    private val currencyInfoClickListener: () -> Unit
) : TypedEpoxyController<CurrencyExchangeCreateOrderViewState>() {

    /**
     * Runs each time new data is set on the TypedEpoxyController and rebuilds the whole list.
     * Epoxy diffs the models by id, so each id must stay stable between builds and must be unique
     * within one build.
     */
    override fun buildModels(state: CurrencyExchangeCreateOrderViewState) {
        // Only Error and Loading are handled explicitly. Every other LcenState value falls through
        // to the form.
        when (state.exchangeAccessState) {
            is LcenState.Error -> {
                // A non-null accessRestriction turns the failure into the restriction screen,
                // which has no retry button. Only the generic error view below is wired to
                // retryRequested.
                if (state.accessRestriction != null) {
                    buildRestriction(state.accessRestriction)
                } else {
                    buildError()
                }
            }
            is LcenState.Loading -> buildLoading()
            else -> buildContent(state)
        }
    }

    /**
     * The call order here is the on-screen order. Moving a call also changes the positions that
     * the picker toggle listeners report.
     */
    private fun buildContent(state: CurrencyExchangeCreateOrderViewState) {
        // The explanatory banner is added only when the screen is creating a new order.
        if (state.createNewOrder) {
            buildOrderDescription()
        }
        buildBuyAmountInput(state)
        buildSellAmoutInput(state)
        buildFieldDivider("amount_field_divider")
        buildDesiredRateInput(state)
        // A message that is empty or only whitespace adds no warning row. The rate divider is
        // still added either way.
        if (state.desiredRateWarningMessage.isNotBlank()) {
            buildRateWarning(state.desiredRateWarningMessage)
        }
        buildFieldDivider("rate_field_divider")
        buildSourceProductPicker(state)
        // This may add no model for some description states, but the divider after it is always
        // added.
        buildProductDescription(state.sourceDescriptionStateUiEntity, "source_description")
        buildFieldDivider("source_field_divider")
        buildDestinationProductPicker(state)
        buildProductDescription(state.destinationDescriptionStateUiEntity, "destination_description")
        buildActionButton(state.buttonState)
    }

    /**
     * The button's appearance comes entirely from the given ActionButtonViewState. A click is
     * forwarded without arguments.
     */
    private fun buildActionButton(buttonState: ActionButtonViewState) {
        ActionButtonModel_()
            .id("action_button")
            .clickListener(actionButtonClickListener)
            .state(buttonState)
            .addTo(this)
    }

    private fun buildOrderDescription() {
        ExtendedTextViewModel_()
            .id("create_order_description")
            .drawableLeft(R.drawable.icon_exclamation)
            .title(R.string.currency_exchange_create_order_description)
            .titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
            .drawablePadding(16)
            .textColorAttr(android.R.attr.textColorPrimary)
            .backgroundColorRes(R.color.gray_background)
            .padding(ViewSpaces(16, 12))
            .addTo(this)
    }

    /**
     * Amount changes reach buyAmountChangeListener as a Long. The currency chip calls
     * buyCurrencyToggleListener, and the info icon calls the same currencyInfoClickListener as the
     * sell field.
     */
    private fun buildBuyAmountInput(state: CurrencyExchangeCreateOrderViewState) {
        AmountInputWithCurrencyPickerModel_()
            .id("amount_input_buy_currency")
            .state(state.buyAmountState)
            .titleRes(R.string.currency_exchange_buy_input_title)
            .changeAmountListener(buyAmountChangeListener)
            .focusedListener(buyAmountFocusedListener)
            .unfocusedListener(buyAmountUnfocusedListener)
            .currencyPickerClickListener(buyCurrencyToggleListener)
            .infoClickListener(currencyInfoClickListener)
            .addTo(this)
    }

    /**
     * Mirrors the buy field with the sell callbacks and sellAmountState. The two inputs differ
     * only in id, title, state and listeners.
     */
    private fun buildSellAmoutInput(state: CurrencyExchangeCreateOrderViewState) {
        AmountInputWithCurrencyPickerModel_()
            .id("amount_input_sell_currency")
            .state(state.sellAmountState)
            .titleRes(R.string.currency_exchange_sell_input_title)
            .changeAmountListener(sellAmountChangeListener)
            .focusedListener(sellAmountFocusedListener)
            .unfocusedListener(sellAmountUnfocusedListener)
            .currencyPickerClickListener(sellCurrencyToggleListener)
            .infoClickListener(currencyInfoClickListener)
            .addTo(this)
    }

    /**
     * formattedChangeListener hands its String and Boolean directly to rateChangedListener, and
     * the controller does not look at them.
     */
    private fun buildDesiredRateInput(state: CurrencyExchangeCreateOrderViewState) {
        TextInputModel_()
            .id("desired_rate")
            .state(state.desiredRateState)
            .formattedChangeListener(rateChangedListener)
            .addTo(this)
    }

    /**
     * Shown on the same gray background as the fields, in hint color, so it reads as a note under
     * the rate input.
     */
    private fun buildRateWarning(message: String) {
        ExtendedTextViewModel_()
            .id("desired_rate_warning")
            .backgroundColorRes(R.color.gray_background)
            .title(message)
            .titleAppearance(R.style.TextAppearance_Openbank_Caption_13M)
            .textColorAttr(android.R.attr.textColorHint)
            .padding(ViewSpaces(16, 12))
            .addTo(this)
    }

    /**
     * Builds a fixed placeholder column in roughly the form's shape: two blocks of height 120,
     * then two pairs of blocks with heights 48 and 60, separated by 12-high spacers. Each skeleton
     * needs its own id, even where the image is shared, because Epoxy tells models apart by id.
     */
    private fun buildLoading() {
        loweredLightGraySpace("loading_part1_space", 12)
        SkeletonViewModel_()
            .id("loading_part1")
            .imageResource(R.drawable.icon_currency_exchange_background_part1)
            .scaleType(ImageView.ScaleType.FIT_START)
            .padding(ViewSpaces(0))
            .height(120)
            .addTo(this)
        // Reuses the part1 image with the same height, so the first two blocks look identical.
        SkeletonViewModel_()
            .id("loading_part2")
            .imageResource(R.drawable.icon_currency_exchange_background_part1)
            .scaleType(ImageView.ScaleType.FIT_START)
            .padding(ViewSpaces(0))
            .height(120)
            .addTo(this)
        loweredLightGraySpace("loading_part2_space", 12)
        SkeletonViewModel_()
            .id("loading_part3")
            .imageResource(R.drawable.icon_currency_exchange_background_part2)
            .scaleType(ImageView.ScaleType.FIT_START)
            .padding(ViewSpaces(0))
            .height(48)
            .addTo(this)
        SkeletonViewModel_()
            .id("loading_part4")
            .imageResource(R.drawable.icon_currency_exchange_background_part3)
            .scaleType(ImageView.ScaleType.FIT_START)
            .padding(ViewSpaces(0))
            .height(60)
            .addTo(this)
        loweredLightGraySpace("loading_part4_space", 12)
        SkeletonViewModel_()
            .id("loading_part5")
            .imageResource(R.drawable.icon_currency_exchange_background_part2)
            .scaleType(ImageView.ScaleType.FIT_START)
            .padding(ViewSpaces(0))
            .height(48)
            .addTo(this)
        SkeletonViewModel_()
            .id("loading_part6")
            .imageResource(R.drawable.icon_currency_exchange_background_part3)
            .scaleType(ImageView.ScaleType.FIT_START)
            .padding(ViewSpaces(0))
            .height(60)
            .addTo(this)
    }

    /**
     * Used when access fails without a restriction. Its button calls retryRequested, so the caller
     * can reload and feed a new state.
     */
    private fun buildError() {
        ErrorViewModel_()
            .id("error")
            .title(R.string.currency_exchange_access_restricted_title)
            .description(R.string.error_text_try_again_later)
            .elevationResource(R.dimen.common_view_elevation)
            .errorButtonListener(retryRequested)
            .addTo(this)
    }

    /**
     * Title and description come from the restriction entity rather than from fixed resources, and
     * no retry listener is attached.
     */
    private fun buildRestriction(accessRestriction: AccessRestrictionUiEntity) {
        ErrorViewModel_()
            .id("restriction")
            .title(accessRestriction.title)
            .description(accessRestriction.description)
            .iconRes(R.drawable.icon_restriction)
            .addTo(this)
    }

    private fun buildSourceProductPicker(viewState: CurrencyExchangeCreateOrderViewState) {
        // The header is kept in a local so the toggle lambda can find it later. getModelPosition
        // runs when the user taps, not during the build, so it returns the header's position in
        // the list shown at that moment. For example, the position is larger when the new-order
        // banner is present.
        val header = EmphasizedTitleModel_()
        header.id("exchange_header_source")
        header.title(R.string.currency_exchange_source_header)
        header.addTo(this)
        // The Description style replaces the picker with an open-deposit prompt labeled with the
        // sell amount's currency code. Any other style shows the normal picker with toggle, select
        // and reload callbacks.
        when (viewState.sourcePickerState.style) {
            is ProductPickerViewState.Style.Description -> {
                OpenDepositViewModel_()
                    .id("source_open_deposit")
                    .currency(viewState.sellAmountState.currency.code)
                    .addTo(this)
            }
            else -> ProductPickerModel_()
                .id("exchange_source_picker")
                .toggleListener { sourceToggleListener(adapter.getModelPosition(header)) }
                .selectListener(sourceSelectedListener)
                .reloadListener(sourceReloadListener)
                .state(viewState.sourcePickerState)
                .addTo(this)
        }
    }

    /**
     * Same structure as the source picker, but the open-deposit prompt uses the buy amount's
     * currency code. The header text comes from a transfers string resource.
     */
    private fun buildDestinationProductPicker(viewState: CurrencyExchangeCreateOrderViewState) {
        val header = EmphasizedTitleModel_()
        header.id("exchange_header_destination")
        header.title(R.string.transfers_card_to_card_recipient_header)
        header.addTo(this)
        // When a picker is shown, the toggle reports the position of the destination header, not
        // of the picker itself.
        when (viewState.destinationPickerState.style) {
            is ProductPickerViewState.Style.Description -> {
                OpenDepositViewModel_()
                    .id("destination_open_deposit")
                    .currency(viewState.buyAmountState.currency.code)
                    .addTo(this)
            }
            else -> ProductPickerModel_()
                .id("exchange_destination_picker")
                .toggleListener { destinationToggleListener(adapter.getModelPosition(header)) }
                .selectListener(destinationSelectedListener)
                .reloadListener(destinationReloadListener)
                .state(viewState.destinationPickerState)
                .addTo(this)
        }
    }

    /**
     * The id is passed in so the source and destination descriptions do not share an id within one
     * build. Info renders black text on light blue, Error renders red text on the error
     * background, and any other state adds no model.
     */
    private fun buildProductDescription(description: ProductDescriptionStateUiEntity, id: String) {
        when (description) {
            is ProductDescriptionStateUiEntity.Info -> {
                ExtendedTextViewModel_()
                    .id(id)
                    .textColorRes(R.color.black)
                    .titleAppearance(R.style.TextAppearance_Openbank_Caption_13M)
                    .backgroundColorRes(R.color.light_blue)
                    .title(description.text)
                    .padding(ViewSpaces.SPACE_16_DP)
                    .addTo(this)
            }
            is ProductDescriptionStateUiEntity.Error -> {
                ExtendedTextViewModel_()
                    .id(id)
                    .textColorRes(R.color.red)
                    .titleAppearance(R.style.TextAppearance_Openbank_Caption_13M)
                    .padding(ViewSpaces.SPACE_16_DP)
                    .backgroundColorRes(R.color.text_input_error_background_color)
                    .title(description.text)
                    .addTo(this)
            }
            else -> Unit
        }
    }

    /**
     * Every divider is a lowered light-gray space of 12. Each call needs a distinct id, which is
     * why every divider in buildContent uses its own string.
     */
    private fun buildFieldDivider(id: String) {
        loweredLightGraySpace(id, 12)
    }
}
