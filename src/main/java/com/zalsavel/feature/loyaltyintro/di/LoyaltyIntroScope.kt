/*
 * Builds the dependency scope for the loyalty intro dialog. It opens a child scope under the
 * injected parent and installs an activity module plus a module that binds the interactor and maps
 * LoyaltyIntroStorage to its preference-backed class. It then wraps the scope for the fragment and
 * binds the view model so lookups go through a ViewModelProvider on that fragment. The scope is
 * closed on destroy, and only then is the caller's block run against it.
 */
package com.zalsavel.feature.loyaltyintro.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.data.LoyaltyIntroPreferenceStorage
import com.zalsavel.feature.loyalty.domain.LoyaltyIntroStorage
import com.zalsavel.feature.loyalty.domain.SetLoyaltyIntroShownInteractor
import com.zalsavel.feature.loyaltyintro.presentation.LoyaltyIntroDialogFragment
import com.zalsavel.feature.loyaltyintro.presentation.LoyaltyIntroViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class LoyaltyIntroScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule() = module {
        // With no target given, the interactor is bound to its own class.
        bind<SetLoyaltyIntroShownInteractor>()

        bind<LoyaltyIntroStorage>()
            .toClass<LoyaltyIntroPreferenceStorage>()
    }

    private fun openLoyaltyIntroScope(): Scope {
        return parentScope.openSubScope(LOYALTY_INTRO_SCOPE)
    }

    /**
     * The order matters: the modules and the view model binding are installed before block runs,
     * so block can already resolve LoyaltyIntroViewModel from the scope.
     */
    internal fun install(fragment: LoyaltyIntroDialogFragment, block: FragmentScope.() -> Unit) {
        openLoyaltyIntroScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .also { scope ->
                val factory = scope.createViewModelFactory {
                    // The factory is only asked for a view model when the fragment's provider has
                    // no stored instance yet.
                    getInternalViewModel(LoyaltyIntroViewModel::class)
                }

                // The binding is unnamed (null), which is the same name the fragment passes to
                // getInstance.
                scope.installViewModelBinding(LoyaltyIntroViewModel::class, null) {
                    ViewModelProvider(
                        scope.internalFragment,
                        factory
                    ).get(LoyaltyIntroViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply(block)
    }

    companion object {
        private const val LOYALTY_INTRO_SCOPE = "loyalty_intro"
    }

}
