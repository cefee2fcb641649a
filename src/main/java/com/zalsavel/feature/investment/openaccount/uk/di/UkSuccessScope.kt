/*
 * Builds the dependency scope of the UK success screen. A Toothpick child of the injected parent
 * scope gets three modules: the activity module, the shared UK account module, and a module for
 * the amount interactor and the analytics sender. It then becomes a fragment scope. The success
 * view model is bound to come from the fragment's ViewModelProvider, the scope closes when the
 * fragment is destroyed, and the caller's block then runs on it.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.GetUkAmountInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.success.UkSuccessFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.success.UkSuccessViewModel
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class UkSuccessScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openScope() = parentScope.openSubScope(UK_SUCCESS_SCOPE)

    /**
     * A bind with no target binds the class to itself, so Toothpick builds it through its
     * injectable constructor.
     */
    private fun createUkSuccessModule() = module {
        bind<GetUkAmountInteractor>()
        bind<InvestmentsAnalyticsSender>()
    }

    internal fun install(
        fragment: UkSuccessFragment,
        block: FragmentScope.() -> Unit
    ) = openScope()
        .installModules(
            FragmentActivityModule(fragment.requireActivity()),
            UkAccountModule(),
            createUkSuccessModule()
        )
        .asFragmentScope(fragment = fragment)
        .apply {
            val viewModelFactory = createViewModelFactory {
                getInternalViewModel(UkSuccessViewModel::class)
            }
            // ViewModelProvider returns the instance already held in the fragment's store, so one
            // view model survives recreation and the factory runs only when the store has none.
            installViewModelBinding(UkSuccessViewModel::class, null) {
                ViewModelProvider(internalFragment, viewModelFactory).get(UkSuccessViewModel::class.java)
            }
        }
        .closeOnDestroy()
        .let(block)

}
