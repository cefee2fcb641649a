/*
 * Wires the phone-and-email feature into Toothpick under a named child of the parent scope. The
 * feature module binds the navigator, the interactors, the repository, an in-memory email storage
 * and the API. install opens that child scope and adds an activity module for the fragment's host.
 * It then turns the scope into a fragment scope with a view-model binding and hands it to the
 * caller's block.
 */
package com.zalsavel.feature.user.phoneandemail.di

import com.zalsavel.base.presentation.di.getInternalFragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.user.UserEmailInMemoryStorage
import com.zalsavel.feature.data.storage.user.UserEmailStorage
import com.zalsavel.feature.user.phoneandemail.data.PhoneAndEmailDataRepository
import com.zalsavel.feature.user.phoneandemail.data.network.PhoneAndEmailApi
import com.zalsavel.feature.user.phoneandemail.domain.FetchEmailInteractor
import com.zalsavel.feature.user.phoneandemail.domain.FetchPhoneNumberInteractor
import com.zalsavel.feature.user.phoneandemail.domain.PhoneAndEmailRepository
import com.zalsavel.feature.user.phoneandemail.presentation.LocalPhoneAndEmailNavigator
import com.zalsavel.feature.user.phoneandemail.presentation.LocalPhoneAndEmailNavigatorImpl
import com.zalsavel.feature.user.phoneandemail.presentation.PhoneAndEmailFragment
import com.zalsavel.feature.user.phoneandemail.presentation.PhoneAndEmailViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PhoneAndEmailScope @Inject constructor(val parentScope: Scope) {

  companion object

  /**
   * openSubScope returns the existing child with this name when one is open. Each call also
   * reinstalls the feature module on that child.
   */
  private fun openScope(): Scope = parentScope.openSubScope("phone_and_email")
    .installModules(phoneAndEmailModule())

  private fun phoneAndEmailModule(): Module = module {
    // Only the navigator and the API are marked as shared per scope here. The other bindings leave
    // the instance lifetime to the bound classes.
    bind<LocalPhoneAndEmailNavigator>().toClass<LocalPhoneAndEmailNavigatorImpl>().singleton()
    // A bare bind with no target binds the class to itself, so Toothpick builds the interactor
    // through its own injectable constructor.
    bind<FetchEmailInteractor>()
    bind<FetchPhoneNumberInteractor>()
    // Lets domain code depend on the interface while receiving the data-layer class, whose
    // constructor needs the session storage, the email storage and the API.
    bind<PhoneAndEmailRepository>().toClass<PhoneAndEmailDataRepository>()
    bind<UserEmailStorage>().toClass<UserEmailInMemoryStorage>()
    bind<PhoneAndEmailApi>().toProvider<PhoneAndEmailApiProvider>().providesSingleton()
  }

  internal fun install(
    fragment: PhoneAndEmailFragment,
    block: FragmentScope.() -> Unit
  ) {
    // requireActivity throws if the fragment is not attached, so this must run once the fragment
    // has an activity.
    openScope()
      .installModules(
        FragmentActivityModule(fragment.requireActivity()),
      )
      .asFragmentScope(fragment)
      .apply {
        // The factory resolves the view model from this scope, so its dependencies come from the
        // bindings above.
        val viewModelFactory = createViewModelFactory { getInternalViewModel<PhoneAndEmailViewModel>() }
        // ViewModelProvider returns the view model already held for the fragment when there is
        // one, so the factory only builds it the first time.
        installViewModelBinding { ViewModelProvider(getInternalFragment(), viewModelFactory).get(PhoneAndEmailViewModel::class.java) }
        // The caller's block runs last, on the scope returned by closeOnDestroy, after every
        // binding above is installed.
        block(closeOnDestroy())
      }
  }
}
