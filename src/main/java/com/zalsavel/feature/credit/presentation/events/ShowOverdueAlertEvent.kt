/*
 * Bundles an overdue payment and a credit into one view-model event that compares equal only when
 * both values match.
 */
package com.zalsavel.feature.credit.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.OverduePayment

data class ShowOverdueAlertEvent(
    val overduePayment: OverduePayment,
    val credit: Credit
) : Event
