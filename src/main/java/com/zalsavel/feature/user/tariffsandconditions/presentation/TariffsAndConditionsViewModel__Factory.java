package com.zalsavel.feature.user.tariffsandconditions.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of TariffsAndConditionsViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TariffsAndConditionsViewModel__Factory implements Factory<TariffsAndConditionsViewModel> {
  @Override
  public TariffsAndConditionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.user.tariffsandconditions.domain.DownloadFileInteractor param1 = targetScope.getInstance(com.zalsavel.feature.user.tariffsandconditions.domain.DownloadFileInteractor.class);
    com.zalsavel.feature.user.tariffsandconditions.analytics.TariffsAndConditionsAnalyticsHandler param2 = targetScope.getInstance(com.zalsavel.feature.user.tariffsandconditions.analytics.TariffsAndConditionsAnalyticsHandler.class);
    com.zalsavel.library.resources.ResourceReader param3 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new TariffsAndConditionsViewModel(param1, param2, param3);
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
  public boolean hasScopeAnnotation() {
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
}
