/*
 * Creates UkOtpScope for Toothpick, handing its constructor the Scope resolved from the requesting
 * scope. Every annotation method returns false and getTargetScope returns its argument, so the
 * object is built fresh in the caller's scope for each request that no binding already covers.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UkOtpScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.UkOtpScope> {
  public UkOtpScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.UkOtpScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asking for Scope.class returns the requesting Toothpick scope itself, so this is the scope
    // that invoked createInstance.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.UkOtpScope(scope0);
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
}
