package com.zalsavel.legacy.model.app.bankproduct

import org.joda.time.DateTime
import java.io.Serializable

/**
 * date and startDateLkp are nullable, so callers must handle a missing date.
 */
data class GracePeriod(
    val gracePerLoanDebts: Long,
    val amount: Long,
    //используется ли сейчас
    val status: Boolean,
    //startDateLkf
    val date: DateTime?,
    //на скока действует
    val loanNotLpk: Long,
    //дата начала
    val startDateLkp: DateTime?
) : Serializable
