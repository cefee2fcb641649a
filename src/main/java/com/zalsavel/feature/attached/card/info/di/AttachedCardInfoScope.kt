/*
 * Builds the dependency scope of the attached card info screen for one fragment. install opens a
 * child of parentScope with the activity module, the attached cards module and infoModule, and
 * turns it into a fragment scope. It then registers how to get AttachedCardInfoViewModel for the
 * given cardId. The view model comes from a ViewModelProvider over the fragment that
 * getInternalFragment returns, so it lives in that fragment's ViewModelStore.
 */
package com.zalsavel.feature.attached.card.info.di

import com.zalsavel.base.presentation.di.FragmentScope
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.attached.card.add.di.AttachedCardsModule
import com.zalsavel.feature.attached.card.details.domain.GetAttachedCardDataInteractor
import com.zalsavel.feature.attached.card.details.domain.GetAttachedCardInteractor
import com.zalsavel.feature.attached.card.info.domain.AttachCardRemoveDataInteractor
import com.zalsavel.feature.attached.card.info.domain.AttachCardRemoveInteractor
import com.zalsavel.feature.attached.card.info.domain.AttachCardRenameInteractor
import com.zalsavel.feature.attached.card.info.presentation.AttachedCardInfoFragment
import com.zalsavel.feature.attached.card.info.presentation.AttachedCardInfoViewModel
import com.zalsavel.feature.attached.card.info.presentation.LocalAttachedCardInfoNavigator
import com.zalsavel.feature.attached.card.info.presentation.LocalAttachedCardInfoNavigatorImpl
import com.zalsavel.feature.attached.details.domain.AttachCardRenameDataInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The scope of the attached card's info screen (rename, remove), a child of parentScope.
 */
class AttachedCardInfoScope @Inject constructor(val parentScope: Scope) {

    private fun infoModule() = module {
        bind<GetAttachedCardInteractor>().toClass<GetAttachedCardDataInteractor>()
        bind<AttachCardRemoveInteractor>().toClass<AttachCardRemoveDataInteractor>()
        bind<AttachCardRenameInteractor>().toClass<AttachCardRenameDataInteractor>()
        bind<LocalAttachedCardInfoNavigator>().toClass<LocalAttachedCardInfoNavigatorImpl>()
    }

    /** The view model gets cardId as its String. */
    fun install(fragment: AttachedCardInfoFragment, cardId: String, block: FragmentScope.() -> Unit) {
        // FragmentActivityModule gets requireActivity, so install must run while the fragment is
        // attached to an activity; otherwise requireActivity throws.
        val scope = parentScope.openSubScope("attached_card_info_scope")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AttachedCardsModule(),
                infoModule()
            )
            .asFragmentScope(fragment)
        // The factory creates the view model through getInternalViewModel on this scope, so its
        // constructor dependencies come from the modules just installed.
        val factory = scope.createViewModelFactory { getInternalViewModel(AttachedCardInfoViewModel::class) }
        // The lambda reuses the instance that ViewModelProvider keeps in the fragment's store, so
        // the factory builds the view model only on the first request for that store.
        scope.installViewModelBinding(AttachedCardInfoViewModel::class, cardId) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(AttachedCardInfoViewModel::class.java)
        }
        // block runs only after the view model binding is installed, so it can ask the scope for
        // the view model.
        block(scope.closeOnDestroy())
    }
}
