/*
 * Creates PremiumPersonalManagerViewModel for Toothpick. It resolves the navigator, a
 * ResourceReader and a GetManagerInfoInteractor from the given scope and passes them to the
 * constructor in that order. The navigator is requested through the
 * LocalPremiumPersonalManagerNavigator interface, so the implementation received depends on that
 * scope's binding for the interface.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info;

import com.zalsavel.feature.premiumadvantages.domain.GetManagerInfoInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PremiumPersonalManagerViewModel__Factory implements Factory<com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerViewModel> {
  @Override
  public com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    return new com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerViewModel(targetScope.getInstance(com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.LocalPremiumPersonalManagerNavigator.class), targetScope.getInstance(ResourceReader.class), targetScope.getInstance(GetManagerInfoInteractor.class));
  }

  /**
   * The target scope is the caller's own and every flag below is false, so each request yields a
   * new view model rather than a shared one.
   */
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
}
