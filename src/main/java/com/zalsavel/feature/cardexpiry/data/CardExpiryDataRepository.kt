/*
 * Implements the card-expiry repository by passing each call unchanged to the storage of
 * days-before-expiry values recorded on rejection, keyed by bank product id.
 */
package com.zalsavel.feature.cardexpiry.data

import com.zalsavel.feature.cardexpiry.domain.CardExpiryRepository
import javax.inject.Inject

class CardExpiryDataRepository @Inject constructor(
    private val daysBeforeExpiryWhenRejectedStorage: DaysBeforeExpiryWhenRejectedStorage
) : CardExpiryRepository {

    override fun clearDaysBeforeExpiryWhenRejected(bankProductId: String) =
        daysBeforeExpiryWhenRejectedStorage.remove(bankProductId)

    /**
     * Returns null when no value has been stored for that id.
     */
    override fun getDaysBeforeExpiryWhenRejected(bankProductId: String): Int? =
        daysBeforeExpiryWhenRejectedStorage.get(bankProductId)

    override fun setDaysBeforeExpiryWhenRejected(bankProductId: String, daysBeforeExpiry: Int) =
        daysBeforeExpiryWhenRejectedStorage.set(bankProductId, daysBeforeExpiry)
}
