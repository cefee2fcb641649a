/*
 * Binds the accumulation data layer and navigator: repository and storage interfaces map to
 * concrete classes, and the API comes from AccumulationApiProvider. Scopes such as
 * AccumulationIncreaseRateScope install it alongside their own modules.
 */
package com.zalsavel.feature.accumulation.di

import com.zalsavel.feature.accumulation.data.AccumulationDataRepository
import com.zalsavel.feature.accumulation.data.network.AccumulationApi
import com.zalsavel.feature.accumulation.domain.AccumulationRepository
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationNavigator
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationsNavigatorImpl
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AccumulationModule : Module() {
    init {
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<AccumulationStorage>().toClass<AccumulationInMemoryStorage>()
        // providesSingleton() keeps the first AccumulationApi the provider returns and reuses it
        // instead of asking the provider on each injection.
        bind<AccumulationApi>().toProvider<AccumulationApiProvider>().providesSingleton()
        bind<LocalAccumulationNavigator>().toClass<LocalAccumulationsNavigatorImpl>()
    }
}
