/*
 * Builds the dependency-injection subscope for the card reissue info screen and passes it to a
 * caller-supplied block. install opens a named child of the injected parent scope and loads
 * activity, card, reissue and screen-specific bindings into it. It then registers how the screen's
 * view model is obtained before running the block. createBindingModule supplies the pieces only
 * this screen needs, including a named analytics tag string.
 */
package com.zalsavel.feature.cardreissue.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardreissue.domain.FetchReissueOfficeInteractor
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigatorImpl
import com.zalsavel.feature.cardreissue.presentation.info.CardReissueInfoFragment
import com.zalsavel.feature.cardreissue.presentation.info.CardReissueInfoFragmentArgs
import com.zalsavel.feature.cardreissue.presentation.info.CardReissueInfoViewModel
import com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor
import com.zalsavel.legacy.data.repository.PoisDataRepository
import com.zalsavel.legacy.domain.repository.PoisRepository
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class CardReissueInfoScope @Inject constructor(val parentScope: Scope) {

    /**
     * Calling bind without toClass maps a type to itself, so the two interactors are built from
     * their own constructors within this subscope.
     */
    private fun createBindingModule(): Module {
        return module {

            bind(PoisRepository::class)
                .toClass(PoisDataRepository::class)

            bind(FetchReissueOfficeInteractor::class)

            bind(GetSelectedCityInteractor::class)

            bind<LocalCardReissueNavigator>().toClass<LocalCardReissueNavigatorImpl>()

            // Any injection point asking for a String named ANALYTICS_TAG in this subscope
            // receives the info fragment's name, so shared classes can report which screen they
            // serve.
            bind<String>()
                .withName("ANALYTICS_TAG")
                .toInstance("CardReissueInfoFragment")
        }
    }

    internal fun install(
        fragment: CardReissueInfoFragment,
        arguments: CardReissueInfoFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Opening a child rather than installing into parentScope keeps these screen bindings out
        // of the parent, and the name differs from the confirmation screen's subscope.
        val scope = parentScope.openSubScope("card_reissue_info").installModules(
            FragmentActivityModule(fragment.requireActivity()),
            createBindingModule(),
            CardModule(),
            CardReissueModule(),
        ).asFragmentScope(fragment)

        // The factory resolves the view model from the fragment scope, so its constructor
        // dependencies come from the modules installed above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(CardReissueInfoViewModel::class)
        }

        // ViewModelProvider keyed on the scope's fragment hands back a view model that fragment
        // already holds, and only calls the factory when there is none.
        scope.installViewModelBinding(CardReissueInfoViewModel::class, arguments) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(CardReissueInfoViewModel::class.java)
        }

        // The block runs last, after the bindings and the view model wiring exist, and receives
        // the scope returned by closeOnDestroy.
        block(scope.closeOnDestroy())
    }

    companion object
}
