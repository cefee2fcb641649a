/*
 * Gives each credit hint kind an order number; the numbers are not unique, so REFILL_DEBT and
 * REFILL_DEBT_REMAIN both carry 10, as do several other pairs.
 */
package com.zalsavel.uicomponent.feature.transfer.hint

enum class CreditOrderHints(val order: Int) {
  REFILL_DEBT(10),
  REFILL_DEBT_REMAIN(10),
  REFILL_MONTH_PAYMENT_AND_DEBT(20),
  REFILL_DEBT_REMAIN_AND_MONTH_PAYMENT(20),
  REFILL_MONTH_PAYMENT_AND_PART(30),
  REFILL_MONTH_PAYMENT_AND_REMAIN_PART(30),
  REFILL_MONTH_PAYMENT(40),
  REFILL_MONTH_PAYMENT_REMAIN(40),
  MIN_AMOUNT(50),
  GRACE_PERIOD_AMOUNT(55),
  TOTAL_DEBT(60),
  REFILL_FULL_AMOUNT(70),
  REFILL_FULL_PAYMENT_REMAIN(70),
  WHOLE_AMOUNT(80);
}
