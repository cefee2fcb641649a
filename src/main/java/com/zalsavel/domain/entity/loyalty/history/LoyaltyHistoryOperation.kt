/*
 * Describes one history entry with Joda-Time dates; place, mccCode, iconUrl and conditionsDate may
 * be null.
 */
package com.zalsavel.domain.entity.loyalty.history

import org.joda.time.DateTime

data class LoyaltyHistoryOperation(
        val type:String,
        val name:String,
        val place:String?,
        val mccCode:String?,
        val amount:Double,
        val iconUrl:String?,
        val date: DateTime,
        val isConditions: Boolean,
        val conditionsDate: DateTime?

)
