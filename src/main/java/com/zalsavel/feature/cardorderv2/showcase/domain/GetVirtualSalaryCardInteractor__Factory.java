/*
 * Produces GetVirtualSalaryCardInteractor by resolving a SalaryCardOffersFeature from the scope
 * and passing it to the constructor. That feature is an API interface from another package, so the
 * scope handed to createInstance must already hold a binding for it. Otherwise the lookup fails
 * before any interactor is created.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain;

import com.zalsavel.feature.api.cardsalaryoffers.SalaryCardOffersFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class GetVirtualSalaryCardInteractor__Factory implements Factory<GetVirtualSalaryCardInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetVirtualSalaryCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SalaryCardOffersFeature salaryCardOffersFeature = targetScope.getInstance(SalaryCardOffersFeature.class);
    return new GetVirtualSalaryCardInteractor(salaryCardOffersFeature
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
