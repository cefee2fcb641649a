/*
 * Adds an AppUpdateSlideView model, configured by the given builder lambda, to any Epoxy
 * ModelCollector.
 */
package com.zalsavel.feature.appupdate.soft.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.appUpdateSlideView(modelInitializer: AppUpdateSlideViewModelBuilder.() -> Unit) {
	add(AppUpdateSlideViewModel_().apply(modelInitializer))
}
