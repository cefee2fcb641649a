package com.zalsavel.base.presentation.di.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgs
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import toothpick.Scope

inline fun <reified VM : ViewModel> Scope.getInternalViewModel(): VM = getInternalViewModel(VM::class)

inline fun <reified VM : ViewModel> Scope.installViewModelBinding(
    instance: Any? = null,
    noinline provider: () -> VM,
) = installViewModelBinding(VM::class, instance, provider)

/**
 * Binds the fragment's view model: built from this scope on first request and kept in the
 * fragment's ViewModelStore, as the scopes that pass their own provider do. A non-null instance
 * (the fragment's navigation args) is bound by its own type for the view model's injection.
 */
inline fun <reified VM : ViewModel> FragmentScope.installViewModelBinding(instance: NavArgs? = null) {
    val factory = createViewModelFactory { getInternalViewModel<VM>() }
    installViewModelBinding(instance) { ViewModelProvider(getInternalFragment(), factory).get(VM::class.java) }
}
