/*
 * Builds the scope for the autopayments list screen. It opens a child scope named "autopayments"
 * under the injected parent and installs the navigator, interactors, repository and API into it.
 * install then adds the activity module, turns the scope into a fragment scope, and wires the
 * ViewModel factory and binding. Only after that does it hand the scope to the caller's block.
 */
package com.zalsavel.feature.autopayments.list.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.list.data.AutopaymentsDataRepository
import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.autopayments.list.domain.DeleteAutopaymentInteractor
import com.zalsavel.feature.autopayments.list.domain.FetchDebtAndThresholdAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.FetchRegularAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.GetAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.ReorderAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.presentation.AutopaymentsFragment
import com.zalsavel.feature.autopayments.list.presentation.AutopaymentsFragmentArgs
import com.zalsavel.feature.autopayments.list.presentation.AutopaymentsViewModel
import com.zalsavel.feature.autopayments.list.presentation.LocalAutopaymentsNavigator
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AutopaymentsScope @Inject constructor(
    val parentScope: Scope
) {
    class AutopaymentsApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<AutopaymentsApi> {
        /**
         * Every call builds a new API from the factory; the providesSingleton binding below is
         * what keeps one.
         */
        override fun get(): AutopaymentsApi = apiFactory.create(AutopaymentsApi::class, null)
    }

    /**
     * A binding with no target resolves the class to itself, so these types are built by their own
     * factories.
     */
    private fun createModule(): Module = module {
        bind<LocalAutopaymentsNavigator>()
        bind<FetchRegularAutopaymentsInteractor>()
        bind<FetchDebtAndThresholdAutopaymentsInteractor>()
        bind<GetAutopaymentsInteractor>()
        bind<ReorderAutopaymentsInteractor>()
        bind<DeleteAutopaymentInteractor>()

        bind<AutopaymentsRepository>().toClass<AutopaymentsDataRepository>()

        bind<AutopaymentsApi>()
            .toProvider<AutopaymentsApiProvider>()
            .providesSingleton()
    }

    /**
     * Bindings installed here sit in the child scope, so lookups from it find these before any
     * bindings of the same type in the parent.
     */
    private fun openScope(): Scope = parentScope
        .openSubScope("autopayments")
        .installModules(
            createModule(),
        )

    internal fun install(
        fragment: AutopaymentsFragment,
        args: AutopaymentsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity module comes from requireActivity, which throws if the fragment is not
        // attached, so install needs an attached fragment.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)

        // The factory is created before the binding below because that binding's lambda captures
        // it.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(AutopaymentsViewModel::class)
        }

        // ViewModelProvider returns the instance already held in the owner's store, so repeated
        // lookups get the same ViewModel.
        scope.installViewModelBinding(AutopaymentsViewModel::class, args) {
            ViewModelProvider(
                scope.internalFragment,
                factory
            ).get(AutopaymentsViewModel::class.java)
        }

        // The block runs last, so the modules and the ViewModel binding are already in place when
        // the caller uses the scope.
        block(scope.closeOnDestroy())
    }
}
