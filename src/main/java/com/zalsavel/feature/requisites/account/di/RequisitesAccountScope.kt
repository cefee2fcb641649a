/*
 * Builds the Toothpick child scope for the account requisites screen and ties its view model to
 * the fragment. install first reads ApiFactory from the parent scope and the clipboard from the
 * fragment's context. It then opens the child scope, installs the bindings and registers the view
 * model binding. Finally it runs the caller's block with the ready scope as receiver.
 */
package com.zalsavel.feature.requisites.account.di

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
import com.zalsavel.feature.requisites.account.data.RequisitesDataRepository
import com.zalsavel.feature.requisites.account.data.network.RequisitesApi
import com.zalsavel.feature.requisites.account.domain.RequisitesRepository
import com.zalsavel.feature.requisites.account.presentation.LocalRequisitesAccountNavigator
import com.zalsavel.feature.requisites.account.presentation.LocalRequisitesAccountNavigatorImpl
import com.zalsavel.feature.requisites.account.presentation.RequisitesAccountFragment
import com.zalsavel.feature.requisites.account.presentation.RequisitesAccountViewModel
import com.zalsavel.feature.requisites.account.presentation.RequisitesAccountViewModel.RequisitesAccountParameters
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * The account requisites screen's scope: the requisites API and repository, the local navigator and
 * the clipboard, with the view model kept by the fragment.
 */
class RequisitesAccountScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Must be called while the fragment is attached, because requireContext and requireActivity
     * throw IllegalStateException otherwise.
     */
    internal fun install(
        fragment: RequisitesAccountFragment,
        parameters: RequisitesAccountParameters,
        block: Scope.() -> Unit
    ) {
        val apiFactory = parentScope.getInstance(ApiFactory::class.java)
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The name identifies the child among the parent's children, and Toothpick returns an
        // already open child of the same name instead of making a new one.
        parentScope.openSubScope("requisites_account")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                module {
                    // providesSingleton keeps one RequisitesApi instance for the life of this
                    // child scope, created on first request.
                    bind<RequisitesApi>().toProviderInstance { apiFactory.create(RequisitesApi::class) }.providesSingleton()
                    bind<RequisitesRepository>().toClass<RequisitesDataRepository>()
                    bind<LocalRequisitesAccountNavigator>().toClass<LocalRequisitesAccountNavigatorImpl>()
                    bind<ClipboardManager>().toInstance(clipboard)
                }
            )
            .asFragmentScope(fragment)
            .also {
                val factory = it.createViewModelFactory { getInternalViewModel(RequisitesAccountViewModel::class) }
                it.installViewModelBinding(RequisitesAccountViewModel::class, parameters) {
                    // ViewModelProvider returns the instance already stored for that owner if
                    // there is one and calls the factory only otherwise, so the view model
                    // outlives configuration changes.
                    ViewModelProvider(it.getInternalFragment(), factory).get(RequisitesAccountViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .run(block)
    }
}
