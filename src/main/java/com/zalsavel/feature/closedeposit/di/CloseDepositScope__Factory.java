/*
 * Builds a CloseDepositScope for Toothpick. Its constructor gets the Scope bound in the scope
 * where the request is made, and no other dependency is read.
 */
package com.zalsavel.feature.closedeposit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class CloseDepositScope__Factory implements Factory<CloseDepositScope> {
  @Override
  public CloseDepositScope createInstance(Scope scope) {
    // getTargetScope returns the requesting scope unchanged, so the Scope lookup here reads that
    // same scope.
    CloseDepositScope target = new CloseDepositScope(getTargetScope(scope).getInstance(Scope.class));
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Every flag in this class returns false. Toothpick therefore treats CloseDepositScope as
  // unscoped and not a singleton, and builds a new one on each request.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
