package com.zalsavel.base.presentation.di.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgs
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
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
 * Binds the fragment's view model: made from this scope on first request and kept by the fragment,
 * so it outlives configuration changes. Navigation arguments given are bound by their own type.
 */
inline fun <reified VM : ViewModel> FragmentScope.installViewModelBinding(instance: NavArgs? = null) {
    val factory = createViewModelFactory { getInternalViewModel<VM>() }
    installViewModelBinding(VM::class, instance) {
        ViewModelProvider(getInternalFragment(), factory).get(VM::class.java)
    }
}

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
