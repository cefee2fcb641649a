/*
 * Builds the Epoxy rows of the requisites transfer screen from two inputs: an LcenState that
 * chooses between a skeleton placeholder, an error view with retry, or the form, and a
 * RequisitesTransferViewState whose scheme supplies the state of each form row. The form runs top
 * to bottom as source product, recipient details, an optional Jku or Budget block, Nds, purpose,
 * amount, an optional service info button, the action button and an optional time message. Rows
 * with listeners hand user events to one of three action receivers. The controller keeps no state
 * of its own, so a change appears only after new data is set and buildModels runs again. Pickers
 * and expandable rows also call scrollToPositionRequested with an adapter position before
 * forwarding their event.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import android.view.Gravity
import android.widget.ImageView
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.mapTitleRes
import com.zalsavel.feature.transfers.requisitestransfer.R
import com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferBudgetActionsReceiver
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferCommonActionsReceiver
import com.zalsavel.feature.transfers.requisitestransfer.presentation.jku.RequisitesTransferJkuActionsReceiver
import com.zalsavel.featuretoggle.Features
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
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Typed2EpoxyController passes its two data values to buildModels. Source, recipient, Nds,
 * purpose, amount, retry and action button events go to the common receiver, Jku block events to
 * the Jku receiver, and budget block events to the budget receiver. scrollToPositionRequested
 * receives an adapter position and is called just before the matching receiver call.
 */
class RequisitesTransferEpoxyController(
    private val commonActionsReceiver: RequisitesTransferCommonActionsReceiver,
    private val scrollToPositionRequested: (Int) -> Unit,
    private val jkuActionsReceiver: RequisitesTransferJkuActionsReceiver,
    private val budgetActionsReceiver: RequisitesTransferBudgetActionsReceiver
) : Typed2EpoxyController<LcenState<Unit>, RequisitesTransferViewState>() {

    /**
     * The whole list is chosen from the load state alone. None and Loading draw the same skeleton,
     * Error draws only the error view, and viewState is read only for Content, so its scheme is
     * never touched while loading or after a failure.
     */
    override fun buildModels(state: LcenState<Unit>, viewState: RequisitesTransferViewState) {
        when (state) {
            is LcenState.None -> buildLoadingState()
            is LcenState.Content -> buildContentState(viewState)
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * Draws a fixed placeholder of eight skeleton images with two spacers between them. It reads
     * no state, so every loading build yields the same ids and attributes, and Epoxy's diff finds
     * nothing to update. FIT_START anchors each image at its start inside the given height and
     * paddings.
     */
    private fun buildLoadingState() {
        SkeletonViewModel_().apply {
            id("loading_part1")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part1)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(20)
            horizontalPadding(16)
            height(48)
        }.also { model -> add(model) }

        SkeletonViewModel_().apply {
            id("loading_part2")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part2)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(16)
            horizontalPadding(16)
            height(72)
        }.also { model -> add(model) }

        // Unlike the later spacer, this one is filled with the theme's gray attribute, which
        // separates the first two skeleton parts from the rest.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("loading_part2_space")
            height(12)
        }.addTo(this)

        SkeletonViewModel_().apply {
            id("loading_part3")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part3)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(20)
            horizontalPadding(16)
            height(48)
        }.also { model -> add(model) }

        SkeletonViewModel_().apply {
            id("loading_part4")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part4)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(20)
            horizontalPadding(16)
            height(48)
        }.also { model -> add(model) }

        // This spacer has no background, so only empty height separates part four from part five.
        OpaqueSpaceModel_().apply {
            id("loading_part4_space")
            height(40)
        }.also(::add)

        SkeletonViewModel_().apply {
            id("loading_part5")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part5)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(20)
            horizontalPadding(16)
            height(48)
        }.also { model -> add(model) }

        SkeletonViewModel_().apply {
            id("loading_part6")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part6)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(16)
            horizontalPadding(16)
            height(85)
            // Only this skeleton part gets a background, made by turning the light_blue color into
            // a drawable resource.
            background(R.color.light_blue.toDrawableResourceRes())
        }.also { model -> add(model) }

        SkeletonViewModel_().apply {
            id("loading_part7")
            imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part7)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(20)
            horizontalPadding(16)
            height(48)
        }.also { model -> add(model) }

        // The last part uses the shared transfers amount skeleton. At 208 it is the tallest and
        // stands in for the amount block.
        SkeletonViewModel_().apply {
            id("loading_part8")
            imageResource(R.drawable.ic_transfers_skeleton_background_amount)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(16)
            horizontalPadding(16)
            height(208)
        }.also { model -> add(model) }
    }

    /**
     * Rows are added in a fixed order, which is also their order on screen. The position-based
     * scrolling in the listeners depends on this order.
     */
    private fun buildContentState(viewState: RequisitesTransferViewState) {
        val scheme = viewState.scheme
        buildSource(scheme)
        buildRecipient(scheme)
        // Each inputs value adds at most one extra block. Jku adds the switch section, Budget adds
        // the budget section, and any other value adds nothing. The rows after it are built in
        // every case.
        scheme.inputs.let { inputs ->
            if (inputs is RequisitesSchemeUiEntity.Inputs.Jku) buildJkuInputs(inputs)
            if (inputs is RequisitesSchemeUiEntity.Inputs.Budget) buildBudgetInputs(inputs)
        }
        buildNds(scheme)
        buildPurpose(scheme)
        buildAmount(scheme)
        // The feature toggle is read on every build, so flipping it shows or hides the service
        // info button on the next rebuild.
        if (Features.serviceInfoFeature.flipperPointIsEnabled()) buildServiceInfoButton()
        buildButton(viewState)
        buildTransferTimeMessage(viewState.scheme)
    }

    /**
     * Shown for any Error, whatever it holds. The button only asks the common receiver to retry,
     * and the next state decides what replaces this view.
     */
    private fun buildErrorState() {
        ErrorViewModel_().apply {
            id("error")
            title(R.string.requisites_transfer_access_restricted_title)
            description(R.string.error_text_try_again_later)
            errorButtonListener { commonActionsReceiver.retryRequested() }
            elevationResource(R.dimen.common_view_elevation)
        }.also(::add)
    }

    /**
     * The title model is kept in a local so the picker's listeners can look up its position later.
     * Both listeners scroll to the title, not the picker, so the whole source block is in view
     * before the event is forwarded.
     */
    private fun buildSource(scheme: RequisitesSchemeUiEntity) {
        val sourceTitleModel = EmphasizedTitleModel_().apply {
            id("source_title")
            title(R.string.requisites_transfer_source_title)
        }
        sourceTitleModel.addTo(this)

        ProductPickerModel_().apply {
            id("source_picker")
            state(scheme.source)
            selectListener {
                // The scroll comes first and uses the title's position in the adapter at click
                // time, which reflects the last completed build.
                scrollToPositionRequested(adapter.getModelPosition(sourceTitleModel))
                commonActionsReceiver.sourceSelected(it)
            }
            // Reload does not scroll; it only forwards the request.
            reloadListener { commonActionsReceiver.sourceReloadRequested() }
            toggleListener {
                scrollToPositionRequested(adapter.getModelPosition(sourceTitleModel))
                commonActionsReceiver.sourceToggled()
            }
        }.also(::add)
    }

    /**
     * run makes the recipient the receiver, so accountNumber and bic resolve on it, while add and
     * the spacer helper still resolve on the controller. The account number, bic and bank info
     * rows are always present. The inn, kpp and beneficiary name rows appear only when their state
     * is non-null.
     */
    private fun buildRecipient(scheme: RequisitesSchemeUiEntity) {
        scheme.recipient.run {
            loweredLightGraySpace("recipient_space", 12)
            EmphasizedTitleModel_().apply {
                id("recipient_title")
                title(R.string.requisites_transfer_recipient_title)
            }.also(::add)
            TextInputModel_().apply {
                id("recipient_account_number")
                state(accountNumber)
                // The receiver gets both the plain value and the masked text on every change.
                formattedChangeListener { value, masked ->
                    commonActionsReceiver.accountNumberChanged(value, masked)
                }
            }.also(::add)
            TextInputModel_().apply {
                id("recipient_bic")
                state(bic)
                formattedChangeListener { value, masked ->
                    commonActionsReceiver.bicChanged(value, masked)
                }
            }.also(::add)
            // Here this is the recipient from run, not the controller.
            buildBank(this)
            buildInn(this)
            buildKpp(this)
            buildBeneficiaryName(this)
        }
    }

    /**
     * Always adds the bank info row, passing recipient.bank through as its state with no checks.
     * The row has no listener.
     */
    private fun buildBank(recipient: RequisitesSchemeUiEntity.Recipient) {
        val bank = recipient.bank
        BankInfoViewModel_().apply {
            id("recipient_bank_info")
            state(bank)
        }.also(::add)
    }

    /**
     * Skips the row entirely when inn is null. When present, losing focus is reported through
     * innUnfocused, separately from text changes.
     */
    private fun buildInn(recipient: RequisitesSchemeUiEntity.Recipient) {
        val inn = recipient.inn
        if (inn != null) {
            TextInputModel_().apply {
                id("recipient_inn")
                state(inn)
                formattedChangeListener { value, masked ->
                    commonActionsReceiver.innChanged(value, masked)
                }
                unfocusedListener { commonActionsReceiver.innUnfocused() }
            }.also(::add)
        }
    }

    private fun buildKpp(recipient: RequisitesSchemeUiEntity.Recipient) {
        // The null check runs on every build, so a null kpp removes this row and its id from the
        // list.
        recipient.kpp?.let { viewState ->
            ExpandableTextInputModel_().apply {
                id("recipient_kpp")
                state(viewState)
                formattedChangeListener { value, masked ->
                    commonActionsReceiver.kppChanged(value, masked)
                }
                expandCollapseListener {
                    // The listener lambda has no receiver of its own, so this is the kpp model.
                    // Minus one targets the row just above it: if kpp sits at 9, the list scrolls
                    // to 8, which is the inn row, or the bank info row when inn is null.
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    commonActionsReceiver.kppToggled()
                }
                selectOptionListener { option, _ ->
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    commonActionsReceiver.kppSelected(option)
                }
            }.addTo(this)
        }
    }

    /**
     * Adds the name row only when beneficiaryName is non-null. As with inn, loss of focus is
     * reported through its own receiver call.
     */
    private fun buildBeneficiaryName(recipient: RequisitesSchemeUiEntity.Recipient) {
        recipient.beneficiaryName?.let { name ->
            TextInputModel_().apply {
                id("recipient_beneficiary_name")
                state(name)
                formattedChangeListener { value, masked ->
                    commonActionsReceiver.beneficiaryNameChanged(value, masked)
                }
                unfocusedListener { commonActionsReceiver.beneficiaryNameUnfocused() }
            }.also(::add)
        }
    }

    /**
     * The switch row and its divider are always added. isChecked alone decides whether the rest of
     * the Jku block is built, so switching off drops every identifier, period and meter row from
     * the list.
     */
    private fun buildJkuInputs(jkuInputs: RequisitesSchemeUiEntity.Inputs.Jku) {
        LabledSwitchModel_().apply {
            id("jku_title")
            state(jkuInputs.switchState)
            clickListener { jkuActionsReceiver.jkuToggled() }
        }.also(::add)

        // The divider separates the switch from what follows: the Jku rows when checked, the next
        // section otherwise.
        divider("jku_title_divider")

        if (jkuInputs.switchState.isChecked) {
            loweredLightGraySpace("jku_title_Space", 12)
            buildPaymentIdentifierType(jkuInputs)
            buildPaymentIdentifierInput(jkuInputs)
            buildPaymentPeriod(jkuInputs)
            buildJkuMeters(jkuInputs)
            buildAddMeterButton(jkuInputs)
        }
    }

    /**
     * The add meter row and its two spacers are added only when addMeterButtonVisible is true.
     * When it is false, none of the three rows is added.
     */
    private fun buildAddMeterButton(jkuInputs: RequisitesSchemeUiEntity.Inputs.Jku) {
        if (jkuInputs.addMeterButtonVisible) {
            loweredLightGraySpace("jku_before_add_meter_button_divider", 12)

            // A text row with a leading plus icon acts as the button. A click only asks the
            // receiver for a new meter, and the meter's rows appear after the next build.
            ExtendedTextViewModel_().apply {
                id("jku_add_meter_button")
                title(R.string.requisites_transfer_jku_add_meter)
                titleAppearance(R.style.TextAppearance_Openbank_H4N)
                textColorRes(R.color.black)
                padding(ViewSpaces.SPACE_16_DP)
                gravity(Gravity.CENTER_VERTICAL)
                drawableLeft(R.drawable.icon_plus_in_circle_blue)
                drawablePadding(16)
                clickListener { jkuActionsReceiver.addMeterRequested() }
            }.also(::add)

            loweredLightGraySpace("jku_after_add_meter_button_divider", 12)
        }
    }

    /**
     * Both listeners scroll to the row directly above the dropdown and then forward the selection
     * or toggle to the Jku receiver.
     */
    private fun buildPaymentIdentifierType(jkuInputs: RequisitesSchemeUiEntity.Inputs.Jku) {
        DropdownViewModel_().apply {
            id("payment_identifier_type")
            state(jkuInputs.paymentIdentifierType)
            selectOptionListener {
                scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                jkuActionsReceiver.paymentIdentifierTypeSelected(it)
            }
            expandCollapseListener {
                scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                jkuActionsReceiver.paymentIdentifierTypeToggled()
            }
        }.also(::add)
    }

    /**
     * While the switch is on, the identifier and period inputs are always present, and their state
     * comes straight from the Jku inputs.
     */
    private fun buildPaymentIdentifierInput(jkuInputs: RequisitesSchemeUiEntity.Inputs.Jku) {
        TextInputModel_().apply {
            id("payment_identifier_input")
            state(jkuInputs.paymentIdentifierInput)
            formattedChangeListener { value, masked ->
                jkuActionsReceiver.paymentIdentifierChanged(value, masked)
            }
        }.also(::add)
    }

    private fun buildPaymentPeriod(jkuInputs: RequisitesSchemeUiEntity.Inputs.Jku) {
        TextInputModel_().apply {
            id("payment_period")
            state(jkuInputs.paymentPeriod)
            formattedChangeListener { value, masked ->
                jkuActionsReceiver.paymentPeriodChanged(value, masked)
            }
        }.also(::add)
    }

    /**
     * Walks the meter map in its own iteration order. Each meter gets a spacer, a header with a
     * delete action, and one text input per entry of its inputs map. Ids embed both keys: meter
     * key 3 with input key 2 gives jku_meter_3_input_2. Keys must therefore be distinct for the
     * ids to stay unique within one build.
     */
    private fun buildJkuMeters(jkuInputs: RequisitesSchemeUiEntity.Inputs.Jku) {
        jkuInputs.jkuMeters.forEach { meterEntry ->
            val meterId = meterEntry.key
            loweredLightGraySpace("jku_meter_${meterId}_divider", 12)
            JkuMeterHeaderViewModel_().apply {
                id("jku_meter_${meterId}_header")
                text(meterEntry.value.type.mapTitleRes())
                // meterId is captured per iteration, so each header's delete action names its own
                // meter.
                deleteClickListener { jkuActionsReceiver.deleteMeterRequested(meterId) }
            }.also(::add)
            meterEntry.value.inputs.forEach { jkuInput ->
                TextInputModel_().apply {
                    val inputId = jkuInput.key
                    id("jku_meter_${meterId}_input_$inputId")
                    state(jkuInput.value)
                    // Only the raw value is forwarded, together with both keys. The masked text is
                    // dropped here, unlike the other inputs.
                    formattedChangeListener { value, _ ->
                        jkuActionsReceiver.meterDataChanged(meterId, inputId, value)
                    }
                }.also(::add)
            }
        }
    }

    /**
     * Lays out the budget block: a caption, then rows that are each added only when their state is
     * non-null, then the document header and document rows. When present, kbk, oktmo, beneficiary
     * status, inn payer, payment reason, tax code and tax period appear in that sequence.
     */
    private fun buildBudgetInputs(budgetInputs: RequisitesSchemeUiEntity.Inputs.Budget) {
        CaptionMessageModel_().apply {
            id("budget_title")
            message(R.string.requisites_transfer_budget_payment_title)
        }.also(::add)

        budgetInputs.kbk?.let { kbkInputState ->
            TextInputModel_().apply {
                id("kbk")
                state(kbkInputState)
                formattedChangeListener { value, masked ->
                    budgetActionsReceiver.kbkChanged(value, masked)
                }
            }.also(::add)
        }

        budgetInputs.oktmo?.let { oktmoInputState ->
            TextInputModel_().apply {
                id("oktmo")
                state(oktmoInputState)
                formattedChangeListener { value, masked ->
                    budgetActionsReceiver.oktmoChanged(value, masked)
                }
            }.also(::add)
        }

        budgetInputs.beneficiaryStatus?.let { inputState ->
            CommonInfoViewModel_().apply {
                id("beneficiary status")
                state(inputState)
            }.also(::add)
        }

        buildInnPayer(budgetInputs)
        buildPaymentReason(budgetInputs)
        buildTaxCode(budgetInputs)
        buildBudgetRequisitesTaxPeriod(budgetInputs)

        // This header appears only when at least one of these holds: a document date picker, the
        // zero-date placeholder, `documentPaymentReason` or `uin`. It always goes above the rows built by
        // the three calls below.
        if (budgetInputs.documentDateState.documentDate != null
            || budgetInputs.documentDateState.showDocumentDateAsZero
            || budgetInputs.documentPaymentReason != null
            || budgetInputs.uin != null) {

            loweredLightGraySpace("document_payment_reason_space", 12)

            EmphasizedTitleModel_().apply {
                id("document_payment_reason_title")
                title(R.string.requisites_transfer_document_payment_reason_header)
            }.also(::add)
        }

        // Each of these calls checks its own state. So if documentPaymentReason is non-null but
        // its type is hidden and its number is null, the header above is shown while these calls
        // add no rows.
        buildBudgetPaymentReason(budgetInputs)
        buildDocumentDate(budgetInputs)
        buildUin(budgetInputs)
    }

    /**
     * Adds the inn payer input only when innPayer is non-null.
     */
    private fun buildInnPayer(budgetInputs: RequisitesSchemeUiEntity.Inputs.Budget) {
        budgetInputs.innPayer?.let { innPayerInputState ->
            TextInputModel_().apply {
                id("inn_payer")
                state(innPayerInputState)
                formattedChangeListener { value, masked ->
                    budgetActionsReceiver.innPayerChanged(value, masked)
                }
            }.also(::add)
        }
    }

    /**
     * The title is added only together with the dropdown. It is held in a local so both listeners
     * scroll to the title rather than the dropdown. Reload does not scroll.
     */
    private fun buildPaymentReason(budgetInputs: RequisitesSchemeUiEntity.Inputs.Budget) {
        budgetInputs.paymentReason?.let { paymentReasonState ->
            val paymentReasonTitleModel = EmphasizedTitleModel_().apply {
                id("payment_reason_title")
                title(R.string.requisites_transfer_payment_reason_header)
            }
            paymentReasonTitleModel.addTo(this)
            DropdownViewModel_().apply {
                id("payment_reason_picker")
                state(paymentReasonState)
                selectOptionListener {
                    scrollToPositionRequested(adapter.getModelPosition(paymentReasonTitleModel))
                    budgetActionsReceiver.paymentReasonSelected(it)
                }
                expandCollapseListener {
                    scrollToPositionRequested(adapter.getModelPosition(paymentReasonTitleModel))
                    budgetActionsReceiver.paymentReasonToggled()
                }
                reloadListener { budgetActionsReceiver.paymentReasonReload() }
            }.also(::add)
        }
    }

    /**
     * Adds the tax code input only when taxCode is non-null.
     */
    private fun buildTaxCode(budgetInputs: RequisitesSchemeUiEntity.Inputs.Budget) {
        budgetInputs.taxCode?.let { taxCodeInputState ->
            TextInputModel_().apply {
                id("tax_code")
                state(taxCodeInputState)
                formattedChangeListener { value, masked ->
                    budgetActionsReceiver.taxCodeChanged(value, masked)
                }
            }.also(::add)
        }
    }

    /**
     * The title and type dropdown appear whenever taxPeriod is non-null; number, year and date are
     * each added only when non-null. The type dropdown scrolls to the title, while the number
     * dropdown scrolls to the row above itself, which is always the type dropdown. With the title
     * at 20 and type at 21, the number at 22 scrolls to 21.
     */
    private fun buildBudgetRequisitesTaxPeriod(budgetInputs: RequisitesSchemeUiEntity.Inputs.Budget) {
        budgetInputs.taxPeriod?.let { taxPeriodViewState ->

            val taxPeriodTitleModel = EmphasizedTitleModel_().apply {
                id("tax_period_title")
                title(R.string.requisites_transfer_tax_period_header)
            }
            taxPeriodTitleModel.addTo(this)

            taxPeriodViewState.type.let { typePickerViewState ->
                DropdownViewModel_().apply {
                    id("tax_period_type")
                    state(typePickerViewState)
                    selectOptionListener {
                        scrollToPositionRequested(adapter.getModelPosition(taxPeriodTitleModel))
                        budgetActionsReceiver.taxPeriodTypeSelected(it)
                    }
                    expandCollapseListener {
                        scrollToPositionRequested(adapter.getModelPosition(taxPeriodTitleModel))
                        budgetActionsReceiver.taxPeriodTypeToggled()
                    }
                }.also(::add)
            }

            taxPeriodViewState.number?.let { taxPeriodNumberDate ->
                DropdownViewModel_().apply {
                    id("tax_period_number")
                    state(taxPeriodNumberDate)
                    selectOptionListener {
                        scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                        budgetActionsReceiver.taxPeriodNumberSelected(it)
                    }
                    expandCollapseListener {
                        scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                        budgetActionsReceiver.taxPeriodNumberToggled()
                    }
                }.addTo(this)
            }

            taxPeriodViewState.year?.let { taxPeriodYearInputState ->
                TextInputModel_().apply {
                    id("tax_period_year")
                    state(taxPeriodYearInputState)
                    formattedChangeListener { value, masked ->
                        budgetActionsReceiver.taxPeriodYearChanged(value, masked)
                    }
                }.also(::add)
            }

            taxPeriodViewState.date?.let { pickerViewState ->
                DatePickerModel_().apply {
                    id("tax_period_date")
                    state(pickerViewState)
                    onDateSelected { budgetActionsReceiver.taxPeriodDateSelected(it) }
                }.also(::add)
            }
        }
    }

    /**
     * showDocumentDateAsZero takes precedence over documentDate. When both are set, only a locked
     * text row showing 0 is added, titled with fieldTitle and with no listener, so no receiver is
     * called. Otherwise the date picker appears only for a non-null documentDate. The two rows
     * have different ids, so switching between them is a removal plus an insertion.
     */
    private fun buildDocumentDate(budgetInputs: RequisitesSchemeUiEntity.Inputs.Budget) {
        if (budgetInputs.documentDateState.showDocumentDateAsZero) {
            TextInputModel_().apply {
                id("document_date_text")
                state(TextInputViewState(
                    title = budgetInputs.documentDateState.fieldTitle,
                    text = "0",
                    style = TextInputStyle.Locked()
                ))
            }.also(::add)
        } else {
            budgetInputs.documentDateState.documentDate?.let { pickerViewState ->
                DatePickerModel_().apply {
                    id("document_date")
                    state(pickerViewState)
                    onDateSelected { budgetActionsReceiver.documentDateSelected(it) }
                }.also(::add)
            }
        }
    }

    /**
     * Adds the uin input only when uin is non-null.
     */
    private fun buildUin(budgetInputs: RequisitesSchemeUiEntity.Inputs.Budget) {
        budgetInputs.uin?.let { uinInputState ->
            TextInputModel_().apply {
                id("uin")
                state(uinInputState)
                formattedChangeListener { value, masked ->
                    budgetActionsReceiver.uinChanged(value, masked)
                }
            }.also(::add)
        }
    }

    /**
     * Returns without adding anything when documentPaymentReason is null. The type dropdown is
     * skipped when hideDocumentPaymentReasonType is true, but the number input depends only on
     * number, so the number can appear without the type.
     */
    private fun buildBudgetPaymentReason(budgetInputs: RequisitesSchemeUiEntity.Inputs.Budget) {
        val documentPaymentReason = budgetInputs.documentPaymentReason ?: return
        if (!documentPaymentReason.hideDocumentPaymentReasonType) {
            // Inside with, the receiver is the model, so the label is needed to pass the
            // controller to addTo. Inside the listeners this is also the model, so the scroll
            // targets the row above the dropdown.
            with(
                DropdownViewModel_().apply {
                    id("document_payment_reason_type")
                    state(documentPaymentReason.type)
                    selectOptionListener {
                        scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                        budgetActionsReceiver.documentPaymentReasonTypeSelected(it)
                    }
                    expandCollapseListener {
                        scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                        budgetActionsReceiver.documentPaymentReasonTypeToggled()
                    }
                    reloadListener { budgetActionsReceiver.documentPaymentReasonTypeReload() }
                }
            ) {
                addTo(this@RequisitesTransferEpoxyController)
            }
        }
        documentPaymentReason.number?.let { inputViewState ->
            TextInputModel_().apply {
                id("document_payment_reason_number")
                state(inputViewState)
                formattedChangeListener { value, masked ->
                    budgetActionsReceiver.documentPaymentReasonNumberChanged(value, masked)
                }
            }.also(::add)
        }
    }

    /**
     * Adds the Nds row only when nds is non-null. Both listeners scroll to the row above it before
     * forwarding the selection or toggle.
     */
    private fun buildNds(scheme: RequisitesSchemeUiEntity) {
        scheme.nds?.let { ndsViewState ->
            NdsViewModel_().apply {
                id("nds")
                state(ndsViewState)
                listener {
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    commonActionsReceiver.ndsSelected(it)
                }
                expandCollapseListener {
                    scrollToPositionRequested(adapter.getModelPosition(this) - 1)
                    commonActionsReceiver.ndsToggled()
                }
            }.addTo(this)
        }
    }

    /**
     * Purpose uses the plain text input model and is left out when purpose is null.
     */
    private fun buildPurpose(scheme: RequisitesSchemeUiEntity) {
        scheme.purpose?.let { purpose ->
            PlainTextInputModel_().apply {
                id("purpose")
                state(purpose)
                formattedChangeListener { value, masked ->
                    commonActionsReceiver.purposeChanged(value, masked)
                }
            }.also(::add)
        }
    }

    /**
     * In content state the amount block is always added, with spacer and title first. Changes and
     * increases go to separate receiver calls, and reload asks for the commission to be reloaded,
     * not the amount.
     */
    private fun buildAmount(scheme: RequisitesSchemeUiEntity) {
        loweredLightGraySpace("amount_space", 12)

        EmphasizedTitleModel_().apply {
            id("amount_title")
            title(R.string.requisites_transfer_amount_title)
        }.also(::add)

        AmountInputModel_().apply {
            id("amount_input")
            state(scheme.amount)
            changeAmountListener { commonActionsReceiver.amountChanged(it) }
            increaseAmountListener { commonActionsReceiver.amountIncreased(it) }
            reloadListener { commonActionsReceiver.reloadCommissionRequested() }
        }.also(::add)
    }

    /**
     * Adds the service info row plus a thin divider with side margins. It is called only when the
     * feature toggle is on, so both rows appear or disappear together.
     */
    private fun buildServiceInfoButton() {
        ExtendedTextViewModel_().apply {
            id("service_info_button")
            title(R.string.requisites_transfer_service_information_title)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.black)
            gravity(Gravity.CENTER_VERTICAL)
            backgroundResource(R.drawable.common_selectable_view_background)
            drawableLeft(R.drawable.icon_info_blue)
            drawablePadding(16)
            padding(ViewSpaces.SPACE_16_DP)
            clickListener { commonActionsReceiver.serviceInfoRequested() }
        }.also(::add)

        // A float height of 1 makes this spacer a thin line between the service info row and the
        // action button.
        OpaqueSpaceModel_().apply {
            id("service_info_button_divider")
            height(1f)
            margin(ViewSpaces(16, 0, 16, 0))
            backgroundResource(R.color.light_gray2)
        }.also(::add)
    }

    /**
     * The action button is always added in content state. Its state comes from
     * viewState.actionButton rather than from the scheme.
     */
    private fun buildButton(viewState: RequisitesTransferViewState) {
        ActionButtonModel_().apply {
            id("action_button")
            state(viewState.actionButton)
            clickListener { commonActionsReceiver.actionRequested() }
        }.also(::add)
    }

    /**
     * This is the optional last row; when timeMessage is null, the list ends with the action
     * button.
     */
    private fun buildTransferTimeMessage(scheme: RequisitesSchemeUiEntity) {
        scheme.timeMessage?.let { message ->
            ExtendedTextViewModel_().apply {
                id("transfer_time_message")
                title(message)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                // The text colour follows the theme attribute textColorPrimary, while the
                // background stays fixed white.
                textColorAttr(android.R.attr.textColorPrimary)
                gravity(Gravity.CENTER)
                backgroundColorRes(R.color.white)
                padding(ViewSpaces(16))
            }.also(::add)
        }
    }
}
