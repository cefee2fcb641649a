/*
 * Drives the templates list screen by holding a single TemplatesViewState in LiveData that the
 * fragment observes. At construction it subscribes to the stream of last templates, maps each
 * LcenState emission to UI models and folds it into that state. User actions do one of three
 * things: they change the mode through the reducer objects, start an Rx call to delete, reorder,
 * refresh or open a template, or navigate. Every subscription is passed to autoDispose. Failures
 * are sent as one-shot events on eventsQueue and do not change the state.
 */
package com.zalsavel.feature.templates.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.list.domain.DeleteCommonTemplateInteractor
import com.zalsavel.feature.templates.list.domain.FetchTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.GetCommonDetailedTemplateInteractor
import com.zalsavel.feature.templates.list.domain.GetLastTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.ReorderTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.SetTemplateSchemeParamsInteractor
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi
import com.zalsavel.feature.templates.list.presentation.model.uiMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class TemplatesViewModel @Inject constructor(
    private val args: TemplatesFragmentArgs,
    getLastTemplates: GetLastTemplatesInteractor,
    private val navigator: LocalTemplatesNavigator,
    private val fetchTemplates: FetchTemplatesInteractor,
    private val deleteCommonTemplate: DeleteCommonTemplateInteractor,
    private val reorderTemplates: ReorderTemplatesInteractor,
    private val getCommonDetailedTemplate: GetCommonDetailedTemplateInteractor,
    private val resourceReader: ResourceReader,
    private val setTemplateSchemeParams: SetTemplateSchemeParamsInteractor
) : BaseViewModel() {

    /**
     * The initial value is set at construction, so an observer gets a complete state even before
     * the first emission arrives.
     */
    private val mutableState = MutableLiveData(createInitialState())
    /**
     * Read through currentState() by reduceState and by templateRequested.
     */
    private val _state: TemplatesViewState by delegate(mutableState)

    /**
     * Gives the fragment a read-only view; mutableState is private, so only this class writes to
     * it.
     */
    val state: LiveData<TemplatesViewState> = mutableState.immutable()

    init {
        // Loading begins when the view model is created, before any observer is attached, and each
        // emission ends up in onLoaded.
        loadTemplates(getLastTemplates())
    }

    fun createTemplateRequested() = navigator.pushCreateTemplateScreen(args.backNavigation)

    fun deleteAccepted(template: TemplateUi) {
        deleteTemplate(template)
    }

    fun deleteRequested(template: TemplateUi) {
        // This only queues a ShowDeleteMessage event that carries the template, and nothing is
        // deleted until deleteAccepted is called.
        eventsQueue.offer(ShowDeleteMessage(template))
    }

    fun editRequested(template: TemplateUi) {
        navigateToEdit(template)
    }

    fun editingActionRequested() {
        reduceState(reducer = StartEditingReducer)
    }

    fun finishRequestedAction() {
        reduceState(reducer = FinishActionReducer)
    }

    fun movingRequested(fromId: String, toId: String) {
        moveTemplate(fromId, toId)
    }

    fun refreshRequested() {
        refreshTemplates()
    }

    fun reorderingActionRequested() {
        reduceState(reducer = StartReorderingReducer)
    }

    /**
     * Retry and pull-to-refresh take the same path through refreshTemplates.
     */
    fun retryRequested() {
        refreshTemplates()
    }

    fun templateRequested(template: TemplateUi) {
        // The order of the branches decides the result. When reordering, a tap does nothing; when
        // editing, it opens the editor; otherwise the full template is loaded. If both isDraggable
        // and isEditable were true, the tap would be ignored.
        when {
            currentState().isDraggable -> {
                /* Ignore */
            }
            currentState().isEditable -> navigateToEdit(template)
            else -> openDetailedTemplate(template)
        }
    }

    /**
     * showCreateTemplateButton is read from the feature toggle here. FinishActionReducer and
     * StartEditingReducer read it again, and StartReorderingReducer forces it to false.
     */
    private fun createInitialState() =
        TemplatesViewState(
            templatesState = LcenState.None,
            templates = null,
            isRefreshing = false,
            isEditable = false,
            isDraggable = false,
            showCreateTemplateButton = flipperPointIsEnabled(Features.createTemplateFeature),
            isRefreshingAvailable = true,
            showModalProgress = false
        )

    private fun deleteTemplate(ui: TemplateUi) {
        // When the delete succeeds, only a message is queued, and the list itself is not changed
        // here.
        autoDispose(
            deleteCommonTemplate(ui.id)
                .subscribe(
                    { onDeleteSucceeded(ui) },
                    ::onDeleteError
                )
        )
    }

    private fun onDeleteSucceeded(template: TemplateUi) {
        // The localized string is used as a format pattern with the template title as its only
        // argument.
        eventsQueue.offer(
            MessageEvent(
                resourceReader.getString(R.string.templates_delete_accepted)
                    .format(template.title)
            )
        )
    }

    private fun onDeleteError(throwable: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun openDetailedTemplate(ui: TemplateUi) {
        // modalProgress shows the overlay while the detailed template loads and hides it again on
        // either success or error.
        autoDispose(
            getCommonDetailedTemplate(ui.id)
                .modalProgress()
                .subscribe(::onDetailedTemplateLoaded, ::onDetailedTemplateError)
        )
    }

    private fun onDetailedTemplateLoaded(detailedTemplate: DetailedTemplate) {
        // This is called with the full template before the payment screen is pushed, and any value
        // it returns is ignored.
        setTemplateSchemeParams(detailedTemplate)
        navigator.pushPaymentScreen(detailedTemplate, args.backNavigation)
    }

    private fun onDetailedTemplateError(throwable: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun navigateToEdit(template: TemplateUi) {
        navigator.pushEditCommonTemplateScreen(template.id)
    }

    private fun refreshTemplates() {
        // fetchTemplates is called with true. On success only a log line is written, and
        // isRefreshing is cleared only in onLoaded.
        autoDispose(
            fetchTemplates(true)
                .subscribe(
                    { Timber.i("templates refreshed") },
                    ::onRefreshError
                )
        )
    }

    private fun onRefreshError(thr: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun currentState() = _state

    private fun moveTemplate(fromId: String, toId: String) {
        // A failed move only produces a generic error event, and the list state is not reverted
        // here.
        autoDispose(
            reorderTemplates(fromId, toId)
                .subscribe(
                    { Timber.i("template moved from $fromId to $toId") },
                    ::onMoveError
                )
        )
    }

    private fun onMoveError(thr: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun reduceState(immediate: Boolean = true, reducer: TemplatesViewState.() -> TemplatesViewState) {
        // The reducer runs with the current state as its receiver. When immediate is true,
        // setValue is used, which must run on the main thread. When it is false, postValue is
        // used, which may be called from any thread and delivers the value later. Every call in
        // this class uses the default of true.
        val state = currentState().reducer()
        if (immediate) {
            mutableState.value = state
        } else {
            mutableState.postValue(state)
        }
    }

    private fun loadTemplates(templates: Observable<LcenState<List<Template>>>) {
        autoDispose(
            templates.map(::mapToUi)
                .subscribe(
                    ::onLoaded,
                    ::onLoadError
                )
        )
    }

    private fun onLoadError(throwable: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun mapToUi(state: LcenState<List<Template>>) = uiMapper(resourceReader, state)

    /**
     * isRefreshingAvailable is recomputed so that new data does not turn pull-to-refresh back on
     * during editing or reordering. isRefreshing is cleared on every emission.
     */
    private fun onLoaded(lcenState: LcenState<List<TemplateUi>>) {
        reduceState {
            // templatesState keeps only the load status through mapContentUnit, while templates
            // takes asContentOrNull() and so may be null. For example, with isEditable true and
            // isDraggable false, isRefreshingAvailable becomes false.
            copy(
                templatesState = lcenState.mapContentUnit(),
                templates = lcenState.asContentOrNull(),
                isRefreshing = false,
                isRefreshingAvailable = !isEditable && !isDraggable
            )
        }
    }

    private fun <T> Single<T>.modalProgress(): Single<T> =
        doOnSubscribe(::onModalProgressStarted)
            .doOnEvent(::onModalProgressFinished)

    private fun onModalProgressStarted(disposable: Disposable?) {
        reduceState(reducer = ShowModalProgressReducer)
    }

    private fun onModalProgressFinished(status: Any?, throwable: Throwable?) {
        reduceState(reducer = HideModalProgressReducer)
    }
}
