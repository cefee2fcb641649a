/*
 * Opens a short-lived child scope named credit_feature_scope for the credit overdue slider widget
 * and credit list data. buildBindingModule supplies the widget, navigator, interactor, API and
 * list bindings, and creditModule is installed after it. creditModule also binds CreditsApi,
 * CreditsListRepository and CreditsListStorage to the same targets. The scope exists only for the
 * duration of block and is passed to close as soon as block returns.
 */
package com.zalsavel.feature.credit.di

import com.zalsavel.feature.credits.data.CreditsListDataRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.feature.credits.domain.FetchCreditsInteractor
import com.zalsavel.feature.credit.overdue.domain.GetCreditOverdueInteractor
import com.zalsavel.feature.credit.overdue.presentation.CreditOverdueSlideWidget
import com.zalsavel.feature.credit.overdue.presentation.LocalCreditOverdueWidgetNavigator
import com.zalsavel.feature.credit.overdue.presentation.LocalCreditOverdueWidgetNavigatorImpl
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class CreditFeatureScope @Inject constructor(
    private val parentScope: Scope,
) {

    private fun buildBindingModule(): Module {
        return module {

            // CreditOverdueSlideWidget is exposed through the generic SliderWidget type.
            bind<SliderWidget>().toClass<CreditOverdueSlideWidget>()

            bind<LocalCreditOverdueWidgetNavigator>()
                .toClass<LocalCreditOverdueWidgetNavigatorImpl>()

            // A bare bind with no target binds the class to itself, so it is built from its own
            // injectable constructor.
            bind<FetchCreditsInteractor>()
            bind<GetCreditOverdueInteractor>()

            // providesSingleton makes the scope keep the first CreditsApi the provider returns and
            // reuse it.
            bind<CreditsApi>()
                .toProvider<CreditsApiProvider>()
                .providesSingleton()

            bind<CreditsListRepository>().toClass<CreditsListDataRepository>()
            bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
        }
    }

    /**
     * block runs synchronously; anything it resolves from the scope must be used before it
     * returns, since close follows immediately.
     */
    fun install(block: (Scope) -> Unit) {
        parentScope.openSubScope("credit_feature_scope")
            .installModules(
                buildBindingModule(),
                creditModule(),
            )
            .also(block)
            .close()
    }
}
