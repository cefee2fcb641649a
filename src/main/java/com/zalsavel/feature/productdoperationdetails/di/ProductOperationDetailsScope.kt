/*
 * Builds the Toothpick dependency scope for the product operation details screen. install opens a
 * child scope named product_operation_details under the injected parent, adds this feature's
 * bindings plus activity and card modules, and turns the result into a fragment scope. It also
 * registers how the screen's ViewModel is obtained before handing the scope to the caller's block.
 * Interactors and the navigator are bound to themselves, storages and the repository to their
 * implementations, and the network API to a provider.
 */
package com.zalsavel.feature.productdoperationdetails.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import com.zalsavel.feature.productdoperationdetails.data.ProductOperationDetailsDataRepository
import com.zalsavel.feature.productdoperationdetails.data.SubscriptionDetailsIntroVersionPreferenceStorage
import com.zalsavel.feature.productdoperationdetails.data.SubscriptionInfoInMemoryStorage
import com.zalsavel.feature.productdoperationdetails.data.SubscriptionInfoStorage
import com.zalsavel.feature.productdoperationdetails.data.network.ProductOperationDetailsApi
import com.zalsavel.feature.productdoperationdetails.domain.CreateCommonTemplateInteractor
import com.zalsavel.feature.productdoperationdetails.domain.GetBonusesInteractor
import com.zalsavel.feature.productdoperationdetails.domain.GetCardInfoInteractor
import com.zalsavel.feature.productdoperationdetails.domain.GetDetailedMoneyOperationInteractor
import com.zalsavel.feature.productdoperationdetails.domain.GetMoneyOperationInteractor
import com.zalsavel.feature.productdoperationdetails.domain.ProductOperationDetailsRepository
import com.zalsavel.feature.productdoperationdetails.domain.SubscriptionDetailsIntroInteractor
import com.zalsavel.feature.productdoperationdetails.presentation.LocalProductOperationDetailsNavigator
import com.zalsavel.feature.productdoperationdetails.presentation.ProductOperationDetailsFragment
import com.zalsavel.feature.productdoperationdetails.presentation.ProductOperationDetailsFragmentArgs
import com.zalsavel.feature.productdoperationdetails.presentation.ProductOperationDetailsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * openScope creates this feature's scope as a child of parentScope.
 */
class ProductOperationDetailsScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Opening the child and installing createModule happen together, so any scope returned here
     * already resolves every binding in createModule.
     */
    private fun openScope(): Scope {
        return parentScope.openSubScope(NAME).installModules(createModule())
    }

    /**
     * A bind with no target binds the class to itself, so Toothpick builds it through its
     * injectable constructor when it is requested.
     */
    private fun createModule(): Module = module {
        bind(LocalProductOperationDetailsNavigator::class)
        bind(GetMoneyOperationInteractor::class)
        bind(GetDetailedMoneyOperationInteractor::class)
        bind(CreateCommonTemplateInteractor::class)
        bind(GetBonusesInteractor::class)
        bind(GetCardInfoInteractor::class)
        bind<SubscriptionDetailsIntroInteractor>()
        bind<SubscriptionInfoStorage>().toClass<SubscriptionInfoInMemoryStorage>()
        bind<IntroVersionStorage>().toClass<SubscriptionDetailsIntroVersionPreferenceStorage>()
        bind(ProductOperationsStorage::class).toClass(ProductOperationsInMemoryStorage::class)
        bind(TemplatesStorage::class).toClass(TemplatesInMemoryStorage::class)
        bind(DetailedMoneyOperationsStorage::class).toClass(DetailedMoneyOperationsInMemoryStorage::class)
        bind(ProductOperationDetailsRepository::class).toClass(ProductOperationDetailsDataRepository::class)
        // With providesSingleton, Toothpick calls the provider's get once and reuses that API
        // instance within this scope.
        bind(ProductOperationDetailsApi::class)
            .toProvider(ProductOperationDetailsApiProvider::class)
            .providesSingleton()
    }

    internal fun install(
        fragment: ProductOperationDetailsFragment,
        args: ProductOperationDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity and card modules are added on top of createModule, and asFragmentScope ties
        // the result to the given fragment.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule()
            )
            .asFragmentScope(fragment)

        // The factory resolves the ViewModel from the scope, so its constructor dependencies come
        // from the bindings above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(ProductOperationDetailsViewModel::class)
        }
        // ViewModelProvider with the fragment as owner returns the ViewModel already stored for
        // that fragment and uses the factory only when none exists. args are passed along with the
        // binding.
        scope.installViewModelBinding(ProductOperationDetailsViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory)
                .get(ProductOperationDetailsViewModel::class.java)
        }

        // block gets the scope only after the ViewModel binding is installed, so code inside it
        // can resolve the ViewModel. closeOnDestroy is applied before the scope is handed over.
        block(scope.closeOnDestroy())
    }

    companion object {
        private const val NAME = "product_operation_details"
    }

}
