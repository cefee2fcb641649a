/*
 * Assembles a ShowcaseViewModel from four collaborators looked up in the calling scope: the
 * beta-feature config, the showcase interactor, the local navigator and a thread scheduler. None
 * of the annotation flags is set, so the factory asks for no caching of the view model.
 */
package com.zalsavel.feature.registration.showcase.products.presentation;

import com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig;
import com.zalsavel.feature.registration.showcase.products.domain.GetShowcaseInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ShowcaseViewModel__Factory implements Factory<ShowcaseViewModel> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public ShowcaseViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BetaFeatureFlipperConfig betaFeatureFlipperConfig = (BetaFeatureFlipperConfig) targetScope.getInstance(BetaFeatureFlipperConfig.class);
    GetShowcaseInteractor getShowcaseInteractor = (GetShowcaseInteractor) targetScope.getInstance(GetShowcaseInteractor.class);
    // This is looked up by the LocalShowcaseNavigator type, not by LocalShowcaseNavigatorImpl, so
    // the view model gets whatever the scope binds to that type. The four lookups run in order,
    // and the first one that fails stops construction.
    LocalShowcaseNavigator localShowcaseNavigator = (LocalShowcaseNavigator) targetScope.getInstance(LocalShowcaseNavigator.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
     return new ShowcaseViewModel(betaFeatureFlipperConfig, getShowcaseInteractor, localShowcaseNavigator, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
