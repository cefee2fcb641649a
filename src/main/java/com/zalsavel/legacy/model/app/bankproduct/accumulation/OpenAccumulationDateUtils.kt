package com.zalsavel.legacy.model.app.bankproduct.accumulation

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

object OpenAccumulationDateUtils {
    fun defaultPaymentDay(): Int {
        // The default payment day is capped at the 30th
        val dayOfMonth = DateTime(DateTimeUtils.currentTimeMillis()).dayOfMonth
        // For example, on the 31st this returns 30, while days 1 to 30 pass through unchanged.
        return if (dayOfMonth <= 30) dayOfMonth else 30
    }
}
