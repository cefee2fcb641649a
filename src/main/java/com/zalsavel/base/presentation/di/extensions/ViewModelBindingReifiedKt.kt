package com.zalsavel.base.presentation.di.extensions

import androidx.lifecycle.ViewModel
import com.zalsavel.library.extensions.bindInstance
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

inline fun <reified VM : ViewModel> Scope.getInternalViewModel(): VM = getInternalViewModel(VM::class)

inline fun <reified VM : ViewModel> Scope.installViewModelBinding(
    instance: Any? = null,
    noinline provider: () -> VM,
) = installViewModelBinding(VM::class, instance, provider)

/**
 * The view model built by Toothpick from its own @Inject constructor; a non-null [instance] is
 * bound by its type for that injection.
 */
inline fun <reified VM : ViewModel> Scope.installViewModelBinding(instance: Any? = null) {
    installModules(
        module {
            bind(VM::class).withName("internal_vm_binding")
            instance?.let { bindInstance(it) }
        }
    )
}
