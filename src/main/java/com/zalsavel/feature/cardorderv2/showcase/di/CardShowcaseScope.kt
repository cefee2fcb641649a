/*
 * Builds the dependency scope for the card showcase fragment. It opens a named sub scope under the
 * injected parent and installs three modules into it: activity-level bindings, the showcase-wide
 * CardShowcaseModule and the screen-local module. It wraps the result as a FragmentScope tied to
 * the fragment and registers how the fragment obtains its CardShowcaseViewModel. Only then does it
 * pass the finished scope to the caller's block.
 */
package com.zalsavel.feature.cardorderv2.showcase.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi
import com.zalsavel.feature.cardorderv2.showcase.domain.GetCreditWebLinkInteractor
import com.zalsavel.feature.cardorderv2.showcase.presentation.CardShowcaseFragment
import com.zalsavel.feature.cardorderv2.showcase.presentation.CardShowcaseFragmentArgs
import com.zalsavel.feature.cardorderv2.showcase.presentation.CardShowcaseViewModel
import com.zalsavel.feature.cardorderv2.showcase.presentation.LocalCardShowcaseNavigator
import com.zalsavel.feature.cardorderv2.showcase.presentation.LocalCardShowcaseNavigatorImpl
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardShowcaseScope @Inject constructor(val parentScope: Scope) {

    /**
     * Sub scopes are looked up by name, so the constant name makes every install attach under the
     * same child of parentScope.
     */
    private fun openScope(): Scope {
        val name = CARD_SHOWCASE_SCOPE
        return parentScope.openSubScope(name)
    }

    private fun createModule(): Module {
        return module {
            bind(GetCreditWebLinkInteractor::class)
            bind(LocalCardShowcaseNavigator::class)
                .toClass(LocalCardShowcaseNavigatorImpl::class)
        }
    }

    internal fun install(
        fragment: CardShowcaseFragment,
        arguments: CardShowcaseFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openScope()
        val fragmentActivity = fragment.requireActivity()
        // The activity module comes from requireActivity, which throws if the fragment is not
        // attached, so install must run once the fragment has an activity.
        val modules = arrayOf<Module>(
            FragmentActivityModule(fragmentActivity),
            CardShowcaseModule(),
            createModule()
        )
        // Modules are installed before the view model binding, so the factory built below can
        // resolve the interactors and navigator from this scope.
        val fragmentScope = scope.installModules(*modules).asFragmentScope(fragment)
            .apply {
                val viewModelFactory =
                    createViewModelFactory { getInternalViewModel(CardShowcaseViewModel::class) }
                // The view model comes from a ViewModelProvider on the fragment, so a retained
                // instance is reused across recreation and the factory only runs on first
                // creation; arguments go along with the binding.
                installViewModelBinding(CardShowcaseViewModel::class, arguments) {
                    ViewModelProvider(getInternalFragment(), viewModelFactory)
                        .get(CardShowcaseViewModel::class.java)
                }
            }
            .closeOnDestroy()
        // block runs last, after all modules and the view model binding are in place.
        block(fragmentScope)
    }

    class OrderCardApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
        Provider<CardOrderApi> {
        override fun get(): CardOrderApi {
            // Called once per scope, because CardShowcaseModule binds this provider with
            // providesSingleton.
            return apiFactory.create(CardOrderApi::class, null)
        }
    }

    companion object {
        private const val CARD_SHOWCASE_SCOPE = "card_showcase"
    }
}
