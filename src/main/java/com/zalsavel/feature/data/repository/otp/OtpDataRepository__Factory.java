/*
 * Lets the Toothpick injector build an OtpDataRepository from a BaseOtpApi, an OtpTokenStorage and
 * a SessionMemory, resolved in that order from the given scope and passed to the constructor by
 * position.
 */
package com.zalsavel.feature.data.repository.otp;

import com.zalsavel.base.data.storage.SessionMemory;
import com.zalsavel.feature.data.network.api.otp.BaseOtpApi;
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpDataRepository__Factory implements Factory<OtpDataRepository> {

  @SuppressWarnings("unchecked")
  @Override
  public OtpDataRepository createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    BaseOtpApi parameter1 = (BaseOtpApi) targetScope.getInstance(BaseOtpApi.class);
    // OtpTokenStorage is also a dependency of OtpHandlerImpl. Since neither factory declares a
    // scope or singleton, whether the two get the same storage object depends on how
    // OtpTokenStorage itself is bound.
    OtpTokenStorage parameter2 = (OtpTokenStorage) targetScope.getInstance(OtpTokenStorage.class);
    SessionMemory parameter3 = (SessionMemory) targetScope.getInstance(SessionMemory.class);
    // The argument order must match the OtpDataRepository constructor: API, then token storage,
    // then session memory.
    return new OtpDataRepository(parameter1, parameter2, parameter3);
  }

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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With every flag false, each createInstance call builds a separate repository.
    return false;
  }
}
