/*
 * Creates HandleDeeplinkLiveInteractor for Toothpick from two scope lookups, a DeeplinkStorage and
 * a ThreadScheduler, passed to the constructor in that order. Among these deep-link factories it
 * alone pulls a ThreadScheduler, so whatever scheduler the scope binds controls the threading this
 * interactor is given.
 */
package com.zalsavel.feature.deeplink.domain;

import com.zalsavel.feature.deeplink.data.DeeplinkStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class HandleDeeplinkLiveInteractor__Factory implements Factory<HandleDeeplinkLiveInteractor> {
  @Override
  public HandleDeeplinkLiveInteractor createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    DeeplinkStorage deeplinkStorage = scope1.getInstance(DeeplinkStorage.class);
    // The scope must be able to supply a ThreadScheduler; if it cannot, the lookup error surfaces
    // here after DeeplinkStorage has already been resolved, and no interactor is built.
    ThreadScheduler threadScheduler = scope1.getInstance(ThreadScheduler.class);
    return new HandleDeeplinkLiveInteractor(deeplinkStorage, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
