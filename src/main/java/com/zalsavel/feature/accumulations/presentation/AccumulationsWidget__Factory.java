/*
 * Toothpick factory that builds an AccumulationsWidget from six dependencies looked up in a scope.
 * getTargetScope returns the root scope it is given, so every lookup happens in that scope. All
 * annotation flags return false, so Toothpick does not cache the result.
 */
package com.zalsavel.feature.accumulations.presentation;

import com.zalsavel.feature.accumulations.domain.FetchAccumulationsInteractor;
import com.zalsavel.feature.accumulations.domain.GetNormalAccumulationsLiveInteractor;
import com.zalsavel.feature.accumulations.domain.IsAccumulationWidgetExpandedInteractor;
import com.zalsavel.feature.accumulations.domain.SaveAccumulationWidgetStateInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AccumulationsWidget__Factory implements Factory<AccumulationsWidget> {
  @Override 
  public Scope getTargetScope(Scope providerRootScope) {
    // Returns the passed scope unchanged. createInstance therefore resolves its dependencies in
    // the scope it receives.
    return providerRootScope;
  }

  // With no singleton, releasable or scope annotation reported, the widget is treated as unscoped
  // and is not kept between lookups.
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
  public AccumulationsWidget createInstance(Scope scope) {
    // Dependencies are fetched in the order of the constructor's parameters and passed straight
    // into it.
    Scope targetScope = getTargetScope(scope);
    IsAccumulationWidgetExpandedInteractor isExpandedInteractor = targetScope.getInstance(IsAccumulationWidgetExpandedInteractor.class);
    SaveAccumulationWidgetStateInteractor saveStateInteractor = targetScope.getInstance(SaveAccumulationWidgetStateInteractor.class);
    FetchAccumulationsInteractor fetchInteractor = targetScope.getInstance(FetchAccumulationsInteractor.class);
    GetNormalAccumulationsLiveInteractor getNormalAccumulationsInteractor = targetScope.getInstance(GetNormalAccumulationsLiveInteractor.class);
    LocalAccumulationsWidgetNavigator navigator = targetScope.getInstance(LocalAccumulationsWidgetNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new AccumulationsWidget(isExpandedInteractor, saveStateInteractor, fetchInteractor, getNormalAccumulationsInteractor, navigator, resourceReader);
  }

}
