/*
 * Creates the generated group model, runs the builder lambda on it, then adds it to the collector.
 */
package com.zalsavel.design.kit.components.group

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.horizontalWeightedLinearGroup(
    modelInitializer: HorizontalWeightedLinearGroupModelBuilder.() -> Unit
) = add(HorizontalWeightedLinearGroupModel_().apply { modelInitializer() })
