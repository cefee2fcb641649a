/*
 * Toothpick module that binds the loyalty guide analytics handler to its implementation and makes
 * the guide interactor injectable.
 */
package com.zalsavel.feature.loyalty.di

import com.zalsavel.feature.loyalty.analytics.LoyaltyGuideAnalyticsHandler
import com.zalsavel.feature.loyalty.analytics.LoyaltyGuideAnalyticsHandlerImpl
import com.zalsavel.feature.loyalty.domain.GetLoyaltyGuideInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

class LoyaltyGuideModule : Module() {

    init {
        bind(LoyaltyGuideAnalyticsHandler::class).toClass(LoyaltyGuideAnalyticsHandlerImpl::class)

        // Bound to itself, so it is built from its injectable constructor.
        bind(GetLoyaltyGuideInteractor::class)
    }
}
