/*
 * Builds the injection scope for the edit-template screen. It opens a named child of the given
 * parent scope, binds the interactors, repositories, in-memory template store and API there, then
 * adds the activity module and ties the scope to the fragment. The view model is obtained through
 * ViewModelProvider, so its lifetime follows the fragment, and the scope is closed when the
 * fragment is destroyed.
 */
package com.zalsavel.feature.templates.edit.commontemplate.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.templates.edit.commontemplate.data.EditCommonTemplateDataRepository
import com.zalsavel.feature.templates.edit.commontemplate.data.network.EditCommonTemplateApi
import com.zalsavel.feature.templates.edit.commontemplate.domain.DeleteTemplateInteractor
import com.zalsavel.feature.templates.edit.commontemplate.domain.EditCommonTemplateRepository
import com.zalsavel.feature.templates.edit.commontemplate.domain.EditTemplateInteractor
import com.zalsavel.feature.templates.edit.commontemplate.domain.GetSourcesInteractor
import com.zalsavel.feature.templates.edit.commontemplate.domain.GetTemplateInteractor
import com.zalsavel.feature.templates.edit.commontemplate.presentation.EditCommonTemplateFragment
import com.zalsavel.feature.templates.edit.commontemplate.presentation.EditCommonTemplateFragmentArgs
import com.zalsavel.feature.templates.edit.commontemplate.presentation.EditCommonTemplateViewModel
import com.zalsavel.feature.templates.edit.commontemplate.presentation.LocalEditCommonTemplateNavigator
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EditCommonTemplateScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Maps each repository interface to the concrete class Toothpick builds. Interactors and the
     * navigator are bound to themselves, so their constructor dependencies must resolve from these
     * bindings or from parent scopes.
     */
    private fun createCommonTemplateModule(): Module = module {
        val module = this
        with(module) {

            bind<LocalEditCommonTemplateNavigator>()
            bind<GetTemplateInteractor>()
            bind<EditTemplateInteractor>()
            bind<GetSourcesInteractor>()
            bind<DeleteTemplateInteractor>()
            // The repository reads and writes templates through this binding, so refreshes and
            // deletes only affect the in-memory store resolved in this scope.
            bind<TemplatesStorage>().toClass<TemplatesInMemoryStorage>()

            bind<EditCommonTemplateRepository>().toClass<EditCommonTemplateDataRepository>()
            // These legacy repositories are bound here so that BankProductsDataRepository can have
            // its own dependencies injected within this scope.
            bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
            bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
            bind<AccountsRepository>().toClass<AccountsDataRepository>()
            bind<CreditsRepository>().toClass<CreditsDataRepository>()
            bind<DepositsRepository>().toClass<DepositsDataRepository>()
            bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
            // providesSingleton makes the scope call the provider once and reuse that API instance
            // for every injection.
            bind<EditCommonTemplateApi>().toProvider<EditCommonTemplateApiProvider>().providesSingleton()
        }
    }

    private fun openCommonTemplateScope(): Scope = parentScope
        .openSubScope(SCOPE_NAME)
        .installModules(createCommonTemplateModule())

    /**
     * Each call opens the child scope and installs the modules again. The caller's block runs
     * last, after the view model binding is in place, and receives the fragment-bound scope.
     */
    internal fun install(fragment: EditCommonTemplateFragment, args: EditCommonTemplateFragmentArgs, block: FragmentScope.() -> Unit) {
        val fragmentScope = openCommonTemplateScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        // The factory resolves the view model from the fragment scope, so its constructor
        // dependencies come from the bindings above.
        val factory = fragmentScope.createViewModelFactory { getInternalViewModel(EditCommonTemplateViewModel::class) }
        // ViewModelProvider is keyed on the fragment, so the same view model instance is returned
        // for as long as the fragment's ViewModelStore lives, instead of a new one being built on
        // each install.
        fragmentScope.installViewModelBinding(EditCommonTemplateViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(EditCommonTemplateViewModel::class.java)
        }
        // closeOnDestroy ties the scope to the fragment's lifecycle, so the bindings opened above
        // are released when the fragment is destroyed.
        block(fragmentScope.closeOnDestroy())
    }

    companion object {
        /**
         * Name under which the child scope is opened from the parent scope.
         */
        private const val SCOPE_NAME = "edit_common_template"
    }
}
