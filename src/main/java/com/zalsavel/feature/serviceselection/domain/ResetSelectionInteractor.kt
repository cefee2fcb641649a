/*
 * Clears the current selection by calling ServiceSelectionRepository.resetSelection directly, with
 * no scheduling and no result.
 */
package com.zalsavel.feature.serviceselection.domain

import javax.inject.Inject

class ResetSelectionInteractor @Inject constructor(
    private val repository: ServiceSelectionRepository
) {

    operator fun invoke() {
        repository.resetSelection()
    }
}
