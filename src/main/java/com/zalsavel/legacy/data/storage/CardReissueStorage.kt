/*
 * Stores a nullable days-before-expiry count per card id, and can be cleared.
 */
package com.zalsavel.legacy.data.storage

interface CardReissueStorage : Clearable {
    fun readDaysBeforeExpiryWhenRejected(cardId: String): Int?
    fun writeDaysBeforeExpiryWhenRejected(cardId: String, days: Int?)
}
