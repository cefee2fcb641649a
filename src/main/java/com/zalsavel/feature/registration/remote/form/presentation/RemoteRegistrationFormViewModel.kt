/*
 * Keeps the whole form screen state in one immutable value held by a MutableLiveData and exposes
 * three projections of it, each filtered by distinctUntilChanged. Each UI callback looks up a
 * field by id, copies it with the new value and assigns a new state copy. Loading fills the items
 * from the get interactor. Saving turns the current state into a request for the send interactor,
 * then navigates or posts a message. An observer registered in init recomputes the action button's
 * enabled flag after every change of load state or items, and it is registered before the first
 * load starts.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus
import com.zalsavel.feature.registration.remote.form.analytics.RemoteRegistrationFormAnalyticsHandler
import com.zalsavel.feature.registration.remote.form.domain.GetRemoteRegistrationFormDataInteractor
import com.zalsavel.feature.registration.remote.form.domain.SendRemoteRegistrationFormDataInteractor
import com.zalsavel.feature.registration.remote.form.presentation.RegistrationFormEvent.OpenUrl
import com.zalsavel.feature.registration.remote.form.presentation.RegistrationFormEvent.ShowHelp
import com.zalsavel.feature.registration.remote.form.presentation.RegistrationFormEvent.ShowMultiselectValue
import com.zalsavel.feature.registration.remote.form.presentation.RegistrationFormEvent.ShowSelectValue
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.CheckBoxUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.InputUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.MultiSelectableUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.RadioGroupSelectionUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.SelectableUiEntity
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.extensions.replace
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

internal class RemoteRegistrationFormViewModel @Inject constructor(
    private val remoteClientId: String,
    private val getRemoteRegistrationFormData: GetRemoteRegistrationFormDataInteractor,
    private val sendRemoteRegistrationFormData: SendRemoteRegistrationFormDataInteractor,
    private val registrationNavigator: RegistrationNavigator,
    private val resourceReader: ResourceReader,
    private val analytics: RemoteRegistrationFormAnalyticsHandler
) : BaseViewModel() {

    /**
     * Starts as Loading with no items, both action button flags false and no modal progress.
     */
    private val stateData: MutableLiveData<RemoteRegistrationFormViewState> =
        MutableLiveData(createInitialState())
    /**
     * Pair equality compares both halves, so a change that touches only button or progress flags
     * emits nothing here.
     */
    val fieldsData: LiveData<Pair<LcenState<Unit>, List<RemoteRegistrationFormItemUiEntity>>> =
        stateData.map { viewState -> viewState.lcenState to viewState.items }.distinctUntilChanged()
    /**
     * The first value is the enabled flag and the second is the visible flag.
     */
    val actionButtonState: LiveData<Pair<Boolean, Boolean>> =
        stateData.map { viewState ->
            viewState.actionButtonEnabled to
                    viewState.actionButtonVisible
        }.distinctUntilChanged()
    val showModalProgress: LiveData<Boolean> =
        stateData.map(RemoteRegistrationFormViewState::showModalProgress).distinctUntilChanged()
    /**
     * The property setter would otherwise get the JVM name setState and clash with the private
     * setState function below, which takes the same parameter type.
     */
    @set:JvmName("putState")
    private var state: RemoteRegistrationFormViewState by stateData.delegate()

    init {
        // Writing actionButtonEnabled inside this observer does not re-trigger it, because
        // fieldsData drops the emission when lcenState and items are unchanged.
        fieldsData.observeForever { updateFilledState(it) }
        loadFormData()
    }

    fun retryRequested() {
        loadFormData()
    }

    fun openUrlRequested(url: String) {
        eventsQueue.offer(OpenUrl(url))
    }

    fun checkBoxCheckedChanged(id: String, isChecked: Boolean) {
        (state.getField(id) as CheckBoxUiEntity?)?.let {
            // A fresh state is assigned rather than mutating the item, so stateData emits and the
            // enabled flag is recomputed; a null lookup result skips the update.
            state = state.copy(
                items = state.items.replace(
                    old = it,
                    replacement = it.copy(
                        state = it.state.copy(checked = isChecked)
                    )
                )
            )
        }
    }

    fun radioGroupSelectedChanged(id: String, selectedIndex: Int) {
        (state.getField(id) as RadioGroupSelectionUiEntity?)?.let {
            state = state.copy(
                items = state.items.replace(
                    old = it,
                    replacement = it.copy(
                        state = it.state.copy(selectedIndex = selectedIndex)
                    )
                )
            )
        }
    }

    fun helpRequested(help: RadioGroupSelectionViewState.Hint) {
        eventsQueue.offer(ShowHelp(help))
    }

    fun selectValueRequested(id: String) {
        // A missing id, or a field that is neither single nor multi select, sends no event.
        when (val field = state.items.find { it.id == id }) {
            is SelectableUiEntity -> eventsQueue.offer(
                ShowSelectValue(
                    id = id,
                    title = resourceReader.getString(field.hint),
                    options = field.options
                )
            )
            is MultiSelectableUiEntity -> eventsQueue.offer(
                ShowMultiselectValue(
                    id = id,
                    title = resourceReader.getString(field.hint),
                    options = field.options
                )
            )
            else -> Unit
        }
    }

    fun valueSelected(id: String, code: String, title: String) {
        (state.getField(id) as SelectableUiEntity?)?.let {
            state = state.copy(
                items = state.items.replace(
                    old = it,
                    replacement = it.copy(
                        description = title,
                        selectedCode = code
                    )
                )
            )
        }
    }

    /**
     * Option checked flags are rebuilt from codes: with codes ["a"] and options a and b, a becomes
     * checked and b unchecked.
     */
    fun valuesSelected(id: String, codes: List<String>) {
        (state.getField(id) as MultiSelectableUiEntity?)?.let { field ->
            state = state.copy(
                items = state.items.replace(
                    old = field,
                    replacement = field.copy(
                        selectedCodes = codes,
                        options = field.options.map { option ->
                            option.copy(checked = option.code in codes)
                        }
                    )
                )
            )
        }
    }

    fun inputChanged(id: String, text: String) {
        (state.getField(id) as InputUiEntity?)?.let {
            state = state.copy(
                items = state.items.replace(
                    old = it,
                    replacement = it.copy(
                        state = it.state.copy(text = text)
                    )
                )
            )
        }
    }

    fun saveDataRequested() {
        // The request is built from the state as it is at the moment of the call, so later edits
        // are not included.
        sendRemoteRegistrationFormData.invoke(
            RemoteRegistrationFormDataFactory.getSendFormRequest(remoteClientId, state)
        )
            .doOnSubscribe { showProgressOnSubscribe() }
            .doOnEvent { hideProgressOnEvent(it) }
            .subscribe(::onSaveSuccess, ::handleSaveError)
            .autoDispose()
    }

    private fun showProgressOnSubscribe() {
        setState(state.showProgress(true))
    }

    /**
     * doOnEvent passes null on completion and the error on failure, so progress is hidden in both
     * cases before the subscribe callbacks run.
     */
    private fun hideProgressOnEvent(@Suppress("UNUSED_PARAMETER") throwable: Throwable?) {
        setState(state.showProgress(false))
    }

    private fun onSaveSuccess() {
        registrationNavigator.pushCheckSuccessfulScreen(remoteClientId)
        analytics.onOpenCheckDocumentsSuccessfulScreen()
    }

    private fun handleSaveError(throwable: Throwable) {
        // Only a server error with code "CHECK_FAILED" opens the failed screen, always with
        // UNKNOWN status; any other error becomes a message.
        if (throwable is ServerException && throwable.code == "CHECK_FAILED") {
            registrationNavigator.pushCheckFailedScreen(CheckDocumentsStatus.UNKNOWN)
        } else {
            eventsQueue.offer(
                MessageEvent(
                    if (throwable.localizedMessage != null) {
                        // Falls back to the common error string when the throwable has no
                        // localized message.
                        throwable.localizedMessage
                    } else {
                        resourceReader.getString(R.string.error_common)
                    }
                )
            )
        }
    }

    private fun loadFormData() {
        // Each emission first updates lcenState and button visibility, and the visible flag is
        // true only for content. Errors from the stream are only logged, and retryRequested runs
        // this again.
        getRemoteRegistrationFormData.invoke()
            .subscribe(
                { data ->
                    setState(
                        state.copy(
                            lcenState = data.mapContentUnit(),
                            actionButtonVisible = data.isContent()
                        )
                    )
                    // Items are replaced only for content, so a Loading or Error emission keeps
                    // the items already shown.
                    if (data is LcenState.Content) {
                        setState(
                            state.copy(
                                items = RemoteRegistrationFormDataFactory.createFormItems(formData = data.value,
                                   resourceReader = resourceReader)
                            )
                        )
                    }
                },
                Timber::e
            )
            .autoDispose()
    }

    private fun createInitialState(): RemoteRegistrationFormViewState {
        return RemoteRegistrationFormViewState(
            lcenState = LcenState.Loading,
            items = emptyList(),
            actionButtonEnabled = false,
            actionButtonVisible = false,
            showModalProgress = false
        )
    }

    private fun setState(state: RemoteRegistrationFormViewState) {
        this.state = state
    }

    // The action button is enabled once every form field is filled in
    private fun updateFilledState(
        @Suppress("UNUSED_PARAMETER") pair: Pair<
                LcenState<Unit>,
                List<RemoteRegistrationFormItemUiEntity>>
    ) {
        // The pair argument is ignored, and the flag is computed from the current state instead.
        setState(state.copy(actionButtonEnabled = state.isFilled()))
    }
}
