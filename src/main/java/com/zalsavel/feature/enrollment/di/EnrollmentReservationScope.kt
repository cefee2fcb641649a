/*
 * Builds the dependency scope for the enrollment reservation screen. install opens a child scope
 * named after the fragment's args and installs activity, offices, shared enrollment and local
 * modules. It then binds the fragment's view model through a factory that resolves it from that
 * scope, and finally passes the prepared scope to the caller's block. The steps must stay in this
 * order because the factory depends on the installed bindings.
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
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesModule
import com.zalsavel.feature.enrollment.data.EnrollmentParamsDataRepository
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsDataStorage
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsStorage
import com.zalsavel.feature.enrollment.domain.ActivateReservationInteractor
import com.zalsavel.feature.enrollment.domain.CreateReservationInteractor
import com.zalsavel.feature.enrollment.domain.EnrollmentParamsRepository
import com.zalsavel.feature.enrollment.domain.FetchEnrollmentsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateSlotsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeSlotsInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationFragment
import com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationFragmentArgs
import com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationViewModel
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSenderImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EnrollmentReservationScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * Maps the storage, repository, navigator and analytics interfaces to their implementations
     * and registers the five reservation interactors for their own classes.
     */
    private fun createModule(): Module = module {
        bind<EnrollmentParamsStorage>().toClass<EnrollmentParamsDataStorage>()
        bind<EnrollmentParamsRepository>().toClass<EnrollmentParamsDataRepository>()
        bind<FetchEnrollmentsInteractor>()
        bind<GetEnrollmentTimeSlotsInteractor>()
        bind<GetEnrollmentDateSlotsInteractor>()
        bind<CreateReservationInteractor>()
        bind<ActivateReservationInteractor>()
        bind<LocalEnrollmentNavigator>().toClass<LocalEnrollmentNavigatorImpl>()
        bind<EnrollmentAnalyticsSender>().toClass<EnrollmentAnalyticsSenderImpl>()
    }

    fun install(
        fragment: EnrollmentReservationFragment,
        args: EnrollmentReservationFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The name embeds the string form of args, so args with different strings get separate
        // child scopes, while args that print the same reopen an existing child that is still
        // open.
        val currentScope = parentScope
            .openSubScope("enrollment_reservation_$args")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AtmsAndOfficesModule(),
                EnrollmentModule(),
                createModule()
            )
            .asFragmentScope(fragment)

        currentScope.createViewModelFactory {
            getInternalViewModel(EnrollmentReservationViewModel::class)
        }.apply {
            // The provider is keyed to the fragment, so the factory runs only when no
            // EnrollmentReservationViewModel is stored there yet; args travel with the binding.
            currentScope.installViewModelBinding(EnrollmentReservationViewModel::class, args) {
                ViewModelProvider(currentScope.getInternalFragment(), this)
                    .get(EnrollmentReservationViewModel::class.java)
            }
        }

        // Runs last, so the caller receives the scope returned by closeOnDestroy with all bindings
        // already in place.
        block(currentScope.closeOnDestroy())
    }
}
