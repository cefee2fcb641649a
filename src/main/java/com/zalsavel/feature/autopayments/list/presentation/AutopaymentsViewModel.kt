/*
 * Drives the autopayments list screen by keeping one AutopaymentsViewState in LiveData and
 * changing it only through reduceState. The init block starts three streams: the regular fetch
 * status, the debt-and-threshold fetch status and the autopayment list. Each stream copies its
 * emission into its own field of the state. An observer on the state then turns the two fetch
 * statuses, together with whether the list is empty, into resultState. Public methods handle
 * refresh, delete confirmation, reorder mode and navigation. Stream errors are routed to
 * eventsQueue by subscribeWithErrorMessage, and every subscription is passed to autoDispose.
 */
package com.zalsavel.feature.autopayments.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.list.domain.DeleteAutopaymentInteractor
import com.zalsavel.feature.autopayments.list.domain.FetchDebtAndThresholdAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.FetchRegularAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.GetAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.ReorderAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity
import com.zalsavel.feature.autopayments.list.presentation.model.toUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber

public class AutopaymentsViewModel @Inject constructor(
    private val args: AutopaymentsFragmentArgs,
    private val navigator: LocalAutopaymentsNavigator,
    private val getAutopayments: GetAutopaymentsInteractor,
    private val fetchRegularAutopayments: FetchRegularAutopaymentsInteractor,
    private val fetchDebtAndThresholdAutopaymentsInteractor: FetchDebtAndThresholdAutopaymentsInteractor,
    private val deleteAutopayment: DeleteAutopaymentInteractor,
    private val reorderAutopayments: ReorderAutopaymentsInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel() {
    private val _state = MutableLiveData(initialState())
    public val state: LiveData<AutopaymentsViewState>
        get() = _state

    /**
     * Read through a delegate over _state. reduceState reads it before applying each reducer, so a
     * reducer sees the last value that was set.
     */
    private val currentState: AutopaymentsViewState by delegate(_state)

    /**
     * The fetches start before the observer is attached. LiveData still delivers its current value
     * on observeForever, so resultState is computed once even if nothing has emitted yet.
     */
    init {
        fetchRegular()
        fetchDebtAndThreshold()
        fetchAutopayments()
        // updateResultState writes resultState back into _state, which emits again. The
        // distinctUntilChanged filter ends this loop once a recomputed state equals the previous
        // one.
        _state.distinctUntilChanged { it }.observeForever { updateResultState() }
    }

    /**
     * Combines the regular and debt/threshold states into the screen's result state.
     * [shouldMergeContent] is true when there are no autopayments to show; then an error of either
     * type wins over content, and content of both types gives [LcenState.None].
     */
    private fun mergeStates(
        regularState: LcenState<Unit>,
        debtAndThresholdState: LcenState<Unit>,
        shouldMergeContent: Boolean
    ): LcenState<Unit> =
        when {
            // Loading on either side takes priority over any error. For example, retrying only
            // regular while debt is in error shows Loading.
            regularState is LcenState.Loading || debtAndThresholdState is LcenState.Loading -> LcenState.Loading
            shouldMergeContent && regularState is LcenState.Error && debtAndThresholdState is LcenState.Content -> regularState
            shouldMergeContent && regularState is LcenState.Content && debtAndThresholdState is LcenState.Error -> debtAndThresholdState
            // Two errors are merged even when the list has items, so both failures reach the
            // screen.
            regularState is LcenState.Error && debtAndThresholdState is LcenState.Error -> regularState.mergeWith(debtAndThresholdState)
            // Otherwise the result is Content. For example, regular Error with debt Content and
            // one autopayment in the list gives Content(Unit), so the list stays visible instead
            // of an error screen.
            shouldMergeContent && regularState is LcenState.Content && debtAndThresholdState is LcenState.Content -> LcenState.None
            else -> LcenState.Content(Unit)
        }

    /**
     * The first three arguments are the Loading fetch and result states, and the list starts as
     * null. The last argument comes from the same feature flag that finishRequestedAction uses for
     * the create button.
     */
    private fun initialState(): AutopaymentsViewState =
        AutopaymentsViewState(
            LcenState.Loading,
            LcenState.Loading,
            LcenState.Loading,
            null,
            false,
            true,
            false,
            flipperPointIsEnabled(Features.createOriginalAutopayment)
        )

    public fun refreshRequested() {
        fetchRegular()
        fetchDebtAndThreshold()
    }

    public fun refreshOnlyOneTypeRequested() {
        // Refetches regular only when its state is an error. Otherwise it refetches
        // debt-and-threshold, even when neither side failed.
        if (currentState.regularState.isError()) fetchRegular() else fetchDebtAndThreshold()
    }

    public fun retryRequested() {
        fetchRegular()
        fetchDebtAndThreshold()
    }

    /**
     * Only queues a confirmation event. Deletion starts when the screen calls deleteAccepted with
     * the same item.
     */
    public fun deleteRequested(autopayment: AutopaymentItemUiEntity) {
        if (autopayment.isDeletable()) {
            eventsQueue.offer(ShowDeleteMessage(autopayment))
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.autopayments_can_not_be_deleted_error))
        }
    }

    public fun deleteAccepted(autopayment: AutopaymentItemUiEntity) {
        performDelete(autopayment)
    }

    public fun autopaymentRequested(autopayment: AutopaymentItemUiEntity) {
        // Taps are ignored while in reorder mode, so dragging an item never opens the edit screen.
        if (!currentState.isDraggable) {
            pushEditAutopayment(autopayment)
        }
    }

    public fun createAutopaymentRequested() {
        navigator.pushCreateAutopaymentScreen(args.backNavigation)
    }

    public fun reorderingActionRequested() {
        // Reorder mode turns off pull-to-refresh and hides the create button.
        // finishRequestedAction undoes both, re-reading the feature flag for the button.
        reduceState {
            it.copy(
                isDraggable = true,
                isRefreshingAvailable = false,
                showCreateAutopaymentButton = false
            )
        }
    }

    public fun finishRequestedAction() {
        reduceState {
            it.copy(isDraggable = false,
                isRefreshingAvailable = true,
                showCreateAutopaymentButton = flipperPointIsEnabled(Features.createOriginalAutopayment))
        }
    }

    public fun movingRequested(fromId: String, toId: String) {
        moveAutopayment(fromId, toId)
    }

    private fun performDelete(autopayment: AutopaymentItemUiEntity) {
        // Success only shows a message. The list in state changes only when the getAutopayments
        // stream emits again.
        autoDispose(
            deleteAutopayment(autopayment.id).subscribeWithErrorMessage(eventsQueue) {
                val message = resourceReader.getString(R.string.autopayments_delete_accepted)
                eventsQueue.offer(MessageEvent(message))
            }
        )
    }

    private fun fetchDebtAndThreshold() {
        // Each emitted LcenState replaces debtAndThresholdState, and the state observer then
        // recomputes resultState.
        autoDispose(
            fetchDebtAndThresholdAutopaymentsInteractor().subscribeWithErrorMessage(eventsQueue) { state ->
                reduceState { currentState -> currentState.copy(debtAndThresholdState = state) }
            }
        )
    }

    private fun fetchRegular() {
        // Each emitted LcenState replaces regularState, and the state observer then recomputes
        // resultState.
        autoDispose(
            fetchRegularAutopayments().subscribeWithErrorMessage(eventsQueue) { state ->
                reduceState { currentState -> currentState.copy(regularState = state) }
            }
        )
    }

    private fun moveAutopayment(
        idFrom: String,
        idTo: String
    ) {
        // Success is only logged. The order held in state is not changed here.
        autoDispose(
            reorderAutopayments(idFrom, idTo).subscribeWithErrorMessage(eventsQueue) {
                Timber.i("Autopayment moved from $idFrom to $idTo")
            }
        )
    }

    private fun fetchAutopayments() {
        // Domain autopayments are mapped to UI entities with resourceReader before they reach the
        // state.
        val autopaymentsSource = getAutopayments()
            .map { autopayments ->
                autopayments.toUiEntity(resourceReader)
            }
        // Each list emission also sets isRefreshingAvailable to the opposite of isDraggable, so an
        // update arriving during reorder mode keeps refresh off.
        autoDispose(
            autopaymentsSource.subscribeWithErrorMessage(eventsQueue) { autopayments ->
                reduceState { currentState ->
                    currentState.copy(
                        autopayments = autopayments,
                        isRefreshingAvailable = !currentState.isDraggable
                    )
                }
            }
        )
    }

    private fun updateResultState() {
        val regularState = currentState.regularState
        val debtAndThresholdState = currentState.debtAndThresholdState
        // A null list counts as empty. In that case mergeStates lets a single error or double
        // content replace the list view.
        val shouldMergeContent = currentState.autopayments.orEmpty().isEmpty()
        reduceState { state ->
            state.copy(resultState = mergeStates(regularState, debtAndThresholdState, shouldMergeContent))
        }
    }

    private fun pushEditAutopayment(autopayment: AutopaymentItemUiEntity) {
        navigator.pushEditAutopaymentScreen(autopayment.id)
    }

    /** Applies [reducer] to the current state; sets the result directly when [sync], posts it otherwise. */
    private fun reduceState(
        sync: Boolean = true,
        reducer: (AutopaymentsViewState) -> AutopaymentsViewState
    ) {
        val newState = reducer(currentState)
        // sync defaults to true and every caller here uses the default. postValue would apply the
        // state later on the main thread, so currentState read right afterwards would not yet show
        // it.
        if (sync) {
            _state.value = newState
        } else {
            _state.postValue(newState)
        }
    }
}
