/*
 * Runs a block in a temporary Toothpick sub-scope, a child of the injected parent, with the
 * current-background and file bindings installed.
 */
package com.zalsavel.feature.background.di

import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope

class BackgroundFeatureScope @Inject constructor(
        private val parentScope: Scope
) {
    fun install(block: Scope.() -> Unit) {
        parentScope.openSubScope(NAME)
                .installModules(CurrentBackgroundModule(), FilesModule())
                .let { subScope ->
                    block(subScope)
                    // Closed right after the block returns, so objects from this scope should not
                    // outlive the block.
                    subScope.close()
                }
    }
}
