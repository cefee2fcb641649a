/*
 * Records whether insurance renewal documents were sent, with a nullable send date.
 */
package com.zalsavel.domain.entity.credits

import org.joda.time.DateTime

data class InsuranceRenewInfo(
    val docsSent: Boolean,
    val sendDate: DateTime?
)
