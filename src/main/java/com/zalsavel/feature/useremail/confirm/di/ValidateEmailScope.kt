/*
 * Opens a per-screen Toothpick subscope for the email confirmation fragment, installs its
 * bindings, and hands the configured scope to a caller block. The subscope is named from the
 * fragment arguments. It gets a view-model factory backed by the scope, and a binding that
 * resolves the view model through ViewModelProvider, which ties the view model to the fragment.
 */
package com.zalsavel.feature.useremail.confirm.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.useremail.confirm.domain.ConfirmEmailInteractor
import com.zalsavel.feature.useremail.confirm.presentation.ConfirmEmailFragment
import com.zalsavel.feature.useremail.confirm.presentation.ConfirmEmailFragmentArgs
import com.zalsavel.feature.useremail.confirm.presentation.ConfirmEmailLocalNavigator
import com.zalsavel.feature.useremail.confirm.presentation.ConfirmEmailLocalNavigatorImpl
import com.zalsavel.feature.useremail.confirm.presentation.ConfirmEmailViewModel
import com.zalsavel.feature.useremail.di.UserEmailDataModule
import com.zalsavel.library.timer.DefaultStopwatch
import com.zalsavel.library.timer.Stopwatch
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class ValidateEmailScope @Inject internal constructor(private val parentScope: Scope) {

    fun install(fragment: ConfirmEmailFragment, args: ConfirmEmailFragmentArgs, block: InstallBlock) {
        // The scope name embeds the args' string form, so different arguments produce differently
        // named subscopes.
        val scope = parentScope.openSubScope("validate_email_$args")
            .installModules(createModule(), UserEmailDataModule())
            .asFragmentScope(fragment)

        val factory = scope.createViewModelFactory {
            getInternalViewModel(ConfirmEmailViewModel::class)
        }

        // Because the lookup goes through ViewModelProvider, an instance already held for the
        // fragment is returned instead of running the factory again.
        scope.installViewModelBinding(ConfirmEmailViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory)[ConfirmEmailViewModel::class.java]
        }

        // The block receives the scope only after every binding above is installed.
        block(scope.closeOnDestroy())
    }

    private fun createModule() = module {
        bind<ConfirmEmailInteractor>()
        bind<Stopwatch>().toClass<DefaultStopwatch>()
        bind<ConfirmEmailLocalNavigator>().toClass<ConfirmEmailLocalNavigatorImpl>()

    }
}
