/*
 * Builds a Toothpick child scope for the product details screen. It binds the showcase API,
 * repository, interactor and navigator, and attaches the scope to the fragment. It then registers
 * the view model binding and hands the finished scope to the caller's block for injection.
 */
package com.zalsavel.feature.registration.showcase.details.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.registration.showcase.data.ShowcaseDataRepository
import com.zalsavel.feature.registration.showcase.data.network.ShowcaseApi
import com.zalsavel.feature.registration.showcase.details.domain.GetProductDetailsInteractor
import com.zalsavel.feature.registration.showcase.details.presentation.LocalProductDetailsNavigator
import com.zalsavel.feature.registration.showcase.details.presentation.LocalProductDetailsNavigatorImpl
import com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsFragment
import com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsFragmentArgs
import com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsViewModel
import com.zalsavel.feature.registration.showcase.di.ShowcaseApiProvider
import com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ProductDetailsScope @Inject internal constructor(
    private val parentScope: Scope
) {

    private fun productDetailsModule() = module {
        // The provider's result is held as a singleton of this scope, so every repository created
        // here shares one ShowcaseApi.
        bind<ShowcaseApi>().toProvider<ShowcaseApiProvider>().providesSingleton()
        bind<ShowcaseRepository>().toClass<ShowcaseDataRepository>()
        // There is no target class, so the interactor binds to itself and is built through its
        // @Inject constructor with the ShowcaseRepository bound above.
        bind<GetProductDetailsInteractor>()
        bind<LocalProductDetailsNavigator>().toClass<LocalProductDetailsNavigatorImpl>()
    }

    fun install(
        fragment: ProductDetailsFragment,
        args: ProductDetailsFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // The subscope name embeds the string form of args, so distinct arguments open distinct
        // child scopes of parentScope, while equal arguments reuse the existing child.
        val fragmentScope = parentScope
            .openSubScope("product_details_$args")
            .installModules(productDetailsModule())
            .asFragmentScope(fragment)
        // The factory resolves the view model from fragmentScope, so its constructor dependencies
        // come from the module installed just above.
        val factory = fragmentScope.createViewModelFactory { getInternalViewModel(ProductDetailsViewModel::class) }
        // The view model is obtained through the fragment's ViewModelProvider so it survives configuration changes
        fragmentScope.installViewModelBinding(ProductDetailsViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(ProductDetailsViewModel::class.java)
        }
        // The block runs only after all bindings are in place, so injection done inside it can see
        // the view model and module bindings.
        block(fragmentScope.closeOnDestroy())
    }
}
