/*
 * Sets up dependency injection for the refinance info fragment. It opens a named Toothpick child
 * scope and installs the activity, navigator and feature modules. It then turns the scope into a
 * fragment scope, binds the view model from these modules, and runs the caller's block last.
 */
package com.zalsavel.feature.cardrefinance.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardrefinance.presentation.CardRefinanceInfoFragment
import com.zalsavel.feature.cardrefinance.presentation.CardRefinanceInfoFragmentArgs
import com.zalsavel.feature.cardrefinance.presentation.CardRefinanceInfoViewModel
import com.zalsavel.feature.cardrefinance.presentation.LocalCardRefinanceNavigator
import com.zalsavel.feature.cardrefinance.presentation.LocalCardRefinanceNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Fixed sub-scope name; Toothpick's openSubScope returns the existing child of that name under the
 * same parent instead of creating a second one.
 */
private const val CARD_REFINANCE_INFO_SCOPE = "card_refinance_info_scope"

internal class CardRefinanceInfoScope @Inject constructor(
    private val parentScope: Scope
) {
    // region Scope
    internal fun install(
        fragment: CardRefinanceInfoFragment,
        arguments: CardRefinanceInfoFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        parentScope.openSubScope(CARD_REFINANCE_INFO_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigatorModule,
                CardRefinanceModule(),
            )
            .asFragmentScope(fragment)
            .run {
                // The factory takes the view model from this scope, so its constructor
                // dependencies come from the modules installed just above.
                val factory = createViewModelFactory { getInternalViewModel(CardRefinanceInfoViewModel::class) }
                installViewModelBinding(
                    CardRefinanceInfoViewModel::class,
                    arguments
                ) {
                    // The ViewModelProvider is tied to the fragment, so a stored instance outlives
                    // configuration changes and the factory runs only when none exists yet.
                    ViewModelProvider(getInternalFragment(), factory)
                        .get(CardRefinanceInfoViewModel::class.java)
                }

                // closeOnDestroy comes before the block, so the block gets the scope only after
                // the view-model binding is in place.
                closeOnDestroy()
                    .run(block)
            }
    }

    /**
     * A getter, not a stored field, so each access builds a new module object.
     */
    private val navigatorModule
        get() = module {
            bind<LocalCardRefinanceNavigator>().toClass<LocalCardRefinanceNavigatorImpl>()
        }
    // endregion
}
