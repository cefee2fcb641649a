package com.zalsavel.feature.credit.refill.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class 'com.zalsavel.feature.credit.refill.domain.ValidateAmountInteractor'.
 */
@javax.annotation.Generated(
  value = "toothpick.compiler.factory.FactoryProcessor",
  comments = "https://github.com/stephanenicolas/toothpick"
)
public final class ValidateAmountInteractor__Factory implements Factory<com.zalsavel.feature.credit.refill.domain.ValidateAmountInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.credit.refill.domain.ValidateAmountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.refill.domain.CreditRefillRepository creditRefillRepository2 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.CreditRefillRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler3 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.credit.refill.domain.ValidateAmountInteractor(creditRefillRepository2, threadScheduler3);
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
