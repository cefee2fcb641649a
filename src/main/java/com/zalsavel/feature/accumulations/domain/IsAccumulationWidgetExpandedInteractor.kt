/*
 * Returns the widget's expanded flag, read fresh from the injected state storage on every call.
 */
package com.zalsavel.feature.accumulations.domain

import javax.inject.Inject

internal class IsAccumulationWidgetExpandedInteractor @Inject constructor(
    private val storage: AccumulationsWidgetStateStorage
) {
    operator fun invoke(): Boolean = storage.isExpanded
}
