package com.zalsavel.feature.aboutapp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of LocalAboutAppNavigatorImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalAboutAppNavigatorImpl__Factory implements Factory<LocalAboutAppNavigatorImpl> {
  @Override
  public LocalAboutAppNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.thanks.ThanksNavigator param1 = targetScope.getInstance(com.zalsavel.app.thanks.ThanksNavigator.class);
    return new LocalAboutAppNavigatorImpl(param1);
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
