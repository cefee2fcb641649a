/*
 * Sets up the Toothpick scope for the manage-subscriptions screen. install opens a named child of
 * parentScope and adds the feature's interactor, repository and navigator bindings and the
 * activity module. It then wraps the scope as a FragmentScope and registers how the screen's
 * ViewModel is obtained before handing the scope to the caller's block. Anything resolved from
 * this scope must wait until install has finished these steps.
 */
package com.zalsavel.feature.invoices.managesubscriptions.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.invoices.common.data.SubscriptionsDataRepository
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.feature.invoices.managesubscriptions.domain.CreateSubscriptionInteractor
import com.zalsavel.feature.invoices.managesubscriptions.domain.DeleteSubscriptionInteractor
import com.zalsavel.feature.invoices.managesubscriptions.domain.GetDocumentInteractor
import com.zalsavel.feature.invoices.managesubscriptions.domain.GetSubscriptionInteractor
import com.zalsavel.feature.invoices.managesubscriptions.domain.UpdateSubscriptionNameInteractor
import com.zalsavel.feature.invoices.managesubscriptions.presentation.LocalManageSubscriptionsNavigator
import com.zalsavel.feature.invoices.managesubscriptions.presentation.LocalManageSubscriptionsNavigatorImpl
import com.zalsavel.feature.invoices.managesubscriptions.presentation.ManageSubscriptionsFragment
import com.zalsavel.feature.invoices.managesubscriptions.presentation.ManageSubscriptionsFragmentArgs
import com.zalsavel.feature.invoices.managesubscriptions.presentation.ManageSubscriptionsViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class ManageSubscriptionsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createBindingsModule(): Module = module {
        bind<CreateSubscriptionInteractor>()
        bind<UpdateSubscriptionNameInteractor>()
        bind<DeleteSubscriptionInteractor>()
        bind<GetSubscriptionInteractor>()
        bind<GetDocumentInteractor>()
        bind<SubscriptionsRepository>().toClass<SubscriptionsDataRepository>()
        bind<LocalManageSubscriptionsNavigator>().toClass<LocalManageSubscriptionsNavigatorImpl>()
    }

    private fun openManageSubscriptionsScope(): Scope {
        // Dependencies not bound here, such as the ThreadScheduler the interactors inject, are
        // looked up through parentScope and its ancestors.
        return parentScope.openSubScope("manage_subscriptions")
            .installModules(createBindingsModule())
    }

    internal fun install(
        fragment: ManageSubscriptionsFragment,
        args: ManageSubscriptionsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = openManageSubscriptionsScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)

        // The factory builds the ViewModel from this scope's bindings, so the modules above must
        // already be installed.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(ManageSubscriptionsViewModel::class)
        }
        // ViewModelProvider keyed to the fragment returns the ViewModel it already holds and calls
        // the factory only when none exists, so the instance is reused instead of rebuilt.
        fragmentScope.installViewModelBinding(ManageSubscriptionsViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(ManageSubscriptionsViewModel::class.java)
        }
        // block runs on the scope returned by closeOnDestroy, and only after every binding above
        // is in place.
        fragmentScope.closeOnDestroy().block()
    }

    companion object
}
