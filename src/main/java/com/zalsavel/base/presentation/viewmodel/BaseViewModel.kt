package com.zalsavel.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.isWebUrl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base view model class which uses events queue to convert each action into event
 * which can be forwarded to the view render method.
 */
abstract class BaseViewModel : ViewModel() {

    // Main events queue.
    val eventsQueue = EventsQueue()

    /**
     * Logs every event offered to this view model's queue.
     */
    private val logger =
        EventsLogger(
            ::loggedEvent,
            this::class.java.simpleName
        )

    /**
     * Kept as a lazy so the composite is created only on first use.
     */
    private val disposablesLazy = androidLazy { CompositeDisposable() }
    private val disposables by disposablesLazy



    init {
        // Observer added forever, so it must be removed in onCleared or it keeps this model alive.
        eventsQueue.observeForever(logger)
    }


    /**
     * Adds current disposable.
     */
    protected fun <T : Disposable> T.autoDispose(): T = apply { disposables.add(this) }

    @JvmName("autoDisposeOf")
    protected fun <T : Disposable> autoDispose(disposable: T): T = disposable.autoDispose()


    /**
     * Clears subscription.
     */
    fun clearSubscriptions() {
        // Clear, not dispose, so the composite accepts further subscriptions afterwards.
        disposables.clear()
    }


    /**
     * Handle link request.
     */
    fun handleLinkRequested(link: String, openInApp: Boolean = false) {
        when {
            link.isWebUrl() ->
                eventsQueue.offer(OpenBrowserEvent(url = link, inApp = openInApp))
            else ->
                eventsQueue.offer(OpenBrowserEvent(url = link, inApp = openInApp))
        }
    }


    override fun onCleared() {
        // Subscriptions are cleared before the logger is detached and the parent class runs.
        clearSubscriptions()
        eventsQueue.removeObserver(logger)
        super.onCleared()
    }


    /**
     * Specifies if event should be sent to log output.
     */
    protected fun loggedEvent(event: Event): Boolean = true
}
