/*
 * Builds a ContactsPhoneInputViewModel for Toothpick by resolving six dependencies from one scope
 * and passing them to the constructor in the same order. These are the fragment arguments, the
 * contacts loader, the permission check, the navigator, the contact-selection interactor and a
 * ResourceReader. No annotation flag is set and getTargetScope returns its argument, so every
 * lookup uses the calling scope and each call constructs a new view model.
 */
package com.zalsavel.feature.contacts.phoneinput.presentation;

import com.zalsavel.feature.contacts.LocalContactsNavigator;
import com.zalsavel.feature.contacts.domain.GetContactsInteractor;
import com.zalsavel.feature.contacts.domain.IsContactsPermissionGrantedInteractor;
import com.zalsavel.feature.contacts.domain.SelectContactInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsPhoneInputViewModel__Factory implements Factory<ContactsPhoneInputViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ContactsPhoneInputViewModel createInstance(Scope scope) {
    // Fetched once so that all six lookups share the same scope.
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments are resolved from the scope like any other dependency rather than
    // passed in, so the scope must already hold them.
    ContactsPhoneInputFragmentArgs args = targetScope.getInstance(ContactsPhoneInputFragmentArgs.class);
    GetContactsInteractor contactsInteractor = targetScope.getInstance(GetContactsInteractor.class);
    IsContactsPermissionGrantedInteractor isContactsPermissionGranted = targetScope.getInstance(IsContactsPermissionGrantedInteractor.class);
    LocalContactsNavigator navigator = targetScope.getInstance(LocalContactsNavigator.class);
    SelectContactInteractor selectContactInteractor = targetScope.getInstance(SelectContactInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Arguments are positional: reordering the locals or the constructor parameters must be done
    // together, or mismatched types will stop compilation.
    return new ContactsPhoneInputViewModel(args, contactsInteractor, isContactsPermissionGranted, navigator, selectContactInteractor, resourceReader);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
