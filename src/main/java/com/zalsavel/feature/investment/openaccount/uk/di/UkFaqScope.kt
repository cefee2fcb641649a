/*
 * Wires the UK FAQ screen's dependencies. install opens a named child of parentScope and installs
 * the FAQ repository and interactor bindings, then the activity and UK account modules. It binds
 * the scope to the fragment and registers a UkFaqViewModel binding that carries the FAQ args. The
 * view model comes from ViewModelProvider, so an instance already kept for the fragment is reused.
 * The caller's block runs last with the completed scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkFaqDataRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkFaqInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.data.UkFaqRepository
import com.zalsavel.feature.investment.openaccount.uk.presentation.faq.UkFaqFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.faq.UkFaqFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.faq.UkFaqViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class UkFaqScope @Inject constructor(val parentScope: Scope) {

    private fun createModule(): Module = module {
        // UkFaqRepository is served by UkFaqDataRepository, which the self-bound
        // GetUkFaqInteractor below can receive.
        bind(UkFaqRepository::class).toClass<UkFaqDataRepository>()
        bind(GetUkFaqInteractor::class)
    }

    /**
     * The child scope is built inline here rather than through a helper; requireActivity demands
     * an attached fragment.
     */
    fun install(fragment: UkFaqFragment, args: UkFaqFragmentArgs, block: FragmentScope.() -> Unit) {
        val faqScope = parentScope.openSubScope(SCOPE_NAME)
            .installModules(createModule())
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                UkAccountModule()
            )

        val attachedFaqScope = faqScope.asFragmentScope(fragment)

        // The lambda resolves the view model from this scope and only runs when no instance is
        // stored for the fragment.
        val viewModelFactory = attachedFaqScope.createViewModelFactory {
            getInternalViewModel(UkFaqViewModel::class)
        }

        // The FAQ args are passed along with the binding, as in the docs-sign scope.
        attachedFaqScope.installViewModelBinding(UkFaqViewModel::class, args) {
            ViewModelProvider(attachedFaqScope.getInternalFragment(), viewModelFactory)
                .get(UkFaqViewModel::class.java)
        }

        // Invoked after every module and binding is installed, so block sees a fully configured
        // scope.
        block(attachedFaqScope.closeOnDestroy())
    }

    companion object {
        /**
         * This string keys openSubScope, so a second install reuses the already open child with
         * this name.
         */
        private const val SCOPE_NAME = "uk_faq_scope"
    }
}
