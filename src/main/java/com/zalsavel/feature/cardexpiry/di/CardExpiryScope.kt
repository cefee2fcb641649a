/*
 * Builds a short-lived Toothpick child scope for the card expiry widget. install opens a subscope
 * named card_expiry under the injected parent scope, installs CardModule and the module from
 * createModule, runs the caller's block against that subscope, and then calls close on it. The
 * block is therefore the only place where the caller works with these bindings.
 */
package com.zalsavel.feature.cardexpiry.di

import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardexpiry.data.CardExpiryDataRepository
import com.zalsavel.feature.cardexpiry.data.DaysBeforeExpiryWhenRejectedDataStorage
import com.zalsavel.feature.cardexpiry.data.DaysBeforeExpiryWhenRejectedStorage
import com.zalsavel.feature.cardexpiry.domain.CardExpiryRepository
import com.zalsavel.feature.cardexpiry.domain.FetchCardsInteractor
import com.zalsavel.feature.cardexpiry.domain.GetExpiringCardsInteractor
import com.zalsavel.feature.cardexpiry.domain.RejectCardReissueInteractor
import com.zalsavel.feature.cardexpiry.presentation.CardExpiryWidget
import com.zalsavel.feature.cardexpiry.presentation.LocalCardExpiryWidgetNavigator
import com.zalsavel.feature.cardexpiry.presentation.LocalCardExpiryWidgetNavigatorImpl
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardExpiryScope @Inject constructor(
    private val parentScope: Scope,
) {

    private fun createModule(): Module = module {
        bind<SliderWidget>() toClass CardExpiryWidget::class
        bind<LocalCardExpiryWidgetNavigator>() toClass LocalCardExpiryWidgetNavigatorImpl::class

        bind<RejectCardReissueInteractor>()
        bind<FetchCardsInteractor>()
        bind<GetExpiringCardsInteractor>()

        // Domain-layer interfaces are served by data-layer classes here, so callers in the domain
        // never reference the data implementations directly.
        bind<CardExpiryRepository>() toClass CardExpiryDataRepository::class
        bind<DaysBeforeExpiryWhenRejectedStorage>() toClass DaysBeforeExpiryWhenRejectedDataStorage::class
    }

    fun install(block: Scope.() -> Unit) {
        // installModules returns the same subscope, so apply runs the block and close acts on the
        // scope that was just opened.
        parentScope.openSubScope("card_expiry")
            .installModules(CardModule(), createModule())
            .apply(block)
            .close()
    }
}
