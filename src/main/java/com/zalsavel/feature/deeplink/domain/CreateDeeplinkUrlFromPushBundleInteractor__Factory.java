/*
 * Builds CreateDeeplinkUrlFromPushBundleInteractor for Toothpick with its no-argument constructor,
 * so the scope is never queried and creation cannot fail for lack of a binding.
 */
package com.zalsavel.feature.deeplink.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateDeeplinkUrlFromPushBundleInteractor__Factory implements Factory<CreateDeeplinkUrlFromPushBundleInteractor> {
  @Override
  public CreateDeeplinkUrlFromPushBundleInteractor createInstance(Scope scope) {
    return new CreateDeeplinkUrlFromPushBundleInteractor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // createInstance ignores its scope argument, so this value has no effect on how the object
    // itself is built.
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
