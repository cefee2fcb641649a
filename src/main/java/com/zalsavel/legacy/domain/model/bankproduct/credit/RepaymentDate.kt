/*
 * Serializable record pairing one repayment's Joda date with its amount.
 */
package com.zalsavel.legacy.domain.model.bankproduct.credit

import java.io.Serializable

import org.joda.time.DateTime

class RepaymentDate(val date: DateTime, val amount: Double) : Serializable
