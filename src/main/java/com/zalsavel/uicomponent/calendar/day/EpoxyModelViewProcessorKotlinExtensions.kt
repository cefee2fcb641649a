/*
 * Lets model-building code add a DayView model through a builder block.
 */
package com.zalsavel.uicomponent.calendar.day

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.dayView(modelInitializer: DayViewModelBuilder.() -> Unit) {
    add(DayViewModel_().apply(modelInitializer))
}
