package com.zalsavel.feature.atmsandoffices.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of LocalAtmsAndOfficesNavigatorImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalAtmsAndOfficesNavigatorImpl__Factory implements Factory<LocalAtmsAndOfficesNavigatorImpl> {
  @Override
  public LocalAtmsAndOfficesNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.enrollment.EnrollmentNavigator param1 = targetScope.getInstance(com.zalsavel.app.enrollment.EnrollmentNavigator.class);
    toothpick.Lazy param2 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new LocalAtmsAndOfficesNavigatorImpl(param1, param2);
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
