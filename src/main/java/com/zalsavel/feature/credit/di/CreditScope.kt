/*
 * Builds the child dependency scope for the main credit screen and passes it to a block supplied
 * by the caller. install opens a "credit" sub-scope and installs an activity module for the
 * fragment's host activity, the shared credit and navigation modules, and two local modules. It
 * then ties the scope to the fragment and registers the CreditViewModel binding with the given
 * parameters. The modules must be installed before the ViewModel factory resolves anything from
 * the scope.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.domain.GetCreditLiveInteractor
import com.zalsavel.feature.credit.domain.GetHideMessageInteractor
import com.zalsavel.feature.credit.domain.GetRepaymentInfoInteractor
import com.zalsavel.feature.credit.domain.SaveHideMessageInteractor
import com.zalsavel.feature.credit.presentation.main.CreditFragment
import com.zalsavel.feature.credit.presentation.main.CreditViewModel
import com.zalsavel.feature.credits.data.ArchiveMessageDataRepository
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.ArchiveMessageRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CreditScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Three interactors are bound to themselves, and CreditsApi comes from a provider cached in
     * this scope. The archive message repository interface maps to its data implementation.
     */
    private fun liveModule(): Module = module {
        bind<GetCreditLiveInteractor>()
        bind<GetHideMessageInteractor>()
        bind<SaveHideMessageInteractor>()

        bind<CreditsApi>().toProvider(CreditsApiProvider::class).providesSingleton()
        bind<ArchiveMessageRepository>().toClass(ArchiveMessageDataRepository::class)
    }

    /**
     * Holds only the repayment interactor, bound to itself.
     */
    private fun repaymentModule(): Module = module {
        bind<GetRepaymentInfoInteractor>()
    }

    internal fun install(
        fragment: CreditFragment,
        parameters: CreditViewModel.Parameters,
        block: Scope.() -> Unit
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // install must run after attachment.
        val scope = parentScope
            .openSubScope("credit")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                creditModule(),

                repaymentModule(),
                creditNavigationModule(),
                liveModule()
            )
            .asFragmentScope(fragment)

        val factory = scope.createViewModelFactory { getInternalViewModel(CreditViewModel::class) }

        scope.installViewModelBinding(CreditViewModel::class, parameters) {
            // An existing CreditViewModel in the fragment's ViewModel store is reused, and the
            // factory is called only when none exists yet.
            ViewModelProvider(scope.getInternalFragment(), factory).get(CreditViewModel::class.java)
        }

        // The configured scope becomes the block's receiver only after the ViewModel binding is in
        // place.
        block(scope.closeOnDestroy())
    }

    companion object
}
