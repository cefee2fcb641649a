/*
 * Builds the dependency scope for the enrollment date bottom sheet, keyed by its navigation
 * arguments. install opens a child of the injected parent scope and installs a
 * FragmentActivityModule for the host activity plus the module from buildModule. It wraps the
 * result as a FragmentScope and binds EnrollmentDateViewModel with args. closeOnDestroy is called
 * before the caller's block runs.
 */
package com.zalsavel.feature.enrollment.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.enrollment.data.EnrollmentParamsDataRepository
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsDataStorage
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsStorage
import com.zalsavel.feature.enrollment.domain.EnrollmentParamsRepository
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.date.EnrollmentDateBottomSheetDialogFragment
import com.zalsavel.feature.enrollment.presentation.date.EnrollmentDateBottomSheetDialogFragmentArgs
import com.zalsavel.feature.enrollment.presentation.date.EnrollmentDateViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EnrollmentDateScope @Inject constructor(
    private val parentScope: Scope
) {
    fun install(
        fragment: EnrollmentDateBottomSheetDialogFragment,
        args: EnrollmentDateBottomSheetDialogFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The name embeds args through its toString. Args that print differently get separate
        // scopes, while an identical string reuses the child Toothpick already holds.
        // requireActivity throws if the fragment is not attached.
        val fragmentScope = parentScope.openSubScope("enrollment_date_$args")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                buildModule()
            )
            .asFragmentScope(fragment)
        fragmentScope.installViewModelBinding<EnrollmentDateViewModel>(args)
        // Unlike the cancel scope, closeOnDestroy is called first, and the block runs on the value
        // it returns.
        fragmentScope.closeOnDestroy().block()
    }

    @Suppress("RemoveExplicitTypeArguments")
    private fun buildModule(): Module = module {

        // Data
        bind<EnrollmentParamsStorage>().toClass<EnrollmentParamsDataStorage>()

        // Domain
        bind<EnrollmentParamsRepository>().toClass<EnrollmentParamsDataRepository>()

        // Presentation
        bind<LocalEnrollmentNavigator>().toClass<LocalEnrollmentNavigatorImpl>()

    }
}
