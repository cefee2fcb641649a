/*
 * Builds a Toothpick child scope for the enrollment success screen from the activity module, the
 * shared enrollment module and local bindings for calendar events, enrollment lookup, navigation
 * and analytics. install opens the sub-scope, turns it into a fragment scope and registers the
 * success view model keyed by the fragment args. It then ties the scope to the fragment and hands
 * it to the caller's block.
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
import com.zalsavel.feature.enrollment.data.EnrollmentCalendarEventDataRepository
import com.zalsavel.feature.enrollment.domain.CreateCalendarEnrollmentEventInteractor
import com.zalsavel.feature.enrollment.domain.EnrollmentCalendarEventRepository
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.success.EnrollmentSuccessFragment
import com.zalsavel.feature.enrollment.presentation.success.EnrollmentSuccessFragmentArgs
import com.zalsavel.feature.enrollment.presentation.success.EnrollmentSuccessViewModel
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSenderImpl
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class EnrollmentSuccessScope @Inject constructor(
    private val parentScope: Scope,
) {

    /**
     * GetEnrollmentsInteractor and CreateCalendarEnrollmentEventInteractor have no target class,
     * so Toothpick builds each from its own injectable constructor; the others map an interface to
     * a concrete class.
     */
    private fun createBindingsModule(): Module = module {
        bind<EnrollmentCalendarEventRepository>().toClass<EnrollmentCalendarEventDataRepository>()
        bind<GetEnrollmentsInteractor>()
        bind<CreateCalendarEnrollmentEventInteractor>()
        bind<LocalEnrollmentNavigator>().toClass<LocalEnrollmentNavigatorImpl>()
        bind<EnrollmentAnalyticsSender>().toClass<EnrollmentAnalyticsSenderImpl>()
    }

    /**
     * The block runs last, once the view model binding and the destroy hook exist, so anything it
     * injects can already reach the view model.
     */
    internal fun install(fragment: EnrollmentSuccessFragment, args: EnrollmentSuccessFragmentArgs, block: FragmentScope.() -> Unit) {
        // Toothpick returns an existing child with the same name, so args whose string form
        // matches share one sub-scope.
        parentScope
            .openSubScope("enrollment_success_$args")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                EnrollmentModule(),
                createBindingsModule(),
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory pulls the view model from this scope, while ViewModelProvider keeps
                // it in the fragment's store, so a later lookup returns the stored instance
                // instead of calling the factory again.
                val factory = createViewModelFactory { getInternalViewModel(EnrollmentSuccessViewModel::class) }

                installViewModelBinding(EnrollmentSuccessViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory)[EnrollmentSuccessViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .apply(block)
    }
}
