/*
 * Builds an InvestmentConsultationInteractor for Toothpick. createInstance resolves an
 * InvestmentConsultationRepository from the scope it receives and passes it to the constructor.
 * The flag methods report no annotations, and getTargetScope leaves the scope unchanged.
 */
package com.zalsavel.feature.investment.consultation.domain;

import com.zalsavel.feature.investment.consultation.domain.repository.InvestmentConsultationRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InvestmentConsultationInteractor__Factory implements Factory<InvestmentConsultationInteractor> {
  @Override
  public InvestmentConsultationInteractor createInstance(Scope scope) {
    Scope targetScope = scope;
    targetScope = getTargetScope(targetScope);
    // The request names the repository type InvestmentConsultationRepository, so whichever
    // implementation the scope binds to it is the one injected.
    InvestmentConsultationRepository investmentConsultationRepository = (InvestmentConsultationRepository) targetScope.getInstance(InvestmentConsultationRepository.class);
    InvestmentConsultationInteractor investmentConsultationInteractor = new InvestmentConsultationInteractor(investmentConsultationRepository);
    return investmentConsultationInteractor;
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
