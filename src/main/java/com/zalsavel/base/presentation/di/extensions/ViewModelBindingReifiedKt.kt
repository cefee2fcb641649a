package com.zalsavel.base.presentation.di.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import toothpick.Scope

inline fun <reified VM : ViewModel> Scope.getInternalViewModel(): VM = getInternalViewModel(VM::class)

inline fun <reified VM : ViewModel> Scope.installViewModelBinding(
    instance: Any? = null,
    noinline provider: () -> VM,
) = installViewModelBinding(VM::class, instance, provider)

/**
 * Binds the fragment's view model: made from this scope on first request and kept by the fragment,
 * so it outlives configuration changes. A non-null instance is bound by its own type.
 */
inline fun <reified VM : ViewModel> FragmentScope.installViewModelBinding(instance: Any? = null) {
    val factory = createViewModelFactory { getInternalViewModel<VM>() }
    installViewModelBinding(VM::class, instance) {
        ViewModelProvider(getInternalFragment(), factory).get(VM::class.java)
    }
}
