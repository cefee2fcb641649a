package com.zalsavel.feature.useremail.confirm.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ConfirmEmailInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmEmailInteractor__Factory implements Factory<ConfirmEmailInteractor> {
  @Override
  public ConfirmEmailInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.useremail.domain.UserEmailRepository param1 = targetScope.getInstance(com.zalsavel.feature.useremail.domain.UserEmailRepository.class);
    return new ConfirmEmailInteractor(param1);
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
