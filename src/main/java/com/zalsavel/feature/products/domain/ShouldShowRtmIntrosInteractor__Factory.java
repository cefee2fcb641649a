/*
 * Lets Toothpick build a ShouldShowRtmIntrosInteractor around an RtmFeature resolved from the
 * requesting scope. Every flag is false, so each request produces a separate, unscoped interactor.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.feature.api.rtm.RtmFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowRtmIntrosInteractor__Factory implements Factory<ShouldShowRtmIntrosInteractor> {
  @Override
  public ShouldShowRtmIntrosInteractor createInstance(Scope scope) {
    // The only dependency; it must be resolvable in the caller's scope because getTargetScope
    // returns that scope.
    RtmFeature paramRtmFeature = getTargetScope(scope).getInstance(com.zalsavel.feature.api.rtm.RtmFeature.class);
    return new ShouldShowRtmIntrosInteractor(paramRtmFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is reported, so the given scope is used as is.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
