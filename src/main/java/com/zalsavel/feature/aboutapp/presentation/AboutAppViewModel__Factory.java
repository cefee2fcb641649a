package com.zalsavel.feature.aboutapp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of AboutAppViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutAppViewModel__Factory implements Factory<AboutAppViewModel> {
  @Override
  public AboutAppViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.aboutapp.presentation.LocalAboutAppNavigator param1 = targetScope.getInstance(com.zalsavel.feature.aboutapp.presentation.LocalAboutAppNavigator.class);
    com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig param2 = targetScope.getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class);
    com.zalsavel.feature.domain.reportletter.GetReportLetterInteractor param3 = targetScope.getInstance(com.zalsavel.feature.domain.reportletter.GetReportLetterInteractor.class);
    com.zalsavel.feature.aboutapp.domain.GetLogFileInteractor param4 = targetScope.getInstance(com.zalsavel.feature.aboutapp.domain.GetLogFileInteractor.class);
    com.zalsavel.featuretoggle.Features param5 = targetScope.getInstance(com.zalsavel.featuretoggle.Features.class);
    return new AboutAppViewModel(param1, param2, param3, param4, param5);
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
