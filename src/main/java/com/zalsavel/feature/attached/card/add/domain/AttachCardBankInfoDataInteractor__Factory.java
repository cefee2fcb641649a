/*
 * Assembles an AttachCardBankInfoDataInteractor for Toothpick from two dependencies looked up in
 * the requesting scope, a ThreadScheduler and an AttachCardRepository.
 */
package com.zalsavel.feature.attached.card.add.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoDataInteractor}.
 */
public final class AttachCardBankInfoDataInteractor__Factory implements Factory<com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoDataInteractor> {

  @Override
  public com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoDataInteractor createInstance(Scope scope) {
     Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor order; a failure in either one stops creation before the
    // constructor is called.
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The repository is requested by the AttachCardRepository type, so the interactor receives
    // whatever object the scope binds to that type.
    com.zalsavel.feature.attached.card.add.domain.AttachCardRepository param2 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.domain.AttachCardRepository.class);
    return new com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoDataInteractor(param1, param2);
  }

  /**
   * Every flag is false, so instances are neither scoped nor singleton and each call makes a new
   * interactor.
   */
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
