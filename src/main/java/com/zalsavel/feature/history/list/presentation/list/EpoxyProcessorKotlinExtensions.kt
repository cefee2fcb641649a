/*
 * DSL helper that builds a HeaderGroupModel_, applies the caller's initializer to it, and adds it
 * to the collector.
 */
package com.zalsavel.feature.history.list.presentation.list

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.headerGroup(modelInitializer: HeaderGroupModelBuilder.() -> Unit) = HeaderGroupModel_()
    .apply(modelInitializer)
    .let { add(it) }
