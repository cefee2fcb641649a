package com.zalsavel.feature.useremail.confirm.di;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ValidateEmailScope: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateEmailScope__Factory implements Factory<ValidateEmailScope> {
  @Override
  public ValidateEmailScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    toothpick.Scope param1 = targetScope.getInstance(toothpick.Scope.class);
    return new ValidateEmailScope(param1);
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
