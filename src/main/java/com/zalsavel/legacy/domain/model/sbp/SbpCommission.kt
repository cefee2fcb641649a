/*
 * Pairs an SBP commission Money amount with a string payload.
 */
package com.zalsavel.legacy.domain.model.sbp

import com.zalsavel.legacy.model.app.Money

data class SbpCommission(val amount: Money, val payload: String)
