/*
 * Common contract for responses carrying a nullable session string.
 */
package com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp

interface EkassirEntity {
    val session: String?
}
