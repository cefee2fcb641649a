/*
 * Writes the credits widget's expanded flag straight into storage, synchronously and with no
 * scheduler.
 */
package com.zalsavel.feature.credits.domain

import javax.inject.Inject

class SaveCreditsWidgetStateInteractor @Inject constructor(
    private val storage: CreditsWidgetStateStorage
) {

    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
