/*
 * Toothpick module that makes LoyaltyHistoryFeature resolve to LoyaltyHistoryFeatureImpl in any
 * scope that installs it.
 */
package com.zalsavel.feature.loyaltyhistory.di

import com.zalsavel.feature.api.loyaltyhistory.LoyaltyHistoryFeature
import com.zalsavel.feature.loyaltyhistory.LoyaltyHistoryFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class LoyaltyHistoryFeatureModule : Module() {

	init {
		bind<LoyaltyHistoryFeature>().toClass<LoyaltyHistoryFeatureImpl>()
	}

}
