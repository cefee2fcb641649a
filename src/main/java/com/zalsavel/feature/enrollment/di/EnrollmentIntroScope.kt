/*
 * Builds a per-fragment Toothpick sub scope for the enrollment intro bottom sheet and runs the
 * caller's block in it. install opens a child of the injected parent scope and installs activity,
 * shared enrollment and intro-specific bindings into it. It then registers how
 * EnrollmentIntroViewModel is obtained for the fragment: a ViewModelProvider tied to the fragment,
 * with a factory that resolves the view model from the same scope. The block runs last, on a scope
 * that is already configured.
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
import com.zalsavel.feature.enrollment.domain.SetEnrollmentIntroShowedInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.intro.EnrollmentIntroBottomSheetDialogFragment
import com.zalsavel.feature.enrollment.presentation.intro.EnrollmentIntroBottomSheetDialogFragmentArgs
import com.zalsavel.feature.enrollment.presentation.intro.EnrollmentIntroViewModel
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSenderImpl
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Scope of the enrollment intro screen.
 */
class EnrollmentIntroScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * This is a getter, so every read builds a fresh Module; install reads it once for each scope
     * it opens.
     */
    private val bindingsModule: Module
        get() = module {
            bind<SetEnrollmentIntroShowedInteractor>()

            bind<LocalEnrollmentNavigator>()
                .toClass<LocalEnrollmentNavigatorImpl>()

            bind<EnrollmentAnalyticsSender>()
                .toClass<EnrollmentAnalyticsSenderImpl>()
        }

    /**
     * Opens the enrollment intro sub scope for [fragment], binds its [EnrollmentIntroViewModel]
     * and passes the scope to [block].
     *
     * @see FragmentScope
     * @see FragmentActivityModule
     */
    fun install(fragment: EnrollmentIntroBottomSheetDialogFragment, args: EnrollmentIntroBottomSheetDialogFragmentArgs, block: FragmentScope.() -> Unit) {
        // requireActivity throws if the fragment is not attached, so install must be called only
        // after the fragment is attached to its activity.
        val newScope = parentScope
            .openSubScope("enrollment_intro")
            .installModules(FragmentActivityModule(fragment.requireActivity()), EnrollmentModule(), bindingsModule)
            .asFragmentScope(fragment)

        // creates the factory that resolves EnrollmentIntroViewModel from the scope
        val factory = createViewModelFactory(newScope) {
            getInternalViewModel(EnrollmentIntroViewModel::class)
        }

        // binds EnrollmentIntroViewModel to the fragment through the factory above
        newScope.installViewModelBinding(EnrollmentIntroViewModel::class, args) {
            // ViewModelProvider returns the instance already stored for this fragment if there is
            // one, so the factory and its scope lookup run only when none is stored yet.
            ViewModelProvider(newScope.getInternalFragment(), factory).get(EnrollmentIntroViewModel::class.java)
        }

        // and closes the scope on the fragment onDestroy.
        return newScope.closeOnDestroy().block()
    }
}
