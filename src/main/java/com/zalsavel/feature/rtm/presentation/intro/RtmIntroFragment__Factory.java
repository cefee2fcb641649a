package com.zalsavel.feature.rtm.presentation.intro;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of RtmIntroFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtmIntroFragment__Factory implements Factory<RtmIntroFragment> {
  @Override
  public RtmIntroFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.rtm.di.RtmIntroScope param1 = targetScope.getInstance(com.zalsavel.feature.rtm.di.RtmIntroScope.class);
    return new RtmIntroFragment(param1);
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
