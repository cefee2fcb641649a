package com.zalsavel.feature.cardorderv2.showcase.di

import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope

private const val SCOPE_NAME = "card_showcase_feature"

class CardShowcaseFeatureScope @Inject constructor(
    private val parentScope: Scope
) {
    // Opens a sub scope, hands it to the block, then closes it again
    fun install(block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope(SCOPE_NAME).apply(block)
        // Closed as soon as block returns, so anything resolved from the scope must be used inside
        // block.
        scope.close()
    }
}
