/*
 * Builds a BrokerOtpScope by asking the given scope for its Scope binding and handing that object
 * to the constructor as parentScope. Each createInstance call makes a new BrokerOtpScope.
 */
package com.zalsavel.feature.closeaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerOtpScope__Factory implements Factory<BrokerOtpScope> {
  @Override
  public BrokerOtpScope createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // The lookup runs against the incoming scope itself, because getTargetScope hands it back as
    // is.
    Scope parentScope = target.getInstance(Scope.class);
    return new BrokerOtpScope(
        parentScope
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

  /**
   * False here means no scope annotation is declared for the class, so it is not bound to one
   * scope.
   */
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
