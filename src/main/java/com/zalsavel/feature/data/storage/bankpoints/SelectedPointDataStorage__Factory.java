package com.zalsavel.feature.data.storage.bankpoints;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SelectedPointDataStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedPointDataStorage__Factory implements Factory<SelectedPointDataStorage> {
  @Override
  public SelectedPointDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.SharedPreferences param1 = targetScope.getInstance(android.content.SharedPreferences.class, "app_preferences");
    return new SelectedPointDataStorage(param1);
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
