package com.zalsavel.feature.data.repository.theme;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of AppThemeDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppThemeDataRepository__Factory implements Factory<AppThemeDataRepository> {
  @Override
  public AppThemeDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.data.storage.theme.AppThemeStorage param1 = targetScope.getInstance(com.zalsavel.feature.data.storage.theme.AppThemeStorage.class);
    return new AppThemeDataRepository(param1);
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
