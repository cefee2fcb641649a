/*
 * Toothpick factory that creates SbpSetupOtpOperationInMemoryStorage with a SessionMemory taken
 * from the scope, and getTargetScope returns that same scope unchanged.
 */
package com.zalsavel.feature.data.storage.sbp;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpSetupOtpOperationInMemoryStorage__Factory implements Factory<SbpSetupOtpOperationInMemoryStorage> {

  @Override public SbpSetupOtpOperationInMemoryStorage createInstance(Scope scope) {
        Scope scopeOfSessionMemory = getTargetScope(scope);
        // The dependency lookup comes first because the constructor call below needs it as its
        // argument.
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        SbpSetupOtpOperationInMemoryStorage target = new SbpSetupOtpOperationInMemoryStorage(sessionMemory);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so this storage gets no singleton, releasable or scope handling,
   * and each createInstance call makes a new one.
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
