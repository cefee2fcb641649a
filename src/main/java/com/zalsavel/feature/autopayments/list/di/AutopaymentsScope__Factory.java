/*
 * Builds an AutopaymentsScope for Toothpick, handing its constructor the Scope it is resolved in.
 */
package com.zalsavel.feature.autopayments.list.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutopaymentsScope__Factory implements Factory<AutopaymentsScope> {
  @Override
  public AutopaymentsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asking a Toothpick scope for Scope.class returns that scope itself, which is how the new
    // object gets a reference to the scope that created it.
    Scope param1 = targetScope.getInstance(Scope.class);
    return new AutopaymentsScope(param1);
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
