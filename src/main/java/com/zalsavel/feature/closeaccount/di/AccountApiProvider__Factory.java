/*
 * Builds an AccountApiProvider by taking an ApiFactory from the scope it is given and passing it
 * to the constructor. Each createInstance call returns a new provider, and every annotation flag
 * reports false.
 */
package com.zalsavel.feature.closeaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountApiProvider__Factory implements Factory<AccountApiProvider> {
  @Override
  public AccountApiProvider createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the ApiFactory is resolved from the
    // caller's own scope rather than from a parent or root scope.
    Scope target = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory apiFactory = target.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new AccountApiProvider(
        apiFactory
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
