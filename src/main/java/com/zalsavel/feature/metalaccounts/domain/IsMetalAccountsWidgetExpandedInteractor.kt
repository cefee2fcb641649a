/*
 * Reads whether the metal accounts widget is expanded directly from the injected state storage, on
 * every call.
 */
package com.zalsavel.feature.metalaccounts.domain

import javax.inject.Inject

internal class IsMetalAccountsWidgetExpandedInteractor @Inject constructor(
    private val storage: MetalAccountsWidgetStateStorage
) {
    operator fun invoke(): Boolean {
        return storage.isExpanded
    }
}
