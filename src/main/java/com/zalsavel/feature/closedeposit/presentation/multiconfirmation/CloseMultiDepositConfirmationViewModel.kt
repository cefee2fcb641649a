/*
 * Drives the confirmation screen for closing a multi-deposit product. On creation it starts two
 * fetches keyed by the product id and folds their progress into one immutable view state. It
 * exposes slices of that state as LiveData. Confirming sends the close request, which toggles a
 * modal progress flag and posts an error or success event. On success it navigates to the main
 * screen with parameters taken from the deposit fetch. Every state change goes through setState,
 * which replaces the whole state object.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.feature.closedeposit.R
import com.zalsavel.feature.closedeposit.domain.CloseMultiDepositInteractor
import com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator
import com.zalsavel.feature.closedeposit.presentation.multiconfirmation.entity.DepositClosingItemUiEntity
import com.zalsavel.feature.closedeposit.presentation.multiconfirmation.mapper.toUiEntity
import com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class CloseMultiDepositConfirmationViewModel @Inject internal constructor(
    private val resourceReader: ResourceReader,
    private val arguments: CloseMultiDepositConfirmationFragmentArgs,
    private val fetchDepositClosingInfo: FetchDepositClosingInfoInteractor,
    private val closeMultiDeposit: CloseMultiDepositInteractor,
    private val navigator: LocalCloseDepositNavigator,
    @Named("ANALYTICS_TAG") private val analyticsTag: String,
    fetchDeposit: FetchMultiDepositInteractor
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    private var state: CloseMultiDepositConfirmationViewState by stateDelegate

    /**
     * Merges the deposit fetch and the closing-info fetch into one screen status.
     * distinctUntilChanged stops observers from re-rendering when only other fields of the state
     * change.
     */
    private val lcenStateLiveData = stateLiveData
        .map { it.fetchDepositState.mergeWith(it.fetchDepositClosingInfoState) }
        .distinctUntilChanged()
    private val showModalProgressLiveData = stateLiveData
        .map { it.showModalProgress }
        .distinctUntilChanged()
    private val closingItemsLiveData = stateLiveData
        .map { state -> state.closingItems }
        .distinctUntilChanged()

    val closingItemsLive: LiveData<List<DepositClosingItemUiEntity>> = closingItemsLiveData
    val lcenStateLive: LiveData<LcenState<Unit>> = lcenStateLiveData
    val showModalProgressLive: LiveData<Boolean> = showModalProgressLiveData

    init {
        // Only the Unit-mapped status of this fetch is kept in state. The loaded value itself is
        // reduced to the success parameters that are later passed to navigation.
        fetchDeposit(arguments.productId, false)
            .subscribe({ fetchDepositLcen ->
                setState { copy(fetchDepositState = fetchDepositLcen.mapContentUnit()) }
                if (fetchDepositLcen is LcenState.Content) {
                    // Stored so onCloseDepositConfirmed can hand them to the navigator. If the
                    // close succeeds before this fetch reaches Content, null is passed instead.
                    setState { copy(closeDepositSuccessEventParams = fetchDepositLcen.value.toUiEntity()) }
                }
            }, { error ->
                Timber.e(error)
            })
            .autoDispose()

        loadClosingInfo()
    }

    /**
     * Public methods
     */


    fun onCloseDepositConfirmed() {
        closeMultiDeposit(arguments.productId, analyticsTag)
            .subscribe({ lcen ->
                setState {
                    // Every emission rewrites the flag, so it is true only while Loading and is
                    // cleared by Error, Content or any other state.
                    copy(showModalProgress = lcen is LcenState.Loading)
                }

                if (lcen is LcenState.Error) {
                    // showError accepts a nullable throwable, so a missing error still produces
                    // the generic message.
                    showError(lcen.asError())
                }

                if (lcen is LcenState.Content) {
                    // The success message is queued before navigating away from this screen.
                    eventsQueue.offer(depositSuccessfullyClosedMessageEvent)
                    navigator.popToMainScreen(state.closeDepositSuccessEventParams)
                }
            }, { error ->
                Timber.e(error)
            })
            .autoDispose()
    }

    /**
     * Internal methods
     */

    private fun createInitialState() = CloseMultiDepositConfirmationViewState(
        lcenState = LcenState.None,
        closingItems = emptyList(),
        showModalProgress = false,
        fetchDepositState = LcenState.None,
        fetchDepositClosingInfoState = LcenState.None,
        closeDepositSuccessEventParams = null
    )

    /**
     * The elvis also covers a ServerException whose message is null, which then gets the generic
     * title as well.
     */
    private fun showError(throwable: Throwable?) {
        // Server errors carry their own message; anything else gets the generic title
        val message = (throwable as? ServerException)?.message
            ?: resourceReader.getString(R.string.deposit_closing_error_title)
        eventsQueue.offer(ErrorMessageEvent(message))
    }

    /**
     * Applies the transform to the current state and writes the result through the delegate into
     * stateLiveData. Each call emits a new state, so the two calls in a Content branch emit twice.
     */
    private fun setState(onSetState: CloseMultiDepositConfirmationViewState.() -> CloseMultiDepositConfirmationViewState) {
        state = state.onSetState()
    }

    private fun loadClosingInfo() {
        fetchDepositClosingInfo(arguments.productId)
            .subscribe({ lcen ->
                setState {
                    copy(fetchDepositClosingInfoState = lcen.mapContentUnit())
                }
                if (lcen is LcenState.Content) {
                    setState {
                        // Only the main part of each closing-information entry becomes a UI item,
                        // in the order of the fetched list.
                        copy(closingItems = lcen.value.map { depositClosingInformation ->
                            depositClosingInformation.main.toUiEntity()
                        })
                    }
                }
            }, { error ->
                Timber.e(error)
            })
            .autoDispose()
    }
}
