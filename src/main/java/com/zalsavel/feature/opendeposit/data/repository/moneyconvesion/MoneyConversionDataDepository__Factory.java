/*
 * Builds a MoneyConversionDataDepository from one MoneyConversionStorage resolved in the scope
 * handed to createInstance. getTargetScope passes that scope through unchanged and every
 * annotation flag is false. The factory stores nothing and creates a new object on each call.
 */
package com.zalsavel.feature.opendeposit.data.repository.moneyconvesion;

import com.zalsavel.feature.opendeposit.data.storage.moneyconversion.MoneyConversionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyConversionDataDepository__Factory implements Factory<MoneyConversionDataDepository> {
  @Override
  public MoneyConversionDataDepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether this storage is shared with other objects depends on how the scope provides it, not
    // on this factory.
    MoneyConversionStorage byTargetScope0 = targetScope.getInstance(MoneyConversionStorage.class);
    return new MoneyConversionDataDepository(
        byTargetScope0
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
