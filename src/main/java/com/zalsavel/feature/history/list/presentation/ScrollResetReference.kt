/*
 * Turns a ResettableScrollListener's reset into a no-argument function that calls reset on each
 * invocation.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.library.presentation.recycler.ResettableScrollListener

internal class ScrollResetReference(
    private val receiver: ResettableScrollListener
) : () -> Unit {
    override fun invoke() = receiver.reset()
}
