/*
 * Writes the deposits widget's expanded flag to storage, replacing the previous value.
 */
package com.zalsavel.feature.deposits.domain

import javax.inject.Inject

internal class SaveDepositsWidgetStateInteractor @Inject constructor(
    private val storage: DepositsWidgetStateStorage
) {
    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
