/*
 * Builds a PassportInvalidSlideWidget for Toothpick by resolving, in order, a
 * PassportInvalidSlideInteractor, a PassportInvalidSlideLocalNavigator and a ThreadScheduler from
 * the requesting scope and passing them to the constructor. getTargetScope returns its argument
 * and all flags are false, so the widget is created in whichever scope asks, without singleton or
 * scope marking.
 */
package com.zalsavel.feature.userpassport.slide.presentation;

import com.zalsavel.feature.userpassport.slide.domain.PassportInvalidSlideInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class PassportInvalidSlideWidget__Factory implements Factory<PassportInvalidSlideWidget> {
  @Override
  public PassportInvalidSlideWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PassportInvalidSlideInteractor passportInvalidSlideInteractor = targetScope.getInstance(PassportInvalidSlideInteractor.class);
    // This asks for the PassportInvalidSlideLocalNavigator type rather than
    // PassportInvalidSlideLocalNavigatorImpl, so the widget gets whatever the scope binds to that
    // type.
    PassportInvalidSlideLocalNavigator passportInvalidSlideLocalNavigator = targetScope.getInstance(PassportInvalidSlideLocalNavigator.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new PassportInvalidSlideWidget(passportInvalidSlideInteractor, passportInvalidSlideLocalNavigator, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
