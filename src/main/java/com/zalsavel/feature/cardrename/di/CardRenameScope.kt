/*
 * Builds the dependency-injection scope for the card rename screen as a child of the given parent
 * scope. install opens a subscope holding the card interactors, adds activity, OTP-handler and
 * card modules, and ties it to the fragment. It then registers a view model keyed by the bank
 * product id, and only after that runs the caller's block, on a scope that closes when the
 * fragment is destroyed.
 */
package com.zalsavel.feature.cardrename.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.domain.RenameCardInteractor
import com.zalsavel.feature.cardrename.presentation.CardRenameFragment
import com.zalsavel.feature.cardrename.presentation.CardRenameViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class CardRenameScope @Inject constructor(
    val parentScope: Scope
) {

    private fun cardRenameModule(): Module = module {
        bind<GetCardLiveInteractor>()
        bind<RenameCardInteractor>()
    }

    private fun openScope(): Scope =
        parentScope.openSubScope("card_rename").installModules(cardRenameModule())

    fun install(fragment: CardRenameFragment, bankProductId: String, block: FragmentScope.() -> Unit) {
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
                CardModule(),
            )
            .asFragmentScope(fragment)
        // The factory asks the scope for the view model, so its constructor dependencies come from
        // the modules installed above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CardRenameViewModel::class)
        }
        // The lambda goes through ViewModelProvider, so the fragment keeps the same view model
        // instance across configuration changes.
        fragmentScope.installViewModelBinding(CardRenameViewModel::class, bankProductId) {
            ViewModelProvider(fragmentScope.internalFragment, factory).get(CardRenameViewModel::class.java)
        }
        // The block runs only after the view model binding exists, so getInstance calls inside it
        // can resolve the view model.
        block(fragmentScope.closeOnDestroy())
    }

    companion object

}
