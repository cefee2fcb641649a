/*
 * Wires the offer-refinance details screen into a child Toothpick scope of parentScope. openScope
 * opens the child scope and installs the data module plus the screen's interactor and navigator
 * bindings. install then adds the activity module, turns the scope into a fragment scope, and
 * binds the view model under the operation id. It hands the scope to the caller's block only after
 * closeOnDestroy is registered. OfferRefinanceApiProvider supplies the Retrofit-style API through
 * ApiFactory for the data module's singleton binding.
 */
package com.zalsavel.feature.offers.refinance.details.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.refinance.details.data.OfferRefinanceApi
import com.zalsavel.feature.offers.refinance.details.domain.GetOfferRefinanceByIdInteractor
import com.zalsavel.feature.offers.refinance.details.presentation.LocalOfferRefinanceNavigator
import com.zalsavel.feature.offers.refinance.details.presentation.LocalOfferRefinanceNavigatorImpl
import com.zalsavel.feature.offers.refinance.details.presentation.OfferRefinanceFragment
import com.zalsavel.feature.offers.refinance.details.presentation.OfferRefinanceFragmentArgs
import com.zalsavel.feature.offers.refinance.details.presentation.OfferRefinanceViewModel
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class OfferRefinanceScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The subscope name depends only on args.hashCode(), so two args values with equal hash codes
     * get the same scope name.
     */
    private fun openScope(args: OfferRefinanceFragmentArgs): Scope =
        parentScope.openSubScope("offer_refinance_scope_${args.hashCode()}")
            .installModules(
                RefinanceDataModule(),
                module {
                    // A bare bind with no target makes Toothpick build
                    // GetOfferRefinanceByIdInteractor itself from its injected constructor.
                    bind<GetOfferRefinanceByIdInteractor>()
                    bind<LocalOfferRefinanceNavigator>().toClass<LocalOfferRefinanceNavigatorImpl>()
                }
            )

    internal fun install(
        fragment: OfferRefinanceFragment,
        args: OfferRefinanceFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity module is installed before asFragmentScope, so bindings resolved inside the
        // fragment scope can already see the hosting activity.
        openScope(args).installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                val operationId = args.operationId
                // The factory is created once here and reused by the binding lambda, so every
                // lookup asks Android for the same view model class through the same factory.
                val viewModelFactory = createViewModelFactory { getInternalViewModel(OfferRefinanceViewModel::class) }
                // Android's ViewModelProvider returns the instance already stored for the fragment
                // when one exists, so the view model survives recreation. The factory is used only
                // the first time.
                installViewModelBinding(
                    OfferRefinanceViewModel::class,
                    operationId
                ) { ViewModelProvider(getInternalFragment(), viewModelFactory).get(OfferRefinanceViewModel::class.java) }
            }
            .closeOnDestroy()
            .block()
    }

    // region providers
    class OfferRefinanceApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<OfferRefinanceApi> {

        /**
         * Each call asks ApiFactory for a new OfferRefinanceApi. RefinanceDataModule marks this
         * provider providesSingleton, so a scope calls it once.
         */
        override fun get(): OfferRefinanceApi =
            apiFactory.create(OfferRefinanceApi::class, null)

    }
    // endregion

}
