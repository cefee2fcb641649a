/*
 * Creates an OpenDepositDataRepository by resolving an OpenDepositApi and an
 * OpenDepositResultStorage from the supplied scope and passing them to the constructor in that
 * order. The scope is used as given and all five flags are false, so nothing is cached here.
 */
package com.zalsavel.feature.opendeposit.data.repository.opendeposit;

import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi;
import com.zalsavel.feature.opendeposit.data.storage.result.OpenDepositResultStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositDataRepository__Factory implements Factory<OpenDepositDataRepository> {
  @Override
  public OpenDepositDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OpenDepositApi byTargetScope0 = targetScope.getInstance(OpenDepositApi.class);
    // Lookups run in sequence, so a missing storage binding fails only after the api has already
    // been obtained.
    OpenDepositResultStorage byTargetScope1 = targetScope.getInstance(OpenDepositResultStorage.class);
    return new OpenDepositDataRepository(
        byTargetScope0,
        byTargetScope1
    );
  }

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
