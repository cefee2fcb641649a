/*
 * Opens a named child scope of the parent, installs the feature's bindings and hands the scope to
 * a caller's block.
 */
package com.zalsavel.feature.testhost.selection.di

import com.zalsavel.feature.testhost.selection.data.network.interceptor.TestHostSelectionInterceptor
import com.zalsavel.feature.testhost.selection.data.storage.TestHostSelectionInMemoryStorage
import com.zalsavel.feature.testhost.selection.data.storage.TestHostSelectionStorage
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class TestHostSelectionScope @Inject constructor(
    private val parentScope: Scope,
) {

    private fun createModule() = module {
        bind<TestHostSelectionStorage>()
            .toClass<TestHostSelectionInMemoryStorage>()
            .singleton()
        // With no target, the class is bound to itself, so each request gets an interceptor built
        // from its @Inject constructor.
        bind<TestHostSelectionInterceptor>()
    }

    fun install(block: (Scope) -> Unit) {
        val scope = parentScope.openSubScope(
            "test_host_selection",
        ).installModules(
            createModule(),
        )

        block(scope)

        // Instances must be taken out inside the block, because the scope is closed as soon as the
        // block returns.
        scope.close()
    }
}
