/*
 * Builds a SmsInfoDataStorage for Toothpick from the SessionMemory found in the requesting scope;
 * the all-false flag methods mark it as unscoped and as neither singleton nor releasable.
 */
package com.zalsavel.feature.smsinfo.common.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SmsInfoDataStorage__Factory implements Factory<com.zalsavel.feature.smsinfo.common.data.SmsInfoDataStorage> {

  @Override
  public com.zalsavel.feature.smsinfo.common.data.SmsInfoDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup goes through the scope returned by getTargetScope, which is the caller's scope
    // unchanged, so the storage gets whichever SessionMemory that scope or its parents provide.
    com.zalsavel.base.data.storage.SessionMemory memory = (com.zalsavel.base.data.storage.SessionMemory) targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.smsinfo.common.data.SmsInfoDataStorage(memory);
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
