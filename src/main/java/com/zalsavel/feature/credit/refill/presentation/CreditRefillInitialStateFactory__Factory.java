package com.zalsavel.feature.credit.refill.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class 'com.zalsavel.feature.credit.refill.presentation.CreditRefillInitialStateFactory'.
 */
@javax.annotation.Generated(
  value = "toothpick.compiler.factory.FactoryProcessor",
  comments = "https://github.com/stephanenicolas/toothpick"
)
public final class CreditRefillInitialStateFactory__Factory implements Factory<com.zalsavel.feature.credit.refill.presentation.CreditRefillInitialStateFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.credit.refill.presentation.CreditRefillInitialStateFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.library.resources.ResourceReader resourceReader1 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new com.zalsavel.feature.credit.refill.presentation.CreditRefillInitialStateFactory(resourceReader1);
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
