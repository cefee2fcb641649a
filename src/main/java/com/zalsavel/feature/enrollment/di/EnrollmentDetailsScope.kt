/*
 * Builds the Toothpick subscope for the enrollment details screen. install opens a child of the
 * injected parent scope keyed by the fragment args, installs an activity module, EnrollmentModule
 * and the local bindings from createBindingsModule, then turns it into a fragment scope. It then
 * registers a view-model binding whose factory resolves EnrollmentDetailsViewModel from that same
 * scope, so the view model's dependencies come from these bindings. Finally the caller's block
 * runs against the scope returned by closeOnDestroy().
 */
package com.zalsavel.feature.enrollment.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.enrollment.data.EnrollmentCalendarEventDataRepository
import com.zalsavel.feature.enrollment.data.EnrollmentParamsDataRepository
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsDataStorage
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsStorage
import com.zalsavel.feature.enrollment.domain.ActivateReservationInteractor
import com.zalsavel.feature.enrollment.domain.CreateReservationInteractor
import com.zalsavel.feature.enrollment.domain.DeleteCalendarEnrollmentEventInteractor
import com.zalsavel.feature.enrollment.domain.DeleteEnrollmentInteractor
import com.zalsavel.feature.enrollment.domain.EnrollmentCalendarEventRepository
import com.zalsavel.feature.enrollment.domain.EnrollmentParamsRepository
import com.zalsavel.feature.enrollment.domain.FetchEnrollmentsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateSlotsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeSlotsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsInteractor
import com.zalsavel.feature.enrollment.domain.UpdateCalendarEnrollmentEventInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.details.EnrollmentDetailsFragment
import com.zalsavel.feature.enrollment.presentation.details.EnrollmentDetailsFragmentArgs
import com.zalsavel.feature.enrollment.presentation.details.EnrollmentDetailsViewModel
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSenderImpl
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the Toothpick scope this class was injected from, and every details scope is
 * opened as its child.
 */
class EnrollmentDetailsScope @Inject constructor(
    private val parentScope: Scope
) {

    internal fun install(
        fragment: EnrollmentDetailsFragment,
        args: EnrollmentDetailsFragmentArgs,
        block: FragmentScope.() -> Unit,

        ) {
        // The subscope name embeds the string form of args. Toothpick's openSubScope returns an
        // existing child with that name, so two installs whose args print the same string reuse
        // one scope and its bindings.
        parentScope.openSubScope("enrollment_details_$args")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                EnrollmentModule(),
                createBindingsModule()
            )
            .asFragmentScope(fragment)
            .also { scope ->
                val viewModelProviderFactory = scope.createViewModelFactory {
                    // The factory asks the scope for the view model, so its constructor
                    // dependencies are resolved from the modules installed above.
                    getInternalViewModel(EnrollmentDetailsViewModel::class)
                }
                // The lambda goes through ViewModelProvider on scope.internalFragment, so repeated
                // requests with the same owner get the cached instance from its ViewModelStore
                // instead of a new one.
                scope.installViewModelBinding(EnrollmentDetailsViewModel::class, args) {
                    ViewModelProvider(scope.internalFragment, viewModelProviderFactory)
                        .get(EnrollmentDetailsViewModel::class.java)
                }
            }
            .apply {
                // block runs only after the modules and the view-model binding are installed, so
                // anything it resolves can see them.
                block(closeOnDestroy())
            }
    }

    /**
     * Interfaces are bound to their data or Impl classes. The interactors below are bound to
     * themselves, so Toothpick creates them from their own injectable constructors.
     */
    private fun createBindingsModule() = module {
        bind<EnrollmentCalendarEventRepository>()
            .toClass<EnrollmentCalendarEventDataRepository>()

        bind<EnrollmentParamsStorage>()
            .toClass<EnrollmentParamsDataStorage>()

        bind<EnrollmentParamsRepository>()
            .toClass<EnrollmentParamsDataRepository>()

        bind<GetEnrollmentsInteractor>()

        bind<FetchEnrollmentsInteractor>()

        bind<GetEnrollmentTimeSlotsInteractor>()

        bind<GetEnrollmentDateSlotsInteractor>()

        bind<CreateReservationInteractor>()

        bind<ActivateReservationInteractor>()

        bind<DeleteEnrollmentInteractor>()

        bind<UpdateCalendarEnrollmentEventInteractor>()

        bind<DeleteCalendarEnrollmentEventInteractor>()

        bind<LocalEnrollmentNavigator>()
            .toClass<LocalEnrollmentNavigatorImpl>()

        bind<EnrollmentAnalyticsSender>()
            .toClass<EnrollmentAnalyticsSenderImpl>()
    }
}
