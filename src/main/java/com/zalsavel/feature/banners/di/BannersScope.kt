/*
 * Builds a short-lived Toothpick child scope for the banners widget. install opens a "banners"
 * sub-scope of the injected parent, installs the bindings from createModule, hands the scope to
 * the caller's block and closes it right after. The block must do all its resolving inside,
 * because close is called as soon as the block returns.
 */
package com.zalsavel.feature.banners.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.banners.analytics.BannersAnalyticsHandler
import com.zalsavel.feature.banners.analytics.BannersAnalyticsSender
import com.zalsavel.feature.banners.data.BannersDataRepository
import com.zalsavel.feature.banners.data.BannersInMemoryStorage
import com.zalsavel.feature.banners.data.BannersStorage
import com.zalsavel.feature.banners.data.network.BannersApi
import com.zalsavel.feature.banners.domain.BannersRepository
import com.zalsavel.feature.banners.domain.FindOfferByIdInteractor
import com.zalsavel.feature.banners.domain.GetBannersInteractor
import com.zalsavel.feature.banners.domain.SendBannerClickInteractor
import com.zalsavel.feature.banners.presentation.BannersWidget
import com.zalsavel.feature.banners.presentation.LocalBannersWidgetNavigator
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class BannersScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope("banners")
            .installModules(createModule())

        block(scope)

        // Not reached if block throws, since there is no try/finally.
        scope.close()
    }

    private fun createModule() = module {
        // Binds the widget under the ProductsListWidget type, so it is requested through that
        // contract. The bare bind calls below bind a class to itself.
        bind<ProductsListWidget>().toClass<BannersWidget>()

        bind<LocalBannersWidgetNavigator>()

        bind<GetBannersInteractor>()
        bind<SendBannerClickInteractor>()
        bind<FindOfferByIdInteractor>()

        bind<BannersRepository>()
            .toClass<BannersDataRepository>()

        bind<BannersStorage>()
            .toClass<BannersInMemoryStorage>()

        // The provider's result is kept as a singleton, so one BannersApi instance serves this
        // scope.
        bind<BannersApi>()
            .toProvider<BannersApiProvider>()
            .providesSingleton()

        bind<BannersAnalyticsHandler>()
            .toClass<BannersAnalyticsSender>()
    }

    @Suppress("EmptyFunctionBlock")
    internal class BannersApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
        Provider<BannersApi> {
        override fun get(): BannersApi {
            return apiFactory.create(BannersApi::class, null)
        }
    }
}
