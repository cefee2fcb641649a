/*
 * Toothpick factory that builds a RepaymentAccountsScope around the Scope instance resolved from
 * the scope passed in. Every annotation flag is false, so no singleton, scope or releasable
 * handling is requested.
 */
package com.zalsavel.feature.credit.repaymentaccounts.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentAccountsScope__Factory implements Factory<RepaymentAccountsScope> {
  @Override
  public RepaymentAccountsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The injected Scope comes from a lookup on the target scope, not from the scope argument
    // itself.
    Scope injectedScope = targetScope.getInstance(Scope.class);
    return new RepaymentAccountsScope(injectedScope);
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
