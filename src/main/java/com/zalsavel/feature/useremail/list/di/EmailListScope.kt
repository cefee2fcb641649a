/*
 * Builds the Toothpick child scope for the email list screen. It opens a named subscope under the
 * injected parent and installs this feature's bindings plus UserEmailDataModule. It then ties the
 * scope to the fragment, adds the view model binding and hands the scope to the caller's block.
 */
package com.zalsavel.feature.useremail.list.di

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.useremail.di.UserEmailDataModule
import com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor
import com.zalsavel.feature.useremail.list.domain.UserEmailListInteractor
import com.zalsavel.feature.useremail.list.presentation.EmailListFragment
import com.zalsavel.feature.useremail.list.presentation.EmailListLocalNavigator
import com.zalsavel.feature.useremail.list.presentation.EmailListLocalNavigatorImpl
import com.zalsavel.feature.useremail.list.presentation.EmailListViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EmailListScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * The block runs only after all modules and the view model binding are installed, so any
     * injection done inside it can resolve them.
     */
    fun install(fragment: EmailListFragment, block: Scope.() -> Unit) {
        val fragmentScope = parentScope
            .openSubScope(SCOPE_NAME)
            .installModules(
                createModule(),
                UserEmailDataModule(),
            )
            .asFragmentScope(fragment)
        fragmentScope.installViewModelBinding<EmailListViewModel>()
        block(fragmentScope.closeOnDestroy())
    }

    private fun createModule(): Module = module {
        bind<UserEmailListInteractor>()
        bind<UserEmailInteractor>()
        // The navigator interface resolves to EmailListLocalNavigatorImpl, while the two
        // interactors above are bound to their own classes.
        bind<EmailListLocalNavigator>().toClass<EmailListLocalNavigatorImpl>()
    }

    private companion object {
        /**
         * Name of the subscope opened under parentScope on each install call.
         */
        const val SCOPE_NAME = "email_list"
    }
}
