/*
 * Turns a MetalOperationsViewState into the Epoxy rows of a metal operations screen, choosing the
 * layout from transferAvailabilityState: skeleton placeholders before and during loading, a single
 * error view on failure, or the full form once content is available. The form is laid out top to
 * bottom as source picker, destination picker, amount title, amount input, an optional conversion
 * block and a next button. The controller keeps no state of its own; each rebuild reads only the
 * passed view state. Every user interaction is forwarded to one of two action receivers or to the
 * onButtonClick callback.
 */
package com.zalsavel.feature.metaloperations.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.metaloperations.presentation.amount.MetalOperationsAmountActionsReceiver
import com.zalsavel.feature.metaloperations.presentation.common.MetalOperationsCommonActionsReceiver
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.emphasizedTitleWithSwitcher
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.conversion.ConversionViewListener
import com.zalsavel.uicomponent.feature.conversion.ConversionViewModel_
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState
import com.zalsavel.uicomponent.R as UiComponentR

/**
 * Source, destination and retry events go to commonActionsReceiver; amount, currency switch and
 * conversion events go to amountActionsReceiver; the next button calls onButtonClick directly.
 */
internal class MetalOperationsEpoxyController(
    private val commonActionsReceiver: MetalOperationsCommonActionsReceiver,
    private val amountActionsReceiver: MetalOperationsAmountActionsReceiver,
    private val onButtonClick: () -> Unit,
) : TypedEpoxyController<MetalOperationsViewState>() {
    /**
     * Only transferAvailabilityState picks the branch, so picker, amount or button states in data
     * are ignored unless it is Content. None and Loading both draw the skeleton, so the screen
     * looks the same before the first request as while it runs.
     */
    override fun buildModels(data: MetalOperationsViewState) {
        val state = data.transferAvailabilityState
        when (state) {
            is LcenState.None -> buildLoadingState()
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Content -> buildContentState(data)
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * Draws six skeleton images with two gray 12-high gaps, after part2 and after part4, roughly
     * matching the content layout of title/picker pairs followed by the amount area. Rows
     * alternate between 48 high with 20 vertical padding and 72 high with 16 vertical padding.
     * Each row has its own fixed id so Epoxy can diff them across rebuilds.
     */
    private fun buildLoadingState() {
        SkeletonViewModel_()
            .id("loading_part1")
            .imageResource(R.drawable.ic_metal_operations_skeleton_background_part1)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .height(48)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part2")
            .imageResource(R.drawable.ic_metal_operations_skeleton_background_part2)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(16)
            .horizontalPadding(16)
            .height(72)
            .addTo(this)

        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("loading_part2_space")
            .height(12)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part3")
            .imageResource(R.drawable.ic_metal_operations_skeleton_background_part3)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .height(48)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part4")
            .imageResource(R.drawable.ic_metal_operations_skeleton_background_part4)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(16)
            .horizontalPadding(16)
            .height(72)
            .addTo(this)

        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("loading_part4_space")
            .height(12)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part5")
            .imageResource(R.drawable.ic_metal_operations_skeleton_background_part5)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .height(48)
            .addTo(this)

        // The last placeholder stands in for the amount area, so it reuses a transfers amount
        // skeleton image and is much taller, 208 against the 48/72 of the rows above.
        SkeletonViewModel_()
            .id("loading_part6")
            .imageResource(R.drawable.ic_transfers_skeleton_background_amount)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(16)
            .horizontalPadding(16)
            .height(208)
            .addTo(this)
    }

    /**
     * The whole screen becomes this one row for any Error, whatever its cause; the button asks
     * commonActionsReceiver to retry, and the next rebuild then follows whatever state comes back.
     */
    private fun buildErrorState() {
        ErrorViewModel_()
            .id("error")
            .title(R.string.metal_operations_access_restricted_title)
            .description(R.string.metal_operations_access_restricted_description)
            .errorButtonListener { commonActionsReceiver.retryRequested() }
            .elevationResource(R.dimen.common_view_elevation)
            .addTo(this)
    }

    /**
     * The call order here is the on-screen order. The next button is always added last and takes
     * its enabled or visual state from data.buttonState.
     */
    private fun buildContentState(data: MetalOperationsViewState) {
        buildSourcesAndDestinations(data)
        buildAmountTitle(data.currencySwitcherState)
        buildAmount(data)
        ActionButtonModel_()
            .id("button_next")
            .state(data.buttonState)
            .clickListener(onButtonClick)
            .addTo(this)
    }

    /**
     * Both pickers use the same model type but distinct ids, which lets Epoxy keep them apart when
     * diffing. Each picker forwards select, toggle and reload to its own receiver methods, so
     * source and destination events never mix.
     */
    private fun buildSourcesAndDestinations(data: MetalOperationsViewState) {
        EmphasizedTitleModel_()
            .id("source_title")
            .title(R.string.metal_operations_source_title)
            .addTo(this)
        ProductPickerModel_()
            .id("sources")
            .state(data.sourceState)
            .selectListener(commonActionsReceiver::sourceSelected)
            .toggleListener(commonActionsReceiver::sourceToggleRequested)
            .reloadListener(commonActionsReceiver::sourceReloadRequested)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("source-destination_space")
            .height(8)
            .addTo(this)
        EmphasizedTitleModel_()
            .id("destination_title")
            .title(R.string.metal_operations_destination_title)
            .addTo(this)
        ProductPickerModel_()
            .id("destinations")
            .state(data.destinationState)
            .selectListener(commonActionsReceiver::destinationSelected)
            .toggleListener(commonActionsReceiver::destinationToggleRequested)
            .reloadListener(commonActionsReceiver::destinationReloadRequested)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("destination-amount_space")
            .height(8)
            .addTo(this)
    }

    /**
     * A null switcher state means there is no currency to switch, so a plain title is drawn.
     * Otherwise the same title string is drawn with a switcher, and tapping an item calls
     * switchCurrencyRequested.
     */
    private fun buildAmountTitle(currencyIndicatorState: IconSwitcherViewState?) {
        if (currencyIndicatorState == null) {
            EmphasizedTitleModel_()
                .id("amount_title")
                .title(R.string.metal_operations_amount_title)
                .addTo(this)
        } else {
            emphasizedTitleWithSwitcher(R.string.metal_operations_amount_title) {
                id("switcher")
                state(currencyIndicatorState)
                onItemClickListener(amountActionsReceiver::switchCurrencyRequested)
            }
        }
    }

    /**
     * The amount input is always present. The 8-high spacer and the conversion view are added
     * together, and only when conversionState is non-null, so no stray gap is left when no
     * conversion is shown.
     */
    private fun buildAmount(data: MetalOperationsViewState) {
        AmountInputModel_()
            .id("amount_input")
            .state(data.amountState)
            .changeAmountListener(amountActionsReceiver::updateAmountRequested)
            .increaseAmountListener(amountActionsReceiver::increaseAmountRequested)
            .addTo(this)
        if (data.conversionState != null) {
            SpaceModel_()
                .id("amount-conversion_space")
                .height(8)
                .addTo(this)
            ConversionViewModel_()
                .id("amount_conversion")
                .state(data.conversionState)
                .listener(createConversionListener())
                .addTo(this)
        }
    }

    /**
     * A new listener object is created on every rebuild. Both callbacks trigger the same
     * reloadConversionRequested, so the receiver cannot tell a preferential-rate reload from a
     * retry.
     */
    private fun createConversionListener(): ConversionViewListener = object : ConversionViewListener {
        override fun onReloadPreferentialRatesClick() {
            amountActionsReceiver.reloadConversionRequested()
        }

        override fun onRetryClick() {
            amountActionsReceiver.reloadConversionRequested()
        }
    }
}
