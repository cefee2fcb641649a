/*
 * Backs a screen that edits one template's name and amount, and offers to save or delete it. On
 * creation it loads the template by id and maps it into UI state. It keeps a single view state in
 * a LiveData and changes it only through small reducer objects passed to reduceState. A permanent
 * observer on that LiveData recomputes whether the action button is enabled after every emission.
 * Save and delete run as Completables wrapped in a modal progress indicator, then post message
 * events and pop the screen through the navigator.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.edit.commontemplate.domain.DeleteTemplateInteractor
import com.zalsavel.feature.templates.edit.commontemplate.domain.EditTemplateInteractor
import com.zalsavel.feature.templates.edit.commontemplate.domain.GetTemplateInteractor
import com.zalsavel.feature.templates.edit.commontemplate.presentation.model.CommonTemplateUi
import com.zalsavel.feature.templates.edit.commontemplate.presentation.model.reduceAmount
import com.zalsavel.feature.templates.edit.commontemplate.presentation.model.reduceName
import com.zalsavel.feature.templates.edit.commontemplate.presentation.model.uiMapper
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copySumValidated
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import io.reactivex.Completable
import javax.inject.Inject

class EditCommonTemplateViewModel @Inject constructor(
    args: EditCommonTemplateFragmentArgs,
    private val navigator: LocalEditCommonTemplateNavigator,
    private val resourceReader: ResourceReader,
    private val getTemplateInteractor: GetTemplateInteractor,
    private val editTemplateInteractor: EditTemplateInteractor,
    private val deleteTemplateInteractor: DeleteTemplateInteractor
) : BaseViewModel() {

    /**
     * Built during construction from string resources, so the state is never null and requireValue
     * can be called from the init block onward.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    val state: LiveData<EditCommonTemplateViewState>
        get() = stateLiveData

    /**
     * Property initializers and the init block run in textual order, so this must stay above init
     * for loadTemplate to see a non-null id.
     */
    private val templateId: String = args.templateId

    init {
        loadTemplate()
        // Each emission can trigger one more reduceState from inside the observer; the equality
        // check in updateActionButton stops this after the button value settles.
        stateLiveData.observeForever { updateActionButton(it) }
    }

    /**
     * Replaces the sum outright: the current sum is ignored, so entering 300 over 500 gives 300.
     */
    fun amountChanged(enteredAmount: Long) = reduceAmount(SetAmountConstant(enteredAmount))

    /**
     * Adds to the current sum: a sum of 500 with selectedAmount 100 becomes 600.
     */
    fun amountIncreased(selectedAmount: Long) = reduceAmount(IncreaseAmount(selectedAmount))

    fun nameEntered(enteredName: String) = reduceName(enteredName)

    fun saveAccepted() = saveTemplate()

    /**
     * With no edits the screen closes with the success message and no save call; with edits the UI
     * must confirm and then call saveAccepted.
     */
    fun actionRequested() {
        val currentState = stateLiveData.requireValue()
        if (currentState.templateChanged()) {
            eventsQueue.offer(ShowSaveConfirmation)
        } else {
            finishWithSuccess()
        }
    }

    fun deleteRequested() {
        eventsQueue.offer(ShowDeleteConfirmation)
    }

    fun deleteAccepted() {
        deleteTemplate()
    }

    /**
     * Applies [reducer] to the current state and publishes the result,
     * synchronously when [immediate] is true, otherwise via postValue.
     */
    private fun reduceState(
        immediate: Boolean = true,
        reducer: (EditCommonTemplateViewState) -> EditCommonTemplateViewState
    ) {
        val newState = reducer(stateLiveData.requireValue())
        if (immediate) {
            stateLiveData.value = newState
        } else {
            stateLiveData.postValue(newState)
        }
    }

    private fun reduceAmount(change: (Long) -> Long) {
        reduceState(true, ReduceAmount(change))
    }

    private fun updateActionButton(
        state: EditCommonTemplateViewState
    ) {
        // The button stays disabled until content has loaded, both inputs validate as correct, and
        // the state reports a change from what was loaded.
        val isEnabled = state.lcenState is LcenState.Content
                && state.template.amount.style == AmountInputViewState.Style.CORRECT
                && state.template.name.style is TextInputStyle.Correct
                && stateLiveData.requireValue().templateChanged()

        val actionButton = state.actionButton.copy(isEnabled = isEnabled)
        // Writing only on a real change keeps the observer from re-entering reduceState without
        // end.
        if (actionButton != state.actionButton) {
            reduceState(true, ApplyActionButton(actionButton))
        }
    }

    private fun reduceName(name: String) {
        reduceState(true, ReduceName(name))
    }

    private fun applyTemplateState(uiState: LcenState<CommonTemplateUi>) {
        // Non-content states such as loading or error give null here, so ApplyTemplateLoaded keeps
        // the current template and clears initialState.
        val template = uiState.asContentOrNull()
        reduceState(true, ApplyTemplateLoaded(template, uiState))
    }

    /**
     * The placeholder template has a zero amount, an empty list and null middle fields. Its null
     * initialState means templateChanged and the delete message have no loaded baseline until
     * content arrives.
     */
    private fun createInitialState(): EditCommonTemplateViewState {
        return EditCommonTemplateViewState(
            lcenState = LcenState.None,
            template = CommonTemplateUi(
                TextInputViewState(
                    title = resourceReader.getString(R.string.edit_common_template_name_title),
                    properties = TextInputProperties(
                        customPlaceholder = resourceReader.getString(R.string.edit_common_template_name_placeholder)
                    )
                ),
                null,
                null,
                null,
                AmountInputViewState(ZERO_MONEY),
                emptyList()
            ),
            actionButton = ActionButtonViewState(
                text = resourceReader.getString(R.string.edit_common_template_save_button),
                isEnabled = false
            ),
            initialState = null,
            showModalProgress = false
        )
    }

    private fun deleteTemplate() {
        // There is no local guard against repeated calls; each deleteAccepted starts a new
        // request.
        deleteTemplateInteractor(templateId)
            .modalProgress()
            .subscribe(
                { onDeleteSuccess() },
                { onDeleteError(it) }
            )
            .autoDispose()
    }

    private fun saveTemplate() {
        // Name and amount are read when the save starts, so edits made during the request are not
        // sent.
        val name = stateLiveData.requireValue().template.name.extractedText
        val amount = stateLiveData.requireValue().template.amount.sum

        editTemplateInteractor(
            templateId,
            name,
            amount
        )
            .modalProgress()
            .subscribe(
                { onSaveSuccess() },
                { onSaveFailed(it) }
            )
            .autoDispose()
    }

    /**
     * doOnEvent fires on both completion and error, and before the subscriber's callbacks, so
     * progress is always hidden before success or failure handling runs.
     */
    private fun Completable.modalProgress(): Completable =
        this
            .doOnSubscribe { reduceState(true, ShowModalProgress) }
            .doOnEvent { reduceState(true, HideModalProgress) }

    private fun loadTemplate() {
        // The current template is passed to uiMapper with each result, so the mapping can build on
        // the resource-based titles and placeholder from the initial state.
        getTemplateInteractor(templateId)
            .map { uiMapper(stateLiveData.requireValue().template, it, resourceReader) }
            .subscribe(
                { onTemplateLoaded(it) },
                { onLoadError(it) }
            )
            .autoDispose()
    }

    private fun finishWithSuccess() {
        // The message is queued before pop so it is already waiting when the screen closes.
        eventsQueue.offer(MessageEvent(R.string.edit_common_template_success_edit))
        navigator.pop()
    }

    private fun finishWithError() {
        eventsQueue.offer(ErrorMessageEvent(R.string.edit_common_template_error_edit))
        navigator.pop()
    }

    private fun onDeleteSuccess() {
        // This depends on initialState, which only ApplyTemplateLoaded sets with loaded content.
        // With no loaded template, an empty name is used.
        eventsQueue.offer(
            MessageEvent(
                resourceReader.getString(R.string.edit_common_template_delete_accepted)
                    .format(stateLiveData.requireValue().initialState?.name?.text ?: ""),
            )
        )
        navigator.pop()
    }

    private fun onDeleteError(throwable: Throwable) {
        // Unlike a failed save, a failed delete leaves the screen open so the user can retry.
        eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
    }

    private fun onSaveSuccess() {
        finishWithSuccess()
    }

    private fun onSaveFailed(throwable: Throwable) {
        // A failed save shows an error and closes the screen; entered edits are not kept.
        finishWithError()
    }

    private fun onTemplateLoaded(uiState: LcenState<CommonTemplateUi>) {
        applyTemplateState(uiState)
    }

    private fun onLoadError(throwable: Throwable) {
        // Only a message is shown; the state keeps its previous lcenState and the button stays
        // disabled.
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    /**
     * Reducers are stateless objects or small classes so that each state change is one named, pure
     * function of the current state.
     */
    private object ShowModalProgress : (EditCommonTemplateViewState) -> EditCommonTemplateViewState {
        override fun invoke(currentState: EditCommonTemplateViewState): EditCommonTemplateViewState =
            currentState.copy(
                showModalProgress = true
            )
    }

    private object HideModalProgress : (EditCommonTemplateViewState) -> EditCommonTemplateViewState {
        override fun invoke(currentState: EditCommonTemplateViewState): EditCommonTemplateViewState =
            currentState.copy(
                showModalProgress = false
            )
    }

    private class ApplyTemplateLoaded(
        private val ui: CommonTemplateUi?,
        private val templateState: LcenState<CommonTemplateUi>
    ) : (EditCommonTemplateViewState) -> EditCommonTemplateViewState {
        /**
         * initialState takes a snapshot of the loaded name and amount, which is the baseline for
         * later change checks; it is reset to null whenever a non-content state arrives.
         */
        override fun invoke(currentState: EditCommonTemplateViewState): EditCommonTemplateViewState =
            currentState.copy(
                lcenState = templateState.mapContentUnit(),
                template = ui ?: currentState.template,
                initialState = ui?.let { EditCommonTemplateViewState.Initial(it.name, it.amount) }
            )
    }

    private class ReduceAmount(
        private val change: (Long) -> Long
    ) : (EditCommonTemplateViewState) -> EditCommonTemplateViewState {
        /**
         * The change passes through template.reduceAmount, then copySumValidated, then
         * ApplyAmountChange, and finally reaches change applied to the old sum, so validation and
         * style are recomputed with every edit.
         */
        override fun invoke(currentState: EditCommonTemplateViewState): EditCommonTemplateViewState =
            currentState.copy(
                template = currentState.template.reduceAmount(ReduceAmountSum(change))
            )

        private class ReduceAmountSum(private val change: (Long) -> Long) : (AmountInputViewState) -> AmountInputViewState {
            override fun invoke(reduceAmount: AmountInputViewState): AmountInputViewState =
                reduceAmount.copySumValidated(
                    sumMapper = ApplyAmountChange(change)
                )

            class ApplyAmountChange(private val change: (Long) -> Long) : (Long) -> Long {
                // Pure delegation, giving copySumValidated a named mapper type.
                override fun invoke(p1: Long): Long = change.invoke(p1)
            }
        }
    }

    private class SetAmountConstant(private val amount: Long) : (Long) -> Long {
        override fun invoke(p1: Long): Long = amount
    }

    private class IncreaseAmount(private val amount: Long) : (Long) -> Long {
        /**
         * Kotlin Long addition wraps silently, so a sum near Long.MAX_VALUE plus a positive amount
         * turns negative before validation sees it.
         */
        override fun invoke(p1: Long): Long = p1 + amount
    }

    private class ReduceName(private val name: String) : (EditCommonTemplateViewState) -> EditCommonTemplateViewState {
        override fun invoke(currentState: EditCommonTemplateViewState): EditCommonTemplateViewState =
            currentState.copy(
                template = currentState.template.reduceName(ApplyNameValidated(name))
            )

        private class ApplyNameValidated(private val name: String) : (TextInputViewState) -> TextInputViewState {
            // copyValidated receives the raw entered text; any trimming or extraction is left to
            // it, and saveTemplate later reads extractedText.
            override fun invoke(reduceName: TextInputViewState): TextInputViewState =
                reduceName.copyValidated(name)
        }
    }

    private class ApplyActionButton(
        private val actionButton: ActionButtonViewState
    ) : (EditCommonTemplateViewState) -> EditCommonTemplateViewState {
        /**
         * Replaces the whole button state; updateActionButton builds it from the current button,
         * so only isEnabled actually changes.
         */
        override fun invoke(currentState: EditCommonTemplateViewState): EditCommonTemplateViewState =
            currentState.copy(
                actionButton = actionButton
            )
    }
}
