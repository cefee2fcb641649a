/*
 * Builds the dependency scope for the enrollment cancel bottom sheet. install opens a Toothpick
 * child of the injected parent scope and fills it with the module from buildModule. It then wraps
 * the scope as a FragmentScope for the given fragment and adds the EnrollmentCancelViewModel
 * binding. The caller's block runs against that scope, and closeOnDestroy is called only after the
 * block returns.
 */
package com.zalsavel.feature.enrollment.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.enrollment.data.EnrollmentCalendarEventDataRepository
import com.zalsavel.feature.enrollment.data.EnrollmentParamsDataRepository
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsDataStorage
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsStorage
import com.zalsavel.feature.enrollment.domain.EnrollmentCalendarEventRepository
import com.zalsavel.feature.enrollment.domain.EnrollmentParamsRepository
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.cancel.EnrollmentCancelBottomSheetDialogFragment
import com.zalsavel.feature.enrollment.presentation.cancel.EnrollmentCancelViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EnrollmentCancelScope @Inject constructor(
    private val parentScope: Scope
) {
    fun install(fragment: EnrollmentCancelBottomSheetDialogFragment, block: FragmentScope.() -> Unit) {
        // The subscope name is a constant, and Toothpick's openSubScope returns the existing child
        // with that name if there is one. So two cancel sheets open under one parent would land in
        // the same scope.
        val fragmentScope = parentScope.openSubScope("enrollment_cancel").installModules(buildModule())
            .asFragmentScope(fragment)
        fragmentScope.installViewModelBinding<EnrollmentCancelViewModel>()
        fragmentScope.block()
        fragmentScope.closeOnDestroy()
    }

    @Suppress("RemoveExplicitTypeArguments")
    private fun buildModule(): Module = module {

        // Each binding maps an interface to a concrete class that Toothpick builds when the
        // interface is first requested. Only this module binds the calendar event repository; the
        // date scope does not.
        bind<EnrollmentCalendarEventRepository>().toClass<EnrollmentCalendarEventDataRepository>()
        bind<EnrollmentParamsStorage>().toClass<EnrollmentParamsDataStorage>()
        bind<EnrollmentParamsRepository>().toClass<EnrollmentParamsDataRepository>()
        bind<LocalEnrollmentNavigator>().toClass<LocalEnrollmentNavigatorImpl>()

    }
}
