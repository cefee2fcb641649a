/*
 * Gives Toothpick a way to create an InvestmentConsultationDataRepository. createInstance first
 * settles the target scope, which here is the incoming scope itself. It then fetches the
 * InvestmentConsultationApi from that scope and passes it to the constructor. The flag methods all
 * answer false.
 */
package com.zalsavel.feature.investment.consultation.data.network;

import com.zalsavel.feature.investment.consultation.data.InvestmentConsultationApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InvestmentConsultationDataRepository__Factory implements Factory<InvestmentConsultationDataRepository> {
  @Override
  public InvestmentConsultationDataRepository createInstance(Scope scope) {
    Scope targetScope = scope;
    targetScope = getTargetScope(targetScope);
    // The API object is taken from the scope rather than built here, so which implementation the
    // repository receives depends on the scope's bindings.
    InvestmentConsultationApi investmentConsultationApi = (InvestmentConsultationApi) targetScope.getInstance(InvestmentConsultationApi.class);
    InvestmentConsultationDataRepository investmentConsultationDataRepository = new InvestmentConsultationDataRepository(investmentConsultationApi);
    return investmentConsultationDataRepository;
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

  /**
   * Identity: resolution stays in the scope passed to createInstance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
