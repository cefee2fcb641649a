package com.zalsavel.base.presentation.di.extensions

import androidx.lifecycle.ViewModel
import toothpick.Scope

inline fun <reified VM : ViewModel> Scope.getInternalViewModel(): VM = getInternalViewModel(VM::class)

inline fun <reified VM : ViewModel> Scope.installViewModelBinding(
    instance: Any? = null,
    noinline provider: () -> VM,
) = installViewModelBinding(VM::class, instance, provider)
