/*
 * Builds the error screen's content from the failure stored by the open-deposit result interactor,
 * and turns user actions into navigation. The error is read once at construction: a server
 * message, when present, becomes the description with its links made clickable, and a
 * rejected-operation code adds a reload button. Leaving toward chat or products first starts a
 * background deposit refetch.
 */
package com.zalsavel.feature.opendeposit.presentation.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.OpenBrowserEvent
import com.zalsavel.design.kit.components.tapicon.TapIconViewState
import com.zalsavel.feature.R
import com.zalsavel.feature.opendeposit.domain.FetchDepositsInteractor
import com.zalsavel.feature.opendeposit.domain.opendeposit.OpenDepositResultInteractor
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.presentation.span.toTextWithHtmlLinks
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

internal class OpenDepositErrorViewModel @Inject constructor(
    private val navigator: LocalOpenDepositErrorNavigator,
    private val fetchDeposits: FetchDepositsInteractor,
    openDepositResult: OpenDepositResultInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val mutableState = MutableLiveData<OpenDepositErrorViewState>(createInitialState())

    private var state by delegate(mutableState)

    /**
     * The identity map exposes a read-only view; distinctUntilChanged stops a re-render when a new
     * state equals the previous one.
     */
    val viewState: LiveData<OpenDepositErrorViewState> = mutableState.map { it }.distinctUntilChanged()

    init {
        // Throws if no error has been stored, so this screen must only open after a failed
        // attempt.
        handleError(requireNotNull(openDepositResult.getError()))
    }

    fun openChatRequested() {
        // The refetch runs in the background without delaying navigation; failures are only
        // logged, and the subscription is disposed with the view model.
        fetchDeposits()
            .subscribe({}, Timber::e)
            .autoDispose()

        navigator.pushChatScreen()
    }

    fun reloadRequested() {
        // Going back to the form skips the refetch done by the other two exits.
        navigator.popToOpenDeposit()
    }

    fun returnRequested() {
        fetchDeposits()
            .subscribe({}, Timber::e)
            .autoDispose()

        navigator.popToProductsScreen()
    }

    private fun handleError(e: Throwable) {
        val buttonReloadViewState = TapIconViewState(
            iconRes = R.drawable.icon_40_reload,
            iconColorAttr = R.attr.color_bg_primary,
            title = resourceReader.getString(R.string.open_deposit_error_screen_reload_button)
        ).takeIf { e.isOperationRejected() }

        // For example, a ServerException with a blank message, or any other exception type, falls
        // back to the generic description string.
        val description = (e as? ServerException)?.message
            ?.takeIf { it.isNotBlank() }
            ?.toTextWithHtmlLinks { url ->
                if (url == "openbank://chat") {
                    navigator.pushChatScreen()
                } else {
                    eventsQueue.offer(OpenBrowserEvent(url))
                }
            }
            ?: resourceReader.getString(R.string.open_deposit_error_screen_description)

        state = state.copy(
            description = description,
            buttonReloadViewState = buttonReloadViewState
        )
    }

    private fun createInitialState() = OpenDepositErrorViewState(
        description = "",
        buttonChatViewState = TapIconViewState(
            iconRes = R.drawable.icon_40_chat,
            iconColorAttr = R.attr.color_bg_primary,
            title = resourceReader.getString(R.string.open_deposit_error_screen_chat_button)
        ),
        buttonReloadViewState = null
    )

    private fun Throwable.isOperationRejected(): Boolean {
        return (this as? ServerException)?.code == "EXCEPTION_OPERATION_REJECTED"
    }
}
