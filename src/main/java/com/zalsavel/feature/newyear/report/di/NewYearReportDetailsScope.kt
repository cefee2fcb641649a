/*
 * Builds the dependency scope for the report details screen as a named child of the injected
 * parent scope, holding the activity module and the shared report module. It binds
 * NewYearReportDetailsViewModel so that injecting it goes through ViewModelProvider on the
 * fragment. The caller's block then configures the finished fragment scope.
 */
package com.zalsavel.feature.newyear.report.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.newyear.report.presentation.details.NewYearReportDetailsFragment
import com.zalsavel.feature.newyear.report.presentation.details.NewYearReportDetailsViewModel
import toothpick.Scope
import javax.inject.Inject

private const val NEW_YEAR_REPORT_DETAILS_SCOPE = "new_year_report_details"

class NewYearReportDetailsScope @Inject constructor(
    private val parentScope: Scope
) {

    internal fun install(fragment: NewYearReportDetailsFragment, block: FragmentScope.() -> Unit) {
        // Toothpick returns the child scope that is already open under this name, so repeated
        // installs share one scope.
        val scope = parentScope
            .openSubScope(NEW_YEAR_REPORT_DETAILS_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                newYearReportModule(),
            )
            .asFragmentScope(fragment)
        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(NewYearReportDetailsViewModel::class)
        }
        // ViewModelProvider returns the view model that the fragment's store already holds and
        // calls the factory only when none exists, so one instance survives repeated injection.
        scope.installViewModelBinding(NewYearReportDetailsViewModel::class, null) {
            val internalFragment = scope.getInternalFragment()
            ViewModelProvider(internalFragment, viewModelFactory)
                .get(NewYearReportDetailsViewModel::class.java)
        }
        block(scope.closeOnDestroy())
    }
}
