/*
 * Runs a block against a named subscope of the injected parent and closes that subscope as soon as
 * the block returns, so anything resolved must be captured inside the block.
 */
package com.zalsavel.feature.creditviaweb.di

import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope

internal class CreditViaWebFeatureScope @Inject constructor(parentScope: Scope) {
    private val scope = parentScope

    fun install(block: Scope.() -> Unit) {
        scope.openSubScope(SCOPE_NAME).apply(block).close()
    }

    companion object {
        private const val SCOPE_NAME = "credit_via_web_feature"
    }
}
