/*
 * Builds a RepaymentAdapter for Toothpick from three instances found in the caller's scope: a
 * Fragment, a toothpick Scope and a String, passed in that order to the constructor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentAdapter__Factory implements Factory<RepaymentAdapter> {
  @Override
  public RepaymentAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    androidx.fragment.app.Fragment parameterInjection = targetScope.getInstance(androidx.fragment.app.Fragment.class);
    // Asking the scope for a Scope instance yields whatever the scope binds to the Scope type,
    // which is then handed to the adapter.
    toothpick.Scope parameterInjection0 = targetScope.getInstance(toothpick.Scope.class);
    // The String is looked up by type alone, with no name, so the scope can supply only one
    // unnamed String binding for it.
    java.lang.String parameterInjection1 = targetScope.getInstance(java.lang.String.class);
    return new RepaymentAdapter(parameterInjection, parameterInjection0, parameterInjection1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so each request gets a new adapter.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
