/*
 * Builds a CalculateCommissionInteractor for Toothpick from the autopayment repository, the card
 * repository and a ThreadScheduler, all looked up in the requesting scope. The flags below all
 * return false, so each request creates a new, uncached interactor.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateCommissionInteractor__Factory implements Factory<CalculateCommissionInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public CalculateCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by the CreateProviderAutopaymentRepository type, so whichever implementation
    // that scope binds is what the interactor receives.
    com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository createProviderAutopaymentRepository33 = targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository.class);
    com.zalsavel.feature.card.domain.CardRepository cardRepository34 = targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler35 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new CalculateCommissionInteractor(createProviderAutopaymentRepository33, cardRepository34, threadScheduler35);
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

}
