/*
 * Tells whether a stored autopayment is regular, reading the storage synchronously without the
 * thread scheduler.
 */
package com.zalsavel.feature.autopayments.edit.domain

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import javax.inject.Inject

class IsAutopaymentRegularInteractor @Inject constructor(
    private val autopaymentsStorage: AutopaymentsStorage
) {

    /**
     * Any other stored value, null included, yields false.
     */
    operator fun invoke(autopaymentId: String): Boolean =
        autopaymentsStorage.get(autopaymentId) is Autopayment.Regular
}
