/*
 * Holds the legacy Toothpick scope in a process-wide object. openLegacyScope creates the scope as
 * a child of the given parent and installs LegacyModule and SecurityModule in it, and inject then
 * fills the fields of any target from that scope.
 */
package com.zalsavel.legacy.app.internal

import androidx.fragment.app.FragmentActivity
import com.zalsavel.legacy.app.internal.di.app.LegacyModule
import com.zalsavel.legacy.app.internal.di.app.SecurityModule
import toothpick.Scope

object LegacyDI {
    private lateinit var legacyScope: Scope
    private lateinit var installFragmentFactory: (appCompatActivity: FragmentActivity) -> Unit

    /**
     * Must follow openLegacyScope: legacyScope is lateinit, so an earlier call throws
     * UninitializedPropertyAccessException.
     */
    fun inject(target: Any) {
        legacyScope.inject(target)
    }

    fun openLegacyScope(
        parentScope: Scope,
        installFragmentFactory: (appCompatActivity: FragmentActivity) -> Unit
    ) {
        // The subscope is named legacy, and resolution falls back to parentScope for anything
        // these two modules do not bind.
        legacyScope = parentScope.openSubScope("legacy").installModules(
            LegacyModule(),
            SecurityModule()
            )
        this.installFragmentFactory = installFragmentFactory
    }
}
