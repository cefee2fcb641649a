/*
 * Server name strings for each intro kind, matched in ClientProfileIntroNetworkEntity.toIntros.
 */
package com.zalsavel.feature.profileintros.data.network.entity

import androidx.annotation.Keep

@Keep
internal enum class IntrosNamesNetworkEntity(val value: String) {
    EXCHANGE_ORDERS("exchange_request"),
    AIRBACK_NO_OPENCARD("airback_no_opencard")
}
