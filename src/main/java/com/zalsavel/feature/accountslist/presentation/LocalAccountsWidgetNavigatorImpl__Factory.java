/*
 * Toothpick factory for LocalAccountsWidgetNavigatorImpl, which needs the current Activity plus
 * the account and internal-transfer navigators. All three come from the requesting scope, and with
 * every annotation flag false no particular scope is fixed.
 */
package com.zalsavel.feature.accountslist.presentation;

import android.app.Activity;

import com.zalsavel.app.account.AccountNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalAccountsWidgetNavigatorImpl__Factory implements Factory<LocalAccountsWidgetNavigatorImpl> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public LocalAccountsWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity is looked up like any other dependency, so the requesting scope must have an
    // Activity bound or creation cannot complete.
    Activity activity = targetScope.getInstance(Activity.class);
    AccountNavigator accountNavigator = targetScope.getInstance(AccountNavigator.class);
    InternalTransferNavigator internalTransferNavigator = targetScope.getInstance(InternalTransferNavigator.class);
    return new LocalAccountsWidgetNavigatorImpl(activity, accountNavigator, internalTransferNavigator);
  }
}
