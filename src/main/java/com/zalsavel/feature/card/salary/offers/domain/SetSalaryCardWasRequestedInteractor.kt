/*
 * Delegates to the repository to record that the virtual salary card was requested.
 */
package com.zalsavel.feature.card.salary.offers.domain

import javax.inject.Inject

class SetSalaryCardWasRequestedInteractor @Inject constructor(
    private val repository: SalaryCardOffersRepository
) {

    operator fun invoke() {
        repository.setVirtualSalaryCardRequested()
    }
}
