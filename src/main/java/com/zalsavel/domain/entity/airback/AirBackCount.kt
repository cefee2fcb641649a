/*
 * Snapshot of available, total and used counts, their rest counterparts, and a Joda DateTime
 * update stamp.
 */
package com.zalsavel.domain.entity.airback

import org.joda.time.DateTime

data class AirBackCount(
    val availableAirBack: Int,
    val totalAirBack: Int,
    val airBackUsed: Int,
    val airBackUpdateDate: DateTime,
    val availableAirBackRest: Int,
    val totalAirBackRest: Int,
)
