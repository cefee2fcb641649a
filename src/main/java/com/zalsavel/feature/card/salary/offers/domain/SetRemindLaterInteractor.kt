/*
 * Delegates to the repository to record the remind-later choice.
 */
package com.zalsavel.feature.card.salary.offers.domain

import javax.inject.Inject

class SetRemindLaterInteractor @Inject constructor(
    private val repository: SalaryCardOffersRepository
) {

    operator fun invoke() {
        repository.setRemindLater()
    }
}
