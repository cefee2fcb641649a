/*
 * Opens the Rubbles feature subscope with RubblesModule installed, runs the caller's block on it,
 * then closes the scope. Any injection that needs this scope must happen inside the block.
 */
package com.zalsavel.feature.rubbles.di

import com.zalsavel.library.extensions.close

import javax.inject.Inject

import toothpick.Scope

class RubblesFeatureScope @Inject constructor(private val parentScope: Scope) {
    fun install(block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope(RUBBLES_TOOTHPICK_SCOPE_NAME)
            .installModules(RubblesModule())
            .also(block)

        scope.close()
    }
}
