/*
 * Turns a loading state plus a view state into the Epoxy rows for a form that sets up an
 * autopayment transfer by bank requisites. buildModels picks one of three layouts from the
 * LcenState: skeleton images, an error panel with a retry button, or the full form built from the
 * view state. Private builders append the form rows in call order, so the order of calls is the
 * order on screen. Rows do not change state themselves: they forward user input to one of the
 * injected receivers, and the resulting view state comes back through the next build. Rows that
 * open or close lists also call scrollToPositionRequested with an adapter position looked up at
 * the moment of the event.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import android.view.Gravity
import android.widget.ImageView
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.AutopaymentActionsReceiver
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.renderAutopaymentName
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.renderAutopaymentType
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.renderAutopaymentTypeHint
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.renderRegularAutopaymentSettings
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget.RequisitesTransferAutopaymentBudgetActionsReceiver
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common.RequisitesTransferAutopaymentCommonActionsReceiver
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku.RequisitesTransferJkuActionsReceiver
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.mapTitleRes
import com.zalsavel.library.resources.toDrawableResourceRes
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.decoration.CaptionMessageModel_
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.dropdown.DropdownViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.bank.BankInfoViewModel_
import com.zalsavel.uicomponent.feature.common.CommonInfoViewModel_
import com.zalsavel.uicomponent.feature.nds.NdsViewModel_
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.input.ExpandableTextInputModel_
import com.zalsavel.uicomponent.input.PlainTextInputModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.DatePickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.transfers.requisites.JkuMeterHeaderViewModel_

/**
 * Holds no state besides its five collaborators. The common, autopayment, JKU and budget receivers
 * get the events from the matching rows, and scrollToPositionRequested gets an adapter position to
 * scroll to. As a Typed2EpoxyController, it rebuilds every row each time setData is called with
 * both values. Epoxy then matches new rows to old ones by their ids, so ids must stay unique
 * within one build.
 */
internal class RequisitesTransferEpoxyController(
    private val commonActionsReceiver: RequisitesTransferAutopaymentCommonActionsReceiver,
    private val autopaymentActionsReceiver: AutopaymentActionsReceiver,
    private val scrollToPositionRequested: (Int) -> Unit,
    private val jkuActionsReceiver: RequisitesTransferJkuActionsReceiver,
    private val budgetActionsReceiver: RequisitesTransferAutopaymentBudgetActionsReceiver
) : Typed2EpoxyController<LcenState<Unit>, RequisitesTransferAutopaymentViewState>() {

    /**
     * The view state is read only for Content. None and Loading both show the same skeleton and
     * Error shows the error panel, so the view state passed with those states has no effect on the
     * rows.
     */
    override fun buildModels(
        state: LcenState<Unit>,
        viewState: RequisitesTransferAutopaymentViewState
    ) {
        when (state) {
            is LcenState.None -> buildLoadingState()
            is LcenState.Content -> buildContentState(viewState)
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * Builds the placeholder shown for both None and Loading: eight image strips and two spacers,
     * stacked in this order, each with its own fixed id.
     */
    private fun buildLoadingState() {
        // Plain numbers shared by most skeleton parts. Parts 2, 6 and 8 use their own heights (72,
        // 85 and 208) and use the side padding vertically as well.
        val contentPadding = 20
        val sidePadding = 16
        val skeletonOverlayLayerHeight = 48

        add(SkeletonViewModel_().apply {
            id("loading_part1")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part1)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(contentPadding)
            horizontalPadding(sidePadding)
            height(skeletonOverlayLayerHeight)
        })
        add(SkeletonViewModel_().apply {
            id("loading_part2")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part2)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(sidePadding)
            horizontalPadding(sidePadding)
            height(72)
        })
        add(OpaqueSpaceModel_().apply {
            // Only this spacer sets a gray background attribute; the later spacer of height 40
            // sets none.
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("loading_part2_space")
            height(12)
        })
        add(SkeletonViewModel_().apply {
            id("loading_part3")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part3)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(contentPadding)
            horizontalPadding(sidePadding)
            height(skeletonOverlayLayerHeight)
        })
        add(SkeletonViewModel_().apply {
            id("loading_part4")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part4)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(contentPadding)
            horizontalPadding(sidePadding)
            height(skeletonOverlayLayerHeight)
        })
        add(OpaqueSpaceModel_().apply {
            id("loading_part4_space")
            height(40)
        })
        add(SkeletonViewModel_().apply {
            id("loading_part5")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part5)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(contentPadding)
            horizontalPadding(sidePadding)
            height(skeletonOverlayLayerHeight)
        })
        add(SkeletonViewModel_().apply {
            id("loading_part6")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part6)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(sidePadding)
            horizontalPadding(sidePadding)
            height(85)
            // Part 6 is the only part that sets a light blue background behind its image.
            background(R.color.light_blue.toDrawableResourceRes())
        })
        add(SkeletonViewModel_().apply {
            id("loading_part7")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part7)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(contentPadding)
            horizontalPadding(sidePadding)
            height(skeletonOverlayLayerHeight)
        })
        add(SkeletonViewModel_().apply {
            id("loading_part8")
            imageResource(R.drawable.ic_transfers_skeleton_background_amount)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(sidePadding)
            horizontalPadding(sidePadding)
            height(208)
        })
    }

    /**
     * Lays out the whole form top to bottom: name, source, recipient, scheme-specific inputs, NDS,
     * purpose, shared settings, amount and finally the action button.
     */
    private fun buildContentState(viewState: RequisitesTransferAutopaymentViewState) {
        val scheme = viewState.scheme

        // The name block comes first. Its edits go to autopaymentActionsReceiver rather than to
        // the common receiver.
        renderAutopaymentName(
            viewState.autopaymentNameState,
            autopaymentActionsReceiver::autopaymentNameChanged
        )
        buildSource(scheme)
        // The warning sits directly under the source picker and appears only while
        // isAutopaymentOperationAvailable is false.
        if (!viewState.isAutopaymentOperationAvailable) buildSourceWarning()
        buildRecipient(scheme)

        val inputs = scheme.inputs

        // inputs is tested against each scheme type separately. When it is neither Jku nor Budget,
        // no scheme-specific rows are added and the recipient block is followed directly by NDS
        // and purpose.
        if (inputs is RequisitesSchemeUiEntity.Inputs.Jku) {
            buildJkuInputs(inputs)
        }

        if (inputs is RequisitesSchemeUiEntity.Inputs.Budget) {
            buildBudgetInputs(inputs)
        }

        buildNds(scheme)
        buildPurpose(scheme)

        // This gray gap separates the payment details from the shared autopayment type and regular
        // settings rendered by the common helpers below.
        loweredLightGraySpace("space_before_settings", 12)

        renderAutopaymentType(viewState.autopaymentTypeState)
        renderAutopaymentTypeHint(viewState.autopaymentTypeHint)
        renderRegularAutopaymentSettings(
            viewState.regularAutopaymentSettings,
            autopaymentActionsReceiver::regularAutopaymentSettingsChanged
        )

        // Amount and the action button come after the settings, so the button is the last row of
        // the form.
        buildAmount(scheme)
        buildButton(viewState)
    }

    private fun buildErrorState() {
        // The error panel is the only row in this state. Its button asks the common receiver to
        // retry, and the next build shows whatever state results.
        add(ErrorViewModel_().apply {
            id("error")
            title(R.string.requisites_transfer_access_restricted_title)
            description(R.string.error_text_try_again_later)
            errorButtonListener {
                commonActionsReceiver.retryRequested()
            }
            elevationResource(R.dimen.common_view_elevation)
        })
    }

    private fun buildSource(scheme: RequisitesSchemeUiEntity) {
        // The title model is kept in a local so the picker's listeners can look up its position
        // later and scroll the list back to the top of the source section.
        val titleModel = EmphasizedTitleModel_().apply {
            id("source_title")
            title(R.string.requisites_transfer_source_title)
        }
        titleModel.addTo(this)
        // The picker's content comes entirely from scheme.source; choosing, reloading and toggling
        // are only reported.
        add(ProductPickerModel_().apply {
            id("source_picker")
            state(scheme.source)
            // The position is read when the user picks a product, not at build time, because rows
            // above may have been added or removed since. The scroll is requested before the
            // selection is forwarded.
            selectListener { product ->
                scrollToPositionRequested(adapter.getModelPosition(titleModel))
                commonActionsReceiver.sourceSelected(product)
            }
            // Reload only forwards the request and does not scroll.
            reloadListener {
                commonActionsReceiver.sourceReloadRequested()
            }
            // Expanding or collapsing the picker scrolls to the source title as well, so the list
            // keeps the section's top in view.
            toggleListener {
                scrollToPositionRequested(adapter.getModelPosition(titleModel))
                commonActionsReceiver.sourceToggled()
            }
        })
    }

    private fun buildSourceWarning() {
        add(ExtendedTextViewModel_().apply {
            id("source_unavailable_warning")
            title(R.string.create_internal_transfer_autopayment_source_destination_warning)
            padding(ViewSpaces.SPACE_16_DP)
            drawableLeft(R.drawable.icon_attention)
            drawablePadding(ViewSpaces.SPACE_16_DP.left)
            titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
            textColorAttr(R.attr.color_text_danger)
        })
    }

    private fun buildRecipient(scheme: RequisitesSchemeUiEntity) {
        val recipient = scheme.recipient

        // The recipient section always shows the title, account number, BIC and bank info. INN,
        // KPP and beneficiary name depend on the scheme.
        loweredLightGraySpace("recipient_space", 12)

        add(EmphasizedTitleModel_().apply {
            id("recipient_title")
            title(R.string.requisites_transfer_recipient_title)
        })

        add(TextInputModel_().apply {
            id("recipient_account_number")
            state(recipient.accountNumber)
            // Both the formatted value and the flag telling whether the input mask is completely
            // filled go to the receiver, which decides what the input means.
            formattedChangeListener { value, isMaskFilled ->
                commonActionsReceiver.accountNumberChanged(value, isMaskFilled)
            }
        })

        add(TextInputModel_().apply {
            id("recipient_bic")
            state(recipient.bic)
            formattedChangeListener { value, isMaskFilled ->
                commonActionsReceiver.bicChanged(value, isMaskFilled)
            }
        })

        // Order here is the on-screen order under the BIC input; each optional builder adds
        // nothing when its value is null.
        buildBank(recipient)
        buildInn(recipient)
        buildKpp(recipient)
        buildBeneficiaryName(recipient)
    }

    private fun buildBank(recipient: RequisitesSchemeUiEntity.Recipient) {
        // Bank info is display-only. With no listener set, it changes only through recipient.bank
        // in a new view state.
        add(BankInfoViewModel_().apply {
            id("recipient_bank_info")
            state(recipient.bank)
        })
    }

    private fun buildInn(recipient: RequisitesSchemeUiEntity.Recipient) {
        // No INN row is added when recipient.inn is null.
        recipient.inn?.let { data ->
            add(TextInputModel_().apply {
                id("recipient_inn")
                state(data)
                formattedChangeListener { value, isMaskFilled ->
                    commonActionsReceiver.innChanged(value, isMaskFilled)
                }
                // Losing focus is reported separately from text changes, so the receiver can act
                // on the finished value.
                unfocusedListener {
                    commonActionsReceiver.innUnfocused()
                }
            })
        }
    }

    private fun buildKpp(recipient: RequisitesSchemeUiEntity.Recipient) {

        // The model is built with apply and added with addTo, so inside its listeners this refers
        // to the model itself, which is what getModelPosition is given.
        recipient.kpp?.let { kpp ->
            ExpandableTextInputModel_().apply {
                id("recipient_kpp")
                state(kpp)
                formattedChangeListener { value, isMaskFilled ->
                    commonActionsReceiver.kppChanged(value, isMaskFilled)
                }
                expandCollapseListener {
                    // Scrolls to the row one position above this model as it stands at toggle
                    // time. For example, if the KPP row sits at position 7, position 6 is
                    // requested, keeping the row before the expanding list in view.
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    commonActionsReceiver.kppToggled()
                }
                // The second lambda parameter is ignored; only the chosen option is forwarded.
                selectOptionListener { option, _ ->
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    commonActionsReceiver.kppSelected(option)
                }
            }.addTo(this)
        }
    }

    private fun buildBeneficiaryName(recipient: RequisitesSchemeUiEntity.Recipient) {

        // No beneficiary name row is added when the value is null. When present, text changes and
        // loss of focus are reported separately, as for INN.
        recipient.beneficiaryName?.let { data ->
            add(TextInputModel_().apply {
                id("recipient_beneficiary_name")
                state(data)
                formattedChangeListener { value, isMaskFilled ->
                    commonActionsReceiver.beneficiaryNameChanged(value, isMaskFilled)
                }
                unfocusedListener {
                    commonActionsReceiver.beneficiaryNameUnfocused()
                }
            })
        }
    }

    private fun buildJkuInputs(jku: RequisitesSchemeUiEntity.Inputs.Jku) {

        // The switch row and its divider always appear for a JKU scheme. A click only reports the
        // toggle; the new switch state arrives with the next view state.
        add(LabledSwitchModel_().apply {
            id("jku_title")
            state(jku.switchState)
            clickListener {
                jkuActionsReceiver.jkuToggled()
            }
        })
        divider("jku_title_divider")

        // All other JKU rows are added only while the switch is on, so turning it off drops them
        // from the list on the next build.
        if (jku.switchState.isChecked) {
            loweredLightGraySpace("jku_title_Space", 12)

            buildPaymentIdentifierType(jku)
            buildPaymentIdentifierInput(jku)
            buildPaymentPeriod(jku)
            buildJkuMeters(jku)
            buildAddMeterButton(jku)
        }
    }

    private fun buildPaymentIdentifierType(jku: RequisitesSchemeUiEntity.Inputs.Jku) {
        // Uses the same scroll-to-preceding-row pattern as KPP: picking an option and expanding or
        // collapsing both scroll to one position above this dropdown.
        DropdownViewModel_().apply {
            id("payment_identifier_type")
            state(jku.paymentIdentifierType)
            selectOptionListener { option ->
                scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                jkuActionsReceiver.paymentIdentifierTypeSelected(option)
            }
            expandCollapseListener {
                scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                jkuActionsReceiver.paymentIdentifierTypeToggled()
            }
        }.addTo(this)
    }

    private fun buildPaymentIdentifierInput(jku: RequisitesSchemeUiEntity.Inputs.Jku) {
        add(TextInputModel_().apply {
            id("payment_identifier_input")
            state(jku.paymentIdentifierInput)
            formattedChangeListener { value, isMaskFilled ->
                jkuActionsReceiver.paymentIdentifierChanged(value, isMaskFilled)
            }
        })
    }

    private fun buildPaymentPeriod(jku: RequisitesSchemeUiEntity.Inputs.Jku) {
        add(TextInputModel_().apply {
            id("payment_period")
            state(jku.paymentPeriod)
            formattedChangeListener { value, isMaskFilled ->
                jkuActionsReceiver.paymentPeriodChanged(value, isMaskFilled)
            }
        })
    }

    private fun buildJkuMeters(jku: RequisitesSchemeUiEntity.Inputs.Jku) {

        // Each entry is destructured into a meter id and a meter. Every row built for a meter
        // embeds that id in its own id, which keeps rows unique across meters; for example, meter
        // 3 with input 1 gets jku_meter_3_input_1.
        jku.jkuMeters.forEach { (meterId, meter) ->

            loweredLightGraySpace("jku_meter_${meterId}_divider", 12)

            add(JkuMeterHeaderViewModel_().apply {
                id("jku_meter_${meterId}_header")
                text(meter.type.mapTitleRes())
                // Deleting passes only the meter id. The meter's rows go away once the receiver's
                // new state no longer contains it.
                deleteClickListener {
                    jkuActionsReceiver.deleteMeterRequested(meterId)
                }
            })

            // Adds one text input per meter input, in the order meter.inputs yields them.
            meter.inputs.forEach { (inputId, input) ->
                add(TextInputModel_().apply {
                    id("jku_meter_${meterId}_input_$inputId")
                    state(input)
                    // Unlike the other inputs, this listener drops the mask-filled flag. The
                    // receiver gets the meter id, the input id and the value instead.
                    formattedChangeListener { value, _ ->
                        jkuActionsReceiver.meterDataChanged(meterId, inputId, value)
                    }
                })
            }
        }
    }

    private fun buildAddMeterButton(jku: RequisitesSchemeUiEntity.Inputs.Jku) {

        // The add button and the gray gaps above and below it appear only when
        // addMeterButtonVisible is true.
        if (jku.addMeterButtonVisible) {
            loweredLightGraySpace("jku_before_add_meter_button_divider", 12)

            add(ExtendedTextViewModel_().apply {
                id("jku_add_meter_button")
                title(R.string.requisites_transfer_jku_add_meter)
                titleAppearance(R.style.TextAppearance_Openbank_H4N)
                textColorRes(R.color.black)
                padding(ViewSpaces.SPACE_16_DP)
                gravity(Gravity.CENTER_VERTICAL)
                drawableLeft(R.drawable.icon_plus_in_circle_blue)
                drawablePadding(16)
                clickListener {
                    jkuActionsReceiver.addMeterRequested()
                }
            })

            loweredLightGraySpace("jku_after_add_meter_button_divider", 12)
        }
    }

    private fun buildNds(scheme: RequisitesSchemeUiEntity) {

        // No NDS row is added when scheme.nds is null. When present, choosing a rate or expanding
        // scrolls to the row above it before the receiver is notified.
        scheme.nds?.let { nds ->

            NdsViewModel_().apply {
                id("nds")
                state(nds)
                listener { rate ->
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    commonActionsReceiver.ndsSelected(rate)
                }
                expandCollapseListener {
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    commonActionsReceiver.ndsToggled()
                }
            }.addTo(this)
        }
    }

    private fun buildPurpose(scheme: RequisitesSchemeUiEntity) {

        // Purpose is a plain text input and is left out when scheme.purpose is null.
        scheme.purpose?.let {

            add(PlainTextInputModel_().apply {
                id("purpose")
                state(it)
                formattedChangeListener { value, isMaskFilled ->
                    commonActionsReceiver.purposeChanged(value, isMaskFilled)
                }
            })
        }
    }

    private fun buildAmount(scheme: RequisitesSchemeUiEntity) {

        add(EmphasizedTitleModel_().apply {
            id("amount_title")
            title(R.string.requisites_transfer_amount_title)
        })

        // The amount row reports three separate events: a typed amount, an increment to add, and a
        // request to reload the commission.
        add(AmountInputModel_().apply {
            id("amount_input")
            state(scheme.amount)
            changeAmountListener { amount ->
                commonActionsReceiver.amountChanged(amount)
            }
            increaseAmountListener { addition ->
                commonActionsReceiver.amountIncreased(addition)
            }
            reloadListener {
                commonActionsReceiver.reloadCommissionRequested()
            }
        })
    }

    private fun buildButton(viewState: RequisitesTransferAutopaymentViewState) {
        // The button's appearance comes from viewState.actionButton; a click only reports
        // actionRequested.
        add(ActionButtonModel_().apply {
            id("action_button")
            state(viewState.actionButton)
            clickListener { commonActionsReceiver.actionRequested() }
        })
    }

    private fun buildBudgetInputs(budget: RequisitesSchemeUiEntity.Inputs.Budget) {

        // The budget caption always appears for a budget scheme. Every field below it is skipped
        // when its value is null.
        add(CaptionMessageModel_().apply {
            id("budget_title")
            message(R.string.requisites_transfer_budget_payment_title)
        })

        budget.kbk?.let {
            add(TextInputModel_().apply {
                id("kbk")
                state(it)
                formattedChangeListener { value, isMaskFilled ->
                    budgetActionsReceiver.kbkChanged(value, isMaskFilled)
                }
            })
        }

        budget.oktmo?.let {
            add(TextInputModel_().apply {
                id("oktmo")
                state(it)
                formattedChangeListener { value, isMaskFilled ->
                    budgetActionsReceiver.oktmoChanged(value, isMaskFilled)
                }
            })
        }

        budget.beneficiaryStatus?.let {
            // Beneficiary status is shown as read-only info with no listener.
            add(CommonInfoViewModel_().apply {
                id("beneficiary status")
                state(it)
            })
        }

        // These four builders run in a fixed order, and each adds nothing when its own value is
        // null.
        buildInnPayer(budget)
        buildPaymentReason(budget)
        buildTaxCode(budget)
        buildBudgetRequisitesTaxPeriod(budget)

        // The document section header appears if any one of these holds: a document date, the
        // zero-date flag, a document payment reason, or a UIN. If none holds, the three builders below may
        // still add rows, but without the header.
        if (budget.documentDateState.documentDate != null ||
            budget.documentDateState.showDocumentDateAsZero ||
            budget.documentPaymentReason != null ||
            budget.uin != null
        ) {
            loweredLightGraySpace("document_payment_reason_space", 12)

            add(EmphasizedTitleModel_().apply {
                id("document_payment_reason_title")
                title(R.string.requisites_transfer_document_payment_reason_header)
            })
        }

        // These three run whatever the header condition above decided, and each checks its own
        // value.
        buildBudgetPaymentReason(budget)
        buildDocumentDate(budget)
        buildUin(budget)
    }

    private fun buildInnPayer(budget: RequisitesSchemeUiEntity.Inputs.Budget) {
        budget.innPayer?.let {
            add(TextInputModel_().apply {
                id("inn_payer")
                state(it)
                formattedChangeListener { value, isMaskFilled ->
                    budgetActionsReceiver.innPayerChanged(value, isMaskFilled)
                }
            })
        }
    }

    private fun buildPaymentReason(budget: RequisitesSchemeUiEntity.Inputs.Budget) {
        // The payment reason title is added only together with its dropdown. Both dropdown
        // listeners scroll to that title rather than to the row above.
        budget.paymentReason?.let {

            val titleModel = EmphasizedTitleModel_().apply {
                id("payment_reason_title")
                title(R.string.requisites_transfer_payment_reason_header)
            }
            titleModel.addTo(this)

            add(DropdownViewModel_().apply {
                id("payment_reason_picker")
                state(it)
                selectOptionListener { option ->
                    scrollToPositionRequested(adapter.getModelPosition(titleModel))
                    budgetActionsReceiver.paymentReasonSelected(option)
                }
                expandCollapseListener {
                    scrollToPositionRequested(adapter.getModelPosition(titleModel))
                    budgetActionsReceiver.paymentReasonToggled()
                }
                // Reload only forwards the request and does not scroll.
                reloadListener {
                    budgetActionsReceiver.paymentReasonReload()
                }
            })
        }
    }

    private fun buildTaxCode(budget: RequisitesSchemeUiEntity.Inputs.Budget) {
        budget.taxCode?.let {
            add(TextInputModel_().apply {
                id("tax_code")
                state(it)
                formattedChangeListener { value, isMaskFilled ->
                    budgetActionsReceiver.taxCodeChanged(value, isMaskFilled)
                }
            })
        }
    }

    private fun buildBudgetRequisitesTaxPeriod(budget: RequisitesSchemeUiEntity.Inputs.Budget) {

        // Without a tax period, neither the title nor any of the period rows is added.
        val taxPeriod = budget.taxPeriod ?: return

        val emphasizedTitleModel = EmphasizedTitleModel_().apply {
            id("tax_period_title")
            title(R.string.requisites_transfer_tax_period_header)
        }
        emphasizedTitleModel.addTo(this)

        // The period type dropdown always follows the title, and its listeners scroll back to that
        // title.
        add(DropdownViewModel_().apply {
            id("tax_period_type")
            state(taxPeriod.type)
            selectOptionListener { option ->
                scrollToPositionRequested(adapter.getModelPosition(emphasizedTitleModel))
                budgetActionsReceiver.taxPeriodTypeSelected(option)
            }
            expandCollapseListener {
                scrollToPositionRequested(adapter.getModelPosition(emphasizedTitleModel))
                budgetActionsReceiver.taxPeriodTypeToggled()
            }
        })

        // Number, year and date are each optional and are added in that order under the type
        // dropdown. The number dropdown scrolls to the row above itself instead of to the title.
        taxPeriod.number?.let {
            DropdownViewModel_().apply {
                id("tax_period_number")
                state(it)
                selectOptionListener { option ->
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    budgetActionsReceiver.taxPeriodNumberSelected(option)
                }
                expandCollapseListener {
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    budgetActionsReceiver.taxPeriodNumberToggled()
                }
            }.addTo(this)
        }

        taxPeriod.year?.let {
            add(TextInputModel_().apply {
                id("tax_period_year")
                state(it)
                formattedChangeListener { value, isMaskFilled ->
                    budgetActionsReceiver.taxPeriodYearChanged(value, isMaskFilled)
                }
            })
        }

        taxPeriod.date?.let {
            add(DatePickerModel_().apply {
                id("tax_period_date")
                state(it)
                onDateSelected { time ->
                    budgetActionsReceiver.taxPeriodDateSelected(time)
                }
            })
        }
    }

    private fun buildBudgetPaymentReason(budget: RequisitesSchemeUiEntity.Inputs.Budget) {

        // Returns early when there is no document payment reason. The section header may still be
        // present because of a date, the zero-date flag or a UIN.
        val reason = budget.documentPaymentReason ?: return

        // A flag can hide the type dropdown while the number input below still shows.
        if (!reason.hideDocumentPaymentReasonType) {
            DropdownViewModel_().apply {
                id("document_payment_reason_type")
                state(reason.type)
                selectOptionListener { option ->
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    budgetActionsReceiver.documentPaymentReasonTypeSelected(option)
                }
                expandCollapseListener {
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    budgetActionsReceiver.documentPaymentReasonTypeToggled()
                }
                reloadListener {
                    budgetActionsReceiver.documentPaymentReasonTypeReload()
                }
            }.addTo(this)
        }

        reason.number?.let {
            add(TextInputModel_().apply {
                id("document_payment_reason_number")
                state(it)
                formattedChangeListener { value, isMaskFilled ->
                    budgetActionsReceiver.documentPaymentReasonNumberChanged(value, isMaskFilled)
                }
            })
        }
    }

    private fun buildDocumentDate(budget: RequisitesSchemeUiEntity.Inputs.Budget) {

        // The zero flag takes precedence over an actual date. With showDocumentDateAsZero true, a
        // locked text field reading 0 under the date field's title is shown, and any documentDate
        // is ignored.
        if (budget.documentDateState.showDocumentDateAsZero) {
            // This row has no listener. Its id differs from the date picker's, so flipping the
            // flag replaces one row with the other rather than rebinding the same row.
            add(TextInputModel_().apply {
                id("document_date_text")
                state(
                    TextInputViewState(
                        title = budget.documentDateState.fieldTitle,
                        text = "0",
                        style = TextInputStyle.Locked()
                    )
                )
            })
        } else {
            // Without the zero flag, a date picker appears only when a date state exists, and
            // picked times go to the budget receiver.
            budget.documentDateState.documentDate?.let { date ->
                add(DatePickerModel_().apply {
                    id("document_date")
                    state(date)
                    onDateSelected { time ->
                        budgetActionsReceiver.documentDateSelected(time)
                    }
                })
            }
        }
    }

    private fun buildUin(budget: RequisitesSchemeUiEntity.Inputs.Budget) {
        // No UIN row is added when budget.uin is null. Edits forward the value and the mask-filled
        // flag.
        budget.uin?.let {
            add(TextInputModel_().apply {
                id("uin")
                state(it)
                formattedChangeListener { value, isMaskFilled ->
                    budgetActionsReceiver.uinChanged(value, isMaskFilled)
                }
            })
        }
    }
}
