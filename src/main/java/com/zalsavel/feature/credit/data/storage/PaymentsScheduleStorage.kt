/*
 * Stores one payments schedule per account number, and its get and set operators allow
 * storage[account] syntax.
 */
package com.zalsavel.feature.credit.data.storage

import com.zalsavel.domain.entity.credits.PaymentsSchedule

interface PaymentsScheduleStorage {

	operator fun get(accountNumber: String): PaymentsSchedule?

	operator fun set(accountNumber: String, schedule: PaymentsSchedule)
}
