/*
 * Builds a child Toothpick scope for the user email edit screen and runs the caller's block inside
 * it. install opens a subscope named from the args, installs the screen module plus
 * UserEmailDataModule, attaches it to the fragment, registers the view model binding, calls
 * closeOnDestroy, and only then invokes block.
 */
package com.zalsavel.feature.useremail.edit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.feature.useremail.di.UserEmailDataModule
import com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor
import com.zalsavel.feature.useremail.edit.presentation.UserEmailFragment
import com.zalsavel.feature.useremail.edit.presentation.UserEmailFragmentArgs
import com.zalsavel.feature.useremail.edit.presentation.UserEmailLocalNavigator
import com.zalsavel.feature.useremail.edit.presentation.UserEmailLocalNavigatorImpl
import com.zalsavel.feature.useremail.edit.presentation.UserEmailViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class UserEmailFragmentScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createModule() = module {
        // Bound without a target, so Toothpick injects the UserEmailInteractor class itself.
        bind<UserEmailInteractor>()
        bind<UserEmailLocalNavigator>().toClass<UserEmailLocalNavigatorImpl>()
    }

    fun install(
        fragment: UserEmailFragment,
        args: UserEmailFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // The scope name includes args.toString(), so args with differing string forms open
        // separate subscopes.
        parentScope.openSubScope("user_email_$args").installModules(
            createModule(), UserEmailDataModule()
        ).asFragmentScope(fragment).apply {

            val factory = createViewModelFactory {
                getInternalViewModel(UserEmailViewModel::class)
            }

            installViewModelBinding(UserEmailViewModel::class, args) {
                // ViewModelProvider returns the instance already stored for internalFragment and
                // only calls factory when none exists.
                ViewModelProvider(internalFragment, factory).get(UserEmailViewModel::class.java)
            }

        }.closeOnDestroy().block()
    }
}
