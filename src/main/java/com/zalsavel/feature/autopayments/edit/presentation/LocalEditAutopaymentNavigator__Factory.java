/*
 * Builds a LocalEditAutopaymentNavigator for Toothpick from the FragmentActivity bound in the
 * requesting scope.
 */
package com.zalsavel.feature.autopayments.edit.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalEditAutopaymentNavigator__Factory implements Factory<LocalEditAutopaymentNavigator> {
  @Override
  public LocalEditAutopaymentNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity is looked up on each call rather than kept, so the navigator gets whichever
    // activity the scope holds when it is created; without a FragmentActivity binding this lookup
    // fails.
    androidx.fragment.app.FragmentActivity param1 = targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    return new LocalEditAutopaymentNavigator(param1);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
