/*
 * Opens a per-fragment Toothpick subscope for the statement list and installs the repository,
 * interactor, navigator and API bindings into it. It then registers the list view model so that it
 * is created through this scope and stored with the fragment. StatementListApiProvider supplies
 * the API instance.
 */
package com.zalsavel.feature.profile.statement.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.profile.statement.LocalProfileStatementCoordinator
import com.zalsavel.feature.profile.statement.LocalProfileStatementNavigator
import com.zalsavel.feature.profile.statement.data.network.StatementApi
import com.zalsavel.feature.profile.statement.data.repository.ProfileStatementDataRepository
import com.zalsavel.feature.profile.statement.domain.GetProfileStatementListInteractor
import com.zalsavel.feature.profile.statement.domain.data.ProfileStatementRepository
import com.zalsavel.feature.profile.statement.presentation.ProfileStatementListFragment
import com.zalsavel.feature.profile.statement.presentation.ProfileStatementListViewModel
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class ProfileStatementScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Every binding here lives only in the subscope, so these instances are never visible from
     * parentScope.
     */
    private fun createFragmentModule(fragment: ProfileStatementListFragment) = module {
        bind(Fragment::class).toInstance(fragment)
        // providesSingleton keeps the first StatementApi returned by the provider for the life of
        // the subscope, so apiFactory.create runs once and not once per injection.
        bind(StatementApi::class)
            .toProvider(StatementListApiProvider::class).providesSingleton()
        // A bare bind registers the class against itself, letting Toothpick build it through its
        // @Inject constructor.
        bind(GetProfileStatementListInteractor::class)
        bind(ProfileStatementRepository::class)
            .toClass(ProfileStatementDataRepository::class)
        bind(LocalProfileStatementNavigator::class)
            .toClass(LocalProfileStatementCoordinator::class)
    }

    internal fun install(fragment: ProfileStatementListFragment, block: FragmentScope.() -> Unit) {
        // openSubScope returns the existing child if one with this name is already open under
        // parentScope, so a second install reuses that scope.
        parentScope.openSubScope(SUB_SCOPE).installModules(
            FragmentActivityModule(fragment.requireActivity()),
            createFragmentModule(fragment),
        ).asFragmentScope(fragment).apply {
            val internalVmFactory = createViewModelFactory {
                getInternalViewModel(ProfileStatementListViewModel::class)
            }
            // The factory is consulted only when the fragment's ViewModelStore has no instance, so
            // an existing view model survives configuration changes unchanged.
            installViewModelBinding(ProfileStatementListViewModel::class, null) {
                ViewModelProvider(getInternalFragment(), internalVmFactory)
                    .get(ProfileStatementListViewModel::class.java)
            }
            // The caller's block runs last, after every module and the view model binding are in
            // place.
            block(closeOnDestroy())
        }
    }

    internal class StatementListApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<StatementApi> {
        /**
         * Each get call asks apiFactory for a new instance; reuse comes from the providesSingleton
         * binding above.
         */
        override fun get(): StatementApi = apiFactory.create(StatementApi::class, null)
    }

}
