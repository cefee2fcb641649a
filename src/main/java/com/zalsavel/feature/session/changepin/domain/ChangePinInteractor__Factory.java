/*
 * Assembles ChangePinInteractor for Toothpick from three dependencies resolved in the requesting
 * scope: the ChangePinRepository binding, a GeneratePinHashInteractor and a ThreadScheduler. The
 * lookups happen in constructor order. Every annotation query returns false, so this factory gives
 * Toothpick no caching or scoping instruction.
 */
package com.zalsavel.feature.session.changepin.domain;

import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePinInteractor__Factory implements Factory<ChangePinInteractor> {
  @Override
  public ChangePinInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by the ChangePinRepository type, not by ChangePinDataRepository,
    // so the implementation that arrives depends on how the scope binds that type.
    ChangePinRepository param1 = (ChangePinRepository) targetScope.getInstance(ChangePinRepository.class);
    GeneratePinHashInteractor param2 = (GeneratePinHashInteractor) targetScope.getInstance(GeneratePinHashInteractor.class);
    ThreadScheduler param3 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new ChangePinInteractor(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
