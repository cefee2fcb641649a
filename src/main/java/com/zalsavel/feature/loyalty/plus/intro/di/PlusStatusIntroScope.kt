/*
 * Builds the dependency scope for PlusStatusIntroFragment and passes it to a caller block. install
 * opens a "plus_intro" child of the injected parent scope with the intro bindings, adds a
 * FragmentActivityModule for the fragment's activity, converts the result to a FragmentScope and
 * registers a view model binding before running the block.
 */
package com.zalsavel.feature.loyalty.plus.intro.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusDataRepository
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusRepository
import com.zalsavel.feature.loyalty.plus.intro.data.network.PlusStatusApi
import com.zalsavel.feature.loyalty.plus.intro.domain.SetPlusStatusIntroShownInteractor
import com.zalsavel.feature.loyalty.plus.intro.presentation.PlusStatusIntroFragment
import com.zalsavel.feature.loyalty.plus.intro.presentation.PlusStatusIntroViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PlusStatusIntroScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun buildIntroScope(): Scope {
        return parentScope
            .openSubScope("plus_intro")
            .installModules(buildIntroModule())
    }

    /**
     * Only the API binding is marked singleton here; the interactor and repository bindings carry
     * no singleton flag.
     */
    private fun buildIntroModule(): Module {
        return module {
            bind<SetPlusStatusIntroShownInteractor>()
            bind<PlusStatusRepository>().toClass<PlusStatusDataRepository>()
            bind<PlusStatusApi>().toProvider<PlusStatusApiProvider>().providesSingleton()
        }
    }

    internal fun install(fragment: PlusStatusIntroFragment, block: FragmentScope.() -> Unit) {
        val scope = buildIntroScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)

        // The factory builds the view model through getInternalViewModel on this scope, so its
        // dependencies come from the bindings installed above.
        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(PlusStatusIntroViewModel::class)
        }
        // ViewModelProvider keyed on the fragment returns its stored instance if one exists, so
        // the factory runs only on first creation.
        scope.installViewModelBinding(PlusStatusIntroViewModel::class, null) {
            ViewModelProvider(
                scope.internalFragment,
                viewModelFactory
            ).get(PlusStatusIntroViewModel::class.java)
        }

        // The block runs with the scope returned by closeOnDestroy, after every binding above is
        // installed.
        block(scope.closeOnDestroy())
    }
}
