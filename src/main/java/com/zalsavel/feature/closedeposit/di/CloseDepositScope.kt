/*
 * Builds the dependency scope for the deposit-closing overview screen. install opens a named child
 * of the injected parent Toothpick scope and installs the activity module and this file's
 * bindings. It then wraps the child as a fragment scope, registers a CloseDepositOverviewViewModel
 * binding, and hands the scope to the caller's block.
 */
package com.zalsavel.feature.closedeposit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.closedeposit.data.CloseDepositDataRepository
import com.zalsavel.feature.closedeposit.domain.CloseDepositRepository
import com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigatorImpl
import com.zalsavel.feature.closedeposit.presentation.overview.CloseDepositOverviewFragment
import com.zalsavel.feature.closedeposit.presentation.overview.CloseDepositOverviewFragmentArgs
import com.zalsavel.feature.closedeposit.presentation.overview.CloseDepositOverviewViewModel
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.di.DepositApiProvider
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Qualifier for the String binding that holds a screen's analytics tag; the confirmation scope in
 * this package reuses it with its own value.
 */
const val ANALYTICS_TAG = "ANALYTICS_TAG"

internal class CloseDepositScope @Inject constructor(
    val parentScope: Scope
) {

    private fun bindingModule() = module {
        bind<DepositRepository>().toClass<DepositDataRepository>()
        bind<CloseDepositRepository>().toClass<CloseDepositDataRepository>()

        bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()

        // providesSingleton keeps the one instance DepositApiProvider returns and reuses it within
        // this scope instead of asking the provider on every injection.
        bind<DepositApi>().toProvider<DepositApiProvider>().providesSingleton()

        // Bound without a target, so each interactor is built as its own class by injection inside
        // this scope.
        bind<FetchDepositInteractor>()
        bind<FetchDepositClosingInfoInteractor>()

        bind<LocalCloseDepositNavigator>().toClass<LocalCloseDepositNavigatorImpl>()

        bind<String>().withName(ANALYTICS_TAG).toInstance(
            "CloseDepositOverviewFragment"
        )
    }

    internal fun install(
        fragment: CloseDepositOverviewFragment,
        arguments: CloseDepositOverviewFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The child scope falls back to the parent for any binding it lacks; requireActivity
        // throws if the fragment is not attached yet.
        parentScope.openSubScope("close_deposit")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                bindingModule()
            ).run {
                asFragmentScope(fragment).run {

                    // The factory resolves the view model from this scope, and ViewModelProvider
                    // on the fragment then reuses the instance already stored for that fragment.
                    createViewModelFactory {
                        getInternalViewModel(CloseDepositOverviewViewModel::class)
                    }.run {
                        installViewModelBinding(
                            CloseDepositOverviewViewModel::class,
                            arguments
                        ) {
                            ViewModelProvider(getInternalFragment(), this).get(
                                CloseDepositOverviewViewModel::class.java
                            )
                        }
                    }

                    // The caller's block runs last, once the view model binding exists, on the
                    // scope returned by closeOnDestroy.
                    block(closeOnDestroy())
                }
            }
    }

    companion object
}
