package com.zalsavel.feature.credit.refill.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class 'com.zalsavel.feature.credit.refill.presentation.CreditRefillFragment'.
 */
@javax.annotation.Generated(
  value = "toothpick.compiler.factory.FactoryProcessor",
  comments = "https://github.com/stephanenicolas/toothpick"
)
public final class CreditRefillFragment__Factory implements Factory<com.zalsavel.feature.credit.refill.presentation.CreditRefillFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.credit.refill.presentation.CreditRefillFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.refill.di.CreditRefillScope creditRefillScope1 = targetScope.getInstance(com.zalsavel.feature.credit.refill.di.CreditRefillScope.class);
    return new com.zalsavel.feature.credit.refill.presentation.CreditRefillFragment(creditRefillScope1);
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
