/*
 * Builds a SmsInfoDataRepository for Toothpick by resolving a SmsInfoStorage and an Api from the
 * requesting scope and passing them, in that order, to the constructor. Every flag method answers
 * false, so this factory does not bind the repository to a scope or keep it as a singleton.
 */
package com.zalsavel.feature.smsinfo.common.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SmsInfoDataRepository__Factory implements Factory<com.zalsavel.feature.smsinfo.common.data.SmsInfoDataRepository> {

  @Override
  public com.zalsavel.feature.smsinfo.common.data.SmsInfoDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in declaration order; if either one throws, the constructor is never reached.
    com.zalsavel.feature.smsinfo.common.data.SmsInfoStorage smsInfoStorage = (com.zalsavel.feature.smsinfo.common.data.SmsInfoStorage) targetScope.getInstance(com.zalsavel.feature.smsinfo.common.data.SmsInfoStorage.class);
    com.zalsavel.legacy.data.network.api.Api api = (com.zalsavel.legacy.data.network.api.Api) targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    return new com.zalsavel.feature.smsinfo.common.data.SmsInfoDataRepository(smsInfoStorage, api);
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
