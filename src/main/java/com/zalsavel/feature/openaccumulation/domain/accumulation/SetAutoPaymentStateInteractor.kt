/*
 * Writes the auto-payment checkbox state to the shared goal storage, passing the Boolean through
 * unchanged and reading nothing back.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import javax.inject.Inject

class SetAutoPaymentStateInteractor @Inject constructor(
    private val openGoalStorage: OpenGoalStorage
) {

    operator fun invoke(isChecked: Boolean) {
        openGoalStorage.setAutoPaymentIsChecked(isChecked)
    }
}
