/*
 * Navigation the widget depends on: show the overdue dialog, then open refill with the chosen
 * amount.
 */
package com.zalsavel.feature.credit.overdue.presentation

import com.zalsavel.legacy.model.app.bankproduct.Credit

interface LocalCreditOverdueWidgetNavigator {
  fun pushOverdueBottomDialog(credit: Credit, onPayOff: (Long) -> Unit)
  fun pushRefillScreen(credit: Credit, desiredAmount: Long)
}
