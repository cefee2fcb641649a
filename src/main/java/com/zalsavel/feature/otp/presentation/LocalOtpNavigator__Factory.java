/*
 * Tells Toothpick how to build a LocalOtpNavigator. It hands the navigator a lazy NavController
 * reference taken from the requesting scope instead of the controller itself. Every annotation
 * flag is false and getTargetScope returns its argument, so the navigator is unscoped and built in
 * whichever scope asks for it.
 */
package com.zalsavel.feature.otp.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOtpNavigator__Factory implements Factory<com.zalsavel.feature.otp.presentation.LocalOtpNavigator> {

  @Override
  public com.zalsavel.feature.otp.presentation.LocalOtpNavigator createInstance(Scope scope) {
    // A Lazy defers the NavController lookup to its first get call, so no NavController needs to
    // be resolvable at the moment the navigator is built.
    Lazy<androidx.navigation.NavController> navigatorLazy0 = getTargetScope(scope).getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.feature.otp.presentation.LocalOtpNavigator(navigatorLazy0);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
