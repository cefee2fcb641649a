package com.zalsavel.library.extensions

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.atomic.AtomicReference

/**
 * The container of the current disposable. Will dispose subscription before setting the new one.
 */
class ContainerDisposable : Disposable {
    /**
     * Starts with an already disposed placeholder, so get() never returns null and dispose() does
     * nothing before the first set().
     */
    private val reference = AtomicReference<Disposable>(Disposables.disposed())

    /**
     * Get an actual disposable.
     */
    @Synchronized
    fun get(): Disposable = reference.get()

    /**
     * Set the new [Disposable], will dispose already existing one before assigning the new one.
     */
    @Synchronized
    fun set(next: Disposable) {
        // Disposing first keeps at most one subscription live. Because next is stored afterwards,
        // isDisposed() can turn false again after dispose().
        dispose()
        reference.set(next)
    }

    /**
     * Dispose the underlying disposable if any.
     */
    @Synchronized
    override fun dispose() {
        reference.get().let { currentDisposable ->
            if (!currentDisposable.isDisposed) {
                currentDisposable.dispose()
            }
        }
    }

    /**
     * Return `true` if this disposable was disposed before by a call to `Disposable.dispose()`.
     */
    @Synchronized
    override fun isDisposed(): Boolean = reference.get().isDisposed
}
