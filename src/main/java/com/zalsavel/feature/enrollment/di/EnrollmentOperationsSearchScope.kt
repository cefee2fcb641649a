/*
 * Builds the dependency scope for the enrollment operations search screen and hands it to the
 * caller. install opens a child of the injected parent scope, installs EnrollmentModule plus the
 * local bindings, ties the scope to the fragment, registers a view model factory and binding, and
 * only then runs the caller's block.
 */
package com.zalsavel.feature.enrollment.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.enrollment.data.EnrollmentParamsDataRepository
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsDataStorage
import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsStorage
import com.zalsavel.feature.enrollment.domain.EnrollmentParamsRepository
import com.zalsavel.feature.enrollment.domain.FilterEnrollmentOperationsInteractor
import com.zalsavel.feature.enrollment.domain.FindEnrollmentCategoriesInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.search.EnrollmentOperationsSearchFragment
import com.zalsavel.feature.enrollment.presentation.search.EnrollmentOperationsSearchFragmentArgs
import com.zalsavel.feature.enrollment.presentation.search.EnrollmentOperationsSearchViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EnrollmentOperationsSearchScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * Bindings without toClass register each interactor for its own class; the other three map an
     * interface to a concrete implementation.
     */
    private fun createModule(): Module = module {
        bind<FindEnrollmentCategoriesInteractor>()
        bind<FilterEnrollmentOperationsInteractor>()
        bind<EnrollmentParamsStorage>().toClass<EnrollmentParamsDataStorage>()
        bind<EnrollmentParamsRepository>().toClass<EnrollmentParamsDataRepository>()
        bind<LocalEnrollmentNavigator>().toClass<LocalEnrollmentNavigatorImpl>()
    }

    fun install(
        fragment: EnrollmentOperationsSearchFragment,
        args: EnrollmentOperationsSearchFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The child name is constant, so Toothpick returns the existing child if one with this
        // name is still open under parentScope.
        val currentScope = parentScope
            .openSubScope("enrollment_operations_search")
            .installModules(EnrollmentModule(), createModule())
            .asFragmentScope(fragment)

        // The factory resolves the view model from currentScope, so the modules above must already
        // be installed when it runs.
        currentScope.createViewModelFactory {
            getInternalViewModel(EnrollmentOperationsSearchViewModel::class)
        }.apply {
            // A ViewModelProvider keyed to the fragment calls the factory only when the fragment's
            // store holds no instance yet.
            currentScope.installViewModelBinding(EnrollmentOperationsSearchViewModel::class, args) {
                ViewModelProvider(currentScope.getInternalFragment(), this)
                    .get(EnrollmentOperationsSearchViewModel::class.java)
            }
        }

        // Runs last so the block sees a scope with every binding installed.
        block(currentScope.closeOnDestroy())
    }
}
