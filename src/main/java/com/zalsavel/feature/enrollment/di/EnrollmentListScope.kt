/*
 * Opens a per-fragment Toothpick sub scope for the enrollment list screen and runs the caller's
 * block in it. install adds activity, shared enrollment and list-specific bindings to a child of
 * the injected parent scope. It then registers EnrollmentListViewModel, whose factory resolves the
 * view model from that scope and whose provider keeps it in the fragment's store.
 */
package com.zalsavel.feature.enrollment.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.list.EnrollmentListFragment
import com.zalsavel.feature.enrollment.presentation.list.EnrollmentListViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class EnrollmentListScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * This is a getter, so each install gets its own Module instance for the scope it opens.
     */
    private val bindingsModule: Module
        get() = module {
            // There is no toClass target, so the interactor is bound to its own class and the
            // scope builds it by injection.
            bind<GetEnrollmentsInteractor>()

            bind<LocalEnrollmentNavigator>()
                .toClass<LocalEnrollmentNavigatorImpl>()
        }

    /**
     * Unlike the intro scope, this takes no navigation args, which is why the view model binding
     * below is given null.
     */
    fun install(fragment: EnrollmentListFragment, block: FragmentScope.() -> Unit) {
        val newScope = parentScope
            .openSubScope("enrollment_list")
            .installModules(FragmentActivityModule(fragment.requireActivity()), EnrollmentModule(), bindingsModule)
            .asFragmentScope(fragment)

        // creates the factory that resolves EnrollmentListViewModel from the scope
        val factory = createViewModelFactory(newScope) {
            getInternalViewModel(EnrollmentListViewModel::class)
        }

        // binds EnrollmentListViewModel to the fragment through the factory above, without arguments
        newScope.installViewModelBinding(EnrollmentListViewModel::class, null) {
            ViewModelProvider(newScope.getInternalFragment(), factory).get(EnrollmentListViewModel::class.java)
        }

        return newScope.closeOnDestroy().block()
    }
}
