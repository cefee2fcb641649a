/*
 * Builds a Toothpick sub-scope for the thanks screen under a parent scope. It binds the navigator,
 * the employee repository and in-memory storage, both employee interactors and the analytics
 * sender. It then registers how ThanksViewModel is obtained for the fragment and hands the
 * configured scope to the caller's block. The fragment must be attached to an activity, since
 * requireActivity throws otherwise.
 */
package com.zalsavel.feature.thanks.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.thanks.data.EmployeeDataRepository
import com.zalsavel.feature.thanks.data.EmployeeInMemoryStorage
import com.zalsavel.feature.thanks.domain.EmployeeRepository
import com.zalsavel.feature.thanks.domain.EmployeeStorage
import com.zalsavel.feature.thanks.domain.GetEmployeeInteractor
import com.zalsavel.feature.thanks.domain.ThankEmployeeInteractor
import com.zalsavel.feature.thanks.presentation.LocalThanksNavigator
import com.zalsavel.feature.thanks.presentation.LocalThanksNavigatorImpl
import com.zalsavel.feature.thanks.presentation.ThanksFragment
import com.zalsavel.feature.thanks.presentation.ThanksViewModel
import com.zalsavel.legacy.app.analytics.thanks.ThanksAnalyticsSender
import com.zalsavel.legacy.app.analytics.thanks.ThanksAnalyticsSenderImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class ThanksScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createModule(): Module = module {
        bind<LocalThanksNavigator>() toClass LocalThanksNavigatorImpl::class

        bind<EmployeeRepository>() toClass EmployeeDataRepository::class
        bind<EmployeeStorage>() toClass EmployeeInMemoryStorage::class
        // A bare bind makes Toothpick build the class itself through its @Inject constructor.
        // ThreadScheduler is not bound here, so it must resolve from FragmentActivityModule or an
        // enclosing scope.
        bind<GetEmployeeInteractor>()
        bind<ThankEmployeeInteractor>()

        bind<ThanksAnalyticsSender>().toClass<ThanksAnalyticsSenderImpl>()
    }

    internal fun install(fragment: ThanksFragment, block: FragmentScope.() -> Unit) {
        // Both modules are installed before the factory and binding are created, so the
        // ViewModel's dependencies can resolve.
        val subScope = parentScope
            .openSubScope(SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
        val viewModelFactory = subScope.createViewModelFactory { getInternalViewModel(ThanksViewModel::class) }
        subScope.installViewModelBinding(ThanksViewModel::class, null) {
            // ViewModelProvider returns the instance already held in the fragment's ViewModelStore
            // and calls the factory only when none exists.
            ViewModelProvider(subScope.getInternalFragment(), viewModelFactory).get(ThanksViewModel::class.java)
        }
        // The caller's block runs only after every binding above is in place.
        subScope.closeOnDestroy().block()
    }

    companion object {

        private const val SCOPE_NAME = "thanks"
    }
}
