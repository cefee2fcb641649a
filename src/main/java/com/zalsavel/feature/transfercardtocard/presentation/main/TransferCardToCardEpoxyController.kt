/*
 * Turns a TransferCardToCardViewState into the Epoxy model list for the card-to-card transfer
 * screen. buildModels chooses one of three layouts from the transfer access state: an error with
 * retry, a stack of skeleton images, or the full form. The form is built top to bottom by private
 * builder methods in a fixed order: source picker and card fields, destination picker and number,
 * beneficiary fields, amount with hints, commission, optional tips and info, the action button,
 * and a closing description. The controller keeps no state of its own. Every user action goes to
 * one of the constructor lambdas, and each rebuild starts from the state passed to setData.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.text.Spanned
import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.StringRes
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.transfers.cardtocard.TransferClient
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.presentation.entity.ForeignBeneficiaryNameInputState
import com.zalsavel.feature.transfercardtocard.presentation.view.GooglePayButtonViewModel_
import com.zalsavel.feature.transfercardtocard.presentation.view.SamsungPayButtonViewModel_
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.decoration.LoadingFieldViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewModel_
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsModel_
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberModel_
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintViewModel_
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.TransliteratedTextInputModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId

/**
 * Each constructor lambda receives one kind of user event, and the controller only wires it into a
 * model. The first lambda of foreignBeneficiaryNameInputListener takes the first name and the
 * second takes the last name. scrollToPositionListener receives the adapter position of a section
 * header after a picker is toggled or a product is selected.
 */
internal class TransferCardToCardEpoxyController(
    private val retryRequested: () -> Unit,
    private val sourceToggleListener: () -> Unit,
    private val sourceSelectedListener: (String) -> Unit,
    private val amountChangeListener: (Long) -> Unit,
    private val sourceReloadListener: () -> Unit,
    private val destinationReloadListener: () -> Unit,
    private val switchClickedListener: () -> Unit,
    private val destinationToggleListener: () -> Unit,
    private val destinationSelectedListener: (String) -> Unit,
    private val increaseAmountListener: (Long) -> Unit,
    private val actionButtonClickListener: () -> Unit,
    private val sourceCardNumberChangeListener: (String) -> Unit,
    private val sourceCardDateChangeListener: (String, Boolean) -> Unit,
    private val sourceCardNumberUnfocusedListener: () -> Unit,
    private val sourceCardNumberFocusedListener: () -> Unit,
    private val sourceCardCvcChangedListener: (String, Boolean) -> Unit,
    private val destinationCardNumberChangedListener: (String) -> Unit,
    private val destinationCardNumberUnfocusedListener: () -> Unit,
    private val destinationCardNumberFocusedListener: () -> Unit,
    private val cardNameChangedListener: (String, Boolean) -> Unit,
    private val sourceCardActionClickListener: () -> Unit,
    private val destinationCardActionClickListener: () -> Unit,
    private val cvvInfoClickListener: () -> Unit,
    private val destinationCardDescriptionClickListener: () -> Unit,
    private val foreignBeneficiaryNameInputListener: Pair<(String) -> Unit, (String) -> Unit>,
    private val onServiceInfoRequested: () -> Unit,
    private val recalculateCommissionRequested: () -> Unit,
    private val sbpTipClickListener: () -> Unit,
    private val scrollToPositionListener: (Int) -> Unit,
) : TypedEpoxyController<TransferCardToCardViewState>() {

    // Epoxy calls this with the current state each time data is set. Models are added in call
    // order, and that order is their order on screen.
    override fun buildModels(state: TransferCardToCardViewState) {
        // Error and Loading replace the whole screen with a single layout. Every other access
        // state, content or otherwise, falls through to the full form.
        when (state.transferAccessState) {
            is LcenState.Error -> buildError()
            is LcenState.Loading -> buildLoading()
            else -> buildContent(state)
        }
    }

    // Shows one error block with fixed title and description strings. Its button calls
    // retryRequested, so the caller can reload the access state and trigger a new build.
    private fun buildError() {
        ErrorViewModel_()
            .apply {
                id("error")
                title(R.string.transfers_card_to_card_access_restricted_title)
                description(R.string.error_text_try_again_later)
                elevationResource(R.dimen.common_view_elevation)
                errorButtonListener(retryRequested)
            }
            .addTo(this)
    }

    // Builds a placeholder for the form from six skeleton images, separated by spacers and a
    // divider. Each image has its own id, padding and height, and the values are passed through
    // unchanged.
    private fun buildLoading() {
        SkeletonViewModel_()
            .apply {
                id("loading_part1")
                imageResource(R.drawable.ic_card_to_card_transfer_skeleton_background_part1)
                scaleType(ImageView.ScaleType.FIT_START)
                verticalPadding(20)
                horizontalPadding(16)
                height(48)
            }
            .addTo(this)
        SkeletonViewModel_()
            .apply {
                id("loading_part2")
                imageResource(R.drawable.ic_card_to_card_transfer_skeleton_background_part2)
                // Only this part uses FIT_XY, which stretches the image to the full 246 height and
                // width. The other parts use FIT_START and keep their aspect ratio, anchored at
                // the start.
                scaleType(ImageView.ScaleType.FIT_XY)
                verticalPadding(16)
                horizontalPadding(16)
                height(246)
            }
            .addTo(this)
        // Uses the same 12-high gray gap as the real form, so the skeleton lines up with the
        // content that replaces it.
        buildFieldDivider("loading_part2_space")
        SkeletonViewModel_()
            .apply {
                id("loading_part3")
                imageResource(R.drawable.ic_card_to_card_transfer_skeleton_background_part3)
                scaleType(ImageView.ScaleType.FIT_START)
                verticalPadding(20)
                horizontalPadding(16)
                height(48)
            }
            .addTo(this)
        // A thin divider rather than a gray gap. This matches the line drawn under each credit
        // payment hint in the content layout.
        divider("loading_part3_divider")
        SkeletonViewModel_()
            .apply {
                id("loading_par4")
                imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part4)
                scaleType(ImageView.ScaleType.FIT_START)
                verticalPadding(10)
                horizontalPadding(16)
                height(60)
            }
            .addTo(this)
        buildFieldDivider("loading_part3_space")
        SkeletonViewModel_()
            .apply {
                id("loading_part5")
                imageResource(R.drawable.ic_card_to_card_transfer_skeleton_background_part5)
                scaleType(ImageView.ScaleType.FIT_START)
                verticalPadding(20)
                horizontalPadding(16)
                height(48)
            }
            .addTo(this)
        SkeletonViewModel_()
            .apply {
                id("loading_part6")
                imageResource(R.drawable.ic_transfers_skeleton_background_amount)
                scaleType(ImageView.ScaleType.FIT_START)
                verticalPadding(16)
                horizontalPadding(16)
                height(208)
            }
            .addTo(this)
    }

    // Lays out the form in screen order. Optional sections are left out entirely rather than
    // hidden. Because each model has a stable id, Epoxy can insert or remove an optional block
    // without rebinding its neighbours.
    private fun buildContent(state: TransferCardToCardViewState) {
        buildSourceProductPicker(state.sourcePickerState)
        // A null, empty or whitespace-only description skips the warning row completely.
        if (!state.sourceCardDescription.isNullOrBlank()) {
            buildSourceCardDescription(state.sourceCardDescription)
        }
        if (state.showSourceCardField) {
            buildCardCredentials(state.sourceCardFieldState)
        }
        // The save-card switch appears only for a new operation, and only when the chosen source
        // is the default "another card" product. For example, a repeated operation never shows the
        // switch, whatever the picker holds. The card name input appears only while the switch is
        // checked.
        if (!state.isRepeatedOperation &&
            state.sourcePickerState.currentItemId == AnotherCard.DEFAULT_FROM.bankProductId
        ) {
            buildLabeledSwitch(state.saveCardState)
            if (state.saveCardState.isChecked) {
                buildTextInput(state.cardNameInputState)
            }
        }
        buildFieldDivider("source_field_divider")
        // The destination header is always built. The flag passed here only decides whether the
        // picker appears under it.
        buildDestinationProductPicker(state.destinationPickerState, state.showDestinationSelection)
        if (state.showDestinationCardDescription) {
            buildDestinationCardDescription(state.destinationCardDescription)
        }
        if (state.showDestinationNumberField) {
            buildCardNumber(state.destinationNumberFieldState)
        }
        // A known beneficiary is shown as a read-only name row, preceded by its own gray gap.
        if (state.beneficiary != null) {
            buildFieldDivider("beneficiary_name_divider")
            buildTransferClientField(state.beneficiary)
        }
        // The same isDestinationPanForeign flag also adds the conversion info below the
        // commission. Both blocks appear or disappear together.
        if (state.isDestinationPanForeign) {
            buildFieldDivider("foreign_beneficiary_name_divider")
            buildForeignTransferClientField(state.foreignBeneficiaryNameState)
        }
        buildFieldDivider("destination_field_divider")

        buildHeader("header_amount", R.string.transfers_card_to_card_amount_header)
        buildAmountInput(state.amountState)
        // sortedBy is stable, so hints with equal order keep their incoming order. Each hint's id
        // comes from its index after sorting, so the id follows its position, not the hint itself.
        val paymentHints = state.creditPaymentHints.sortedBy { it.order }
        buildCreditPaymentHints(paymentHints)

        buildCommission(state.commissionState, state.commission)

        if (state.isDestinationPanForeign) {
            buildPadding("space_before_conversion_info", 4)
            buildDescription(
                id = "conversion",
                text = state.conversionInfoMessage,
            )
        }

        // The SBP tip needs both flags. A premium user with showSbpTip false, or a non-premium
        // user with it true, sees nothing here.
        if (state.showSbpTip && state.isPremium) {
            TitleDescriptionViewModel_()
                .apply {
                    id("sbp_tip")
                    title(R.string.transfer_card_to_card_sbp_tip_title)
                    description(R.string.transfer_card_to_card_sbp_tip_description)
                    startIcon(ImageResources(DrawableResource.fromRes(R.drawable.icon_sbp_logo_no_text)))
                    iconStartSize(40)
                    iconEndDrawableRes(R.drawable.icon_24_arrow_near_right)
                    // The keyed listener carries the same key as the model id and only forwards
                    // the tap to sbpTipClickListener.
                    keyedClickListener(
                        KeyedClickListener("sbp_tip") {
                            sbpTipClickListener()
                        }
                    )
                }
                .addTo(this)
        }

        buildOfferText(state.offerMessage)

        if (state.showServiceInfo) {
            buildServiceInfo()
        }

        // Both flags are derived from the source picker state. If both were true, the Samsung Pay
        // button would win, because buildActionButton checks it first.
        buildActionButton(
            viewState = state.buttonState,
            isSamsungPay = state.sourcePickerState.samsungPaySelected(),
            isGooglePay = state.sourcePickerState.googlePaySelected(),
        )

        // Always the last model. Its id becomes "transfer_time_description_description" through
        // the prefix in buildDescription.
        buildDescription(
            id = "description",
            text = state.transferDescription,
        )
    }

    // The header model is kept in a local so the picker callbacks can look up its position when
    // the click happens, not when the model is built. The state callback runs first and the scroll
    // request follows it. This way the screen scrolls back to the source header after the list
    // reacts.
    private fun buildSourceProductPicker(viewState: ProductPickerViewState) {
        val sourceTitleViewModel =
            EmphasizedTitleModel_()
                .apply {
                    id("header_source")
                    title(R.string.transfers_card_to_card_source_header)
                }.also { it.addTo(this) }
        ProductPickerModel_()
            .apply {
                id("source_picker")
                toggleListener {
                    sourceToggleListener()
                    scrollToPositionListener(adapter.getModelPosition(sourceTitleViewModel))
                }
                selectListener {
                    sourceSelectedListener(it)
                    scrollToPositionListener(adapter.getModelPosition(sourceTitleViewModel))
                }
                reloadListener(sourceReloadListener)
                state(viewState)
            }.addTo(this)
    }

    // A non-clickable warning row with an attention icon on a light gray background. The
    // destination version below uses the same styling and adds a click.
    private fun buildSourceCardDescription(description: CharSequence) {
        ExtendedTextViewModel_()
            .apply {
                id("source_card_description")
                title(description)
                padding(ViewSpaces.SPACE_16_DP)
                drawableLeft(R.drawable.icon_attention)
                drawablePadding(16)
                backgroundColorRes(R.color.light_gray)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                textColorAttr(android.R.attr.textColorPrimary)
            }.addTo(this)
    }

    // Connects every source card input event (number, focus, date, CVC, action icon, CVV info) to
    // its lambda. The displayed values come only from sourceCardFieldState.
    private fun buildCardCredentials(sourceCardFieldState: CardCredentialsViewState) {
        CardCredentialsModel_()
            .apply {
                id("source_card_form")
                numberChangedListener(sourceCardNumberChangeListener)
                numberUnfocusedListener(sourceCardNumberUnfocusedListener)
                dateChangedListener(sourceCardDateChangeListener)
                numberFocusedListener(sourceCardNumberFocusedListener)
                cvcChangedListener(sourceCardCvcChangedListener)
                actionIconClickListener(sourceCardActionClickListener)
                state(sourceCardFieldState)
                cvvInfoClickListener(cvvInfoClickListener)
            }.addTo(this)
    }

    // A generic emphasized section title. The caller supplies the id so that several headers can
    // coexist.
    private fun buildHeader(id: String, @StringRes titleResId: Int) {
        EmphasizedTitleModel_()
            .apply {
                id(id)
                title(titleResId)
            }.addTo(this)
    }

    // The header is built even when selection is hidden. Its position is still needed as the
    // scroll target for the picker callbacks.
    private fun buildDestinationProductPicker(
        viewState: ProductPickerViewState,
        showDestinationSelection: Boolean,
    ) {
        val destinationTitleModel =
            EmphasizedTitleModel_()
                .apply {
                    id("header_destination")
                    title(R.string.transfers_card_to_card_recipient_header)
                }
                .also { it.addTo(this) }
        // With showDestinationSelection false, only the header remains in this section. Any
        // destination number field is added separately by buildContent.
        if (showDestinationSelection) {
            ProductPickerModel_()
                .apply {
                    id("destination_picker")
                    toggleListener {
                        destinationToggleListener()
                        scrollToPositionListener(adapter.getModelPosition(destinationTitleModel))
                    }
                    selectListener {
                        destinationSelectedListener(it)
                        scrollToPositionListener(adapter.getModelPosition(destinationTitleModel))
                    }
                    reloadListener(destinationReloadListener)
                    state(viewState)
                    contentDesc(R.string.content_desc_internal_transfer_view_destinations_picker)
                }.addTo(this)
        }
    }

    // Same look as the source card description, but a tap calls
    // destinationCardDescriptionClickListener.
    private fun buildDestinationCardDescription(description: CharSequence) {
        ExtendedTextViewModel_()
            .apply {
                id("destination_card_description")
                title(description)
                padding(ViewSpaces.SPACE_16_DP)
                drawableLeft(R.drawable.icon_attention)
                drawablePadding(16)
                backgroundColorRes(R.color.light_gray)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                textColorAttr(android.R.attr.textColorPrimary)
                clickListener { destinationCardDescriptionClickListener() }
            }.addTo(this)
    }

    // The card name input for saving the card. Its formatted changes, a string and a flag, go
    // unchanged to cardNameChangedListener.
    private fun buildTextInput(inputViewState: TextInputViewState) {
        TextInputModel_()
            .apply {
                id("name")
                state(inputViewState)
                formattedChangeListener(cardNameChangedListener)
            }.addTo(this)
    }

    // Destination card number field. Unlike the source form it has no date or CVC, only number,
    // focus and action icon events.
    private fun buildCardNumber(destinationNumberFieldState: CardNumberViewState) {
        CardNumberModel_()
            .apply {
                id("destination_card")
                numberChangedListener(destinationCardNumberChangedListener)
                numberUnfocusedListener(destinationCardNumberUnfocusedListener)
                numberFocusedListener(destinationCardNumberFocusedListener)
                actionIconClickListener(destinationCardActionClickListener)
                state(destinationNumberFieldState)
            }.addTo(this)
    }

    // A tap only reports the click. The checked state shown on the next build comes from
    // saveCardState, so toggling depends on the caller updating that state.
    private fun buildLabeledSwitch(saveCardState: LabledSwitchViewState) {
        LabledSwitchModel_()
            .apply {
                id("save_switcher")
                state(saveCardState)
                clickListener(switchClickedListener)
            }.addTo(this)
    }

    // Shows the beneficiary name as an Info status, which is display only and takes no input.
    private fun buildTransferClientField(client: TransferClient) {
        CredentialsViewModel_()
            .apply {
                id("credentials")
                state(
                    CredentialsViewState(
                        CredentialsViewState.Status.Info(client.name),
                    ),
                )
            }.addTo(this)
    }

    // Splits the pair into first-name and last-name handlers. Each transliterated input drops the
    // Boolean from its change callback and forwards only the text.
    private fun buildForeignTransferClientField(nameState: ForeignBeneficiaryNameInputState) {
        val (firstNameListener, lastNameListener) = foreignBeneficiaryNameInputListener

        TransliteratedTextInputModel_()
            .apply {
                id("transliterated_beneficiary_first_name_input")
                state(nameState.firstNameState)
                formattedChangeListener { firstName, _ ->
                    firstNameListener(firstName)
                }
            }.addTo(this)

        TransliteratedTextInputModel_()
            .apply {
                id("transliterated_beneficiary_last_name_input")
                state(nameState.lastNameState)
                formattedChangeListener { lastName, _ ->
                    lastNameListener(lastName)
                }
            }.addTo(this)

        // A 12-high surface-coloured gap separates the name inputs from the gray divider added
        // after them in buildContent.
        buildPadding("space_after_foreign_beneficiary", 12)
    }

    // Typed amount changes and increase requests go to separate listeners, though both carry a
    // Long.
    private fun buildAmountInput(viewState: AmountInputViewState) {
        AmountInputModel_()
            .apply {
                id("amount")
                changeAmountListener(amountChangeListener)
                increaseAmountListener(increaseAmountListener)
                state(viewState)
            }.addTo(this)
    }

    // An empty list adds nothing. Each hint is followed by its own divider, indexed the same way
    // so ids stay unique.
    private fun buildCreditPaymentHints(list: List<CreditPaymentHintState>) {
        list.forEachIndexed { index, paymentHintState ->
            CreditPaymentHintViewModel_()
                .apply {
                    id("payment_hint$index")
                    data(paymentHintState)
                    // Tapping a hint sends its amount through amountChangeListener, the same path
                    // as typing an amount.
                    clickListener { money ->
                        amountChangeListener(money.amount)
                    }
                }.addTo(this)
            divider("payment_hint_divider$index")
        }
    }

    // At most one commission block is built. The state predicates are checked in the order
    // content, loading, error, none. If none matches, only the bottom spacer below is added.
    private fun buildCommission(
        commissionState: LcenState<Unit>,
        commission: PaymentCommission?,
    ) {
        when {
            commissionState.isContent() -> buildCommissionContent(commission)
            commissionState.isLoading() -> buildCommissionLoading()
            commissionState.isError() -> buildCommissionError()
            commissionState.isNone() -> buildCommissionStub()
        }
        // This 8-high spacer is added in every commission state, so the content below keeps the
        // same gap.
        OpaqueSpaceModel_().apply {
            id("commission_bottom_space")
            backgroundAttribute(R.attr.color_bg_primary)
            height(8)
        }.addTo(this)
    }

    // A content state with a null commission adds no row, leaving only the spacer from the caller.
    private fun buildCommissionContent(commission: PaymentCommission?) {
        commission ?: return
        ExtendedTextViewModel_()
            .apply {
                id("transfer_commission_content")
                title(commission.payload)
                padding(ViewSpaces.SPACE_16_DP)
                margin(ViewSpaces.SPACE_16_DP)
                backgroundResource(R.drawable.bg_rounded_corners_6dp)
                backgroundDrawableTintColorAttr(R.attr.color_gray_10)
                gravity(Gravity.CENTER)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                textColorAttr(android.R.attr.textColorPrimary)
            }.addTo(this)
    }

    private fun buildCommissionStub() {
        ExtendedTextViewModel_()
            .apply {
                id("transfer_commission_error")
                title(R.string.transfers_card_to_card_commission_stub)
                padding(ViewSpaces.SPACE_16_DP)
                margin(ViewSpaces.SPACE_16_DP)
                backgroundResource(R.drawable.bg_rounded_corners_6dp)
                backgroundDrawableTintColorAttr(R.attr.color_gray_10)
                gravity(Gravity.CENTER)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                textColorAttr(android.R.attr.textColorPrimary)
            }.addTo(this)
    }

    // The error row shows a reload icon, and a tap calls recalculateCommissionRequested to retry
    // the calculation.
    private fun buildCommissionError() {
        ExtendedTextViewModel_()
            .apply {
                id("transfer_commission_error")
                title(R.string.commission_not_calculated_error)
                drawableRight(R.drawable.icon_reload_blue)
                padding(ViewSpaces.SPACE_16_DP)
                margin(ViewSpaces.SPACE_16_DP)
                backgroundResource(R.drawable.bg_rounded_corners_6dp)
                backgroundDrawableTintColorAttr(R.attr.color_gray_10)
                gravity(Gravity.CENTER)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                textColorAttr(android.R.attr.textColorPrimary)
                clickListener(recalculateCommissionRequested)
            }.addTo(this)
    }

    // A light blue loading field stands in for the commission row while it is calculated.
    private fun buildCommissionLoading() {
        LoadingFieldViewModel_()
            .apply {
                id("transfer_commission_loading")
                backgroundColorRes(R.color.light_blue)
            }.addTo(this)
    }

    // Takes a Spanned, so formatting in the offer message is passed to the view as is.
    private fun buildOfferText(offerMessage: Spanned) {
        ExtendedTextViewModel_()
            .apply {
                id("transfer_offer_text")
                title(offerMessage)
                textColorRes(R.color.black)
                padding(ViewSpaces.SPACE_16_DP)
            }.addTo(this)
    }

    // A clickable info row followed by a one-unit-high gray line, inset with ViewSpaces(16, 0, 16,
    // 0).
    private fun buildServiceInfo() {
        ExtendedTextViewModel_()
            .apply {
                id("service_info_button")
                title(R.string.transfers_card_to_service_information_title)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                textColorRes(R.color.black)
                gravity(Gravity.CENTER_VERTICAL)
                backgroundResource(R.drawable.common_selectable_view_background)
                drawableLeft(R.drawable.icon_info_blue)
                drawablePadding(16)
                padding(ViewSpaces.SPACE_16_DP)
                clickListener(onServiceInfoRequested)
            }
            .addTo(this)

        OpaqueSpaceModel_()
            .apply {
                id("service_info_button_divider")
                height(1F)
                margin(ViewSpaces(16, 0, 16, 0))
                backgroundResource(R.color.light_gray2)
            }
            .addTo(this)
    }

    // Exactly one button is built. Samsung Pay is checked before Google Pay, and neither flag set
    // gives the generic button. All three share the same click listener and state.
    private fun buildActionButton(
        viewState: ActionButtonViewState,
        isSamsungPay: Boolean,
        isGooglePay: Boolean,
    ) {
        when {
            isSamsungPay -> SamsungPayButtonViewModel_()
                .apply {
                    id("samsung_pay_action_button")
                    clickListener(actionButtonClickListener)
                    state(viewState)
                }.addTo(this)
            isGooglePay -> GooglePayButtonViewModel_()
                .apply {
                    id("samsung_pay_action_button")
                    clickListener(actionButtonClickListener)
                    state(viewState)
                }.addTo(this)
            else -> ActionButtonModel_()
                .apply {
                    id("action_button")
                    clickListener(actionButtonClickListener)
                    state(viewState)
                }.addTo(this)
        }
    }

    // The caller's id is prefixed, so the "conversion" and "description" calls in buildContent get
    // distinct model ids.
    private fun buildDescription(
        id: String,
        text: String,
    ) {
        ExtendedTextViewModel_()
            .apply {
                id("transfer_time_description_$id")
                title(text)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                textColorAttr(R.attr.color_text_primary)
                gravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                backgroundColorAttr(R.attr.color_bg_primary)
                padding(ViewSpaces.SPACE_16_DP)
            }.addTo(this)
    }

    // The default height of 12 is used unless the caller passes a value, as the conversion info
    // spacing does with 4.
    private fun buildPadding(id: String, height: Int = 12) {
        OpaqueSpaceModel_()
            .apply {
                backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
                id(id)
                height(height)
            }
            .addTo(this)
    }

    // Every form section gap goes through here, so changing 12 resizes all field dividers and the
    // loading skeleton gap together.
    private fun buildFieldDivider(id: String) {
        loweredLightGraySpace(id, 12)
    }
}
