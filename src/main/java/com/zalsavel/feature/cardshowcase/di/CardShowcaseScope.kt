/*
 * Builds the card showcase dependency scope for one fragment. A "showcase" sub-scope is opened
 * under parentScope with the activity, data and navigator modules, and it is turned into a
 * fragment scope. The view model binding is then registered, and the caller's block runs on the
 * scope after closeOnDestroy.
 */
package com.zalsavel.feature.cardshowcase.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardshowcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardshowcase.data.PromoCardsInMemoryStorage
import com.zalsavel.feature.cardshowcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardsInteractor
import com.zalsavel.feature.cardshowcase.domain.PromoCardsStorage
import com.zalsavel.feature.cardshowcase.presentation.CardShowcaseFragment
import com.zalsavel.feature.cardshowcase.presentation.CardShowcaseFragmentArgs
import com.zalsavel.feature.cardshowcase.presentation.CardShowcaseViewModel
import com.zalsavel.feature.cardshowcase.presentation.LocalCardShowcaseNavigator
import com.zalsavel.feature.cardshowcase.presentation.LocalCardShowcaseNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardShowcaseScope @Inject constructor(
    val parentScope: Scope
) {

    private fun dataModule() = module {
        // Bound to itself with no target class, so the scope creates GetPromoCardsInteractor
        // directly by injection.
        bind<GetPromoCardsInteractor>()
        bind<CardShowcaseRepository>().toClass(CardShowcaseDataRepository::class)
        bind<PromoCardsStorage>().toClass(PromoCardsInMemoryStorage::class)
    }

    private fun navigatorModule() = module {
        bind<LocalCardShowcaseNavigator>().toClass(LocalCardShowcaseNavigatorImpl::class)
    }

    internal fun install(
        fragment: CardShowcaseFragment,
        arguments: CardShowcaseFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The modules must be installed before asFragmentScope and the view model factory, because
        // the view model's dependencies are resolved from this scope.
        val scope = parentScope
            .openSubScope("showcase")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                dataModule(),
                navigatorModule()
            )
            .asFragmentScope(fragment)

        // The factory builds CardShowcaseViewModel through the scope, so its constructor
        // dependencies come from the modules installed above.
        val factory = scope.createViewModelFactory { getInternalViewModel(CardShowcaseViewModel::class) }
        scope.installViewModelBinding(CardShowcaseViewModel::class, arguments) {
            // ViewModelProvider returns the fragment's existing view model when there is one and
            // calls the factory only when none exists yet.
            ViewModelProvider(scope.getInternalFragment(), factory).get(CardShowcaseViewModel::class.java)
        }
        // The block is run on the result of closeOnDestroy, so anything it sets up uses the scope
        // tied to the fragment's destruction.
        scope.closeOnDestroy().block()
    }

    companion object
}
