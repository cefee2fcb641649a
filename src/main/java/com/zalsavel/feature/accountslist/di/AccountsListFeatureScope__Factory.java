/*
 * Toothpick factory that builds an AccountsListFeatureScope and hands it the scope it is being
 * created in as its parent. Every annotation flag is false, so Toothpick attaches the object to no
 * particular scope and keeps no single shared copy.
 */
package com.zalsavel.feature.accountslist.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountsListFeatureScope__Factory implements Factory<AccountsListFeatureScope> {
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
  public AccountsListFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds each scope to Scope.class as itself, so this lookup returns the resolving
    // scope, which becomes the new object's parent.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AccountsListFeatureScope(parentScope);
  }
}
