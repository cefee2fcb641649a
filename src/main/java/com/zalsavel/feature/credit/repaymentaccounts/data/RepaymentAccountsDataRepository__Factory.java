/*
 * Builds a RepaymentAccountsDataRepository for the Toothpick injector, taking its single
 * RepaymentAccountsApi dependency from the scope passed to createInstance.
 */
package com.zalsavel.feature.credit.repaymentaccounts.data;

import com.zalsavel.feature.credit.repaymentaccounts.data.network.RepaymentAccountsApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RepaymentAccountsDataRepository__Factory implements Factory<RepaymentAccountsDataRepository> {
  @Override
  public RepaymentAccountsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new repository is created on each call, because getTargetScope returns the caller's own
    // scope and no annotation flag marks the binding as scoped or singleton.
    return new RepaymentAccountsDataRepository(targetScope.getInstance(RepaymentAccountsApi.class));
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
