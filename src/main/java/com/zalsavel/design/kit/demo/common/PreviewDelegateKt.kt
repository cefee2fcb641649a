/*
 * Gives a preview delegate a lazy view model after binding the reified view model type into the
 * delegate's scope.
 */
package com.zalsavel.design.kit.demo.common

import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import toothpick.Lazy
import toothpick.ktp.extension.getLazy

/**
 * Installs a [VM] binding into the delegate's scope and returns it lazily.
 */
@Suppress("MemberVisibilityCanBePrivate")
inline fun <reified VM : BaseViewModel, EC : EpoxyController> PreviewDelegate<VM, EC>.viewModel(): Lazy<VM> =
    scope.run {

        // Wraps the scope's internal lookup of VM in a factory for ViewModelProvider.
        val viewModelFactory = createViewModelFactory {
            getInternalViewModel(VM::class)
        }

        // Resolution goes through ViewModelProvider on the internal fragment, so one instance is
        // kept in that fragment's store.
        installViewModelBinding(VM::class, null) {
            ViewModelProvider(
                getInternalFragment(),
                viewModelFactory
            ).get(VM::class.java)
        }

        // Comes after the binding so that the deferred lookup finds it.
        getLazy()
    }
