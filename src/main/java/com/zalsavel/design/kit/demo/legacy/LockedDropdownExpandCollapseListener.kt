/*
 * Stateless singleton callback that logs a fixed expand or collapse message and keeps no expanded
 * state of its own.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object LockedDropdownExpandCollapseListener : () -> Unit {
    override fun invoke() = logExpandCollapse()

    /**
     * Prints toggle in dropdown ui.
     */
    private fun logExpandCollapse() {
        Timber.d("Locked dropdown expand collapse")
    }
}
