/*
 * Base for widgets added to a container of type T that report to subscribers of getEvents().
 * Subscriptions passed through autoDispose are released by clear(), which also completes the event
 * stream, and properties built with requestingUpdate emit Update when their value changes.
 */
package com.zalsavel.domain.entity.products

import androidx.annotation.CallSuper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

abstract class Widget<T> {

    private val events = PublishSubject.create<Event>()

    /**
     * Created on first use without locking, so it is not guarded for use from several threads.
     */
    private val disposables by lazy(LazyThreadSafetyMode.NONE) { CompositeDisposable() }

    fun Disposable.autoDispose(): Disposable = also(disposables::add)

    /**
     * Renamed on the JVM because the extension above compiles to the same signature.
     */
    @JvmName("autoDisposeOf")
    fun autoDispose(disposable: Disposable): Disposable = disposable.autoDispose()

    @CallSuper
    open fun clear() {
        events.onComplete()
        // Disposes the held subscriptions but keeps the container usable for new ones.
        disposables.clear()
    }

    fun getEvents(): Observable<Event> = events

    fun offerEvent(event: Event) = events.onNext(event)

    /**
     * Compares by equals, so a change from false to true emits one Update and a change from true
     * to true emits none.
     */
    protected fun <T> requestingUpdate(defaultValue: T): ReadWriteProperty<Any?, T> = Delegates.observable(defaultValue) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            offerEvent(Event.Update)
        }
    }

    abstract fun addTo(widgetsContainer: T)

    abstract val isVisible: Boolean

    abstract val isReady: Boolean

    abstract fun refresh(forceRefresh: Boolean): Completable

    sealed class Event {
        object Update : Event()
        data class ToggleModalProgress(val show: Boolean) : Event()
        data class ErrorMessageEvent(val errorMessage: String) : Event()
        data class MessageEvent(val message: String) : Event()
        object DialogShown : Event()
    }
}
