/*
 * Assembles a FetchInvestmentWidgetTypesInteractor from four dependencies resolved in the calling
 * scope: an investments repository, a broker personal repository, the registration feature and a
 * thread scheduler. Every flag method returns false and getTargetScope passes the scope through,
 * so each request builds a new interactor.
 */
package com.zalsavel.feature.investment.widget.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository;
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class FetchInvestmentWidgetTypesInteractor__Factory implements Factory<FetchInvestmentWidgetTypesInteractor> {
  @Override
  public FetchInvestmentWidgetTypesInteractor createInstance(Scope scope) {
    // Reassigning before the lookups makes all four getInstance calls use the scope that
    // getTargetScope picks, which here is the argument itself.
    scope = getTargetScope(scope);
    InvestmentsRepository investmentsRepository = scope.getInstance(InvestmentsRepository.class);
    BrokerPersonalRepository brokerPersonalRepository = scope.getInstance(BrokerPersonalRepository.class);
    RegistrationFeature registrationFeature = scope.getInstance(RegistrationFeature.class);
    ThreadScheduler threadScheduler = scope.getInstance(ThreadScheduler.class);
    // The four values are passed by position, so they must follow the constructor's parameter
    // order. If any lookup above throws, construction never reaches this line.
    return new FetchInvestmentWidgetTypesInteractor(investmentsRepository, brokerPersonalRepository, registrationFeature, threadScheduler);
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
