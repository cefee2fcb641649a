/*
 * Configures the Toothpick scope for the service info bottom sheet as a named child of the
 * injected scope, then hands it to the caller's block.
 */
package com.zalsavel.feature.serviceinfo.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.serviceinfo.presentation.ServiceInfoBottomSheetFragment
import javax.inject.Inject
import toothpick.Scope

class ServiceInfoBottomSheetScope @Inject constructor(
    val serviceInfoScope: Scope
) {

    private fun openBottomSheetSubScope(): Scope {
        return serviceInfoScope
            .openSubScope("service_info_bottom_sheet_scope")
    }

    /**
     * The activity module is installed before the fragment-scope conversion and closeOnDestroy,
     * and block runs last. requireActivity throws if the fragment is unattached, so call this only
     * after attachment.
     */
    internal fun install(fragment: ServiceInfoBottomSheetFragment, block: FragmentScope.() -> Unit) {
        openBottomSheetSubScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .closeOnDestroy()
            .also(block)
    }
}
