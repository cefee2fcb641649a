/*
 * Constructs an AvailableDepositDataRepository from four dependencies found in the scope: the
 * network Api, the RegistrationFeature, the AvailableDepositStorage and a ThreadScheduler.
 * createInstance asks the scope for each one and hands them to the constructor in the order it
 * asked for them. getTargetScope returns its argument and all five flag methods answer false.
 */
package com.zalsavel.feature.opendeposit.data.repository.availabledeposit;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AvailableDepositDataRepository__Factory implements Factory<AvailableDepositDataRepository> {
  @Override
  public AvailableDepositDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api byTargetScope0 = targetScope.getInstance(Api.class);
    RegistrationFeature byTargetScope1 = targetScope.getInstance(RegistrationFeature.class);
    AvailableDepositStorage byTargetScope2 = targetScope.getInstance(AvailableDepositStorage.class);
    ThreadScheduler byTargetScope3 = targetScope.getInstance(ThreadScheduler.class);
    // Each call builds a new repository, and the factory keeps no reference to it or to its
    // dependencies.
    return new AvailableDepositDataRepository(
        byTargetScope0,
        byTargetScope1,
        byTargetScope2,
        byTargetScope3
    );
  }

  /**
   * Returning the given scope unchanged means dependencies resolve in whatever scope made the
   * request.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
