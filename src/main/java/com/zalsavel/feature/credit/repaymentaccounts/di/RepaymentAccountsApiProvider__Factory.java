/*
 * Toothpick factory that builds a RepaymentAccountsApiProvider. It resolves an ApiFactory from the
 * scope it is given and passes it to the constructor. getTargetScope returns that same scope, and
 * each annotation query answers false, so the factory asks for no scope binding, singleton or
 * releasable handling.
 */
package com.zalsavel.feature.credit.repaymentaccounts.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentAccountsApiProvider__Factory implements Factory<RepaymentAccountsApiProvider> {
  @Override
  public RepaymentAccountsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new RepaymentAccountsApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
