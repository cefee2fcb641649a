/*
 * Creates AccumulationRedesignViewModel instances for Toothpick by resolving seven collaborators
 * from the requesting scope and passing them to the constructor in a fixed order. With every
 * annotation flag false and getTargetScope returning its input, nothing is cached, so each call
 * builds a new view model from whatever the current scope binds.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign;

import com.zalsavel.feature.accumulation.domain.GetAccumulationClosingInfoInteractor;
import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor;
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor;
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationRedesignNavigator;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationRedesignViewModel__Factory implements Factory<AccumulationRedesignViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public AccumulationRedesignViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The screen arguments are resolved like any other dependency, so the scope must already bind
    // them before the view model is requested.
    AccumulationRedesignFragmentArgs args = targetScope.getInstance(AccumulationRedesignFragmentArgs.class);
    GetAccumulationLiveInteractor getAccumulationLiveInteractor = targetScope.getInstance(GetAccumulationLiveInteractor.class);
    GetRefreshedAccumulationInteractor getRefreshedAccumulationInteractor = targetScope.getInstance(GetRefreshedAccumulationInteractor.class);
    LocalAccumulationRedesignNavigator navigator = targetScope.getInstance(LocalAccumulationRedesignNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetAccumulationClosingInfoInteractor getAccumulationClosingInfoInteractor = targetScope.getInstance(GetAccumulationClosingInfoInteractor.class);
    Features features = targetScope.getInstance(Features.class);
    // These arguments are positional and must follow the constructor's parameter order exactly.
    // Adding a dependency means adding a lookup above and a matching argument here.
    return new AccumulationRedesignViewModel(args, getAccumulationLiveInteractor, getRefreshedAccumulationInteractor, navigator, resourceReader, getAccumulationClosingInfoInteractor, features);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
