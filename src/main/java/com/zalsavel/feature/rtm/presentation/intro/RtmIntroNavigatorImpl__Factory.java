package com.zalsavel.feature.rtm.presentation.intro;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of RtmIntroNavigatorImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtmIntroNavigatorImpl__Factory implements Factory<RtmIntroNavigatorImpl> {
  @Override
  public RtmIntroNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    toothpick.Lazy param1 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new RtmIntroNavigatorImpl(param1);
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
