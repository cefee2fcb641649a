/*
 * Sets up the dependency scope for the salary card application fragment. install opens a named
 * child of the parent scope and installs the module from createModule. It then ties the scope to
 * the fragment, registers the ViewModel binding and hands the scope to the caller's block. The
 * module supplies the analytics handler, navigator, interactors, repository and API.
 */
package com.zalsavel.feature.card.salary.form.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.card.salary.form.analytics.SalaryCardFormAnalyticsHandler
import com.zalsavel.feature.card.salary.form.analytics.SalaryCardFormAnalyticsHandlerImpl
import com.zalsavel.feature.card.salary.form.data.SalaryCardFormDataRepository
import com.zalsavel.feature.card.salary.form.data.network.SalaryCardFormApi
import com.zalsavel.feature.card.salary.form.domain.CreatePdfFormInteractor
import com.zalsavel.feature.card.salary.form.domain.SalaryCardFormRepository
import com.zalsavel.feature.card.salary.form.domain.SearchOrganizationInteractor
import com.zalsavel.feature.card.salary.form.domain.ValidateCompanyNameOrInnInteractor
import com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormFragment
import com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormFragmentArgs
import com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormLocalNavigator
import com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormLocalNavigatorImpl
import com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Скоуп создания заявления на зарплатную карту для работодателя
 */
internal class SalaryCardFormScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(
        fragment: SalaryCardFormFragment,
        salaryCardFormFragmentArgs: SalaryCardFormFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The child scope is opened under parentScope with SCOPE_NAME, so bindings missing here
        // are looked up in the parent.
        val scope = parentScope
            .openSubScope(SCOPE_NAME)
            .installModules(createModule())
            .asFragmentScope(fragment)

        // The factory's lambda obtains the ViewModel from this scope through getInternalViewModel,
        // so the ViewModel's dependencies come from the module above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(SalaryCardFormViewModel::class)
        }
        // ViewModelProvider with the fragment as owner returns the instance already in that
        // fragment's store. It calls the factory only when none exists, so repeated lookups share
        // one ViewModel.
        scope.installViewModelBinding(SalaryCardFormViewModel::class, salaryCardFormFragmentArgs) {
            ViewModelProvider(scope.getInternalFragment(), factory)[SalaryCardFormViewModel::class.java]
        }

        // block runs only after the modules and the ViewModel binding are installed, so it can
        // resolve them. It receives the scope returned by closeOnDestroy.
        block(scope.closeOnDestroy())
    }

    /**
     * Interface bindings map each domain or presentation contract to its implementation. Of these
     * bindings, only the API binding is marked providesSingleton.
     */
    private fun createModule(): Module = module {
        // analytics
        bind<SalaryCardFormAnalyticsHandler>().toClass(SalaryCardFormAnalyticsHandlerImpl::class)

        // navigator
        bind<SalaryCardFormLocalNavigator>().toClass(SalaryCardFormLocalNavigatorImpl::class)

        // use cases
        bind(CreatePdfFormInteractor::class)
        // Like the interactor above, these bind to their own class, so Toothpick builds them
        // through their injected constructors.
        bind(SearchOrganizationInteractor::class)
        bind(ValidateCompanyNameOrInnInteractor::class)

        // repository
        bind(SalaryCardFormRepository::class).toClass(SalaryCardFormDataRepository::class)
        // providesSingleton keeps the provided API object in this scope, so apiFactory.create runs
        // once per scope rather than once per injection.
        bind(SalaryCardFormApi::class).toProvider(SalaryCardFormApiProvider::class).providesSingleton()
    }

    companion object {
        /**
         * Name of the child scope opened in parentScope.
         */
        private const val SCOPE_NAME = "salary_card_form_scope"
    }
}
