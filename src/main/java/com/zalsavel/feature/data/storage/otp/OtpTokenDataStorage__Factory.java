/*
 * Toothpick factory that produces OtpTokenDataStorage from its no-argument constructor and reads
 * no dependencies from the scope.
 */
package com.zalsavel.feature.data.storage.otp;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpTokenDataStorage__Factory implements Factory<OtpTokenDataStorage> {

  /**
   * Each call returns a separate new object.
   */
  @Override public OtpTokenDataStorage createInstance(Scope scope) {
    OtpTokenDataStorage target = new OtpTokenDataStorage();
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the ones below are all false, so Toothpick treats the binding as unscoped and
   * non-releasable.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
