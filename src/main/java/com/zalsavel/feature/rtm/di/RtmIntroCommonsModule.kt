/*
 * Toothpick module that binds the offers repository, offers storage and offers analytics handler
 * interfaces to their implementations. It is installed into the RTM intro subscope, so these
 * objects are resolved there.
 */
package com.zalsavel.feature.rtm.di

import com.zalsavel.feature.rtm.data.network.RtmOffersDataRepository
import com.zalsavel.feature.rtm.data.network.RtmOffersInMemoryStorage
import com.zalsavel.feature.rtm.domain.RtmOffersRepository
import com.zalsavel.feature.rtm.domain.RtmOffersStorage
import com.zalsavel.feature.rtm.domain.analytics.RtmOffersAnalyticsHandler
import com.zalsavel.feature.rtm.domain.analytics.RtmOffersAnalyticsHandlerImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class RtmIntroCommonsModule : Module() {
    init {
        bind<RtmOffersRepository>().toClass(RtmOffersDataRepository::class)
        bind<RtmOffersStorage>().toClass(RtmOffersInMemoryStorage::class)
        bind<RtmOffersAnalyticsHandler>().toClass(RtmOffersAnalyticsHandlerImpl::class)
    }
}
