/*
 * Builds an InvestmentDocumentsInteractor for Toothpick by taking the documents repository and the
 * global build configuration from the given scope. The scope is used unchanged, and every
 * annotation flag reports false, so the interactor is not kept as a singleton or tied to a scope.
 */
package com.zalsavel.feature.investment.openaccount.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentDocumentsInteractor__Factory implements Factory<InvestmentDocumentsInteractor> {
  @Override
  public InvestmentDocumentsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocumentsRepository.class);
    // GlobalBuildConfig is resolved like any other dependency, so the scope needs a binding for it
    // too, or creation fails before the constructor runs.
    Object param2 = scope.getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class);
    return new InvestmentDocumentsInteractor((com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocumentsRepository) param1, (com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig) param2);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
