/*
 * Builds the Toothpick dependency scope for the contacts phone-input fragment and hands it to the
 * caller. It opens a named child of the injected parent scope, installs the activity module and
 * the contacts bindings, and wraps the result as a fragment scope. It then registers a view model
 * binding that carries the fragment args. Only after all bindings are in place does it run the
 * caller's block with the finished scope.
 */
package com.zalsavel.feature.contacts.phoneinput.di

import android.content.ContentResolver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.contacts.LocalContactsNavigator
import com.zalsavel.feature.contacts.domain.GetContactsInteractor
import com.zalsavel.feature.contacts.domain.IsContactsPermissionGrantedInteractor
import com.zalsavel.feature.contacts.domain.SelectContactInteractor
import com.zalsavel.feature.contacts.phoneinput.presentation.ContactsPhoneInputFragment
import com.zalsavel.feature.contacts.phoneinput.presentation.ContactsPhoneInputFragmentArgs
import com.zalsavel.feature.contacts.phoneinput.presentation.ContactsPhoneInputViewModel
import com.zalsavel.feature.data.repository.contacts.ContactsDataRepository
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val PHONE_INPUT_SCOPE = "contacts"

class ContactsPhoneInputScope @Inject constructor(private val parentScope: Scope) {
  /**
   * Each bind<X>() with no target binds the class to itself, so Toothpick builds it through its
   * injectable constructor.
   */
  private fun createContactsModule(fragment: Fragment) = module {
    bind<LocalContactsNavigator>()
    bind<ContactsRepository>().toClass<ContactsDataRepository>()
    // The provider lambda reads the resolver from the fragment at injection time, so it needs the
    // fragment attached; requireContext throws otherwise.
    bind<ContentResolver>().toProviderInstance { fragment.requireContext().contentResolver }
    bind<IsContactsPermissionGrantedInteractor>()
    bind<SelectContactInteractor>()
    bind<GetContactsInteractor>()
  }

  internal fun install(
      fragment: ContactsPhoneInputFragment,
      args: ContactsPhoneInputFragmentArgs,
      block: FragmentScope.() -> Unit
  ) {
    // Modules are installed before asFragmentScope, so the fragment scope and the factory below
    // can resolve every contacts binding.
    val scope = parentScope.openSubScope(PHONE_INPUT_SCOPE)
        .installModules(
            FragmentActivityModule(fragment.requireActivity()),
            createContactsModule(fragment),
        )
        .asFragmentScope(fragment)
    // The factory is built once and captured by the lambda below. ViewModelProvider only calls it
    // when no view model is already stored.
    val factory = scope.createViewModelFactory { getInternalViewModel(ContactsPhoneInputViewModel::class) }

    scope.installViewModelBinding(ContactsPhoneInputViewModel::class, args) {
      // get returns the instance held in the store of scope.internalFragment, and only asks the
      // factory for a new one when that store has none.
      ViewModelProvider(scope.internalFragment, factory).get(ContactsPhoneInputViewModel::class.java)
    }

    // The block runs last, so anything it resolves can already see the view model binding.
    block(scope.closeOnDestroy())
  }
}
