/*
 * Opens the beta_features child of the injected Toothpick scope and installs BetaFeaturesModule
 * into it. It then runs the caller's block against that child and calls close on it.
 */
package com.zalsavel.feature.betafeatures.di

import com.zalsavel.feature.betafeatures.BetaFeaturesModule
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope

class BetaFeaturesScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(block: Scope.() -> Unit) {
        parentScope.openSubScope(SCOPE_NAME)
                .installModules(BetaFeaturesModule())
                .apply(block)
                .close()
    }
}
