/*
 * Toothpick module that binds the AppUpdateFeature interface to AppUpdateFeatureImpl, built
 * through its @Inject constructor.
 */
package com.zalsavel.feature.appupdate

import com.zalsavel.feature.api.appupdate.AppUpdateFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AppUpdateFeatureModule : Module() {

	init {
		bind(AppUpdateFeature::class)
			.toClass<AppUpdateFeatureImpl>()
	}
}
