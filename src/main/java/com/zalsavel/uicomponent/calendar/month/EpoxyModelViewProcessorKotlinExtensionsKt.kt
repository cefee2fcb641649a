/*
 * Lets any ModelCollector add a MonthViewModel_ set up by the given block.
 */
package com.zalsavel.uicomponent.calendar.month

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.monthView(modelInitializer: MonthViewModelBuilder.() -> Unit) {
    add(MonthViewModel_().apply(modelInitializer))
}
