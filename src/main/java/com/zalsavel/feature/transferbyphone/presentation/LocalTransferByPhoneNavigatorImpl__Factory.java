/*
 * Constructs a LocalTransferByPhoneNavigatorImpl from six collaborators taken from the requesting
 * scope: four navigators, the hosting FragmentActivity and a NavController. Five of these are
 * resolved at once. The NavController is wrapped in a Toothpick Lazy, so its lookup is put off
 * until the navigator first calls get on it. Because every flag returns false, each request gets a
 * new navigator.
 */
package com.zalsavel.feature.transferbyphone.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

/**
 * Factory for LocalTransferByPhoneNavigatorImpl
 */
@SuppressWarnings("unused")
public final class LocalTransferByPhoneNavigatorImpl__Factory implements Factory<LocalTransferByPhoneNavigatorImpl> {
  @Override
  public LocalTransferByPhoneNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.bankselection.BankSelectionNavigator bankSelectionNavigator = targetScope.getInstance(com.zalsavel.app.bankselection.BankSelectionNavigator.class);
    com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator moneyOperationResultNavigator = targetScope.getInstance(com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator.class);
    // Because of getLazy, this factory succeeds even if the scope cannot yet supply a
    // NavController. A missing binding would show up only at the first get call, not here.
    Lazy<androidx.navigation.NavController> navController = targetScope.getLazy(androidx.navigation.NavController.class);
    // The FragmentActivity is resolved eagerly, unlike the NavController, so the scope must bind
    // it at the moment the navigator is requested.
    androidx.fragment.app.FragmentActivity fragmentActivity = targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    com.zalsavel.app.contacts.ContactsNavigator contactsNavigator = targetScope.getInstance(com.zalsavel.app.contacts.ContactsNavigator.class);
    com.zalsavel.app.serviceinfo.ServiceInfoNavigator serviceInfoNavigator = targetScope.getInstance(com.zalsavel.app.serviceinfo.ServiceInfoNavigator.class);
    return new LocalTransferByPhoneNavigatorImpl(bankSelectionNavigator, moneyOperationResultNavigator, navController, fragmentActivity, contactsNavigator, serviceInfoNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
