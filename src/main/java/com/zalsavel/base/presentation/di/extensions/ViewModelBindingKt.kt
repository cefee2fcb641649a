/*
 * Connects Toothpick scopes to ViewModels: createViewModelFactory turns a lambda run against a
 * scope into a ViewModelProvider.Factory, and installViewModelBinding adds a module that binds the
 * view-model class to a provider, plus an optional extra instance, which getInternalViewModel
 * reads back under the internal name.
 */
package com.zalsavel.base.presentation.di.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.library.extensions.bindInstance
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import kotlin.reflect.KClass

fun <VM : ViewModel> Scope.createViewModelFactory(factory: Scope.() -> VM): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            // The requested modelClass is ignored, so the unchecked cast lets a mismatched type
            // through until the result is used.
            return factory(this@createViewModelFactory) as VM
        }
    }
}

@JvmName("createViewModelFactoryIn")
fun <VM : ViewModel> createViewModelFactory(scope: Scope, factory: Scope.() -> VM): ViewModelProvider.Factory =
    scope.createViewModelFactory(factory)

fun <VM : ViewModel> Scope.installViewModelBinding(
    viewModelClass: KClass<VM>,
    instance: Any?,
    provider: () -> VM,
) {
    installModules(
        module {
            bind(viewModelClass).withName("internal_vm_binding")
            bind(viewModelClass).toProviderInstance(provider)
            // A null instance adds no binding.
            instance?.let { bindInstance(it) }
        }
    )
}

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> Scope.getInternalViewModel(kClass: KClass<VM>) =
    getInstance(kClass.java, "internal_vm_binding") as VM
