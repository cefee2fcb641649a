/*
 * Toothpick factory that builds a new RtmFeatureImpl on each request, supplying it with the
 * RtmIntroScope resolved from the requesting scope. Every annotation flag is false, so Toothpick
 * neither caches the feature nor ties it to a particular scope.
 */
package com.zalsavel.feature.rtm;

import com.zalsavel.feature.rtm.di.RtmIntroScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RtmFeatureImpl__Factory implements Factory<RtmFeatureImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public RtmFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The RtmIntroScope comes from the same scope that was passed in, because getTargetScope
    // returns its argument unchanged.
    RtmFeatureImpl rtmFeature = new RtmFeatureImpl(
        targetScope.getInstance(RtmIntroScope.class)
    );

    return rtmFeature;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
