/*
 * Returns the stored expanded flag of the deposits widget, read again on each call.
 */
package com.zalsavel.feature.deposits.domain

import javax.inject.Inject

internal class IsDepositsWidgetExpandedInteractor @Inject constructor(
    private val storage: DepositsWidgetStateStorage
) {
    operator fun invoke() = storage.isExpanded
}
