/*
 * Builds a Toothpick child scope for the enrollment time bottom sheet from the activity module,
 * the shared enrollment module and local bindings for time slots, enrollment parameters and
 * navigation. install follows a fixed chain: it opens the sub-scope and wraps it for the dialog
 * fragment. It then registers the time view model against the args, closes the scope with the
 * fragment and finally runs the caller's block.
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
import com.zalsavel.feature.enrollment.data.EnrollmentParamsDataRepository
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsDataStorage
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsStorage
import com.zalsavel.feature.enrollment.domain.EnrollmentParamsRepository
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeSlotsInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.time.EnrollmentTimeBottomSheetDialogFragment
import com.zalsavel.feature.enrollment.presentation.time.EnrollmentTimeBottomSheetDialogFragmentArgs
import com.zalsavel.feature.enrollment.presentation.time.EnrollmentTimeViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

internal class EnrollmentTimeScope @Inject constructor(
    private val parentScope: Scope,
) {

    /**
     * The parameter repository and its storage are bound as interface-to-class pairs here, and the
     * time-slot interactor is bound to itself. Each fragment scope therefore builds its own copies
     * of these classes.
     */
    private fun createBindingsModule(): Module = module {
        bind<GetEnrollmentTimeSlotsInteractor>()

        bind<EnrollmentParamsStorage>().toClass<EnrollmentParamsDataStorage>()
        bind<EnrollmentParamsRepository>().toClass<EnrollmentParamsDataRepository>()

        bind<LocalEnrollmentNavigator>().toClass<LocalEnrollmentNavigatorImpl>()
    }

    /**
     * The block is applied after every binding and the destroy hook are installed, so injection
     * inside it sees the complete graph.
     */
    fun install(fragment: EnrollmentTimeBottomSheetDialogFragment, args: EnrollmentTimeBottomSheetDialogFragmentArgs, block: FragmentScope.() -> Unit) {
        // The name embeds the args' string form, so reopening with equal-looking args returns the
        // same child scope.
        parentScope
            .openSubScope("enrollment_time_$args")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                EnrollmentModule(),
                createBindingsModule(),
            )
            .asFragmentScope(fragment)
            .apply {
                val factory = createViewModelFactory { getInternalViewModel(EnrollmentTimeViewModel::class) }

                // Registering with args lets the view model's dependencies receive the bottom
                // sheet arguments, and the provider reuses any instance already held for this
                // fragment.
                installViewModelBinding(EnrollmentTimeViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory)[EnrollmentTimeViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .apply(block)
    }
}
