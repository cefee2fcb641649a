/*
 * Builds a Toothpick child scope for the design kit demo list screen and ties it to the fragment.
 * install opens the named sub-scope under the injected parent and binds the preview delegate map
 * and the local navigator. It then makes the view model factory and binds the list view model. The
 * caller's block runs last, on the finished scope.
 */
package com.zalsavel.design.kit.demo.list.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.design.kit.demo.common.PreviewDelegateProvider
import com.zalsavel.design.kit.demo.list.presentation.DesignKitDemoListFragment
import com.zalsavel.design.kit.demo.list.presentation.DesignKitDemoListViewModel
import com.zalsavel.design.kit.demo.list.presentation.LocalDesignKitDemoNavigator
import com.zalsavel.design.kit.demo.list.presentation.LocalDesignKitDemoNavigatorImpl

import java.util.EnumMap

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DesignKitDemoListScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * The scope is block's receiver, so block sees every binding installed above.
     */
    fun install(
        fragment: DesignKitDemoListFragment,
        block: Scope.() -> Unit,
    ) {
        val configScope = parentScope.openSubScope(DEMO_LIST_SCOPE_NAME).apply {
            installModules(
                module {
                    // Any EnumMap request in this scope is served by PreviewDelegateProvider.
                    bind<EnumMap<*, *>>().toProvider<PreviewDelegateProvider>()
                    bind<LocalDesignKitDemoNavigator>().toClass<LocalDesignKitDemoNavigatorImpl>()
                }
            )
        }.asFragmentScope(fragment)
        val viewModelFactory = configScope
            .createViewModelFactory { getInternalViewModel<DesignKitDemoListViewModel>() }
        // The binding resolves through ViewModelProvider on the scope's fragment, so repeated
        // requests share one view model instance.
        configScope.installViewModelBinding<DesignKitDemoListViewModel>(instance = null) {
            ViewModelProvider(
                configScope.internalFragment,
                viewModelFactory
            ).get(DesignKitDemoListViewModel::class.java)
        }
        // The scope is set to close when the fragment is destroyed before block runs.
        configScope.closeOnDestroy().block()
    }
}
