/*
 * Assembles the dependencies for the UK document-signing screen. install opens a named child of
 * parentScope whose bindings pick UK implementations for the shared docs-sign repository and the
 * fund navigator. It then adds activity, UK account, files and investment-documents modules. The
 * scope is attached to the fragment, and a view model binding carrying the navigation args is
 * registered. Only after that is the finished scope passed to the caller's block.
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
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocsSignRepository
import com.zalsavel.feature.investment.openaccount.common.di.InvestmentDocumentsModule
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenPifAccountImpl
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkDocsSignDataRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkDocsSignInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.docssign.UkDocsSignFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.docssign.UkDocsSignFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.docssign.UkDocsSignViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class UkDocsSignScope @Inject constructor(val parentScope: Scope) {

    private fun openDocsSignScope(): Scope {
        return parentScope.openSubScope(SCOPE_NAME)
                .installModules(createModule())
    }

    private fun createModule(): Module = module {
        // Code asking for the common InvestmentDocsSignRepository receives
        // UkDocsSignDataRepository within this scope.
        bind(InvestmentDocsSignRepository::class).toClass<UkDocsSignDataRepository>()
        // A self-binding, so Toothpick creates the interactor in this child scope, where it can
        // receive the repository bound above.
        bind(GetUkDocsSignInteractor::class)
        // Requests for LocalOpenFundAccountNavigator are served by LocalOpenPifAccountImpl, built
        // through its injectable constructor.
        bind(LocalOpenFundAccountNavigator::class).toClass<LocalOpenPifAccountImpl>()
    }

    /**
     * args go to installViewModelBinding unchanged; the fragment must be attached, because
     * requireActivity is called.
     */
    internal fun install(fragment: UkDocsSignFragment, args: UkDocsSignFragmentArgs, block: FragmentScope.() -> Unit) {
        // The bindings from createModule are installed inside openDocsSignScope before these four
        // modules are added.
        val faqScope = openDocsSignScope()
                .installModules(
                    FragmentActivityModule(fragment.requireActivity()),
                    UkAccountModule(),
                    FilesModule(),
                    InvestmentDocumentsModule()
                )

        val attachedFaqScope = faqScope.asFragmentScope(fragment)

        // The factory runs only when ViewModelProvider finds no stored UkDocsSignViewModel for
        // this fragment; otherwise the kept instance is returned.
        val viewModelFactory = attachedFaqScope.createViewModelFactory {
            getInternalViewModel(UkDocsSignViewModel::class)
        }

        // Unlike the change-data scope, the fragment's args travel with the view model binding.
        attachedFaqScope.installViewModelBinding(UkDocsSignViewModel::class, args) {
            ViewModelProvider(attachedFaqScope.getInternalFragment(), viewModelFactory)
                    .get(UkDocsSignViewModel::class.java)
        }

        // block comes last, so it can resolve the view model binding installed just above.
        block(attachedFaqScope.closeOnDestroy())
    }

    companion object {
        /**
         * This string keys the child lookup in openSubScope and differs from the FAQ and
         * change-data names.
         */
        private const val SCOPE_NAME = "uk_docs_sign_scope"
    }
}
