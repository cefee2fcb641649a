/*
 * Writes the widget's expanded flag straight into the injected state storage, where
 * IsMetalAccountsWidgetExpandedInteractor reads it back.
 */
package com.zalsavel.feature.metalaccounts.domain

import javax.inject.Inject

internal class SaveMetalAccountsWidgetStateInteractor @Inject constructor(
    private val storage: MetalAccountsWidgetStateStorage
) {
    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
