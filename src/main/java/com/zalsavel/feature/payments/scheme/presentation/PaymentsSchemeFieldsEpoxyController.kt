/*
 * Turns a loading flag, a content description and an error description into the Epoxy models of
 * the payment form. buildModels shows exactly one of three screens: the error, a loading skeleton
 * or the content. The content screen first renders each visible field through a renderer chosen by
 * its subtype, then the invoice details, the source picker, the service-info button and the
 * continue button, in that order. Each listener forwards the field's code and the new value to a
 * constructor callback. The dropdown and source-picker toggles also look up a model's adapter
 * position when they are clicked and pass it to scrollToPosition.
 */
package com.zalsavel.feature.payments.scheme.presentation

import android.widget.ImageView
import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.presentation.entity.ContentFieldsDescriptionUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.ErrorFieldsDescriptionUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable
import com.zalsavel.feature.payments.scheme.presentation.mapper.toAmountInputStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toCheckboxStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDropdownStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toInvoiceAmountStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toPhoneAndOperatorStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toTextInputStyle
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.ACCOUNT_FIELD_CODE
import com.zalsavel.feature.payments.scheme.presentation.view.FineLocationMapViewModel_
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.dropdown.DropdownViewModel_
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.payment.invoice.amount.InvoiceAmountViewModel_
import com.zalsavel.uicomponent.feature.payment.invoice.amount.InvoiceAmountViewState
import com.zalsavel.uicomponent.feature.payment.phoneoperator.PhoneAndOperatorViewModel_
import com.zalsavel.uicomponent.feature.payment.phoneoperator.PhoneAndOperatorViewState
import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewModel_
import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewState
import com.zalsavel.uicomponent.input.AmountInfoInputModel_
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_

/**
 * Builds the payment form from the loading flag, the content and the error that
 * PaymentSchemeViewModel.paymentSchemeContentLive emits. Every user action leaves through the
 * constructor callbacks, in the order PaymentSchemeFragment passes them; the controller keeps no
 * form state of its own.
 */
class PaymentsSchemeFieldsEpoxyController(
    private val barCodeScanRequested: (String) -> Unit,
    private val groupInfoRequested: (String?) -> Unit,
    private val fieldChanged: (String, PaymentSchemeFieldStateChangesUiEntity) -> Unit,
    private val fieldUnfocused: (String) -> Unit,
    private val fieldFocused: (String) -> Unit,
    private val keyboardDonePressed: (Sendable.Refreshable) -> Unit,
    private val pickContactRequested: (String) -> Unit,
    private val pickOperatorRequested: () -> Unit,
    private val continueRequested: () -> Unit,
    private val updatePaidStatusRequested: () -> Unit,
    private val toggleSourceSelectionRequested: () -> Unit,
    private val scrollToPosition: (Int) -> Unit,
    private val sourceSelected: (String) -> Unit,
    private val reloadSourcesRequested: () -> Unit,
    private val amountIncreased: (String, Long) -> Unit,
    private val retryRequested: () -> Unit,
    private val expandCollapseDropdownRequested: (String) -> Unit,
    private val invoiceDetailsRequested: () -> Unit,
    private val fineLocationScreenRequested: () -> Unit,
    private val onServiceInfoRequested: () -> Unit,
) : Typed3EpoxyController<Boolean, ContentFieldsDescriptionUiEntity, ErrorFieldsDescriptionUiEntity>() {

    /**
     * Content and error can both be null. If neither is set and nothing is loading, no models are
     * added and the list is empty.
     */
    override fun buildModels(
        isLoading: Boolean,
        content: ContentFieldsDescriptionUiEntity?,
        error: ErrorFieldsDescriptionUiEntity?
    ) {
        // An error replaces everything, and loading hides any content.
        when {
            // Because the error branch is checked first, an error with isLoading also true still
            // shows the error screen, and content is shown only when there is neither an error nor
            // loading.
            error != null -> renderError(error)
            isLoading -> renderLoading()
            content != null -> renderContent(content)
        }
    }

    private fun renderContent(content: ContentFieldsDescriptionUiEntity) {
        // The index counts hidden fields as well. A field's model id therefore stays the same when
        // an earlier field is hidden or shown, and two fields that share a code still get distinct
        // ids.
        content.fields.forEachIndexed { index, field ->
            if (field.params.isHidden) return@forEachIndexed
            when (field) {
                is PaymentSchemeFieldUiEntity.GroupHeader -> renderGroupHeader(index, field)
                is Sendable.PaymentProvider -> renderProvider(index, field)
                is Sendable.PhoneAndOperator -> renderPhoneAndOperator(index, field)
                is Sendable.Amount.Common -> renderAmount(index, field)
                is Sendable.Amount.Invoice -> renderInvoiceAmount(index, field)
                is Sendable.Refreshable.Text.Common -> renderText(index, field, content.suggestions)
                is Sendable.Refreshable.Text.Phone -> renderPhone(index, field)
                is Sendable.Refreshable.Text.Decimal -> renderDecimal(index, field)
                is Sendable.Refreshable.Checkbox -> renderCheckbox(index, field)
                is Sendable.Refreshable.Dropdown -> renderDropdown(index, field)
            }
        }
        // Invoice details come after all fields. renderInvoiceParams adds nothing unless the
        // content belongs to an invoice scheme.
        renderInvoiceParams(content.invoiceFieldsParams)
        if (content.showSourceChooser) renderSourcePicker(content)
        if (content.showServiceInfoButton) renderServiceInfoButton()
        // Visibility and the enabled state both come from the content. A visible but disabled
        // button is still added, and a click on it reaches continueRequested only if the button
        // view allows it.
        val button = content.continueButtonParams
        if (button.isVisible) {
            // A fixed id is enough because this button is added at most once per build.
            ActionButtonModel_()
                .id("button_continue")
                .state(ActionButtonViewState(text = button.text, isEnabled = button.isEnabled))
                .clickListener(continueRequested)
                .addTo(this)
        }
    }

    /**
     * Clicking the header passes the group id to groupInfoRequested, and that id may be null.
     */
    private fun renderGroupHeader(index: Int, field: PaymentSchemeFieldUiEntity.GroupHeader) {
        ExtendedTextViewModel_()
            .id("${index}_group_header_${field.params.code}")
            .title(field.groupName)
            .padding(ViewSpaces(16, 12))
            .clickListener { groupInfoRequested(field.params.groupId) }
            .addTo(this)
        // The divider id carries the index, so each header can have its own 12-unit gap without
        // clashing ids.
        if (field.isDividerVisible) loweredLightGraySpace("${index}_group_divider", 12)
    }

    /**
     * The provider row only displays data and has no listeners, so the user cannot change it here.
     */
    private fun renderProvider(index: Int, field: Sendable.PaymentProvider) {
        PaymentProviderViewModel_()
            .id("${index}_provider_${field.params.code}")
            .state(PaymentProviderViewState(field.providerName, field.iconId, field.iconUrl, field.categoryIconUrl))
            .addTo(this)
    }

    /**
     * This compound field reports the phone text together with a mask-correct flag. Choosing an
     * operator sends no field code, because pickOperatorRequested takes no argument. The custom
     * option opens the contact picker with this field's code.
     */
    private fun renderPhoneAndOperator(index: Int, field: Sendable.PhoneAndOperator) {
        PhoneAndOperatorViewModel_()
            .id("${index}_phone_and_operator_${field.params.code}")
            .state(
                PhoneAndOperatorViewState(
                    title = field.title,
                    phoneOperator = field.phoneOperator,
                    phoneNumber = field.currentValue,
                    contactPhotoUri = field.contactPhotoUri,
                    contactName = field.contactName,
                    style = field.params.style.toPhoneAndOperatorStyle()
                )
            )
            .phoneChangeListener { phone, isMaskCorrect ->
                fieldChanged(field.params.code, PaymentSchemeFieldStateChangesUiEntity.PhoneChanges(phone, isMaskCorrect))
            }
            .operatorSelectClickListener(pickOperatorRequested)
            .customOptionClickListener { pickContactRequested(field.params.code) }
            .focusedListener { fieldFocused(field.params.code) }
            .unfocusedListener { fieldUnfocused(field.params.code) }
            .addTo(this)
    }

    /**
     * The current value and the field currency are combined into Money for display. Edits go out
     * as AmountChanges, and the increase button sends the Long step to amountIncreased together
     * with the field code.
     */
    private fun renderAmount(index: Int, field: Sendable.Amount.Common) {
        AmountInfoInputModel_()
            .id("${index}_amount_${field.params.code}")
            .title(field.params.displayName)
            .state(
                AmountInputViewState(
                    sum = Money(field.currentValue, field.currency),
                    style = field.params.style.toAmountInputStyle(),
                    description = field.params.style.toAmountDescription()
                )
            )
            .changeAmountListener { fieldChanged(field.params.code, PaymentSchemeFieldStateChangesUiEntity.AmountChanges(it)) }
            .increaseAmountListener { amountIncreased(field.params.code, it) }
            .focusedListener { fieldFocused(field.params.code) }
            .unfocusedListener { fieldUnfocused(field.params.code) }
            .addTo(this)
    }

    // An error message shows under the amount; any other style shows nothing.
    private fun PaymentSchemeFieldParamsUiEntity.Style.toAmountDescription(): AmountInputViewState.Description =
        when (this) {
            is PaymentSchemeFieldParamsUiEntity.Style.Error -> AmountInputViewState.Description.Warning(message.orEmpty())
            is PaymentSchemeFieldParamsUiEntity.Style.Locked ->
                warningMessage?.let { AmountInputViewState.Description.Warning(it) } ?: AmountInputViewState.Description.Hidden
            else -> AmountInputViewState.Description.Hidden
        }

    /**
     * The invoice amount is display only, with no change or focus listeners, so it cannot be
     * edited in this row.
     */
    private fun renderInvoiceAmount(index: Int, field: Sendable.Amount.Invoice) {
        InvoiceAmountViewModel_()
            .id("${index}_invoice_amount_${field.params.code}")
            .state(
                InvoiceAmountViewState(
                    amount = Money(field.currentValue, field.currency),
                    discountText = field.discountText,
                    style = field.params.style.toInvoiceAmountStyle()
                )
            )
            .addTo(this)
    }

    /**
     * Keyboard suggestions are passed only to the field whose code equals ACCOUNT_FIELD_CODE, and
     * every other text field gets an empty list. Read-only fields switch to a four-line multiline
     * mode. The recognition option routes clicks to barCodeScanRequested, and pressing Done hands
     * the whole field to keyboardDonePressed.
     */
    private fun renderText(index: Int, field: Sendable.Refreshable.Text.Common, suggestions: List<ImeSuggestion>) {
        TextInputModel_()
            .id("${index}_text_${field.params.code}")
            .state(
                TextInputViewState(
                    title = field.params.displayName,
                    text = field.currentValue,
                    hint = field.params.description.takeUnless { it.isNullOrBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        hasAsterix = field.params.isRequired,
                        informational = field.hasInformation,
                        // Scannable fields (account, UIN...) get the recognition button.
                        custom = if (field.isScannable) TextInputOptions.Custom.Recognition() else null
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.All(
                            suggestions = if (field.params.code == ACCOUNT_FIELD_CODE) suggestions else emptyList()
                        ),
                        mask = field.mask?.takeIf { it.isNotBlank() }?.let {
                            // A mask is applied only when it is non-blank, so a null, empty or
                            // blank mask leaves the input unmasked. Missing affine formats become
                            // an empty list.
                            TextInputMask.Custom(format = it, affineFormats = field.affineFormats.orEmpty())
                        },
                        inputRestrictions = TextInputRestrictions(maxLength = field.maxLength),
                        customPlaceholder = field.customPlaceholder
                    ),
                    inputMode = if (field.params.isReadOnly) TextInputMode.Multiline(4) else TextInputMode.SingleLine
                )
            )
            .formattedChangeListener { text, isMaskFilled ->
                fieldChanged(field.params.code, PaymentSchemeFieldStateChangesUiEntity.TextChanges(text, isMaskFilled))
            }
            .customOptionClickListener { barCodeScanRequested(field.params.code) }
            .infoClickListener { groupInfoRequested(field.params.groupId) }
            .focusedListener { fieldFocused(field.params.code) }
            .unfocusedListener { fieldUnfocused(field.params.code) }
            .keyboardDoneListener { keyboardDonePressed(field) }
            .addTo(this)
    }

    /**
     * This renderer ignores any mask on the field and always uses a digit keyboard with the phone
     * mask. Its edits are reported as PhoneChanges, the same change type that the
     * phone-and-operator field sends.
     */
    private fun renderPhone(index: Int, field: Sendable.Refreshable.Text.Phone) {
        TextInputModel_()
            .id("${index}_phone_${field.params.code}")
            .state(
                TextInputViewState(
                    title = field.title,
                    text = field.currentValue,
                    hint = field.params.description.takeUnless { it.isNullOrBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(hasAsterix = field.params.isRequired, informational = field.hasInformation),
                    properties = TextInputProperties(keyboard = TextInputKeyboard.Digits(), mask = TextInputMask.Phone())
                )
            )
            .formattedChangeListener { text, isMaskFilled ->
                fieldChanged(field.params.code, PaymentSchemeFieldStateChangesUiEntity.PhoneChanges(text, isMaskFilled))
            }
            .customOptionClickListener { pickContactRequested(field.params.code) }
            .focusedListener { fieldFocused(field.params.code) }
            .unfocusedListener { fieldUnfocused(field.params.code) }
            .keyboardDoneListener { keyboardDonePressed(field) }
            .addTo(this)
    }

    /**
     * The mask-filled flag from the listener is dropped because no mask is set here. The digit
     * keyboard also accepts decimal separators, and maxLength limits the input length.
     */
    private fun renderDecimal(index: Int, field: Sendable.Refreshable.Text.Decimal) {
        TextInputModel_()
            .id("${index}_decimal_${field.params.code}")
            .state(
                TextInputViewState(
                    title = field.params.displayName,
                    text = field.currentValue,
                    hint = field.params.description.takeUnless { it.isNullOrBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(hasAsterix = field.params.isRequired, informational = field.hasInformation),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(allowDecimalSeparatorSymbols = true),
                        inputRestrictions = TextInputRestrictions(maxLength = field.maxLength)
                    )
                )
            )
            .formattedChangeListener { text, _ ->
                fieldChanged(field.params.code, PaymentSchemeFieldStateChangesUiEntity.DecimalChanges(text))
            }
            .focusedListener { fieldFocused(field.params.code) }
            .unfocusedListener { fieldUnfocused(field.params.code) }
            .keyboardDoneListener { keyboardDonePressed(field) }
            .addTo(this)
    }

    /**
     * A checkbox has no focus or Done listeners, so only changes to its checked state are
     * reported.
     */
    private fun renderCheckbox(index: Int, field: Sendable.Refreshable.Checkbox) {
        CheckboxViewModel_()
            .id("${index}_checkbox_${field.params.code}")
            .state(
                CheckboxViewState(
                    title = field.params.displayName.toTextResource(),
                    checked = field.currentValue,
                    style = field.params.style.toCheckboxStyle()
                )
            )
            .checkedChangeListener {
                fieldChanged(field.params.code, PaymentSchemeFieldStateChangesUiEntity.CheckboxChanges(it))
            }
            .addTo(this)
    }

    private fun renderDropdown(index: Int, field: Sendable.Refreshable.Dropdown) {
        // The model is kept in a val so the expand listener can look up this model's adapter
        // position when it fires.
        val model = DropdownViewModel_()
        model.id("${index}_dropdown_${field.params.code}")
            .state(
                DropdownViewState(
                    options = field.dropdownFieldOptions.map { DropdownOptionUiEntity(id = it.value, title = it.title) },
                    currentOption = field.currentValue?.let { DropdownOptionUiEntity(id = it.value, title = it.title) },
                    title = field.params.displayName,
                    description = field.params.description.takeUnless { it.isNullOrBlank() },
                    style = field.params.style.toDropdownStyle(field.expanded)
                )
            )
            .selectOptionListener {
                fieldChanged(field.params.code, PaymentSchemeFieldStateChangesUiEntity.DropdownChanges(it))
            }
            .expandCollapseListener {
                // Only the code is sent. The new expanded state comes back in field.expanded on
                // the next build, where it sets the dropdown style.
                expandCollapseDropdownRequested(field.params.code)
                // The position is read when the toggle fires, so it matches the models shown.
                scrollToPosition(adapter.getModelPosition(model))
            }
            .addTo(this)
    }

    private fun renderInvoiceParams(params: ContentFieldsDescriptionUiEntity.InvoiceFieldsParams) {
        // A non-invoice scheme adds none of the rows below, even if some of their texts are set.
        if (!params.isInvoiceScheme) return
        // The bill date and bill-for lines are added only when both their name and text are
        // non-blank.
        invoiceLine("invoice_bill_date", params.billDateFieldName, params.billDateText)
        invoiceLine("invoice_bill_for", params.billForFieldName, params.billForText)
        // The map appears only when a fine location is present, and that value is passed as the
        // map's state.
        params.fineLocation?.let {
            FineLocationMapViewModel_()
                .id("invoice_fine_location")
                .state(it)
                .clickListener(fineLocationScreenRequested)
                .addTo(this)
        }
        // The details button, the paid hint and the mark-as-paid button are each independent and
        // appear only when their text is non-null.
        params.invoiceDetailsButtonText?.let { text ->
            ExtendedTextViewModel_()
                .id("invoice_details_button")
                .title(text)
                .padding(ViewSpaces.SPACE_16_DP)
                .clickListener(invoiceDetailsRequested)
                .addTo(this)
        }
        // The paid hint is plain text with no click listener.
        params.paidInvoiceHintText?.let { hint ->
            ExtendedTextViewModel_().id("invoice_paid_hint").title(hint).padding(ViewSpaces.SPACE_16_DP).addTo(this)
        }
        params.markAsPaidButtonText?.let { text ->
            ExtendedTextViewModel_()
                .id("invoice_mark_as_paid_button")
                .title(text)
                .padding(ViewSpaces.SPACE_16_DP)
                .clickListener(updatePaidStatusRequested)
                .addTo(this)
        }
    }

    // A line shows only when both its name and its text are known.
    private fun invoiceLine(id: String, name: String?, text: String?) {
        // A null or blank name or text drops the line entirely. For example, name "Purpose" and
        // text "Parking" render as "Purpose: Parking".
        if (name.isNullOrBlank() || text.isNullOrBlank()) return
        ExtendedTextViewModel_()
            .id(id)
            .title("$name: $text")
            .padding(ViewSpaces(16, 8))
            .addTo(this)
    }

    private fun renderSourcePicker(content: ContentFieldsDescriptionUiEntity) {
        // The title model is kept so the toggle listener can scroll to the title rather than to
        // the picker itself.
        val titleModel = EmphasizedTitleModel_()
            .id("source_picker_title")
            .title(content.sourceChooserTitle)
        titleModel.addTo(this)
        ProductPickerModel_()
            .id("source_picker")
            .state(content.sourceChooser)
            .toggleListener {
                // The toggle request goes out first, and the scroll target is the title's adapter
                // position, read at click time.
                toggleSourceSelectionRequested()
                scrollToPosition(adapter.getModelPosition(titleModel))
            }
            .selectListener(sourceSelected)
            .reloadListener(reloadSourcesRequested)
            .addTo(this)
    }

    /**
     * The label is a fixed string resource, and a click calls onServiceInfoRequested.
     */
    private fun renderServiceInfoButton() {
        ExtendedTextViewModel_()
            .id("service_info_button")
            .title(R.string.payment_scheme_service_information_title)
            .padding(ViewSpaces.SPACE_16_DP)
            .clickListener(onServiceInfoRequested)
            .addTo(this)
    }

    private fun renderError(error: ErrorFieldsDescriptionUiEntity) {
        ErrorViewModel_()
            .id("error")
            .title(error.title)
            .description(error.description)
            .apply {
                // A retry button, wired to retryRequested, is added only when the error has a
                // button label. Without a label the error view shows no retry action.
                error.buttonLabel?.let { label ->
                    buttonLabel(label)
                    errorButtonListener(retryRequested)
                }
            }
            .addTo(this)
    }

    /**
     * Two skeleton images are shown while loading. Both have 16 horizontal padding and are aligned
     * to the start, but only the title skeleton also gets vertical padding.
     */
    private fun renderLoading() {
        SkeletonViewModel_()
            .id("skeleton_payment_scheme_title")
            .imageResource(R.drawable.skeleton_payment_scheme_title)
            .horizontalPadding(16)
            .verticalPadding(16)
            .scaleType(ImageView.ScaleType.FIT_START)
            .addTo(this)
        // The fields skeleton follows the title skeleton directly, with no vertical padding of its
        // own.
        SkeletonViewModel_()
            .id("skeleton_payment_scheme_fields")
            .imageResource(R.drawable.skeleton_payment_scheme_fields)
            .horizontalPadding(16)
            .scaleType(ImageView.ScaleType.FIT_START)
            .addTo(this)
    }
}
