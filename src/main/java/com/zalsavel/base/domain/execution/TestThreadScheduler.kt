/*
 * Implements ThreadScheduler with one injected scheduler for both computation and io, and another
 * for ui; both default to trampoline, which runs work at once on the calling thread.
 */
package com.zalsavel.base.domain.execution

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestThreadScheduler(
    private val backgroundScheduler: Scheduler = Schedulers.trampoline(),
    private val uiScheduler: Scheduler = Schedulers.trampoline(),
) : ThreadScheduler {

    override fun computation(): Scheduler = backgroundScheduler

    override fun io(): Scheduler = backgroundScheduler

    override fun ui(): Scheduler = uiScheduler
}
