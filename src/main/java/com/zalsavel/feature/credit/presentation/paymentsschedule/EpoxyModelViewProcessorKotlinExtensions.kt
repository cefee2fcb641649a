/*
 * Lets Epoxy controllers declare a schedule payment row inline through a builder lambda.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.schedulePaymentView(modelInitializer: SchedulePaymentViewModelBuilder.() -> Unit) {
    add(SchedulePaymentViewModel_().apply(modelInitializer))
}
