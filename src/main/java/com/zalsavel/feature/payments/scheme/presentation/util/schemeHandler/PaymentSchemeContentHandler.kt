/*
 * Keeps the state of a payment form, which is a scheme of fields plus flags such as isLastStep,
 * isSourceReady and presetValues, and changes it only by applying reducer functions to the last
 * state. UI events arrive through onFieldChanged, onFieldFocused, onFieldUnfocused and
 * applyDetectedOperatorScheme. Each builds an updated copy of a field, usually restyled by
 * checkAndUpdateStyle with the injected validator, and passes a reducer to reduceState.
 * reduceState hands the result to updateState, which drops equal states, emits new ones on
 * stateChanges, and may start further reductions for the status reset and the template amount.
 * init must run before any other call, because every path reads the lateinit _lastState.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.isNullOrZero
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style.Correct
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style.Default
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.AmountChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.CheckboxChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.DecimalChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.DropdownChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.PhoneChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.TextChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.GroupHeader
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.Amount
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.PaymentProvider
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.Refreshable
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldsPresetValuesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.validation.checkAndUpdateStyle
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.payments.scheme.presentation.util.validation.isEntryInProgress
import com.zalsavel.feature.presentation.scheme.schemeHandler.formatWithComma
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Класс (SchemeHandler) для обработки полей и схем платежей.
 *
 * Этот класс предназначен для обновления полей (ui entity) и схем (schemeUiEntity)
 * в рамках работы с формой платежей.
 *
 * @property fieldValidator Валидатор полей, используемый для проверки корректности данных.
 */
class PaymentSchemeContentHandler
/**
 * fieldValidator is passed to checkAndUpdateStyle and setFieldPresetValue wherever a field is
 * validated. That includes FieldsInterfaceReducer, which is an inner class so it can reach it.
 */
@Inject internal constructor(
    private val fieldValidator: InternalPaymentSchemeFieldValidator
) : PaymentSchemeContentReducer, PaymentSchemeContentNotifier {

    // A PublishSubject replays nothing, so a subscriber only sees states emitted after it
    // subscribes; lastState is how the current state is read.
    private val stateSubject = PublishSubject.create<PaymentSchemeContentUiEntity>()
    // Reading this before init throws UninitializedPropertyAccessException, because _lastState is
    // lateinit.
    override val lastState: PaymentSchemeContentUiEntity get() = _lastState
    override val stateChanges: PublishSubject<PaymentSchemeContentUiEntity> = stateSubject
    // Emits Unit when a checkbox or dropdown change makes isSchemeRefreshNeeded true. For text
    // fields the shown code only answers through isSchemeRefreshNeeded and
    // isSchemeRefreshNeededOnFocusChange.
    private val refreshRequiredSubject = PublishSubject.create<Unit>()
    override val refreshRequiredEvents: PublishSubject<Unit> = refreshRequiredSubject
    // Assigned in init and replaced in updateState; every reducer runs against this value.
    private lateinit var _lastState: PaymentSchemeContentUiEntity

    // Dispatches on the pair of field type and change type, and the first matching branch wins; a
    // pair that matches no branch applies nothing. Every path ends in exactly one
    // checkAndUpdateFieldsState call: the three text branches return its result early, and all
    // others reach the call at the bottom.
    override fun onFieldChanged(
        field: PaymentSchemeFieldUiEntity,
        changes: PaymentSchemeFieldStateChangesUiEntity,
    ) {
        when {
            // Amount changes have no needToOnFileChangeCall gate, so every amount change is stored
            // and restyled.
            field is Amount && changes is AmountChanges -> {
                applyAmountChanges(field, changes)
            }
            field is Text.Decimal && changes is DecimalChanges -> {
                // needToOnFileChangeCall decides whether this input is applied. When it is false
                // nothing is stored and control falls through to the final
                // checkAndUpdateFieldsState.
                if (field.needToOnFileChangeCall(changes.value)) {
                    applyDecimalChanges(field, changes)
                    // checkAmountField is false for any non-amount change, so
                    // FieldsInterfaceReducer leaves the amount field's style untouched on text
                    // edits.
                    return checkAndUpdateFieldsState(checkAmountField(changes))
                }
            }
            field is Checkbox && changes is CheckboxChanges -> {
                applyCheckboxChanges(field, changes)
            }
            // PhoneChanges is accepted both by this branch and by the Text.Phone one; the field's
            // own type decides which one applies.
            field is PhoneAndOperator && changes is PhoneChanges -> {
                applyPhoneAndOperatorChanges(field, changes)
            }
            field is Text.Phone && changes is PhoneChanges -> {
                if (field.needToOnFileChangeCall(changes.phone)) {
                    applyPhoneChanges(field, changes)
                    return checkAndUpdateFieldsState(checkAmountField(changes))
                }
            }
            field is Text.Common && changes is TextChanges -> {
                if (field.needToOnFileChangeCall(changes.text)) {
                    applyTextChanges(field, changes)
                    return checkAndUpdateFieldsState(checkAmountField(changes))
                }
            }
            // Precondition: the selected option's title must exist among the dropdown's options,
            // or selectDropdownOption throws.
            field is Dropdown && changes is DropdownChanges -> {
                selectDropdownOption(field, changes)
            }
        }
        // Example: AmountChanges with skipSourceCheck = false gives true, so the amount field is
        // revalidated with the step and source flags. skipSourceCheck = true, or any other change
        // type, gives false.
        checkAndUpdateFieldsState(checkAmountField(changes))
    }

    // Focusing anything other than a Dropdown first collapses the first expanded dropdown;
    // focusing a Dropdown leaves an already expanded one as it is. Only the four text-like field
    // kinds are then marked focused.
    override fun onFieldFocused(field: PaymentSchemeFieldUiEntity) {
        collapseExpandedDropdown(skipCheck = field !is Dropdown)

        val focusedField: Sendable? = when (field) {
            is Text.Decimal -> field.copy(isFocused = true)
            is Text.Phone -> field.copy(isFocused = true)
            is Text.Common -> field.copy(isFocused = true)
            is PhoneAndOperator -> field.copy(isFocused = true)
            else -> null
        }
        // Other field types give null here, so they cause no state change beyond the collapse.
        focusedField?.let(::SendableStateReducer)?.let(::reduceState)
    }

    // Builds the unfocused, restyled copy of the field and stores it through SendableFieldUpdater.
    // Types outside the branches give null and change nothing.
    override fun onFieldUnfocused(field: PaymentSchemeFieldUiEntity) {
        val updatedField: Sendable? = when (field) {
            is Amount -> {
                // The amount is revalidated against the current step and source flags, but unlike
                // the text kinds it gets no isFocused copy.
                field.checkAndUpdateStyle(
                    fieldValidator,
                    _lastState.isLastStep,
                    _lastState.isSourceReady,
                    _lastState.selectedSource
                )
            }
            is PhoneAndOperator -> {
                // The phone-and-operator field is only marked unfocused; its style is left as it
                // was.
                field.copy(isFocused = false)
            }
            is Text.Decimal -> {
                // SetSchemeCodeReducer is applied to the state first, as its own reduction. The
                // restyled copy below is built from the passed field, not from the state that
                // reduction produced.
                reduceState(SetSchemeCodeReducer(field))
                field.copy(isFocused = false).checkAndUpdateStyle(fieldValidator)
            }
            is Text.Phone -> {
                // Phone fields are restyled without the validator, the same way applyPhoneChanges
                // and FieldsInterfaceReducer treat them.
                field.copy(isFocused = false).checkAndUpdateStyle()
            }
            is Text.Common -> {
                reduceState(SetSchemeCodeReducer(field))
                field.copy(isFocused = false).checkAndUpdateStyle(fieldValidator)
            }
            else -> null
        }

        updatedField?.let(::SendableFieldUpdater)?.let(::reduceState)
    }

    // Runs three reductions in order: the phone-and-operator field, then the amount field, then
    // the new scheme. From newScheme's fields only the phone mask and the amount limits are taken;
    // the field list that is kept is the current one.
    override fun applyDetectedOperatorScheme(
        newScheme: PaymentSchemeUiEntity,
        phoneOperator: PhoneOperatorUiEntity,
    ) {
        _lastState.phoneAndOperatorField?.let {
            // When newScheme has no Text.Phone field this yields null, and the stored mask for
            // sending is cleared.
            val newMaskForSending = newScheme.fields.filterIsInstance<Text.Phone>().firstOrNull()?.maskForSending
            val phoneField = it.copy(phoneOperator = phoneOperator).copy(maskForSending = newMaskForSending)
            // The field is marked Correct directly, without running validation.
            reduceState(FieldEntityReducer(phoneField.updateStyle(Correct)))
        }

        _lastState.amountField?.let {
            val newAmountField = newScheme.fields.filterIsInstance<Amount>().firstOrNull()

            // Both amount kinds take minValue and maxValue from the first Amount of newScheme,
            // both null if there is none, and are reset to the Default style.
            val amountField = when (it) {
                is Amount.Common -> {
                    it.copy(minValue = newAmountField?.minValue, maxValue = newAmountField?.maxValue)
                        .let { amountField -> amountField.updateStyle(Default) as Amount }
                }
                is Amount.Invoice -> {
                    it.copy(minValue = newAmountField?.minValue, maxValue = newAmountField?.maxValue)
                        .let { invoiceField -> invoiceField.updateStyle(Default) as Amount }
                }
            }
            reduceState(FieldEntityReplacer(amountField))
        }
        // _lastState.fields is read here, after the two reductions above, so the updated phone and
        // amount fields survive the switch to newScheme.
        reduceState(UnifiedSchemeFieldsReducer(newScheme, _lastState.fields))
    }

    // The scheme's field list becomes the restyled fieldsWithChangedLockedOrHiddenStatus list.
    // With checkAmountField false, the amount field keeps its current style.
    override fun checkAndUpdateFieldsState(checkAmountField: Boolean) {
        reduceState(FieldsInterfaceReducer(lastState.fieldsWithChangedLockedOrHiddenStatus, checkAmountField))
    }

    // Emits the initial state directly, bypassing updateState, so no equality check, status reset
    // or template amount runs for it. Each later step goes through reduceState.
    override fun init(initialState: PaymentSchemeContentUiEntity) {
        stateSubject.onNext(initialState)
        _lastState = initialState

        updateDefaultValueMasks()
        // Preset values are first written into the fields and then replayed through the change
        // handlers, so the handlers see the preset values. With no presetValues both steps are
        // skipped.
        _lastState.presetValues?.let {
            applyPresetValues(it)
            applyPresetChanges()
        }

        // Ends with a full restyle that includes the amount field.
        checkAndUpdateFieldsState(checkAmountField = true)
    }

    // A text field needs a refresh only when it is flagged, Correct and modified, or when another
    // text field of its group is. Checkbox and dropdown fields need one whenever they are flagged,
    // whatever their style or value.
    override fun isSchemeRefreshNeeded(field: Refreshable): Boolean = when (field) {
        is Text -> {
            val isCurrentFieldRefreshNeeded = field.isRefreshOnChangeNeeded &&
                    field.params.style is Correct &&
                    field.isModified
            isCurrentFieldRefreshNeeded || isGroupRefreshNeeded(field)
        }
        else -> field.isRefreshOnChangeNeeded
    }

    override fun isSchemeRefreshNeededOnFocusChange(unfocusedField: Text): Boolean {
        // Membership uses equals, so a field copy that no longer equals the one in the state gives
        // false.
        if (unfocusedField !in lastState.fields) return false
        // Both parts require that focus did not move to a field of the same group, so a move
        // inside the group always returns false. Example: a flagged, Correct, modified field whose
        // focus moves to another group returns true.
        val unfocusedFieldNeedsRefresh = unfocusedField.isRefreshOnChangeNeeded &&
                unfocusedField.params.style is Correct &&
                unfocusedField.isModified &&
                !unfocusedField.isFocusChangedToSameGroupField(lastState.fields)
        val unfocusedGroupFieldsNeedRefresh = !unfocusedField.isFocusChangedToSameGroupField(lastState.fields) && isGroupRefreshNeeded(unfocusedField)
        return unfocusedFieldNeedsRefresh || unfocusedGroupFieldsNeedRefresh
    }

    // Every state change passes through here. The reducer runs on _lastState, so a reducer built
    // from older data still sees the newest state. updateState may call back into this method,
    // which nests reductions.
    override fun reduceState(reduce: PaymentSchemeContentUiEntity.() -> PaymentSchemeContentUiEntity) {
        updateState(_lastState.reduce())
    }

    // Replays preset values through the normal change handlers, so validation and refresh events
    // happen as they would for user input. Only common amounts, checkboxes and dropdowns are
    // replayed; Invoice amounts and text fields are skipped.
    private fun applyPresetChanges() {
        _lastState.fields
            .filter { it.params.isPreset }
            .forEach {
                // it comes from the list read once at the start, not from the state updated by
                // earlier iterations.
                when (it) {
                    is Amount.Common -> applyAmountChanges(it, AmountChanges(amount = it.currentValue))
                    is Checkbox -> applyCheckboxChanges(it, CheckboxChanges(checkedValue = it.currentValue))
                    is Dropdown -> it.currentValue?.let { value ->
                        selectDropdownOption(it, DropdownChanges(DropdownOptionUiEntity(value.title, value.title)))
                    }
                    else -> Unit
                }
            }
    }

    // Recomputes isMaskCheckCorrect from each text-like field's default value. The when has no
    // else branch, so adding a field subtype requires listing it here.
    private fun updateDefaultValueMasks() {
        lastState.fields.forEach { field ->
            val fieldToReduce = when (field) {
                is PhoneAndOperator ->
                    field.copy(isMaskCheckCorrect = field.isDefaultValueMaskCheckCorrect())
                is Text.Phone ->
                    field.copy(isMaskCheckCorrect = field.isDefaultValueMaskCheckCorrect())
                is Text.Common ->
                    field.copy(isMaskCheckCorrect = field.isDefaultValueMaskCheckCorrect())
                is GroupHeader,
                is Amount.Common,
                is Amount.Invoice,
                is PaymentProvider,
                is Text.Decimal,
                is Checkbox,
                is Dropdown -> null
            }
            // Each field is its own reduction, so a scheme with three such fields can emit up to
            // three states.
            fieldToReduce?.let(::SendableFieldsReducer)?.let(::reduceState)
        }
    }

    // This equality check ends the chains of nested reductions started below: a reduction that
    // yields an equal state emits nothing and recurses no further.
    private fun updateState(newState: PaymentSchemeContentUiEntity) {
        if (_lastState == newState) return

        val oldState = _lastState
        // Captured before the overwrite. Null means the previous state had no amount field, which
        // applyTemplateAmount uses when deciding on the preset amount.
        val selectedRecipient = oldState.amountField
        // Subscribers are notified before _lastState is assigned, so one that reads lastState
        // synchronously inside onNext still sees the old state.
        stateSubject.onNext(newState)
        _lastState = newState

        // Fields other than the common amount have changed
        if (!isSameExceptAmount(oldState.fields, newState.fields)) {
            // Also runs when only the common amount's currentValue changed, because
            // isSameExceptAmount compares that too. A change limited to the amount's style or
            // limits does not trigger it.
            reduceState(ChangedLockedOrHiddenStatusResetter)
        }
        // Apply the template amount to the new state
        applyTemplateAmount(selectedRecipient, newState)
    }

    // Both amount kinds take the new value and are restyled with the step and source flags;
    // skipSourceCheck from the change is passed through.
    private fun applyAmountChanges(oldField: Amount, changes: AmountChanges) {
        val amountField = when (oldField) {
            is Amount.Common -> oldField.copy(currentValue = changes.amount)
            is Amount.Invoice -> oldField.copy(currentValue = changes.amount)
        }
        val updatedField = amountField.checkAndUpdateStyle(
            fieldValidator,
            _lastState.isLastStep,
            _lastState.isSourceReady,
            _lastState.selectedSource,
            changes.skipSourceCheck
        )
        reduceState(AmountFieldReducer(updatedField))
    }

    private fun applyCheckboxChanges(oldField: Checkbox, changes: CheckboxChanges) {
        val updatedField = oldField.copy(currentValue = changes.checkedValue).checkAndUpdateStyle(fieldValidator)
        reduceState(CheckboxFieldReducer(updatedField))

        // The refresh check uses the new copy, so a flagged checkbox emits on every change, even a
        // change back to its old value.
        if (isSchemeRefreshNeeded(updatedField)) refreshRequiredSubject.onNext(Unit)
    }

    private fun applyDecimalChanges(oldField: Text.Decimal, changes: DecimalChanges) {
        // Example: if formatWithComma returns "12,5", the stored value is "12.5". The stored value
        // never contains a comma, and the length limits come from the field.
        val value = changes.value.formatWithComma(
            maxFractionalLength = oldField.maxFractionalLength,
            maxIntegerLength = oldField.maxIntegerLength
        ).replace(',', '.')
        val updatedField = oldField.copy(currentValue = value).checkAndUpdateStyle(fieldValidator)
        reduceState(DecimalFieldReducer(updatedField))
    }

    private fun selectDropdownOption(oldField: Dropdown, changes: DropdownChanges) {
        // first throws NoSuchElementException when no option has that title. That includes a null
        // selectedOption, unless some option's title is null. Matching is by title only, so when
        // two options share a title the first is chosen.
        val option = oldField.dropdownFieldOptions.first { it.title == changes.selectedOption?.title }
        // Choosing an option also collapses the dropdown.
        val updatedField = oldField.copy(currentValue = option, expanded = false)
        reduceState(DropdownFieldReducer(updatedField))

        if (isSchemeRefreshNeeded(updatedField)) refreshRequiredSubject.onNext(Unit)
    }

    private fun applyPhoneChanges(oldField: Text.Phone, changes: PhoneChanges) {
        // The mask result comes from the change, and restyling uses no validator.
        val updatedField = oldField.copy(currentValue = changes.phone, isMaskCheckCorrect = changes.isMaskCorrect)
            .checkAndUpdateStyle()
        reduceState(PhoneFieldUpdater(updatedField))
    }

    private fun applyPhoneAndOperatorChanges(oldField: PhoneAndOperator, changes: PhoneChanges) {
        // An unchanged number returns before any reduction, though onFieldChanged still runs
        // checkAndUpdateFieldsState afterwards.
        if (oldField.currentValue == changes.phone) return

        val updatedField = oldField.copy(
            currentValue = changes.phone,
            isMaskCheckCorrect = changes.isMaskCorrect,
            contactPhotoUri = changes.contactPhotoUri,
            contactName = changes.contactName,
        )
        // While isEntryInProgress holds, no restyled copy is made, and the updater gets null
        // alongside the raw updated field.
        val textField = updatedField.takeIf { !it.isEntryInProgress(changes) }
        val correctedTextField = textField?.checkAndUpdateStyle()
        reduceState(PhoneAndOperatorFieldUpdater(correctedTextField, updatedField))
    }

    private fun applyTextChanges(oldField: Text.Common, changes: TextChanges) {
        // Same pattern as the phone-and-operator path, except that Text.Common is restyled with
        // the validator.
        val updatedField = oldField.copy(currentValue = changes.text, isMaskCheckCorrect = changes.isMaskCorrect)
        val textField = updatedField.takeIf { !it.isEntryInProgress(changes) }
        val correctedTextField = textField?.checkAndUpdateStyle(fieldValidator)
        reduceState(CommonTextFieldUpdater(correctedTextField, updatedField))
    }

    // Builds the new field list in one pass and replaces the scheme in a single reduction, so all
    // presets produce one emission.
    private fun applyPresetValues(presetValues: PaymentSchemeFieldsPresetValuesUiEntity) {
        val newScheme = _lastState.scheme.copy(
            fields = _lastState.fields.map { field ->
                val fieldCode = field.params.code
                // Matching is by field code. find takes the first entry, so later duplicates for
                // the same code are ignored.
                val randomValue = presetValues.additionalEntries.find { it.code == fieldCode }
                val roValue = presetValues.readOnlyEntries.find { it.code == fieldCode }
                // additionalEntries win over readOnlyEntries for the same code. The last argument
                // is false for the first kind and true for the second.
                val fieldWithTextPreset = when {
                    randomValue != null -> field.setFieldPresetValue(
                        randomValue.value.masked,
                        fieldValidator,
                        false,
                    )
                    roValue != null -> field.setFieldPresetValue(
                        roValue.value.masked,
                        fieldValidator,
                        true,
                    )
                    else -> field
                }
                // The preset amount is applied to every Amount field, after any text preset, using
                // the step and source flags of the state read when the list is built.
                presetValues.amount?.let {
                    if (fieldWithTextPreset is Amount) {
                        fieldWithTextPreset.setFieldPresetValue(
                            it.amount,
                            fieldValidator,
                            _lastState.isLastStep,
                            _lastState.isSourceReady,
                            _lastState.selectedSource
                        )
                    } else {
                        fieldWithTextPreset
                    }
                } ?: fieldWithTextPreset
            }
        )
        // SchemeFieldsFromStateReducer replaces the whole scheme, not just its fields.
        reduceState(SchemeFieldsFromStateReducer(newScheme))
    }

    // Runs after every emitted state. Non-template states return early; otherwise a parseable sum
    // field wins over the preset amount.
    private fun applyTemplateAmount(selectedRecipient: Amount?, newState: PaymentSchemeContentUiEntity) {
        // Money of the current amount field
        val recipientMoney = newState.amountField?.let { Money(it.currentValue, it.currency) }
        // Preset money amount, or the default one
        val templateMoney = newState.presetValues?.amount.orDefault()

        // Only templates get an amount applied
        if (!newState.isTemplate) return
        // Null when the state has no sum field or its value is null.
        val newSum = newState.sumField?.currentValue
        val parsedSum = newSum?.toDoubleOrNull()?.let { Money(it, templateMoney.currency) }
        if (parsedSum != null) {
            // Take the amount from the sum field and drop the preset amount
            reduceState {
                // Clearing presetValues.amount here stops the preset branch from applying it
                // later. The nested updateState call runs this method again, and the chain stops
                // once the reduction yields an equal state.
                copy(
                    scheme = applyAmountToScheme(scheme, parsedSum),
                    presetValues = presetValues?.copy(amount = null),
                )
            }
        } else {
            // Apply the preset amount if there was no amount field before, the current amount is NULL or ZERO
            // and the preset amount is NOT NULL or ZERO
            val isRecipientMoneyNullOrZero = recipientMoney.isNullOrZero()
            val isTemplateMoneyNotNullOrZero = !templateMoney.isNullOrZero()
            val isNoPrevRecipientSelected = selectedRecipient == null
            // Example: the previous state had no amount field, the new amount is 0 and the preset
            // is 500, so 500 is applied. If the previous state already had an amount field, the
            // preset is never applied here.
            if (isNoPrevRecipientSelected && isRecipientMoneyNullOrZero && isTemplateMoneyNotNullOrZero) {
                // Writes templateMoney's amount into every Amount field of the scheme.
                reduceState { copy(scheme = applyAmountToScheme(scheme, templateMoney)) }
            }
        }
    }

    // Only money.amount is used; its currency is not written to the fields. Here _lastState is the
    // state the enclosing reducer runs on, because reduceState invokes reducers on _lastState.
    private fun applyAmountToScheme(scheme: PaymentSchemeUiEntity, money: Money) = scheme.copy(
        fields = scheme.fields.map {
            if (it is Amount) {
                it.setFieldPresetValue(
                    money.amount, fieldValidator, _lastState.isLastStep, _lastState.isSourceReady, _lastState.selectedSource
                )
            } else {
                it
            }
        }
    )

    // Excludes the field itself by equality. Any other Text field in the same group that is
    // flagged, Correct and modified makes the whole group need a refresh.
    private fun isGroupRefreshNeeded(unfocusedField: Text) = _lastState.fields.any {
        it is Text
            && it != unfocusedField
            && it.params.groupId == unfocusedField.params.groupId
            && it.isRefreshOnChangeNeeded
            && it.params.style is Correct
            && it.isModified
    }

    // The first Amount.Common, or null when there is none.
    private fun findCommonAmount(fields: List<PaymentSchemeFieldUiEntity>) =
        fields.firstOrNull { it is Amount.Common } as Amount.Common?

    private fun isSameExceptAmount(
        oldList: List<PaymentSchemeFieldUiEntity>,
        newList: List<PaymentSchemeFieldUiEntity>,
    ): Boolean {
        // Subtracting null removes nothing, so a list with no common amount is compared whole;
        // minus removes only the first equal element.
        val oldFieldsWithoutAmount = oldList - findCommonAmount(oldList)
        val newFieldsWithoutAmount = newList - findCommonAmount(newList)
        // Example: the same fields with the amount changed from 100 to 200 give false. The amounts
        // are removed from both lists before the lists are compared, and are then compared by
        // currentValue alone.
        return oldFieldsWithoutAmount == newFieldsWithoutAmount
            && findCommonAmount(oldList)?.currentValue == findCommonAmount(newList)?.currentValue
    }

    private fun collapseExpandedDropdown(skipCheck: Boolean) {
        // Only the first expanded dropdown is found and collapsed; when skipCheck is false nothing
        // is collapsed.
        val openedDropdown = _lastState.fields.filterIsInstance<Dropdown>().firstOrNull { it.expanded }
        openedDropdown?.takeIf { skipCheck }?.let(::DropdownCopyReducer)?.let(::reduceState)
    }

    // True only for AmountChanges with skipSourceCheck false. Any other change type gives null,
    // and null == false is false.
    private fun checkAmountField(changes: PaymentSchemeFieldStateChangesUiEntity) =
        (changes as? AmountChanges)?.skipSourceCheck == false


    /**
     * Редьюсер для установки кода последнего видимого поля.
     *
     * @param field Поле, код которого станет кодом последнего видимого поля.
     */
    fun setLastVisibleFieldCode(field: PaymentSchemeFieldUiEntity): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        LastVisibleFieldCodeReducer(field)

    /**
     * Редьюсер для установки полей схемы из UI сущности.
     *
     * @param scheme UI сущность схемы, из которой будут установлены поля.
     */
    fun setSchemeFields(scheme: PaymentSchemeUiEntity): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        SchemeFieldsFromStateReducer(scheme)


    /**
     * Редьюсер для обновления поля ввода.
     *
     * @param entity Поле, которое будет обновлено или заменено в состоянии.
     */
    fun updateField(entity: PaymentSchemeFieldUiEntity): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        FieldEntityReducer(entity)

    /**
     * Редьюсер для обновления поля в состоянии.
     *
     * @param sendable Поле, которое будет обновлено в состоянии.
     */
    fun updateAllFieldsState(sendable: PaymentSchemeFieldUiEntity.Sendable): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        SendableStateReducer(sendable)

    /**
     * Редьюсер для переключения и обновления полей схемы.
     */
    fun updateSchemeFields(
        scheme: PaymentSchemeUiEntity,
        fields: List<PaymentSchemeFieldUiEntity>,
    ): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity = UnifiedSchemeFieldsReducer(scheme, fields)

    /**
     * Редьюсер для обновления отображаемого значения поля.
     *
     * @param entity Поле, содержащее новое значение для отображения.
     */
    fun updateDisplayValue(entity: PaymentSchemeFieldUiEntity): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        FieldEntityReplacer(entity)

    /**
     * Редьюсер для хэндлинга разметки полей схемы
     */
    fun updateFieldsInterface(
        fields: List<PaymentSchemeFieldUiEntity>,
        isAmountOnLastStep: Boolean,
    ): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity = FieldsInterfaceReducer(fields, isAmountOnLastStep)

    /**
     * Редьюсер для обновления поля "скопированного" типа Dropdown.
     *
     * @param dropdown Скопированное поле типа [PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown].
     */
    fun updateCopiedDropdownField(dropdown: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        DropdownCopyReducer(dropdown)

    /**
     * Редьюсер для обновления поля типа Amount.
     *
     * @param amount Поле типа [PaymentSchemeFieldUiEntity.Sendable.Amount].
     */
    fun updateAmountField(amount: PaymentSchemeFieldUiEntity.Sendable.Amount): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        AmountFieldReducer(amount)

    /**
     * Редьюсер для обновления поля типа Checkbox.
     *
     * @param checkbox Поле типа [PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox].
     */
    fun updateCheckboxField(checkbox: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        CheckboxFieldReducer(checkbox)

    /**
     * Редьюсер для обновления поля типа Decimal.
     *
     * @param decimal Поле типа [PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal].
     */
    fun updateDecimalField(decimal: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        DecimalFieldReducer(decimal)

    /**
     * Редьюсер для обновления поля типа Dropdown.
     *
     * @param dropdown Поле типа [PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown].
     */
    fun updateDropdownField(dropdown: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        DropdownFieldReducer(dropdown)

    /**
     * Редьюсер для обновления поля типа Amount.
     *
     * @param sendable Поле типа [PaymentSchemeFieldUiEntity.Sendable].
     */
    fun updateSendableAmountField(sendable: PaymentSchemeFieldUiEntity.Sendable): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        SendableFieldUpdater(sendable)

    /**
     * Редьюсер для обновления поля схемы.
     *
     * @param sendable Поле типа [PaymentSchemeFieldUiEntity.Sendable].
     */
    fun updateSendableField(sendable: PaymentSchemeFieldUiEntity.Sendable): (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity =
        SendableFieldsReducer(sendable)


    // ------------------------------ PRIVATE SPACE -------------------------------------

    /**
     * Класс редьюсера для установки кода последнего видимого поля.
     *
     * @property field - поле, код которого устанавливается.
     */
    private class LastVisibleFieldCodeReducer(
        private val field: PaymentSchemeFieldUiEntity
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        // Stores only the field's code; the field itself is not written back.
        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.copy(lastVisibleFieldCode = field.params.code)
    }


    /**
     * Класс редьюсера для обновления полей схемы.
     *
     * @property fields - список полей для обновления схемы.
     * @property isAmountOnLastStep - флаг, указывающий, проверять ли стиль поля суммы.
     */
    private inner class FieldsInterfaceReducer(
        private val fields: List<PaymentSchemeFieldUiEntity>,
        private val isAmountOnLastStep: Boolean,
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
        /**
         * Restyles the given list and makes it the scheme's field list, so fields missing from the
         * list are dropped from the state. The list is fixed when the reducer is built; only the
         * step and source flags are read from the state it runs on.
         */
        override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
            val scheme = state.scheme

            // Hidden fields and Locked fields pass through unchanged and keep their style.
            val updatedFields = fields.map { field ->
                val shouldUpdate = !field.params.isHidden &&
                        field.params.style !is PaymentSchemeFieldParamsUiEntity.Style.Locked

                val updated = when {
                    !shouldUpdate -> field

                    // The amount is revalidated only when isAmountOnLastStep is true; otherwise it
                    // reaches the else branch and is kept as it is.
                    field is PaymentSchemeFieldUiEntity.Sendable.Amount && isAmountOnLastStep ->
                        field.checkAndUpdateStyle(
                            fieldValidator,
                            state.isLastStep,
                            state.isSourceReady,
                            state.selectedSource
                        )

                    field is PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator ->
                        field.checkAndUpdateStyle()

                    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone ->
                        field.checkAndUpdateStyle()

                    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal ->
                        field.checkAndUpdateStyle(fieldValidator)

                    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common ->
                        field.checkAndUpdateStyle(fieldValidator)

                    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox ->
                        field.checkAndUpdateStyle(fieldValidator)

                    // Dropdowns are not validated; they are reset to the Default style.
                    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown ->
                        field.updateStyle(PaymentSchemeFieldParamsUiEntity.Style.Default)

                    else -> field
                }

                updated
            }

            // Only scheme.fields is replaced; the rest of the scheme and the state stay as they
            // were.
            return state.copy(scheme = scheme.copy(fields = updatedFields))
        }
    }

    /**
     * Класс редьюсера для обновления копированного дропдауна
     *
     * @property dropdown - Дропдаун
     */
    private class DropdownCopyReducer(
        private val dropdown: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown,
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
        /**
         * The stored dropdown is always collapsed. Running this reducer again with
         * the same dropdown gives the same state.
         */
        override fun invoke(
            state: PaymentSchemeContentUiEntity,
        ) = state.updateField(dropdown.copy(expanded = false))
    }

    /**
     * Класс редьюсера для обновления поля формы.
     *
     * @property entity - обновляемое поле.
     */
    private class FieldEntityReducer(
        private val entity: PaymentSchemeFieldUiEntity
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        /**
         * Same body as FieldEntityReplacer and the typed reducers below. They differ only in the
         * field type they accept, and each one stores its field through state.updateField.
         */
        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(entity)
    }

    /**
     * Класс редьюсера для замены отображаемого значения в UI.
     *
     * @property entity - сущность, содержащая отображаемое значение.
     */
    private class FieldEntityReplacer(
        private val entity: PaymentSchemeFieldUiEntity
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(entity)
    }

    /**
     * Класс редьюсера для обновления поля в состоянии.
     *
     * @property sendable - обновляемое поле.
     */
    private class SendableStateReducer(
        private val sendable: PaymentSchemeFieldUiEntity.Sendable
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(sendable)
    }

    /**
     * Класс редьюсера для обновления полей схемы.
     *
     * @property scheme - схема, которую нужно обновить.
     * @property fields - список полей для обновления схемы.
     */
    private class UnifiedSchemeFieldsReducer(
        private val scheme: PaymentSchemeUiEntity,
        private val fields: List<PaymentSchemeFieldUiEntity>
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        /**
         * The state's current scheme is discarded: the scheme properties come from the given
         * scheme and the field list from the given list.
         */
        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.copy(scheme = scheme.copy(fields = fields))
    }


    /**
     * Класс редьюсера для установки полей схемы.
     *
     * @property scheme - UI сущность схемы, которую нужно применить к состоянию.
     */
    private class SchemeFieldsFromStateReducer(
        private val scheme: PaymentSchemeUiEntity
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        /**
         * The given scheme replaces the state's scheme as a whole, fields included.
         */
        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.copy(scheme = scheme)
    }


    /**
     * Класс редьюсера для обновления поля "амаунт" в состоянии.
     *
     * @property sendable - поле амаунт, которое нужно обновить.
     */
    private class SendableFieldUpdater(
        private val sendable: PaymentSchemeFieldUiEntity.Sendable
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        /**
         * Accepts any Sendable field, not only amounts.
         */
        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(sendable)
    }

    /**
     * Класс редьюсера для обновления поля "амаунт" в состоянии.
     *
     * @property amount - поле амаунт, которое нужно обновить.
     */
    private class AmountFieldReducer(
        private val amount: PaymentSchemeFieldUiEntity.Sendable.Amount
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(amount)
    }

    /**
     * Класс редьюсера для обновления поля "чекбокс" в состоянии.
     *
     * @property checkbox - поле чекбокс, которое нужно обновить.
     */
    private class CheckboxFieldReducer(
        private val checkbox: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(checkbox)
    }

    /**
     * Класс редьюсера для обновления поля "Десятичное число" в состоянии.
     *
     * @property decimal - поле десятичного числа, которое нужно обновить.
     */
    private class DecimalFieldReducer(
        private val decimal: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(decimal)
    }

    /**
     * Класс редьюсера для обновления поля "дропдаун" в состоянии.
     *
     * @property dropdown - поле дропдаун, которое нужно обновить.
     */
    private class DropdownFieldReducer(
        private val dropdown: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown,
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        /**
         * Unlike DropdownCopyReducer, expanded is left as it comes in.
         */
        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(dropdown)
    }

    /**
     * Класс редьюсера для обновления поля схемы.
     *
     * @property sendable - поле, которое нужно обновить.
     */
    private class SendableFieldsReducer(
        private val sendable: PaymentSchemeFieldUiEntity.Sendable
    ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(sendable)
    }
}
