/*
 * Turns one InternalTransferViewState into the ordered rows of the internal transfer screen,
 * rebuilding the whole list each time new state is set on this TypedEpoxyController. The
 * availability state selects one of three layouts: a skeleton placeholder, an error view with
 * retry, or the full form. The form runs top to bottom: source and destination pickers, optional
 * SBP bank and recipient rows, amount input with optional conversion, credit payment hints, an
 * escrow notice, and the next button. Row views hold no state of their own; every user action is
 * passed on to the injected action receivers or callbacks, and the next state arrives through a
 * new build.
 */
package com.zalsavel.feature.internaltransfer.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewModel_
import com.zalsavel.design.kit.components.infoalert.state
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.internaltransfer.presentation.amount.InternalTransferAmountActionsReceiver
import com.zalsavel.feature.internaltransfer.presentation.common.InternalTransferCommonActionsReceiver
import com.zalsavel.feature.internaltransfer.presentation.sbp.InternalTransferSbpActionsReceiver
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.decoration.CaptionMessageModel_
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.emphasizedTitleWithSwitcher
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewModel_
import com.zalsavel.uicomponent.feature.conversion.ConversionViewListener
import com.zalsavel.uicomponent.feature.conversion.ConversionViewModel_
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewModel_
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintViewModel_
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.sbp.SbpHeaderViewModel_
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState
import com.zalsavel.feature.transferinternal.R
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * The three receivers take amount, picker and SBP actions, while the plain lambdas cover picker
 * expansion, the service info row, the next button and links in the escrow alert.
 */
internal class InternalTransferEpoxyController(
    private val commonActionsReceiver: InternalTransferCommonActionsReceiver,
    private val amountActionsReceiver: InternalTransferAmountActionsReceiver,
    private val sourcePickerExpandRequested: (Int) -> Unit,
    private val destinationPickerExpandRequested: (Int) -> Unit,
    private val sbpActionsReceiver: InternalTransferSbpActionsReceiver,
    private val onServiceInfoRequested: () -> Unit,
    private val onButtonClick: () -> Unit,
    private val onLinkClick: (String) -> Unit
) : TypedEpoxyController<InternalTransferViewState>() {

    /**
     * Epoxy diffs the models built here against the previous build by id, so each id must stay
     * unique within one build and stable across builds for rows to update in place.
     */
    override fun buildModels(data: InternalTransferViewState) {
        // None and Loading share the same skeleton, so a screen that has not started loading looks
        // the same as one that is loading.
        when (data.transferAvailabilityState) {
            is LcenState.None -> buildLoadingState()
            is LcenState.Content -> buildContentState(data)
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * Rows appear in the order they are added, so the SBP header added after the button shows
     * below it.
     */
    private fun buildContentState(data: InternalTransferViewState) {
        buildSourcesAndDestinations(data)
        buildAmountTitle(data.currencySwitcherState)
        buildAmount(data)
        // Hints are shown sorted by their order field rather than in map order; with orders 3 and
        // 1, the hint with order 1 comes first and gets index 0.
        buildCreditPaymentHints(data.creditPaymentHints.values.sortedBy { it.order })
        buildEskrouAgreement(data)
        // The feature toggle is read on every build, so a change to it shows up on the next
        // rebuild.
        if (data.isSbp && flipperPointIsEnabled(Features.internalTransferCommissionInfoFeature)) {
            buildServiceInfoButton()
        }
        add(ActionButtonModel_().apply {
            id("button_next")
            state(data.buttonState)
            clickListener(onButtonClick)
        })
        if (data.isSbp) {
            add(SbpHeaderViewModel_().apply {
                id("sbp_info")
            })
        }
    }

    /**
     * With no switcher state the title is a plain text row; otherwise the same title carries a
     * currency switcher that sends clicks to switchCurrencyRequested.
     */
    private fun buildAmountTitle(currencyIndicatorState: IconSwitcherViewState?) {
        if (currencyIndicatorState == null) {
            add(EmphasizedTitleModel_().apply {
                id("amount_title")
                title(R.string.internal_transfer_amount_title)
            })
        } else {
            emphasizedTitleWithSwitcher(R.string.internal_transfer_amount_title) {
                id("switcher")
                state(currencyIndicatorState)
                onItemClickListener(amountActionsReceiver::switchCurrencyRequested)
            }
        }
    }

    private fun buildAmount(
        data: InternalTransferViewState
    ) {
        add(AmountInputModel_().apply {
            id("amount_input")
            state(data.amountState)
            changeAmountListener(amountActionsReceiver::updateAmountRequested)
            increaseAmountListener(amountActionsReceiver::increaseAmountRequested)
        })

        // The spacer and the conversion row are added together, so there is no stray gap when
        // conversion is absent.
        if (data.conversionState != null) {
            add(SpaceModel_().apply {
                id("amount-conversion_space")
                height(8)
            })
            add(ConversionViewModel_().apply {
                id("amount_conversion")
                state(data.conversionState)
                listener(createConversionListener())
            })
        }
    }

    /**
     * Both conversion callbacks map to the same reload request; the view does not tell a
     * preferential-rate reload apart from a retry after failure.
     */
    private fun createConversionListener(): ConversionViewListener {
        return object : ConversionViewListener {

            override fun onReloadPreferentialRatesClick() {
                amountActionsReceiver.reloadConversionRequested()
            }

            override fun onRetryClick() {
                amountActionsReceiver.reloadConversionRequested()
            }
        }
    }

    /**
     * Each hint is followed by its own divider, so the last hint also ends with one.
     */
    private fun buildCreditPaymentHints(hints: Collection<CreditPaymentHintState>) {
        hints.forEachIndexed { index, hintState ->
            add(CreditPaymentHintViewModel_().apply {
                // The index comes from the sorted list, so ids follow display position, not the
                // hint's identity.
                id("payment_hint$index")
                data(hintState)
                // A hint click first switches the currency to the hint's currency and then sets
                // its amount, in that order.
                clickListener { money ->
                    amountActionsReceiver.switchCurrencyRequested(money.currency.code)
                    amountActionsReceiver.updateAmountRequested(money.amount)
                }
            })
            // The divider id carries the same index so that ids stay unique when there are several
            // hints.
            divider("payment_hint_divider$index")
        }
    }

    /**
     * Gray spacers separate the picker block from the destination block and from the amount
     * section below.
     */
    private fun buildSourcesAndDestinations(data: InternalTransferViewState) {
        buildSourcePicker(data)
        // The equality check with true treats a null availability state as not SBP, and the smart
        // cast on the next lines depends on it.
        if (data.sbpAvailabilityState?.destinationIsSbp == true) {
            add(CaptionMessageModel_().apply {
                id("sbp_caption_message")
                message(data.sbpAvailabilityState.messageResId)
                imageResId(R.drawable.ic_attention_28dp)
            })
        }
        // This spacer is always added, even when the caption above is skipped.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("source-destination_space")
            height(8)
        }.addTo(this)
        buildDestinationPicker(data)
        if (data.bankSelectionState != null) {
            add(BankSelectionViewModel_().apply {
                id("beneficiary_bank_selection")
                state(data.bankSelectionState)
                clickListener(sbpActionsReceiver::selectBankRequested)
                reloadListener(sbpActionsReceiver::reloadBankSelectionRequested)
            })
        }

        val transferClientName = data.transferClient?.name
        // The recipient name is shown only when the flag is set and the name is of the Recognized
        // type; a missing client gives a null name and fails the type check.
        if (data.showSbpClientName && transferClientName is TransferClient.Name.Recognized) {
            add(CredentialsViewModel_().apply {
                id("credentials")
                state(
                    CredentialsViewState(
                        CredentialsViewState.Status.Info(transferClientName.value)
                    )
                )
            })
        }

        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("destination-amount_space")
            height(8)
        }.addTo(this)
    }

    /**
     * The title is added through the same variable the toggle listener later passes to
     * getModelPosition.
     */
    private fun buildSourcePicker(data: InternalTransferViewState) {
        // Kept to report its adapter position when the picker expands
        val sourceTitle = EmphasizedTitleModel_().apply {
            id("source_title")
            title(R.string.internal_transfer_source_title)
        }
        sourceTitle.addTo(this)
        add(ProductPickerModel_().apply {
            id("sources")
            state(data.sourceState)
            selectListener(commonActionsReceiver::sourceSelected)
            // Toggling first notifies the receiver and then reports where the title sits, so the
            // host can scroll the expanded picker into view.
            toggleListener {
                commonActionsReceiver.sourceToggleRequested()
                // The position is looked up when the toggle fires, not when the list is built.
                sourcePickerExpandRequested(
                    this@InternalTransferEpoxyController.adapter.getModelPosition(sourceTitle)
                )
            }
            reloadListener(commonActionsReceiver::sourceReloadRequested)
        })
    }

    /**
     * Mirrors the source picker, with the destination actions and its own expand callback.
     */
    private fun buildDestinationPicker(data: InternalTransferViewState) {
        // Kept to report its adapter position when the picker expands
        val destinationTitle = EmphasizedTitleModel_().apply {
            id("destination_title")
            title(R.string.internal_transfer_destination_title)
        }
        destinationTitle.addTo(this)
        add(ProductPickerModel_().apply {
            id("destinations")
            state(data.destinationState)
            selectListener(commonActionsReceiver::destinationSelected)
            toggleListener {
                commonActionsReceiver.destinationToggleRequested()
                destinationPickerExpandRequested(
                    this@InternalTransferEpoxyController.adapter.getModelPosition(destinationTitle)
                )
            }
            reloadListener(commonActionsReceiver::destinationReloadRequested)
        })
    }

    /**
     * Retry only forwards to the receiver; the screen changes once a new availability state is
     * built.
     */
    private fun buildErrorState() {
        add(ErrorViewModel_().apply {
            id("error")
            title(R.string.internal_transfer_access_restricted_title)
            description(R.string.error_text_try_again_later)
            errorButtonListener {
                commonActionsReceiver.retryRequested()
            }
            elevationResource(R.dimen.common_view_elevation)
        })
    }

    /**
     * The literal sizes and paddings below are what triggers the suppressed lint rule.
     */
    @Suppress("MagicNumber")
    private fun buildLoadingState() {

        // Six skeleton images stand in for the form, each taller image following a shorter one,
        // with gray spacers after the second and fourth.
        add(SkeletonViewModel_().apply {
            id("loading_part1")
            imageResource(R.drawable.ic_internal_transfer_skeleton_background_part1)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(20)
            horizontalPadding(16)
            height(48)
        })

        add(SkeletonViewModel_().apply {
            id("loading_part2")
            imageResource(R.drawable.ic_internal_transfer_skeleton_background_part2)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(16)
            horizontalPadding(16)
            height(72)
        })

        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("loading_part2_space")
            height(12)
        }.addTo(this)

        add(SkeletonViewModel_().apply {
            id("loading_part3")
            imageResource(R.drawable.ic_internal_transfer_skeleton_background_part3)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(20)
            horizontalPadding(16)
            height(48)
        })

        add(SkeletonViewModel_().apply {
            id("loading_part4")
            imageResource(R.drawable.ic_internal_transfer_skeleton_background_part4)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(16)
            horizontalPadding(16)
            height(72)
        })

        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("loading_part4_space")
            height(12)
        }.addTo(this)

        add(SkeletonViewModel_().apply {
            id("loading_part5")
            imageResource(R.drawable.ic_internal_transfer_skeleton_background_part5)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(20)
            horizontalPadding(16)
            height(48)
        })

        // The last placeholder uses a shared amount skeleton image and is the tallest, standing in
        // for the amount area.
        add(SkeletonViewModel_().apply {
            id("loading_part6")
            imageResource(R.drawable.ic_transfers_skeleton_background_amount)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(16)
            horizontalPadding(16)
            height(208)
        })
    }

    /**
     * The spacer is added whenever the escrow flag is set, while the alert needs a non-null view
     * state as well, so a flag without state leaves only the gap.
     */
    private fun buildEskrouAgreement(data: InternalTransferViewState) {
        if (data.isEskrouTransfer) {
            add(SpaceModel_().apply {
                id("space_before_eskrou_message")
                height(14)
            })
            data.eskrouViewState?.let { eskrouViewState ->
                add(InfoAlertViewModel_().apply {
                    id("eskrou_info_alert")
                    state(eskrouViewState)
                    // The listener is built from the alert state and forwards link clicks as
                    // strings to onLinkClick.
                    linkClickListener(KeyedLinkClickListener(eskrouViewState, onLinkClick))
                })
            }
        }
    }

    /**
     * Adds the tariffs and limits row and, under it, a thin gray divider.
     */
    private fun buildServiceInfoButton() {
        add(ExtendedTextViewModel_().apply {
            id("service_info_button")
            title(R.string.common_tarifs_and_limits_info)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorAttr(R.attr.color_gray_70)
            gravity(android.view.Gravity.CENTER_VERTICAL)
            backgroundResource(R.drawable.common_selectable_view_background)
            drawableLeft(R.drawable.icon_24_info)
            drawablePadding(16)
            padding(ViewSpaces.SPACE_16_DP)
            clickListener(onServiceInfoRequested)
        })

        // The divider is inset by the left and right 16 dp spacing, with zero top and bottom
        // margin, so it does not run edge to edge.
        add(OpaqueSpaceModel_().apply {
            id("service_info_button_divider")
            height(1f)
            margin(
                ViewSpaces(
                    ViewSpaces.SPACE_16_DP.left,
                    0,
                    ViewSpaces.SPACE_16_DP.right,
                    0
                )
            )
            backgroundAttribute(R.attr.color_gray_20)
        })
    }
}
