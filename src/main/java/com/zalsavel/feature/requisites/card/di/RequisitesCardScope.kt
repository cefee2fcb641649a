/*
 * Builds a Toothpick child scope for the card requisites fragment and runs the caller's block
 * inside it. The API factory and the clipboard are taken before the child scope opens. The module
 * then binds the requisites API, the repositories, the alert storage and the clipboard, next to
 * the activity and card modules. Once the scope is tied to the fragment, a view model binding is
 * installed that resolves through ViewModelProvider, and the scope closes when the fragment is
 * destroyed.
 */
package com.zalsavel.feature.requisites.card.di

import android.content.ClipboardManager
import android.content.Context
import com.zalsavel.base.data.network.ApiFactory
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.requisites.card.data.CardSecureRequisitesDataRepository
import com.zalsavel.feature.requisites.card.data.ShowAlertRequisitesInMemoryStorage
import com.zalsavel.feature.requisites.card.data.ShowAlertRequisitesStorage
import com.zalsavel.feature.requisites.card.data.network.CardRequisitesApi
import com.zalsavel.feature.requisites.card.domain.CardSecureRequisitesRepository
import com.zalsavel.feature.requisites.card.presentation.RequisitesCardFragment
import com.zalsavel.feature.requisites.card.presentation.RequisitesCardViewModel
import com.zalsavel.feature.requisites.card.presentation.RequisitesCardViewModel.RequisitesCardParameters
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * The card requisites screen's scope: the card, its secure requisites API and repository, the
 * requisites alert storage and the clipboard, with the view model kept by the fragment.
 */
class RequisitesCardScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Call only while the fragment is attached, because requireContext and requireActivity throw
     * otherwise. The block runs with the new scope as receiver after every binding, including the
     * view model binding, is in place.
     */
    internal fun install(
        fragment: RequisitesCardFragment,
        parameters: RequisitesCardParameters,
        block: Scope.() -> Unit
    ) {
        // Taken from the parent scope up front, so the provider below creates the API without
        // another lookup.
        val apiFactory = parentScope.getInstance(ApiFactory::class.java)
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        parentScope.openSubScope("requisites_card")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                module {
                    // The API is created on first request and then reused for the life of this
                    // scope.
                    bind<CardRequisitesApi>().toProviderInstance { apiFactory.create(CardRequisitesApi::class) }.providesSingleton()
                    bind<CardSecureRequisitesRepository>().toClass<CardSecureRequisitesDataRepository>()
                    bind<ShowAlertRequisitesStorage>().toClass<ShowAlertRequisitesInMemoryStorage>()
                    bind<CardRepository>().toClass<CardDataRepository>()
                    bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()
                    bind<ClipboardManager>().toInstance(clipboard)
                }
            )
            .asFragmentScope(fragment)
            .also {
                // ViewModelProvider calls this factory only when the fragment's store has no view
                // model of this class yet, so a recreated fragment gets the stored instance back.
                val factory = it.createViewModelFactory { getInternalViewModel(RequisitesCardViewModel::class) }
                it.installViewModelBinding(RequisitesCardViewModel::class, parameters) {
                    ViewModelProvider(it.getInternalFragment(), factory).get(RequisitesCardViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .run(block)
    }
}
