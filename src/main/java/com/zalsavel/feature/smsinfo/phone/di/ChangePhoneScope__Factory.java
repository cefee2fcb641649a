/*
 * Builds a ChangePhoneScope for Toothpick and hands it the scope it was requested from as its
 * parent.
 */
package com.zalsavel.feature.smsinfo.phone.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePhoneScope__Factory implements Factory<com.zalsavel.feature.smsinfo.phone.di.ChangePhoneScope> {

  @Override
  public com.zalsavel.feature.smsinfo.phone.di.ChangePhoneScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in each scope to that scope itself, so this lookup yields the
    // requesting scope rather than a separately created object.
    Scope parentScope = (Scope) targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.smsinfo.phone.di.ChangePhoneScope(parentScope);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
