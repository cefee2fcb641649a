/*
 * Produces GetSbpOperationResult by fetching an SbpSetupOtpOperationStorage and a ThreadScheduler
 * from the given scope and passing them to its constructor. RequestSbpOtpInteractor is built with
 * the same storage type. Both end up with one shared storage object only if the scope binds that
 * type to a single instance, because this factory caches nothing.
 */
package com.zalsavel.feature.sbp.setup.domain;

import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSbpOperationResult__Factory implements Factory<GetSbpOperationResult> {
  @Override
  @SuppressWarnings("unchecked")
  public GetSbpOperationResult createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // Each getInstance call searches from this scope up through its ancestors until some scope can
    // provide the type.
    SbpSetupOtpOperationStorage sbpSetupOtpOperationStorage = toothpickRegistryScope.getInstance(SbpSetupOtpOperationStorage.class);
    ThreadScheduler threadScheduler = toothpickRegistryScope.getInstance(ThreadScheduler.class);
    return new GetSbpOperationResult(sbpSetupOtpOperationStorage, threadScheduler);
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
}
