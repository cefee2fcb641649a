package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.validation.FieldValidator
import com.zalsavel.feature.payments.scheme.presentation.util.validation.checkAndUpdateStyle

/**
 * Класс (SchemeHandler) для обработки полей и схем платежей.
 *
 * Этот класс предназначен для обновления полей (ui entity) и схем (schemeUiEntity)
 * в рамках работы с формой платежей.
 *
 * @property fieldValidator Валидатор полей, используемый для проверки корректности данных.
 */

class PaymentSchemeContentHandler(
    private val fieldValidator: FieldValidator,
) {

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

        // Only the field's code is stored, so later changes to the field object do not move this
        // marker.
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
         * The scheme's other properties come from the current state, but its field list is rebuilt
         * only from the fields passed in. Any state field missing from that list is dropped, and
         * the order of the result follows the argument list.
         */
        override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
            val scheme = state.scheme

            // The map keeps one entry per input field in the same order. An empty list leaves the
            // scheme with no fields.
            val updatedFields = fields.map { field ->
                val shouldUpdate = !field.params.isHidden &&
                        field.params.style !is PaymentSchemeFieldParamsUiEntity.Style.Locked

                // The first matching branch wins. Hidden fields and fields with the Locked style
                // are passed through untouched, so restyling never overrides a lock or touches an
                // invisible field.
                val updated = when {
                    !shouldUpdate -> field

                    // An Amount field is restyled only when isAmountOnLastStep is true. Otherwise
                    // no later branch matches it, so it reaches else and keeps its current style.
                    field is PaymentSchemeFieldUiEntity.Sendable.Amount && isAmountOnLastStep ->
                        field.checkAndUpdateStyle(
                            fieldValidator,
                            state.isLastStep,
                            state.isSourceReady,
                            state.selectedSource
                        )

                    // The phone-type fields are restyled without the validator, unlike the text
                    // and checkbox fields below.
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

                    // A visible, unlocked Dropdown is always reset to the Default style without
                    // any validation, which clears any previous style on it.
                    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown ->
                        field.updateStyle(PaymentSchemeFieldParamsUiEntity.Style.Default)

                    else -> field
                }

                updated
            }

            // The scheme read from the state is copied, so only its fields change.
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
         * The stored dropdown always has isCopied set to false. Running this reducer again with
         * the same dropdown gives the same state.
         */
        override fun invoke(
            state: PaymentSchemeContentUiEntity,
        ) = state.updateField(dropdown.copy(isCopied = false))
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
         * All field reducers in this class delegate to the state's updateField, so they share one
         * rule for placing a field in the state.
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

        /**
         * Same call as FieldEntityReducer. Only the public entry point that creates it differs.
         */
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

        /**
         * The Sendable parameter type only narrows what callers may pass. The state change is the
         * same as for any other field.
         */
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
         * The scheme already in the state is ignored. The given scheme is stored with its own
         * fields replaced by the fields argument. Only the rest of the state is kept.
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
         * The whole scheme is replaced, including its fields. Nothing from the previous scheme
         * survives.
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
         * Despite the amount naming, this accepts any Sendable field and behaves like
         * SendableFieldsReducer.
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

        /**
         * The Amount type only narrows what callers may pass. No amount-specific styling happens
         * here, unlike in FieldsInterfaceReducer.
         */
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

        /**
         * No validation or restyling is applied here. The checkbox is stored as given.
         */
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

        /**
         * No validation or restyling is applied here. The decimal field is stored as given.
         */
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
         * Unlike DropdownCopyReducer, isCopied is left as it comes in.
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

        /**
         * Same call as SendableFieldUpdater. The two differ only by the public method that creates
         * them.
         */
        override fun invoke(state: PaymentSchemeContentUiEntity) =
            state.updateField(sendable)
    }
}
