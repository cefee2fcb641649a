/*
 * Builds a smaller injection scope for the screen shown when card reissue is not available in the
 * app. Unlike the main reissue scope, it installs only the activity module and two local bindings.
 * It registers a ViewModel binding with no arguments before passing the scope to the caller's
 * block.
 */
package com.zalsavel.feature.cardreissue.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigatorImpl
import com.zalsavel.feature.cardreissue.presentation.cardholder.util.CardholderNameValidator
import com.zalsavel.feature.cardreissue.presentation.unavailable.CardReissueUnavailableInAppFragment
import com.zalsavel.feature.cardreissue.presentation.unavailable.CardReissueUnavailableInAppViewModel
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardReissueUnavailableInAppScope @Inject constructor(val parentScope: Scope) {
    /**
     * Only the name validator and the navigator are bound here; everything else must come from
     * `parentScope` or `FragmentActivityModule`.
     */
    private fun createBindingModule(): Module = module {
        bind<CardholderNameValidator>()
        bind<LocalCardReissueNavigator>().toClass<LocalCardReissueNavigatorImpl>()
    }

    internal fun install(
        fragment: CardReissueUnavailableInAppFragment,
        block: FragmentScope.() -> Unit
    ) {
        // Uses its own subscope name, separate from the main reissue screen's "card_reissue"
        // scope.
        val fragmentScope = parentScope.openSubScope("card_reissue_unavailable_in_app")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule()
            )
            .asFragmentScope(fragment)
        // The ViewModel is built from this scope's bindings whenever the provider has no stored
        // instance.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CardReissueUnavailableInAppViewModel::class)
        }
        // `null` is passed as arguments because this fragment receives none.
        fragmentScope.installViewModelBinding(CardReissueUnavailableInAppViewModel::class, null) {
            ViewModelProvider(fragmentScope.internalFragment, factory)
                .get(CardReissueUnavailableInAppViewModel::class.java)
        }
        // The block runs last, after the ViewModel binding is in place.
        block(fragmentScope.closeOnDestroy())
    }

    companion object
}
