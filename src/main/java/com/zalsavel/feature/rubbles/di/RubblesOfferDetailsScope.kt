/*
 * Builds the dependency scope for the offer details screen. It opens a named subscope and installs
 * the activity and Rubbles modules. It then wraps the scope as a FragmentScope tied to the
 * fragment and registers how the screen's view model is created. Finally it runs the caller's
 * block, so injection inside the block sees all of these bindings. The scope is closed through
 * closeOnDestroy rather than here.
 */
package com.zalsavel.feature.rubbles.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.rubbles.presentation.details.RubblesOfferDetailsFragment
import com.zalsavel.feature.rubbles.presentation.details.RubblesOfferDetailsFragmentArgs
import com.zalsavel.feature.rubbles.presentation.details.RubblesOfferDetailsViewModel

import javax.inject.Inject

import toothpick.Scope

internal class RubblesOfferDetailsScope @Inject constructor(private val parentScope: Scope) {
    fun install(
        fragment: RubblesOfferDetailsFragment,
        args: RubblesOfferDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = parentScope.openSubScope(RUBBLES_OFFER_DETAILS_TOOTHPICK_SCOPE_NAME)
        // requireActivity throws if the fragment is not attached, so install must be called only
        // after attachment.
        scope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            RubblesModule()
        ).asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope, so its constructor
                // dependencies come from the modules installed above.
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel<RubblesOfferDetailsViewModel>()
                }

                // ViewModelProvider returns the view model already held by the fragment's
                // ViewModelStore when one exists. The factory is used only on first creation, so
                // one instance survives configuration changes.
                installViewModelBinding<RubblesOfferDetailsViewModel>(args) {
                    ViewModelProvider(getInternalFragment(), viewModelFactory)
                        .get(RubblesOfferDetailsViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply(block)
    }
}
