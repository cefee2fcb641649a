/*
 * Stores the chosen auto-payment day as given, with no range check, in the storage that
 * GetSelectedAutoPaymentDayInteractor reads before falling back to a default.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import javax.inject.Inject

class SetSelectedAutoPaymentDayInteractor @Inject constructor(
    private val openGoalStorage: OpenGoalStorage
) {

    operator fun invoke(selectedDay: Int) {
        openGoalStorage.setSelectedDay(selectedDay)
    }
}
