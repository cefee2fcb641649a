/*
 * Toothpick factory for RepaymentAccountsFragment. It fetches the feature's RepaymentAccountsScope
 * from the scope it is handed and passes it to the fragment constructor. Every annotation query
 * returns false, so it requests no singleton, scope or releasable treatment.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation;

import com.zalsavel.feature.credit.repaymentaccounts.di.RepaymentAccountsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentAccountsFragment__Factory implements Factory<RepaymentAccountsFragment> {
  @Override
  public RepaymentAccountsFragment createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which here returns the argument unchanged, so the
    // scope passed in must be able to supply RepaymentAccountsScope.
    RepaymentAccountsScope repaymentAccountsScope = getTargetScope(scope)
        .getInstance(RepaymentAccountsScope.class);
    return new RepaymentAccountsFragment(repaymentAccountsScope);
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
