/*
 * A no-argument callback that only writes a debug log line when a dropdown expands or collapses.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

internal class DefaultSize1DropdownExpandCollapseListener : () -> Unit {

    override fun invoke() {
        Timber.d("Default expanded size 1 dropdown expand collapse")
    }

    companion object {
        val instance =
            DefaultSize1DropdownExpandCollapseListener()
    }

}
