/*
 * Creates an InvestmentConsultationApiProvider for Toothpick by resolving an ApiFactory from the
 * requesting scope and passing it to the constructor. The five flag methods return false, and
 * getTargetScope returns its argument unchanged.
 */
package com.zalsavel.feature.investment.consultation.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InvestmentConsultationApiProvider__Factory implements Factory<InvestmentConsultationApiProvider> {
  @Override
  public InvestmentConsultationApiProvider createInstance(Scope scope) {
    Scope targetScope = scope;
    targetScope = getTargetScope(targetScope);
    // The cast is needed because getInstance is called with a Class object here and its result is
    // cast to ApiFactory before use.
    ApiFactory apiFactory = (ApiFactory) targetScope.getInstance(ApiFactory.class);
    InvestmentConsultationApiProvider investmentConsultationApiProvider = new InvestmentConsultationApiProvider(apiFactory);
    return investmentConsultationApiProvider;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
