/*
 * Builds a LocalCreateProviderAutopaymentNavigatorImpl from a lazily resolved NavController and
 * four eagerly resolved collaborators: code scan, contacts and autopayment success navigators plus
 * a resource reader. All of them come from the requesting scope. The false flags mean each request
 * yields a separate navigator.
 */
package com.zalsavel.feature.createproviderautopayment.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class LocalCreateProviderAutopaymentNavigatorImpl__Factory implements Factory<com.zalsavel.feature.createproviderautopayment.presentation.LocalCreateProviderAutopaymentNavigatorImpl> {
  @Override @SuppressWarnings("unchecked")
  public com.zalsavel.feature.createproviderautopayment.presentation.LocalCreateProviderAutopaymentNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a handle whose get() performs the NavController lookup later and keeps the
    // result. The navigator can therefore be built before a NavController is available in the
    // scope.
    Lazy<androidx.navigation.NavController> navController = (Lazy<androidx.navigation.NavController>) targetScope.getLazy(androidx.navigation.NavController.class);
    // These four are fetched immediately, so a missing binding among them fails construction now
    // rather than at the first navigation.
    com.zalsavel.app.codescan.CodeScanNavigator codeScanNavigator = (com.zalsavel.app.codescan.CodeScanNavigator) targetScope.getInstance(com.zalsavel.app.codescan.CodeScanNavigator.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.app.contacts.ContactsNavigator contactsNavigator = (com.zalsavel.app.contacts.ContactsNavigator) targetScope.getInstance(com.zalsavel.app.contacts.ContactsNavigator.class);
    com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator createAutopaymentSuccessNavigator = (com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator) targetScope.getInstance(com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator.class);
    // Arguments go in by position, with the lazy NavController first, so reordering the
    // constructor parameters requires the same reordering here.
    return new com.zalsavel.feature.createproviderautopayment.presentation.LocalCreateProviderAutopaymentNavigatorImpl(navController, codeScanNavigator, resourceReader, contactsNavigator, createAutopaymentSuccessNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
