/*
 * Builds the dependency scope for ExchangeResultFragment. install opens a named child of the
 * injected parent scope, adds activity and navigator bindings, converts it to a fragment scope and
 * binds ExchangeResultViewModel. It then hands that scope to the caller's block. The ViewModel
 * binding goes through ViewModelProvider on the owner from getInternalFragment, so repeated
 * lookups reuse the instance held in that owner's store.
 */
package com.zalsavel.feature.myfamily.bonus.exchangeresult.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation.ExchangeResultFragment
import com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation.LocalExchangeResultNavigator
import com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation.LocalExchangeResultNavigatorImpl
import com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation.ExchangeResultViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val EXCHANGE_RESULT_SUBSCOPE = "exchange_result"

class ExchangeResultScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Lets classes in this sub-scope inject LocalExchangeResultNavigator and receive
     * LocalExchangeResultNavigatorImpl.
     */
    private fun createNavigatorModule(): Module = module {
        bind<LocalExchangeResultNavigator>().toClass<LocalExchangeResultNavigatorImpl>()
    }

    /**
     * The fragment must already be attached, because requireActivity throws IllegalStateException
     * otherwise. The block runs last, so it sees a scope with every binding in place.
     */
    fun install(fragment: ExchangeResultFragment, block: FragmentScope.() -> Unit) {
        parentScope.openSubScope(EXCHANGE_RESULT_SUBSCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createNavigatorModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // Created before the binding so the lambda below captures it, letting
                // ViewModelProvider build the instance through getInternalViewModel.
                val factory = createViewModelFactory {
                    getInternalViewModel(ExchangeResultViewModel::class)
                }

                installViewModelBinding(ExchangeResultViewModel::class, null) {
                    ViewModelProvider(
                        getInternalFragment(),
                        factory
                    ).get(ExchangeResultViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .run(block)
    }
}
