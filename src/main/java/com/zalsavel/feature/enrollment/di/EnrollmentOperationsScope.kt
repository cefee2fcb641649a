/*
 * Builds the dependency scope for one EnrollmentOperationsFragment. install opens a child of the
 * injected parent scope and loads EnrollmentModule plus bindings for the operations interactors,
 * parameter storage, repository and local navigator. It then ties the scope to the fragment and
 * registers how the view model is obtained. The caller's block receives the scope only after that
 * binding exists, and the scope is set to close when the fragment is destroyed.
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
import com.zalsavel.feature.enrollment.domain.GetEnrollmentCategoriesInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigatorImpl
import com.zalsavel.feature.enrollment.presentation.operations.EnrollmentOperationsFragment
import com.zalsavel.feature.enrollment.presentation.operations.EnrollmentOperationsFragmentArgs
import com.zalsavel.feature.enrollment.presentation.operations.EnrollmentOperationsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EnrollmentOperationsScope @Inject constructor(private val parentScope: Scope) {

    fun install(
        fragment: EnrollmentOperationsFragment,
        args: EnrollmentOperationsFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // The name embeds the string form of args, so fragments opened with different arguments
        // get separate scopes under the same parent.
        val scopeName = "enrollment_operations_$args"
        val fragmentScope = parentScope.openSubScope(scopeName)
            .installModules(EnrollmentModule(), createModule())
            .asFragmentScope(fragment)

        val viewModelFactory = createViewModelFactory(fragmentScope) {
            getInternalViewModel(EnrollmentOperationsViewModel::class)
        }

        fragmentScope.installViewModelBinding(EnrollmentOperationsViewModel::class, args) {
            // ViewModelProvider returns the instance already kept in the owner's store when one
            // exists, so viewModelFactory only runs when none is stored yet.
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(EnrollmentOperationsViewModel::class.java)
        }

        block(fragmentScope.closeOnDestroy())
    }

    private fun createModule(): Module = module {
        bind<GetEnrollmentCategoriesInteractor>()
        bind<FilterEnrollmentOperationsInteractor>()
        bind<EnrollmentParamsStorage>().toClass<EnrollmentParamsDataStorage>()
        bind<EnrollmentParamsRepository>().toClass<EnrollmentParamsDataRepository>()
        bind<LocalEnrollmentNavigator>().toClass<LocalEnrollmentNavigatorImpl>()
    }
}
