/*
 * Builds the dependency scope for the contacts screen. install opens a child of the parent scope
 * and installs the activity module plus a fragment module that binds the navigator, repository,
 * content resolver and interactors. It then turns the result into a FragmentScope with the
 * ContactsViewModel binding and hands it to the caller's block. The ContentResolver is read from
 * the fragment at lookup time, so it must be resolved while the fragment is attached.
 */
package com.zalsavel.feature.contacts.di

import android.content.ContentResolver
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.contacts.LocalContactsNavigator
import com.zalsavel.feature.contacts.domain.GetContactsInteractor
import com.zalsavel.feature.contacts.domain.SelectContactInteractor
import com.zalsavel.feature.contacts.presentation.ContactsFragment
import com.zalsavel.feature.contacts.presentation.ContactsViewModel
import com.zalsavel.feature.data.repository.contacts.ContactsDataRepository
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ContactsScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createModule(
        fragment: Fragment
    ): Module {
        return module {
            bind<LocalContactsNavigator>()

            bind<ContactsRepository>().toClass<ContactsDataRepository>()

            // The provider runs when the ContentResolver is injected, and requireContext throws if
            // the fragment is not attached at that moment.
            bind<ContentResolver>()
                .toProviderInstance { fragment.requireContext().contentResolver }

            bind<SelectContactInteractor>()
            bind<GetContactsInteractor>()
        }
    }

    internal fun install(
        fragment: ContactsFragment,
        block: FragmentScope.() -> Unit
    ) {
        val scopeName = "contacts"
        // Toothpick returns the existing child if a sub-scope with this name is already open.
        val scope = parentScope.openSubScope(scopeName)

        val fragmentScope = scope.run {
            val activity = fragment.requireActivity()

            this
                .installModules(
                    FragmentActivityModule(activity),
                    createModule(fragment),
                )
                .asFragmentScope(fragment)
                .also {
                    it.installViewModelBinding<ContactsViewModel>()
                }
        }

        block(fragmentScope.closeOnDestroy())
    }
}
