/*
 * Toothpick factory for CreditInsuranceWidget, which gets the banner interactor, a
 * CreditInsuranceNavigator and a ResourceReader from the given scope. Every flag is false and the
 * target scope is the one passed in, so each call yields a new widget.
 */
package com.zalsavel.feature.credit.insurance.presentation;

import com.zalsavel.app.creditinsurance.CreditInsuranceNavigator;
import com.zalsavel.feature.credit.insurance.domain.CreditInsuranceBannerInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditInsuranceWidget__Factory implements Factory<CreditInsuranceWidget> {
  @Override
  @SuppressWarnings("unchecked")
  public CreditInsuranceWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving the interactor can pull in the credits list feature, the repository and the thread
    // scheduler through its own factory, so those must be reachable from this scope too.
    CreditInsuranceBannerInteractor interactor = targetScope.getInstance(com.zalsavel.feature.credit.insurance.domain.CreditInsuranceBannerInteractor.class);
    CreditInsuranceNavigator navigator = targetScope.getInstance(com.zalsavel.app.creditinsurance.CreditInsuranceNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The three dependencies go to the constructor in the same order they were resolved, and a
    // failed lookup means no widget is built.
    return new CreditInsuranceWidget(interactor, navigator, resourceReader);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
