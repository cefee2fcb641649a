/*
 * Reads the credits widget's stored expanded flag synchronously, without scheduling.
 */
package com.zalsavel.feature.credits.domain

import javax.inject.Inject

class IsCreditsWidgetExpandedInteractor @Inject constructor(
    private val storage: CreditsWidgetStateStorage
) {

    operator fun invoke(): Boolean = storage.isExpanded
}
