package com.zalsavel.uicomponent.calendar

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [PaymentsCalendarViewModel_] configured by [modelInitializer] to this collector.
 */
inline fun ModelCollector.paymentsCalendarView(crossinline modelInitializer: PaymentsCalendarViewModelBuilder.() -> Unit) {
    // The initializer runs fully before the model is added.
    add(PaymentsCalendarViewModel_().apply { modelInitializer() })
}
