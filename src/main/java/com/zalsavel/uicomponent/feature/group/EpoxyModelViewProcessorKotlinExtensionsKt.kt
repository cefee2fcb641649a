/*
 * Builder function that configures a GroupInfoViewModel_ with the given initializer, then adds it.
 */
package com.zalsavel.uicomponent.feature.group

import com.airbnb.epoxy.ModelCollector

@Suppress("FunctionName")
public inline fun ModelCollector.`groupInfoView`(noinline modelInitializer: GroupInfoViewModelBuilder.() -> Unit) {
    add(GroupInfoViewModel_().apply(modelInitializer))
}
