/*
 * Sets up the dependency-injection sub-scope for the metal operations final screen. install opens
 * a named child of the parent scope and adds an activity module plus a local module that maps
 * LocalMetalAccountNavigator to LocalMetalAccountNavigatorImpl. It ties the scope to the fragment
 * and registers a ViewModel factory and an args-carrying binding for
 * MetalOperationsFinalViewModel. Only then does it run block.
 */
package com.zalsavel.feature.metalaccount.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigator
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigatorImpl
import com.zalsavel.feature.metalaccount.presentation.final_.MetalOperationsFinalFragment
import com.zalsavel.feature.metalaccount.presentation.final_.MetalOperationsFinalFragmentArgs
import com.zalsavel.feature.metalaccount.presentation.final_.MetalOperationsFinalViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * This file-private child-scope name differs from the tariff scope's name, so under a shared
 * parent the two screens open separate children.
 */
private const val scopeId = "operation_metal_final_scope"

class MetalOperationsFinalScope @Inject constructor(private val parentScope: Scope) {
    private fun createModule(): Module = module {
        // Injection requests for the interface are met by constructing the implementation class
        // inside this scope.
        bind<LocalMetalAccountNavigator>().toClass<LocalMetalAccountNavigatorImpl>()
    }

    internal fun install(
        fragment: MetalOperationsFinalFragment,
        args: MetalOperationsFinalFragmentArgs,
        block: Scope.() -> Unit
    ) {
        parentScope
            .openSubScope(scopeId)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .also { scope ->
                val factory = scope.createViewModelFactory {
                    getInternalViewModel(MetalOperationsFinalViewModel::class)
                }
                // The binding lambda reads the factory built just above, which is why the factory
                // has to be created first.
                scope.installViewModelBinding(MetalOperationsFinalViewModel::class, args) {
                    ViewModelProvider(scope.getInternalFragment(), factory).get(MetalOperationsFinalViewModel::class.java)
                }
                // block receives the scope returned by closeOnDestroy and runs only after both
                // bindings are installed.
                block(scope.closeOnDestroy())
            }
    }
}
