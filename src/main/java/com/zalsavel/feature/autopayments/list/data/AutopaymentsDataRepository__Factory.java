/*
 * Builds an AutopaymentsDataRepository for Toothpick by resolving the network API and the local
 * autopayments storage from the requesting scope and passing both to its constructor.
 */
package com.zalsavel.feature.autopayments.list.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutopaymentsDataRepository__Factory implements Factory<AutopaymentsDataRepository> {
  @Override
  public AutopaymentsDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both lookups run in the caller's scope and
    // Toothpick walks up to its parents for any binding not found there.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi param1 = targetScope.getInstance(com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi.class);
    com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage param2 = targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class);
    return new AutopaymentsDataRepository(param1, param2);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
