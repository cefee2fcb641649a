/*
 * Builds the dependency scope for the repayment accounts screen. It opens a child of the injected
 * parent scope that holds the interactor, repository, API and navigator bindings, then adds the
 * host activity module and a ViewModel binding. The fragment calls install with its arguments and
 * a block. The block runs last, against the fully configured scope, after asFragmentScope and
 * closeOnDestroy have tied the scope to that fragment.
 */
package com.zalsavel.feature.credit.repaymentaccounts.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.repaymentaccounts.LocalRepaymentAccountsNavigator
import com.zalsavel.feature.credit.repaymentaccounts.LocalRepaymentAccountsNavigatorImpl
import com.zalsavel.feature.credit.repaymentaccounts.data.RepaymentAccountsDataRepository
import com.zalsavel.feature.credit.repaymentaccounts.data.network.RepaymentAccountsApi
import com.zalsavel.feature.credit.repaymentaccounts.domain.RepaymentAccountsInteractor
import com.zalsavel.feature.credit.repaymentaccounts.domain.RepaymentAccountsRepository
import com.zalsavel.feature.credit.repaymentaccounts.presentation.RepaymentAccountsFragment
import com.zalsavel.feature.credit.repaymentaccounts.presentation.RepaymentAccountsFragmentArgs
import com.zalsavel.feature.credit.repaymentaccounts.presentation.RepaymentAccountsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class RepaymentAccountsScope @Inject constructor(private val parentScope: Scope) {

    /**
     * This is a getter, so each access builds a fresh module; openScope reads it once per opened
     * scope.
     */
    private val interactorModule: Module
        get() = module {
            // Bound with no target, so Toothpick creates and injects the interactor class itself.
            bind(RepaymentAccountsInteractor::class)
            bind(RepaymentAccountsRepository::class).toClass(RepaymentAccountsDataRepository::class)

            // providesSingleton keeps one API instance per scope, so the provider's get runs once
            // per scope, not once per injection.
            bind(RepaymentAccountsApi::class)
                .toProvider(RepaymentAccountsApiProvider::class)
                .providesSingleton()
        }

    private val navigatorModule: Module
        get() = module {
            bind(LocalRepaymentAccountsNavigator::class)
                .toClass(LocalRepaymentAccountsNavigatorImpl::class)
        }

    /**
     * The subscope name ends with args.hashCode(), so argument objects with equal hash codes
     * produce the same scope name.
     */
    private fun openScope(args: RepaymentAccountsFragmentArgs): Scope =
        parentScope
            .openSubScope("repayment_accounts${args.hashCode()}")
            .installModules(
                interactorModule,
                navigatorModule,
            )

    internal fun install(
        fragment: RepaymentAccountsFragment,
        args: RepaymentAccountsFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // The activity module is installed after the feature modules, on the same named subscope.
        openScope(args)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {

                // The factory resolves the ViewModel from this scope through getInternalViewModel,
                // so its constructor dependencies come from the bindings above.
                val factory = createViewModelFactory {
                    getInternalViewModel(RepaymentAccountsViewModel::class)
                }

                // ViewModelProvider on internalFragment returns the instance already stored for
                // that owner, so the factory runs only when none exists yet.
                installViewModelBinding(RepaymentAccountsViewModel::class, args) {
                    ViewModelProvider(
                        internalFragment,
                        factory
                    ).get(RepaymentAccountsViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply(block)
    }
}
