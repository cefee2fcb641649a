/*
 * Keeps one scheme form's state for the presentation layer: field edits, focus changes and preset
 * values come in, and each new state goes out through a stream. Every change goes through
 * reduceState, which replaces the stored state through setLastState. Each handler then restyles
 * fields through the validator extensions, and a separate stream tells listeners when the scheme
 * must be fetched again. init must run first: it seeds the stored state, corrects mask checks,
 * applies any presets and styles the fields. Later calls read lastState, and onFieldChanged
 * silently ignores input until init has run.
 */
package com.zalsavel.feature.presentation.scheme.schemeHandler

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldsPresetValuesUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator
import com.zalsavel.feature.presentation.scheme.validation.checkAndUpdateStyle
import com.zalsavel.feature.presentation.scheme.validation.isEntryInProgress
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Both SchemeContentReducer and SchemeContentNotifier are served by this one object, so anything
 * that reduces state and anything that observes it share the same stored state and subjects.
 */
class SchemeContentHandler @Inject constructor(
    private val fieldValidator: InternalSchemeFieldValidator
) : SchemeContentReducer, SchemeContentNotifier {

    /**
     * Emits Unit when a field change calls for a scheme refresh. It carries no payload, so
     * listeners must read lastState to learn what changed.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    /**
     * A PublishSubject replays nothing, so subscribers attached after init never see the initial
     * state or any earlier emissions.
     */
    private val stateSubject = PublishSubject.create<SchemeContentUiEntity>()

    /**
     * Set first in init. Reading lastState before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _lastState: SchemeContentUiEntity

    override val lastState: SchemeContentUiEntity
        get() = _lastState

    /**
     * Exposed as the subject itself, so anyone holding this reference can also push values into
     * it.
     */
    override val stateChanges: PublishSubject<SchemeContentUiEntity> = stateSubject

    override val refreshRequiredEvents: PublishSubject<Unit> = refreshSubject

    /**
     * The initial state is emitted before it is stored. The later steps change lastState through
     * reduceState, so their results are emitted as separate states after it.
     */
    override fun init(initialState: SchemeContentUiEntity) {
        stateSubject.onNext(initialState)
        _lastState = initialState
        // Mask flags are fixed before presets are applied, so preset text lands on fields whose
        // default-value mask check is already set.
        updateDefaultMaskChecks()
        lastState.presetValues?.run {
            applyPresetValues(this)
            // Runs after applyPresetValues, so the replayed changes see the preset values rather
            // than the initial ones.
            applyPresetChanges()
        }
        updateFieldStyles()
    }

    override fun onFieldChanged(
        field: SchemeFieldUiEntity,
        changes: SchemeFieldStateChangesUiEntity
    ) {
        // Guards against input that arrives before init. Without it, reading lastState would
        // throw.
        if (!this::_lastState.isInitialized) return
        // Each branch runs only when the field type and the change type match. For text-like
        // fields, needToOnFileChangeCall must also accept the new value. Any other pairing updates
        // nothing, but styles are still recomputed below.
        when {
            field is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common &&
                changes is SchemeFieldStateChangesUiEntity.AmountChanges -> {
                applyAmountChange(field, changes)
            }
            field is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal &&
                changes is SchemeFieldStateChangesUiEntity.DecimalChanges &&
                field.needToOnFileChangeCall(changes.value) -> {
                applyDecimalChange(field, changes)
            }
            field is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone &&
                changes is SchemeFieldStateChangesUiEntity.PhoneChanges &&
                field.needToOnFileChangeCall(changes.phone) -> {
                applyPhoneChange(field, changes)
            }
            field is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common &&
                changes is SchemeFieldStateChangesUiEntity.TextChanges &&
                field.needToOnFileChangeCall(changes.text) -> {
                applyTextChange(field, changes)
            }
            field is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox &&
                changes is SchemeFieldStateChangesUiEntity.CheckboxChanges -> {
                applyCheckboxChange(field, changes)
            }
            field is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown &&
                changes is SchemeFieldStateChangesUiEntity.DropdownChanges -> {
                applyDropdownChange(field, changes)
            }
        }
        updateFieldStyles()
    }

    override fun onFieldFocused(field: SchemeFieldUiEntity) {
        // Focusing any field other than a dropdown closes an open dropdown. Focusing a dropdown
        // leaves the expanded one alone.
        collapseExpandedDropdown(field !is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown)
        val updatedField = when (field) {
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> field.copy(isFocused = true)
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> field.copy(isFocused = true)
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> field.copy(isFocused = true)
            else -> null
        }
        // Only the three text-like variants track focus. Other field types get no state change
        // beyond the dropdown collapse.
        updatedField?.run { reduceState { state -> state.updateField(this) } }
    }

    override fun onFieldUnfocused(field: SchemeFieldUiEntity) {
        val updatedField = when (field) {
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> {
                // This records which field lost focus before the restyle. Phone fields skip this
                // step and fall to the else branch, so they are neither recorded nor restyled on
                // blur.
                reduceState { it.copy(lastUnfocusedFieldCode = field.params.code) }
                field.copy(isFocused = false).checkAndUpdateStyle(fieldValidator)
            }
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> {
                reduceState { it.copy(lastUnfocusedFieldCode = field.params.code) }
                field.copy(isFocused = false).checkAndUpdateStyle(fieldValidator)
            }
            is SchemeFieldUiEntity.Sendable.Refreshable.Amount -> field.checkAndUpdateStyle(
                fieldValidator, lastState.isSourceReady, lastState.selectedSource
            )
            else -> null
        }
        updatedField?.run { reduceState { state -> state.updateField(this) } }
    }

    override fun reduceState(
        validate: Boolean,
        reduce: (SchemeContentUiEntity) -> SchemeContentUiEntity
    ) {
        // When validate is set, styles are recomputed only after the new state is stored, so
        // updateFieldStyles reads the reduced fields.
        setLastState(reduce(lastState), validate)
        if (validate) updateFieldStyles()
    }

    /**
     * For text fields, precedence reads as (refresh flag and Correct style and modified) or (a
     * modified sibling in the same group). So an invalid edit can still trigger a refresh when
     * another field in its group qualifies. Every other type needs only its refresh flag.
     */
    override fun isSchemeRefreshNeeded(field: SchemeFieldUiEntity.Sendable.Refreshable): Boolean {
        return if (field is SchemeFieldUiEntity.Sendable.Refreshable.Text) {
            field.isRefreshOnChangeNeeded &&
                field.params.style is SchemeFieldParamsUiEntity.Style.Correct &&
                field.isModified ||
                hasModifiedSameGroupField(field)
        } else {
            field.isRefreshOnChangeNeeded
        }
    }

    /**
     * The field must still equal an entry in lastState, so a stale copy returns false. Both
     * alternatives require that focus did not move to a field of the same group. So this is true
     * when that holds and either the field itself qualifies or a modified sibling in its group
     * does.
     */
    override fun isSchemeRefreshNeededOnFocusChange(unfocusedField: SchemeFieldUiEntity.Sendable.Refreshable.Text) =
        lastState.fields.contains(unfocusedField) && (unfocusedField.isRefreshOnChangeNeeded &&
            unfocusedField.params.style is SchemeFieldParamsUiEntity.Style.Correct &&
            unfocusedField.isModified &&
            !unfocusedField.isFocusChangedToSameGroupField(lastState.fields) ||
            !unfocusedField.isFocusChangedToSameGroupField(lastState.fields) &&
            hasModifiedSameGroupField(unfocusedField))

    private fun updateFieldStyles() {
        // Fields come from fieldsWithChangedLockedOrHiddenStatus rather than fields, so locked and
        // hidden status is settled before styling. Hidden or locked fields keep their current
        // style.
        val updatedFields = lastState.fieldsWithChangedLockedOrHiddenStatus.map { field ->
            if (field.params.isHidden ||
                field.params.style is SchemeFieldParamsUiEntity.Style.Locked
            ) {
                return@map field
            }
            when (field) {
                is SchemeFieldUiEntity.Sendable.Refreshable.Amount -> field.checkAndUpdateStyle(
                        fieldValidator, lastState.isSourceReady, lastState.selectedSource
                    )
                is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> field.checkAndUpdateStyle()
                is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> field.checkAndUpdateStyle(
                        fieldValidator
                    )
                is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> field.checkAndUpdateStyle(
                        fieldValidator
                    )
                is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> field.checkAndUpdateStyle(
                        fieldValidator
                    )
                is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> field.updateStyle(
                        SchemeFieldParamsUiEntity.Style.Default
                    )
                else -> field
            }
        }
        // Uses the interface's default validate flag. Passing true here would call
        // updateFieldStyles again from inside reduceState.
        reduceState { state ->
            state.copy(
                scheme = state.scheme.copy(
                    fields = updatedFields
                )
            )
        }
    }

    /**
     * Replays preset values through the same change handlers as user input, so their styles are
     * set and refresh events fire. Text-like preset fields are not replayed.
     */
    private fun applyPresetChanges() {
        val presetFields = lastState.fields.filter { field ->
            field.params.isPreset
        }
        presetFields.forEach { field ->
            when (field) {
                is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common -> applyAmountChange(
                    field, SchemeFieldStateChangesUiEntity.AmountChanges(field.currentValue)
                )
                is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> applyCheckboxChange(
                    field, SchemeFieldStateChangesUiEntity.CheckboxChanges(field.currentValue)
                )
                is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> field.currentValue?.run {
                    // The option is rebuilt with its title in both constructor slots.
                    // applyDropdownChange only matches on title, and a dropdown with no current
                    // value is skipped.
                    applyDropdownChange(field,
                        SchemeFieldStateChangesUiEntity.DropdownChanges(
                            DropdownOptionUiEntity(this.title, this.title))
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Only the first expanded dropdown is found and collapsed. A false argument leaves it as is.
     */
    private fun collapseExpandedDropdown(collapse: Boolean) {
        val expandedDropdown =
            lastState.fields.filterIsInstance<SchemeFieldUiEntity.Sendable.Refreshable.Dropdown>()
                .find { dropdown -> dropdown.expanded }
        expandedDropdown?.run {
            if (collapse) reduceState { state -> state.updateField(copy(expanded = false)) }
        }
    }

    private fun List<SchemeFieldUiEntity>.findAmountField() =
        filterIsInstance<SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common>().firstOrNull()

    /**
     * Drops the first Amount.Common from each list, compares the remaining fields, then compares
     * only the two amounts' currentValue. Amount fields that differ in style alone count as equal.
     * If neither list has one, both sides are null and match.
     */
    private fun List<SchemeFieldUiEntity>.areFieldsEqualExceptAmount(
        otherFields: List<SchemeFieldUiEntity>
    ): Boolean {
        val amount = findAmountField()
        val otherAmount = otherFields.findAmountField()
        return minus(amount) == otherFields.minus(otherAmount) &&
            amount?.currentValue == otherAmount?.currentValue
    }

    private fun applyPresetValues(presetValues: SchemeFieldsPresetValuesUiEntity) {
        // For each field, an additional entry is applied as not read-only. A read-only entry is
        // used only when no additional entry has the same code. Fields matching neither stay
        // unchanged.
        val updatedFields = lastState.fields.map { field ->
            val additionalEntry =
                presetValues.additionalEntries.find { it.code == field.params.code }
            val readOnlyEntry =
                presetValues.readOnlyEntries.find { it.code == field.params.code }
            additionalEntry?.run {
                field.setFieldPresetValue(value.masked, fieldValidator, false)
            } ?: readOnlyEntry?.run {
                field.setFieldPresetValue(value.masked, fieldValidator, true)
            } ?: field
        }.let { fields ->
            presetValues.amount?.run {
                fields.map {
                    (it as? SchemeFieldUiEntity.Sendable.Refreshable.Amount)?.setFieldPresetValue(
                        fieldValidator, lastState.isSourceReady, lastState.selectedSource
                    ) ?: it
                }
            } ?: fields
        }
        reduceState { it.copy(scheme = it.scheme.copy(fields = updatedFields)) }
    }

    /**
     * Siblings are other text fields with the same groupId that would themselves pass the refresh
     * test. The field is excluded by equality, so an identical duplicate also counts as itself.
     */
    private fun hasModifiedSameGroupField(field: SchemeFieldUiEntity.Sendable.Refreshable.Text): Boolean =
        lastState.fields.any { otherField ->
            otherField is SchemeFieldUiEntity.Sendable.Refreshable.Text &&
                otherField != field &&
                otherField.params.groupId == field.params.groupId &&
                otherField.isRefreshOnChangeNeeded &&
                otherField.params.style is SchemeFieldParamsUiEntity.Style.Correct &&
                otherField.isModified
        }

    /**
     * Each corrected field is reduced on its own, so a scheme with two text fields emits at least
     * two states. The when lists every subtype, so a new subtype forces a decision here.
     */
    private fun updateDefaultMaskChecks() {
        lastState.fields.forEach { field ->
            val updatedField = when (field) {
                is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone ->
                    field.copy(isMaskCheckCorrect = field.isDefaultValueMaskCheckCorrect())
                is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common ->
                    field.copy(isMaskCheckCorrect = field.isDefaultValueMaskCheckCorrect())
                is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common -> null
                is SchemeFieldUiEntity.GroupHeader -> null
                is SchemeFieldUiEntity.Sendable.Provider -> null
                is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> null
                is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> null
                is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> null
            }
            updatedField?.run { reduceState { state -> state.updateField(this) } }
        }
    }

    private fun applyAmountChange(
        field: SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common,
        changes: SchemeFieldStateChangesUiEntity.AmountChanges
    ) {
        // Amount validity depends on source readiness and the selected source, so both are read
        // from the current state at the time of the change.
        val updatedField = field.copy(currentValue = changes.amount).checkAndUpdateStyle(
            fieldValidator, lastState.isSourceReady, lastState.selectedSource
        )
        reduceState { state -> state.updateField(updatedField) }
        if (isSchemeRefreshNeeded(updatedField)) refreshSubject.onNext(Unit)
    }

    private fun applyCheckboxChange(
        field: SchemeFieldUiEntity.Sendable.Refreshable.Checkbox,
        changes: SchemeFieldStateChangesUiEntity.CheckboxChanges
    ) {
        val updatedField = field.copy(currentValue = changes.checkedValue).checkAndUpdateStyle(
            fieldValidator
        )
        reduceState { state -> state.updateField(updatedField) }
        if (isSchemeRefreshNeeded(updatedField)) refreshSubject.onNext(Unit)
    }

    private fun applyDecimalChange(
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal,
        changes: SchemeFieldStateChangesUiEntity.DecimalChanges
    ) {
        // The value is limited to the field's integer and fractional lengths, then any comma from
        // formatting becomes a dot, so the stored value always uses a dot separator.
        val newValue = changes.value.formatWithComma(
            field.maxFractionalLength,
            field.maxIntegerLength
        ).replace(',', '.')
        val updatedField =
            field.copy(currentValue = newValue).checkAndUpdateStyle(fieldValidator)
        reduceState { state -> state.updateField(updatedField) }
        if (isSchemeRefreshNeeded(updatedField)) refreshSubject.onNext(Unit)
    }

    private fun applyDropdownChange(
        field: SchemeFieldUiEntity.Sendable.Refreshable.Dropdown,
        changes: SchemeFieldStateChangesUiEntity.DropdownChanges
    ) {
        // The option is looked up by title. If no option matches, including a null selection
        // against options with non-null titles, first throws NoSuchElementException. Choosing an
        // option also collapses the list.
        val newValue = field.dropdownFieldOptions.first {
            it.title == changes.selectedOption?.title
        }
        val updatedField = field.copy(currentValue = newValue, expanded = false)
        reduceState { state -> state.updateField(updatedField) }
        if (isSchemeRefreshNeeded(updatedField)) refreshSubject.onNext(Unit)
    }

    private fun applyPhoneChange(
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone,
        changes: SchemeFieldStateChangesUiEntity.PhoneChanges
    ) {
        // Phone changes restyle without the validator and never emit a refresh event from here.
        val updatedField = field.copy(
            currentValue = changes.phone,
            isMaskCheckCorrect = changes.isMaskCorrect
        ).checkAndUpdateStyle()
        reduceState { state -> state.updateField(updatedField) }
    }

    private fun applyTextChange(
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Common,
        changes: SchemeFieldStateChangesUiEntity.TextChanges
    ) {
        val updatedField = field.copy(
            currentValue = changes.text,
            isMaskCheckCorrect = changes.isMaskCorrect
        )
        // Style is only re-checked once the entry is no longer in progress
        val styledField = updatedField.takeUnless { it.isEntryInProgress(changes) }
            ?.checkAndUpdateStyle(fieldValidator)
        reduceState { state -> state.updateField(styledField ?: updatedField) }
        // This check uses styledField's re-checked style when there is one, otherwise updatedField,
        // which still carries the style from before this change.
        if (isSchemeRefreshNeeded(styledField ?: updatedField)) refreshSubject.onNext(Unit)
    }

    /**
     * Unchanged states are neither emitted nor stored.
     */
    private fun setLastState(newState: SchemeContentUiEntity, validate: Boolean) {
        val oldState = lastState
        if (oldState != newState) {
            stateSubject.onNext(newState)
            _lastState = newState
            // If the fields changed in more than the amount's value, the state is reduced again
            // with fieldsWithChangedLockedOrHiddenStatus, passing the same validate flag. That
            // call re-enters setLastState, and the recursion ends once a pass yields an equal
            // state or a change limited to the amount.
            if (!oldState.fields.areFieldsEqualExceptAmount(newState.fields))
                reduceState(validate = validate) { state ->
                    state.copy(
                        scheme = state.scheme.copy(fields = newState.fieldsWithChangedLockedOrHiddenStatus)
                    )
                }
        }
    }
}
