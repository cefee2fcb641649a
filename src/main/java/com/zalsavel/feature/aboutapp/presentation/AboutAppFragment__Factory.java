package com.zalsavel.feature.aboutapp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of AboutAppFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutAppFragment__Factory implements Factory<AboutAppFragment> {
  @Override
  public AboutAppFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.aboutapp.di.AboutAppScope param1 = targetScope.getInstance(com.zalsavel.feature.aboutapp.di.AboutAppScope.class);
    com.zalsavel.featuretoggle.Features param2 = targetScope.getInstance(com.zalsavel.featuretoggle.Features.class);
    com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig param3 = targetScope.getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class);
    return new AboutAppFragment(param1, param2, param3);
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
