/*
 * Runs one tab of a multi-page credit form: it loads the tab's state, keeps it in creditTab, and
 * turns user input and results from other screens into saves, validation and view events. Typed
 * values arrive through commonFieldValueSubject and are debounced per field. They then go through
 * activation or money validation, and a tab-completeness check follows. Address, organization and
 * dictionary picks come back through the selection interactors. They change wrappers in
 * state.fieldsMap, save the field, and revalidate it. Changes that alter the visible field list
 * are diffed with DiffUtil before the new state is set, and are then sent as an UpdateFields
 * event.
 */
package com.zalsavel.feature.offers.form.presentation

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.gojuno.koptional.Optional
import com.gojuno.koptional.component1
import com.zalsavel.app.fieldSelection.entity.FieldDictionaryItem
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.form.domain.CheckTabIsCorrectInteractor
import com.zalsavel.feature.offers.form.domain.GetCreditFormTabInteractor
import com.zalsavel.feature.offers.form.domain.GetSelectedAddressInteractor
import com.zalsavel.feature.offers.form.domain.GetSelectedItemInteractor
import com.zalsavel.feature.offers.form.domain.GetSelectedOrganizationInteractor
import com.zalsavel.feature.offers.form.domain.SaveCreditFormFieldInteractor
import com.zalsavel.feature.offers.form.domain.SaveCreditFormInteractor
import com.zalsavel.feature.offers.form.domain.StorageCreditFormInteractor
import com.zalsavel.feature.offers.form.domain.SuggestOrganization
import com.zalsavel.feature.offers.form.domain.TabFieldActivationInteractor
import com.zalsavel.feature.offers.form.domain.TabValidationInteractor
import com.zalsavel.feature.offers.form.domain.ValidationFieldState
import com.zalsavel.feature.offers.form.presentation.adapter.TabFieldDiffUtilCallback
import com.zalsavel.feature.selection.fielddictionary.domain.entity.DictionaryItem
import com.zalsavel.legacy.data.entity.network.credit.FieldDictionaryType
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.credit.form.PageTab
import com.zalsavel.legacy.domain.model.credit.form.wrappers.AddressFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.DictionaryFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FocusableFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper
import com.zalsavel.library.date.formatDate
import com.zalsavel.library.date.parseDate
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import io.reactivex.Single
import io.reactivex.observables.GroupedObservable
import io.reactivex.subjects.PublishSubject
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Field wrappers are changed in place and read back through state, so most handlers depend on
 * state already holding the loaded tab. That holds only after getCreditFormTab has emitted.
 */
@Suppress("TooManyFunctions")
class CreditFormTabViewModel @Inject constructor(
    params: Parameters,
    getSelectedItem: GetSelectedItemInteractor,
    getCreditFormTab: GetCreditFormTabInteractor,
    private val treadScheduler: ThreadScheduler,
    private val validation: TabValidationInteractor,
    private val navigator: LocalCreditFormTabNavigator,
    private val activation: TabFieldActivationInteractor,
    private val saveCreditForm: SaveCreditFormInteractor,
    private val checkTabIsCorrect: CheckTabIsCorrectInteractor,
    private val storageCreditForm: StorageCreditFormInteractor,
    private val saveCreditFormField: SaveCreditFormFieldInteractor,
    private val localCreditFormTabNavigator: LocalCreditFormTabNavigator,
    private val getSelectedAddress: GetSelectedAddressInteractor,
    private val getSelectedOrganization: GetSelectedOrganizationInteractor
) : BaseViewModel() {

    /**
     * Starts as DEFAULT until the tab loads. The state property is delegated to creditTab:
     * observeCreditTab writes creditTab.value and then reads state, so both name the same value.
     */
    val creditTab = MutableLiveData<CreditFormTabViewState>(CreditFormTabViewState.DEFAULT)
    private var state by creditTab.delegate()

    /**
     * Carries (fieldId, text) pairs from the view. It is a PublishSubject, which does not replay,
     * so pairs sent before observeCreditTab subscribes are never seen.
     */
    private val commonFieldValueSubject = PublishSubject.create<Pair<Int, String>>()
    /**
     * Holds the id of the field that had focus when a dictionary screen was opened. It is
     * validated when the selection comes back and cleared when any single-field validation result
     * arrives.
     */
    private var pendingFieldId: Int? = null

    init {
        // Selection streams are subscribed before the tab load starts. Events that reach them
        // before state is loaded find no wrapper in fieldsMap and are ignored.
        observeAddressAndOrganization()
        with(params) {
            autoDispose(
                    getCreditFormTab(offerId, pageNum, tabNum, tab)
                            .subscribe(::observeCreditTab, ::showError)
            )
        }
        autoDispose(getSelectedItem().subscribe(::onDictionaryItemSelected, ::showError))
    }

    fun commonFieldValueSubject(pair: Pair<Int, String>) = commonFieldValueSubject.onNext(pair)

    private fun observeAddressAndOrganization() {
        // Only AddressFieldWrapper fields react. If the picked address equals the current value,
        // isValueChanged becomes false and nothing is saved or validated.
        autoDispose(getSelectedAddress().subscribe({ (fieldId, address) ->
            val wrapper = state.fieldsMap[fieldId] as? AddressFieldWrapper ?: return@subscribe
            wrapper.isValueChanged = address.fullAddress != wrapper.value
            if (wrapper.isValueChanged) {
                wrapper.value = address.fullAddress
                wrapper.isComplete = true
                // The UpdateField event is sent before saving, so the row shows the new address
                // while the save and validation run.
                markFieldUpdating(wrapper)
                saveField(wrapper)
                validateField(fieldId)
            }
        }, Timber::e))
        autoDispose(getSelectedOrganization().subscribe({ (fieldId, value) ->
            autoDispose(fetchOrganizationState(fieldId, value).subscribe({
                renderPartialState(it) {
                    state.fieldsMap.values.firstOrNull { wrapper ->
                        wrapper.field.type == FormFieldType.COMPANY_ADDRESS
                    }?.let { wrapper -> validateField(wrapper.field.id) }
                    saveOrganizationFields(fieldId, value)
                }
            }, ::showError))
        }, Timber::e))
    }

    /**
     * No scheduler is applied here, so applyOrganization runs on whichever thread subscribes.
     */
    private fun fetchOrganizationState(fieldId: Int, value: SuggestOrganization) =
            Single.fromCallable { applyOrganization(fieldId, value) }

    @Suppress("NestedBlockDepth", "ReturnCount")
    private fun applyOrganization(fieldId: Int, value: SuggestOrganization): CreditFormTabViewState {
        val newState = state.copy()
        val wrapper = newState.fieldsMap[fieldId] as? FocusableFieldWrapper
        wrapper?.let {
            it.isValueChanged = true
            it.value = value.name
            it.hasFocus = true
        }
        val innWrapper = newState.fieldsMap.values.firstOrNull {
            it.field.type == FormFieldType.COMPANY_INN
        }
        innWrapper?.let {
            it.isValueChanged = true
            it.value = value.inn
            it.error = null
        }
        if (value.address.isNullOrEmpty()) return newState
        val addressFieldWrapper = newState.fieldsMap.values.firstOrNull {
            it.field.type == FormFieldType.COMPANY_ADDRESS
        } as? AddressFieldWrapper ?: return newState
        addressFieldWrapper.value = value.address
        addressFieldWrapper.isComplete = value.addressComplete ?: false
        addressFieldWrapper.isValueChanged = true
        addressFieldWrapper.error = null
        return newState
    }

    /**
     * onRendered runs only after the new state is set and UpdateFields is sent. A failed diff
     * skips it and shows an error instead.
     */
    private fun renderPartialState(newState: CreditFormTabViewState, onRendered: (() -> Unit)? = null) {
        autoDispose(
                Single.fromCallable { calculateDiff(newState) }
                        .scheduleIoToUi(treadScheduler)
                        .subscribe({ applyDiffResult(newState, onRendered, it) }, ::showError)
        )
    }

    /**
     * Compares the current visibleFields with the new ones. This must run before setState:
     * afterwards state already equals newState, and the diff would find no change.
     */
    private fun calculateDiff(newState: CreditFormTabViewState): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(TabFieldDiffUtilCallback(state.visibleFields, newState.visibleFields))
    }

    private fun applyDiffResult(
            newState: CreditFormTabViewState,
            onRendered: (() -> Unit)?,
            diff: DiffUtil.DiffResult
    ) {
        setState(newState.copy())
        eventsQueue.offer(UpdateFields(state.visibleFields, diff))
        onRendered?.invoke()
    }

    /**
     * Does nothing unless the wrapper is marked changed. The field it activates
     * (activation.fieldId) is saved with it when that id is in fieldsMap. For example, field 7
     * with activation.fieldId 3 saves [7, 3].
     */
    private fun saveField(wrapper: FieldWrapper) {
        if (wrapper.isValueChanged) {
            val fields = mutableListOf(wrapper)
            wrapper.field.activation?.let { activation ->
                fields.addIfNotNull(state.fieldsMap[activation.fieldId])
            }
            autoDispose(saveCreditForm(state.offerId, state.pageNum, fields).subscribe({
                // The flag is cleared only after the remote save succeeds. On failure it stays
                // set, so a later call saves the field again.
                wrapper.isValueChanged = false
            }, { Timber.e(it) }))
            // Local storage is requested at once and does not wait for the remote save.
            storeField(wrapper)
        }
    }

    /**
     * Gathers the picked name field, the first visible INN field, and the first visible address
     * field. The address field is added only when the suggestion says the address is complete.
     */
    private fun saveOrganizationFields(fieldId: Int, value: SuggestOrganization) {
        val orgFields = ArrayList<FieldWrapper>()
        state.fieldsMap[fieldId]?.let { orgFields += it }
        with(state.visibleFields) {
            firstOrNull {
                it.field.type == FormFieldType.COMPANY_INN
            }?.let { orgFields += it }
            val addressWrapper = firstOrNull {
                it.field.type == FormFieldType.COMPANY_ADDRESS
            }
            if (addressWrapper != null && value.addressComplete == true) {
                orgFields += addressWrapper
            }
        }

        // The LinkedHashSet keeps insertion order and drops duplicates, so a field that is both
        // changed and an activation target is stored once.
        val storedFields = LinkedHashSet<FieldWrapper>()
        orgFields.forEach { field ->
            if (field.isValueChanged) {
                storedFields.addIfNotNull(state.fieldsMap[field.field.id])
            }
            field.field.activation?.let { activation ->
                storedFields.addIfNotNull(state.fieldsMap[activation.fieldId])
            }
        }
        // Flags are cleared and each field is stored locally before the single remote save. Remote
        // errors are only logged.
        if (storedFields.isNotEmpty()) {
            storedFields.forEach { storedField ->
                storedField.isValueChanged = false
                storeField(storedField)
            }
            autoDispose(saveCreditForm(state.offerId, state.pageNum, storedFields.toList()).subscribe({
            }, { Timber.e(it) }))
        }
    }

    /**
     * Only focusable wrappers get the isUpdating flag, but every wrapper is sent to the view.
     */
    private fun markFieldUpdating(wrapper: FieldWrapper) {
        (wrapper as? FocusableFieldWrapper)?.isUpdating = true
        eventsQueue.offer(UpdateField(wrapper))
    }

    private fun validateField(fieldId: Int) {
        val wrapper = state.fieldsMap[fieldId]
        // Skipped for unknown ids, for empty or null values, and while the tab is not visible.
        if (wrapper != null && !wrapper.value.isNullOrEmpty() && state.isTabVisible) {
            autoDispose(validation.execute(wrapper).subscribe(::onFieldValidated, ::showError))
        }
    }

    /**
     * The field is redrawn with its validation result, and it is saved only when no error came
     * back.
     */
    private fun onFieldValidated(validatedField: FieldWrapper) {
        pendingFieldId = null
        markFieldUpdating(validatedField)
        checkTabIsFullRequested()
        if (validatedField.error.isNullOrEmpty()) {
            saveField(validatedField)
        }
    }

    @Suppress("NestedBlockDepth")
    private fun observeCreditTab(newState: CreditFormTabViewState) {
        // Every emission from getCreditFormTab runs this and adds a new subscription to the value
        // pipeline.
        creditTab.value = newState.copy()
        // distinctUntilChanged drops a repeated pair only when it directly follows itself. groupBy
        // then gives each field its own 400 ms debounce, so typing in one field does not delay
        // another. For example, field 5 sent "1", "12", "123" within 400 ms yields only (5,
        // "123").
        autoDispose(
                commonFieldValueSubject
                        .distinctUntilChanged()
                        .groupBy(::extractFieldId)
                        .flatMap(::debounceFieldValue)
                        .scheduleIoToUi(treadScheduler)
                        .subscribe({ (fieldId, value) ->
                            state.fieldsMap[fieldId]?.let { wrapper ->
                                handleFieldValueChanged(fieldId, value)
                                // Checkbox and switcher values are saved as soon as they are
                                // handled. Other types are saved after validation, for example on
                                // focus loss.
                                when (wrapper.field.type) {
                                    FormFieldType.CHECKBOX,
                                    FormFieldType.SWITCHER -> saveField(wrapper)
                                    else -> Unit
                                }
                            }
                        }, { Timber.e(it) })
        )
        // Only tab 1 checks completeness as soon as it loads.
        if (state.tabNum == 1) {
            checkTabIsFullRequested()
        }
    }

    private fun extractFieldId(it: Pair<Int, String>) = it.first

    // Values of each field are debounced separately
    private fun debounceFieldValue(it: GroupedObservable<Int, Pair<Int, String>>) =
            it.debounce(400L, TimeUnit.MILLISECONDS)

    private fun onDictionaryItemSelected(optional: Optional<DictionaryItem>) {
        // An empty Optional is ignored, and the field that was focused before the dictionary
        // opened is validated first.
        val item = optional.component1() ?: return
        pendingFieldId?.let { validateField(it) }
        (state.fieldsMap[item.fieldId] as? DictionaryFieldWrapper)?.let { wrapper ->
            if (wrapper.referenceId != item.referenceId) {
                wrapper.value = item.value
                wrapper.isValueChanged = true
                wrapper.referenceId = item.referenceId
                saveField(wrapper)
                handleFieldValueChanged(item.fieldId, wrapper.referenceId)
            }
        }
        // Sent even when the wrapper is not a dictionary field or the reference did not change, so
        // the view always shows the picked value.
        eventsQueue.offer(UpdateFieldValue(item.fieldId, item.value))
    }

    // Named apart from the state property's own setter, which has the same JVM signature.
    @JvmName("applyState")
    private fun setState(newState: CreditFormTabViewState) {
        state = newState
    }

    fun dictionaryRequested(fieldWrapper: DictionaryFieldWrapper) {
        // SELECTION dictionaries open an inline option sheet built from the field's contents.
        // Other dictionary types navigate to a dictionary screen, whose result returns through
        // getSelectedItem.
        if (fieldWrapper.field.dictionary?.type == FieldDictionaryType.SELECTION) {
            val items = ArrayList<FieldOptionUiEntity>()
            fieldWrapper.field.dictionary?.contents?.forEach {
                items.add(FieldOptionUiEntity(it.value, it.referenceId, null))
            }
            eventsQueue.offer(ShowSelectOption(
                    fieldWrapper.field.name.orEmpty(),
                    fieldWrapper.field.id,
                    fieldWrapper.referenceId.orEmpty(),
                    items
            ))
        } else {
            val focusedWrapper = state.visibleFields.firstOrNull {
                (it as? FocusableFieldWrapper)?.hasFocus ?: false
            }
            // Remembers the focused field so onDictionaryItemSelected can validate it after the
            // user returns.
            pendingFieldId = focusedWrapper?.field?.id
            navigator.pushDictionary(
                    fieldWrapper.field.id,
                    fieldWrapper.field.name,
                    fieldWrapper.referenceId,
                    fieldWrapper.field.dictionary?.contents?.map {
                        FieldDictionaryItem(it.referenceId, it.value)
                    }
            )
        }
    }

    fun onTabChangedRequested(position: Int) {
        // The tab counts as visible only when the position equals its own tabNum. For example,
        // tabNum 2 at position 2 gives true and at position 1 gives false. validateField reads
        // this flag.
        setState(state.copy(isTabVisible = state.tabNum == position))
    }

    fun fieldRequested(fieldWrapper: SimpleFieldWrapper) {
        val field = fieldWrapper.field
        when (field.type) {
            FormFieldType.DATE -> {
                // An empty or unparsable value opens the picker at the current date.
                eventsQueue.offer(SelectDate(
                        field.id,
                        parseDate(fieldWrapper.value) ?: DateTime.now()
                ))
            }
            FormFieldType.COMPANY_DATE -> {
                val date = parseDate(fieldWrapper.value) ?: DateTime.now()
                // The picker takes a zero-based month, hence monthOfYear - 1. The selectable years
                // run from 1950 to the current year.
                eventsQueue.offer(SelectShortDate(
                        field.id,
                        date.monthOfYear - 1,
                        date.year,
                        1950,
                        DateTime.now().year
                ))
            }
            FormFieldType.COMPANY_ADDRESS,
            FormFieldType.ADDRESS -> {
                // The chosen address returns through getSelectedAddress, which
                // observeAddressAndOrganization handles.
                localCreditFormTabNavigator.pushAddressAutoCompleteScreen(
                        field.id,
                        field.name.orEmpty(),
                        fieldWrapper.value
                )
            }
            FormFieldType.COMPANY_NAME -> {
                // The chosen organization returns through getSelectedOrganization and is applied
                // by applyOrganization.
                localCreditFormTabNavigator.pushOrganizationAutoCompleteScreen(
                        field.id,
                        field.name.orEmpty(),
                        fieldWrapper.value
                )
            }
            else -> Unit
        }
    }

    fun onDateSelected(fieldId: Int, year: Int, month: Int, day: Int) {
        applyFieldValue(fieldId, formatDate(year, month, day))
    }

    /**
     * The month arrives zero-based and is converted with +1. In the current year it is capped at
     * the current month. With current month 5, picking month 8 this year gives min(9, 5) = 5;
     * picking month 8 in another year gives 9.
     */
    fun onShortDateSelected(fieldId: Int, year: Int, month: Int) {
        val currentMonth = DateTime.now().monthOfYear
        val adjustedMonth = if (year == DateTime.now().year) {
            minOf(month + 1, currentMonth)
        } else {
            month + 1
        }
        applyFieldValue(fieldId, formatDate(year, adjustedMonth))
    }

    private fun applyFieldValue(fieldId: Int, value: String) {
        // Unknown ids and unchanged values are ignored. Otherwise the view is updated, the field
        // saved, and completeness rechecked.
        state.fieldsMap[fieldId]?.let { wrapper ->
            if (value != wrapper.value) {
                wrapper.value = value
                wrapper.isValueChanged = true
                eventsQueue.offer(UpdateFieldValue(fieldId, value))
                saveField(wrapper)
                checkTabIsFullRequested()
            }
        }
    }

    private fun handleFieldValueChanged(fieldId: Int, value: String?) {
        // Activator fields are sent with activationMap to the activation interactor, and the
        // fields it returns are merged into state. Other fields are checked for completeness, and
        // money fields are also validated right away.
        if (state.isActivatorField(fieldId)) {
            autoDispose(activation(fieldId, value, state.activationMap)
                    .subscribe(::applyActivatedFields, ::showError))
        } else {
            val field = state.fieldsMap[fieldId]
            if (field?.field?.type == FormFieldType.MONEY) {
                autoDispose(validation.execute(field).subscribe(::onMoneyValidated, ::showError))
            }
            checkTabIsFullRequested()
        }
    }

    /**
     * Handles money fields like onFieldValidated: it clears the pending field, redraws the field,
     * rechecks the tab, and saves only when there is no error.
     */
    private fun onMoneyValidated(validatedField: FieldWrapper) {
        pendingFieldId = null
        markFieldUpdating(validatedField)
        checkTabIsFullRequested()
        if (validatedField.error.isNullOrEmpty()) {
            saveField(validatedField)
        }
    }

    private fun applyActivatedFields(activatedFields: List<FieldWrapper>) {
        // An empty result changes nothing. Otherwise the returned wrappers replace entries by id
        // in a state copy, and the copy is rendered through the diff path.
        if (activatedFields.isNotEmpty()) {
            val newState = state.copy()
            activatedFields.forEach { field ->
                newState.fieldsMap[field.field.id] = field
            }
            renderPartialState(newState)
            checkTabIsFullRequested()
        }
    }

    /**
     * Losing focus is the moment text fields get validated, which in turn leads to their save.
     */
    fun onFieldFocusChanged(fieldId: Int, hasFocus: Boolean) {
        if (!hasFocus) {
            validateField(fieldId)
        }
    }

    fun onListValueChanged(fieldId: Int, referenceId: String) {
        (state.fieldsMap[fieldId] as? DictionaryFieldWrapper)?.let { wrapper ->
            wrapper.isValueChanged = referenceId != wrapper.referenceId
            if (wrapper.isValueChanged) {
                wrapper.referenceId = referenceId
                saveField(wrapper)
                handleFieldValueChanged(fieldId, referenceId)
            }
        }
    }

    fun checkTabIsFullRequested() {
        // Checks completeness over visibleFields only and sends the result as OnTabFilledChanged.
        autoDispose(checkTabIsCorrect(state.visibleFields).subscribe(::onFilledChanged, ::showError))
    }

    fun validateRequested() {

        // The focused field is validated on its own first, because its value may not have been
        // checked yet. Its result arrives separately from the whole-tab validation below.
        state.visibleFields.firstOrNull {
            (it as? FocusableFieldWrapper)?.hasFocus ?: false
        }?.also {
            validateField(it.field.id)
        }

        autoDispose(validation(state.visibleFields).subscribe(::onValidationResult, ::showError))
    }

    private fun onValidationResult(validationState: ValidationFieldState) {
        if (validationState.isSuccess) {
            val tabNum = state.tabNum
            // Forward navigation is allowed only after the tab is stored. A storage error shows a
            // message instead.
            autoDispose(storageCreditForm(state.offerId, state.pageNum, tabNum, state.visibleFields)
                    .subscribe({ eventsQueue.offer(AllowForwardAction) }, ::showError)
            )
        } else {
            // On failure, the returned fields, which carry their errors, replace entries by id and
            // are rendered through the diff path.
            val newState = state.copy()
            validationState.fields.forEach { field ->
                newState.fieldsMap[field.field.id] = field
            }
            renderPartialState(newState)
        }
    }

    private fun storeField(wrapper: FieldWrapper) {
        // Stores a single field under this tab's offer, page and tab numbers. Errors are only
        // logged.
        autoDispose(
                saveCreditFormField(state.offerId, state.pageNum, state.tabNum, wrapper)
                        .subscribe({}, { Timber.e(it) })
        )
    }

    private fun onFilledChanged(fillState: Boolean) {
        eventsQueue.offer(OnTabFilledChanged(fillState))
    }

    private fun showError(throwable: Throwable) {
        // Uses the throwable's message when there is one, otherwise a generic string resource.
        throwable.message?.let {
            eventsQueue.offer(ErrorMessageEvent(it))
        } ?: eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    /**
     * Parcelable so it can be passed in a Bundle. offerId, pageNum, tabNum and tab are passed to
     * getCreditFormTab when the view model is created.
     */
    @Parcelize
    data class Parameters(
            val isVisible: Boolean,
            val offerId: String,
            val pageNum: Int,
            val tabNum: Int,
            val tab: PageTab
    ) : Parcelable
}
