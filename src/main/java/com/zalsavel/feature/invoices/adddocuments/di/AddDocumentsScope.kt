/*
 * Builds the dependency-injection scope for the add-documents screen. It opens a child scope of
 * the injected parent scope and installs this screen's bindings into it. It then binds the
 * fragment's activity and a lifecycle-aware view model into that scope. Only after that does it
 * run the caller's block with the finished FragmentScope.
 */
package com.zalsavel.feature.invoices.adddocuments.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.invoices.adddocuments.domain.GetDocumentsInteractor
import com.zalsavel.feature.invoices.adddocuments.domain.SaveAndCheckDocumentsInteractor
import com.zalsavel.feature.invoices.adddocuments.presentation.AddDocumentsFragment
import com.zalsavel.feature.invoices.adddocuments.presentation.AddDocumentsFragmentArgs
import com.zalsavel.feature.invoices.adddocuments.presentation.AddDocumentsViewModel
import com.zalsavel.feature.invoices.adddocuments.presentation.LocalAddDocumentsNavigator
import com.zalsavel.feature.invoices.adddocuments.presentation.LocalAddDocumentsNavigatorImpl
import com.zalsavel.feature.invoices.common.data.SubscriptionsDataRepository
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class AddDocumentsScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Bindings that only this screen's scope sees.
     */
    private fun addDocumentsModule(): Module = module {
        // With no target, each interactor binds to its own class and is built through its @Inject
        // constructor.
        bind<GetDocumentsInteractor>()
        bind<SaveAndCheckDocumentsInteractor>()
        // This is where the repository used by both interactors gets its concrete class.
        bind<SubscriptionsRepository>().toClass<SubscriptionsDataRepository>()
        bind<LocalAddDocumentsNavigator>().toClass<LocalAddDocumentsNavigatorImpl>()
    }

    private fun openScope() = parentScope.openSubScope("add_documents")
        .installModules(addDocumentsModule())

    internal fun install(
        fragment: AddDocumentsFragment,
        args: AddDocumentsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so install must be called once
        // the fragment has an activity.
        openScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
        ).asFragmentScope(fragment).apply {
            // The factory builds the view model from this scope, so the view model's dependencies
            // come from the bindings above.
            val localFactory: ViewModelProvider.Factory = createViewModelFactory {
                getInternalViewModel(AddDocumentsViewModel::class)
            }

            // ViewModelProvider keeps instances in the store of the owner returned by
            // getInternalFragment. The factory therefore runs only when that store does not yet
            // hold an AddDocumentsViewModel. Later lookups return the same instance.
            installViewModelBinding(AddDocumentsViewModel::class, args) {
                ViewModelProvider(
                    getInternalFragment(),
                    localFactory
                ).get(AddDocumentsViewModel::class.java)
            }
        }.closeOnDestroy().block()
    }

    companion object
}
