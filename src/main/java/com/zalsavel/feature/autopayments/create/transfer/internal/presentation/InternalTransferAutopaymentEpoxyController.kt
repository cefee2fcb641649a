/*
 * Builds the Epoxy model list for the screen that creates an internal-transfer autopayment,
 * choosing a layout from the view state's transfer availability. While availability is not yet
 * known, a skeleton placeholder is shown. On failure, an error view with a retry button is shown.
 * On content, the form is shown: name, source and destination pickers with optional warnings,
 * autopayment type, regular settings, amount input and a next button. User input goes straight to
 * the actions receiver, and the controller itself keeps no state beyond its constructor callbacks.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.renderAutopaymentName
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.renderAutopaymentType
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.renderRegularAutopaymentSettings
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_

/**
 * Edits, selections, reloads and retries go to actionsReceiver. The two toggle lambdas take the
 * adapter position of the matching picker's title model. onButtonClick is wired only to the next
 * button.
 */
class InternalTransferAutopaymentEpoxyController(
    private val actionsReceiver: InternalTransferActionsReceiver,
    private val sourcePickerToggleRequested: (Int) -> Unit,
    private val destinationPickerToggleRequested: (Int) -> Unit,
    private val onButtonClick: () -> Unit
) : TypedEpoxyController<InternalTransferAutopaymentViewState>() {

    /**
     * None and Loading both show the skeleton, so the placeholder stays up until availability
     * resolves. Only the Content branch reads the other fields of data, so they are ignored in the
     * other three states.
     */
    override fun buildModels(data: InternalTransferAutopaymentViewState) {
        when (data.transferAvailabilityState) {
            is LcenState.None -> buildLoadingState()
            is LcenState.Content -> buildContentState(data)
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * The order of calls here is the on-screen order of the form. Moving a call moves that block
     * in the list.
     */
    private fun buildContentState(data: InternalTransferAutopaymentViewState) {
        renderAutopaymentName(
            data.autopaymentNameState
        ) { actionsReceiver.autopaymentNameChanged(it) }
        buildSourcesAndDestinations(data)
        renderAutopaymentType(
            data.autopaymentTypeState
        )
        renderRegularAutopaymentSettings(
            data.regularAutopaymentSettings,
            actionsReceiver::regularAutopaymentSettingsChanged
        )
        buildAmount(data)
        // The fixed id lets Epoxy diffing update the button in place when only buttonState
        // changes.
        ActionButtonModel_()
            .id("button_next")
            .state(data.buttonState)
            .clickListener(onButtonClick)
            .addTo(this)
    }

    private fun buildSourcesAndDestinations(data: InternalTransferAutopaymentViewState) {
        // This warning only adds a notice above the source picker. Both pickers are still built
        // and stay usable.
        if (!data.isAutopaymentOperationAvailable) {
            buildSourceDestinationWarning()
        }
        buildSourcePicker(data)
        // Each currency warning is added right after the picker it concerns, so it appears
        // directly below that picker.
        if (data.currencyValidation.sourceWarning) {
            buildCurrencyDoesNotMatchWarning()
        }
        // The two spacers need different ids so that both can be in the same model list.
        loweredLightGraySpace("source_destination_space", 12)
        buildDestinationPicker(data)
        if (data.currencyValidation.destinationWarning) {
            buildCurrencyDoesNotMatchWarning()
        }
        loweredLightGraySpace("destination_amount_space", 12)
    }

    private fun buildSourceDestinationWarning() {
        ExtendedTextViewModel_()
            .id("source_destination_mismatch_warning")
            .title(R.string.create_internal_transfer_autopayment_source_destination_warning)
            .padding(ViewSpaces.SPACE_16_DP)
            .drawableLeft(R.drawable.icon_attention)
            .drawablePadding(ViewSpaces.SPACE_16_DP.left)
            .titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
            .textColorAttr(R.attr.colorError)
            .addTo(this)
    }

    private fun buildSourcePicker(data: InternalTransferAutopaymentViewState) {
        // The title model is kept in a local so the listeners can look up its position when an
        // event fires, not at build time. The position therefore reflects the current list, for
        // example one index later when the source-destination warning is shown above.
        val sourcesTitleModel = EmphasizedTitleModel_()
            .id("sources_title")
            .title(R.string.internal_transfer_source_title)
        sourcesTitleModel.addTo(this)
        // The picker reports the adapter position of its title model
        ProductPickerModel_()
            .id("sources")
            .state(data.sourceState)
            .selectListener { s ->
                actionsReceiver.sourceSelected(s)
                // The selection is reported to the receiver first, then the toggle callback is
                // given the title's position.
                sourcePickerToggleRequested(adapter.getModelPosition(sourcesTitleModel))
            }
            .toggleListener {
                // A toggle without a selection is reported to the receiver before the position
                // callback runs, the same order as on select.
                actionsReceiver.sourceToggleRequested()
                sourcePickerToggleRequested(adapter.getModelPosition(sourcesTitleModel))
            }
            .reloadListener(actionsReceiver::sourceReloadRequested)
            .addTo(this)
    }

    private fun buildDestinationPicker(data: InternalTransferAutopaymentViewState) {
        // Follows the same pattern as the source picker. The local title model is what the
        // listeners query for the adapter position.
        val destinationTitleModel = EmphasizedTitleModel_()
            .id("destinations_title")
            .title(R.string.internal_transfer_destination_title)
        destinationTitleModel.addTo(this)
        ProductPickerModel_()
            .id("destinations")
            .state(data.destinationState)
            .selectListener { s ->
                actionsReceiver.destinationSelected(s)
                destinationPickerToggleRequested(adapter.getModelPosition(destinationTitleModel))
            }
            .toggleListener {
                actionsReceiver.destinationToggleRequested()
                destinationPickerToggleRequested(adapter.getModelPosition(destinationTitleModel))
            }
            .reloadListener(actionsReceiver::destinationReloadRequested)
            .contentDesc(R.string.content_desc_internal_transfer_view_destinations_picker)
            .addTo(this)
    }

    private fun buildAmount(data: InternalTransferAutopaymentViewState) {
        // The title is added before the input, so it renders above it.
        buildAmountTitle()
        AmountInputModel_()
            .id("amount_input")
            .state(data.amountState)
            .changeAmountListener(actionsReceiver::updateAmountRequested)
            .increaseAmountListener(actionsReceiver::increaseAmountRequested)
            .addTo(this)
    }

    private fun buildAmountTitle() {
        EmphasizedTitleModel_()
            .id("amount_title")
            .title(R.string.internal_transfer_amount_title)
            .addTo(this)
    }

    private fun buildLoadingState() {
        // The skeleton roughly follows the content layout. Parts 1, 3 and 5 use height 48 with
        // vertical padding 20. Parts 2 and 4 use height 72 with vertical padding 16, and each is
        // followed by a gray spacer of height 12. Part 6 uses height 208.
        val verticalPaddingLarge = 20
        val horizontalPadding16 = 16
        val height48 = 48
        val height72 = 72
        val opaqueSpaceHeight12 = 12
        // This attribute comes from the uicomponent module's R, not this feature's R, so it must
        // stay fully qualified.
        val colorGray20 = com.zalsavel.uicomponent.R.attr.color_gray_20

        SkeletonViewModel_()
            .id("loading_part1")
            .imageResource(R.drawable.ic_internal_transfer_skeleton_background_part1)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(verticalPaddingLarge)
            .horizontalPadding(horizontalPadding16)
            .height(height48)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part2")
            .imageResource(R.drawable.ic_internal_transfer_skeleton_background_part2)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(horizontalPadding16)
            .horizontalPadding(horizontalPadding16)
            .height(height72)
            .addTo(this)

        // Builder setters can be called in any order before addTo, so setting the background
        // before the id has no effect on the result.
        OpaqueSpaceModel_()
            .backgroundAttribute(colorGray20)
            .id("loading_part2_space")
            .height(opaqueSpaceHeight12)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part3")
            .imageResource(R.drawable.ic_internal_transfer_skeleton_background_part3)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(verticalPaddingLarge)
            .horizontalPadding(horizontalPadding16)
            .height(height48)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part4")
            .imageResource(R.drawable.ic_internal_transfer_skeleton_background_part4)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(horizontalPadding16)
            .horizontalPadding(horizontalPadding16)
            .height(height72)
            .addTo(this)

        OpaqueSpaceModel_()
            .backgroundAttribute(colorGray20)
            .id("loading_part4_space")
            .height(opaqueSpaceHeight12)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part5")
            .imageResource(R.drawable.ic_internal_transfer_skeleton_background_part5)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(verticalPaddingLarge)
            .horizontalPadding(horizontalPadding16)
            .height(height48)
            .addTo(this)

        // Unlike the other parts, the last part uses an amount-shaped drawable shared with the
        // transfers skeleton.
        val height208 = 208
        SkeletonViewModel_()
            .id("loading_part6")
            .imageResource(R.drawable.ic_transfers_skeleton_background_amount)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(horizontalPadding16)
            .horizontalPadding(horizontalPadding16)
            .height(height208)
            .addTo(this)
    }

    private fun buildErrorState() {
        // The error view only forwards the retry to the receiver. Nothing changes on screen until
        // new data reaches setData and buildModels runs again.
        ErrorViewModel_()
            .id("error")
            .title(R.string.internal_transfer_access_restricted_title)
            .description(R.string.error_text_try_again_later)
            .errorButtonListener {
                // The listener is a lambda rather than a method reference. It calls retryRequested
                // on each button press.
                actionsReceiver.retryRequested()
            }
            .elevationResource(R.dimen.common_view_elevation)
            .addTo(this)
    }

    private fun buildCurrencyDoesNotMatchWarning() {
        // This warning has a light gray background and primary text color, while the
        // source-destination warning uses colorError text. This keeps the currency notice visually
        // milder.
        ExtendedTextViewModel_()
            .id("destination_card_description")
            .title(R.string.create_internal_transfer_autopayment_currency_mismatch)
            .padding(ViewSpaces.SPACE_16_DP)
            .drawableLeft(R.drawable.icon_attention)
            .drawablePadding(16)
            .backgroundColorRes(R.color.light_gray)
            .titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
            .textColorAttr(android.R.attr.textColorPrimary)
            .addTo(this)
    }
}
