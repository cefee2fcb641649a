/*
 * Writes the widget's expanded flag into the same state storage that the expanded-state reader
 * reads from.
 */
package com.zalsavel.feature.accumulations.domain

import javax.inject.Inject

internal class SaveAccumulationWidgetStateInteractor @Inject constructor(
    private val storage: AccumulationsWidgetStateStorage
) {
    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
