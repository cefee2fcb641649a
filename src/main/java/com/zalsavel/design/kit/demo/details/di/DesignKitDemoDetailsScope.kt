/*
 * Opens the details fragment's child scope, binds the scope itself and the preview delegate map
 * into it, then hands that scope to the caller's block.
 */
package com.zalsavel.design.kit.demo.details.di

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo
import com.zalsavel.design.kit.demo.common.PreviewDelegate
import com.zalsavel.design.kit.demo.common.PreviewDelegateProvider
import com.zalsavel.design.kit.demo.details.presentation.DesignKitDemoDetailsFragment
import com.zalsavel.library.extensions.bindInstance
import java.util.EnumMap
import javax.inject.Inject
import toothpick.Lazy
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DesignKitDemoDetailsScope @Inject constructor(private val parentScope: Scope) {

    fun install(
        fragment: DesignKitDemoDetailsFragment,
        block: Scope.() -> Unit
    ) {
        val scope = parentScope.openSubScope(SCOPE_NAME)
            .asFragmentScope(fragment)
            .apply {
                installModules(
                    module {

                        // Makes the configured scope itself injectable from within it.
                        bindInstance(this@apply)

                        // Requests for the map are served by PreviewDelegateProvider, which
                        // resolves delegates lazily from this scope.
                        bind<EnumMap<DesignKitComponentInfo, Lazy<out PreviewDelegate<*, *>>>>()
                            .toProvider(PreviewDelegateProvider::class)
                    }
                )
            }
            .closeOnDestroy()

        // Runs only after the modules are installed, so the block can inject these bindings.
        scope.block()
    }
}
