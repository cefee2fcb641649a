/*
 * Turns a CreditRefillViewState into the Epoxy model list for the credit refill screen. The
 * transfer availability state picks one of three layouts: a skeleton, a single error view, or the
 * full form. The form is built top to bottom: source and destination pickers, an amount title with
 * an optional currency switcher, the amount input with an optional conversion view, payment hints
 * sorted by order, and the next button. User actions from these views go to the two receivers and
 * the button callback given to the constructor. The controller keeps no other state, and each
 * setData call rebuilds the list through buildModels.
 */
package com.zalsavel.feature.credit.refill.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillAmountActionsReceiver
import com.zalsavel.feature.credit.refill.presentation.common.CreditRefillCommonActionsReceiver
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.emphasizedTitleWithSwitcher
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.conversion.ConversionViewListener
import com.zalsavel.uicomponent.feature.conversion.ConversionViewModel_
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintViewModel_
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState

/**
 * Every rebuild binds its listeners to the same receiver instances and callback, so a rebuild
 * never changes where actions are routed.
 */
internal class CreditRefillEpoxyController(
    private val commonActionsReceiver: CreditRefillCommonActionsReceiver,
    private val amountActionsReceiver: CreditRefillAmountActionsReceiver,
    private val onButtonClick: () -> Unit
) : TypedEpoxyController<CreditRefillViewState>() {

    override fun buildModels(data: CreditRefillViewState) = with(data) {
        // None is grouped with Loading, so the skeleton shows from the first build until a result
        // arrives. Content and Error each replace the entire list rather than adding to it.
        when (transferAvailabilityState) {
            is LcenState.None, is LcenState.Loading -> buildLoadingState()
            is LcenState.Content -> buildContentState(this)
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * Adds six skeleton images with two gray spacers after the second and fourth. Heights
     * alternate 48 and 72 with vertical padding 20 and 16, and the list ends with a 208-high
     * image. The fixed string ids keep these models stable for Epoxy diffing across repeated
     * loading builds.
     */
    private fun buildLoadingState() {
        SkeletonViewModel_()
            .id("loading_part1")
            .imageResource(R.drawable.ic_credit_refill_skeleton_background_part1)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .height(48)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part2")
            .imageResource(R.drawable.ic_credit_refill_skeleton_background_part2)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(16)
            .horizontalPadding(16)
            .height(72)
            .addTo(this)

        // This spacer is 12 high, while the content layout uses 8-high spacers of the same color
        // between sections.
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id("loading_part2_space")
            .height(12)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part3")
            .imageResource(R.drawable.ic_credit_refill_skeleton_background_part3)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .height(48)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part4")
            .imageResource(R.drawable.ic_credit_refill_skeleton_background_part4)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(16)
            .horizontalPadding(16)
            .height(72)
            .addTo(this)

        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id("loading_part4_space")
            .height(12)
            .addTo(this)

        SkeletonViewModel_()
            .id("loading_part5")
            .imageResource(R.drawable.ic_credit_refill_skeleton_background_part5)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .height(48)
            .addTo(this)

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
     * Only the retry button is interactive here, and it calls
     * commonActionsReceiver.retryRequested.
     */
    private fun buildErrorState() {
        ErrorViewModel_()
            .id("error")
            .title(R.string.credit_refill_access_restricted_title)
            .description(R.string.error_text_try_again_later)
            .errorButtonListener { commonActionsReceiver.retryRequested() }
            .elevationResource(R.dimen.common_view_elevation)
            .addTo(this)
    }

    /**
     * Epoxy shows models in the order they are added, so the call order here is the on-screen
     * order.
     */
    private fun buildContentState(data: CreditRefillViewState) {
        buildSourcesAndDestinations(data)
        buildAmountTitle(data.currencySwitcherState)
        buildAmount(data)
        buildCreditPaymentHints(
            data.creditPaymentHints.values.sortedBy { it.order }
        )
        // The button is always the last model. Whether it is enabled or busy comes entirely from
        // buttonState.
        ActionButtonModel_()
            .id("button_next")
            .state(data.buttonState)
            .clickListener(onButtonClick)
            .addTo(this)
    }

    private fun buildSourcesAndDestinations(data: CreditRefillViewState) {
        EmphasizedTitleModel_()
            .id("source_title")
            .title(R.string.credit_refill_source_title)
            .addTo(this)

        // The source and destination pickers are wired the same way: select, toggle and reload
        // each call the matching receiver method for that side.
        ProductPickerModel_()
            .id("sources")
            .state(data.sourceState)
            .selectListener(commonActionsReceiver::sourceSelected)
            .toggleListener(commonActionsReceiver::sourceToggleRequested)
            .reloadListener(commonActionsReceiver::sourceReloadRequested)
            .addTo(this)

        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id("source-destination_space")
            .height(8)
            .addTo(this)

        EmphasizedTitleModel_()
            .id("destination_title")
            .title(R.string.credit_refill_destination_title)
            .addTo(this)

        ProductPickerModel_()
            .id("destinations")
            .state(data.destinationState)
            .selectListener(commonActionsReceiver::destinationSelected)
            .toggleListener(commonActionsReceiver::destinationToggleRequested)
            .reloadListener(commonActionsReceiver::destinationReloadRequested)
            .addTo(this)

        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id("destination-amount_space")
            .height(8)
            .addTo(this)
    }

    /**
     * A null switcher state means the plain title is used. Otherwise the same title text is shown
     * with a switcher, and its item clicks go to switchCurrencyRequested.
     */
    private fun buildAmountTitle(currencyIndicatorState: IconSwitcherViewState?) {
        if (currencyIndicatorState == null) {
            EmphasizedTitleModel_()
                .id("amount_title")
                .title(R.string.credit_refill_amount_title)
                .addTo(this)
        } else {
            emphasizedTitleWithSwitcher(R.string.credit_refill_amount_title) {
                id("switcher")
                state(currencyIndicatorState)
                onItemClickListener(amountActionsReceiver::switchCurrencyRequested)
            }
        }
    }

    private fun buildAmount(data: CreditRefillViewState) {
        AmountInputModel_()
            .id("amount_input")
            .state(data.amountState)
            .changeAmountListener(amountActionsReceiver::updateAmountRequested)
            .increaseAmountListener(amountActionsReceiver::increaseAmountRequested)
            .addTo(this)

        // The 8-high space is added only together with the conversion view, so no empty gap is
        // left when there is no conversion.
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

    private fun buildCreditPaymentHints(hints: Collection<CreditPaymentHintState>) {
        // Ids come from each hint's position after sorting, not from the hint itself. If the hint
        // set changes, the same id can bind a different hint. A divider follows every hint,
        // including the last one.
        hints.forEachIndexed { index, data ->
            CreditPaymentHintViewModel_()
                .id("payment_hint$index")
                .data(data)
                .clickListener { money ->
                    amountActionsReceiver.switchCurrencyRequested(money.currency.code)
                    amountActionsReceiver.updateAmountRequested(money.amount)
                }
                .addTo(this)
            divider("payment_hint_divider$index")
        }
    }

    /**
     * A new listener object is created on every build. Both the preferential rate reload and the
     * retry call reloadConversionRequested, so the receiver cannot tell which of the two was
     * clicked.
     */
    private fun createConversionListener() = object : ConversionViewListener {
        override fun onReloadPreferentialRatesClick() {
            amountActionsReceiver.reloadConversionRequested()
        }

        override fun onRetryClick() {
            amountActionsReceiver.reloadConversionRequested()
        }
    }
}
