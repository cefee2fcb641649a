/*
 * Builds TransactionsHintDataStorage from the SharedPreferences bound under "user_preferences".
 * This differs from the "app_preferences" binding used by the two intro version storages. The
 * factory requests no caching, so each lookup yields a new storage over the resolved preferences.
 */
package com.zalsavel.feature.history.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class TransactionsHintDataStorage__Factory implements Factory<com.zalsavel.feature.history.list.data.TransactionsHintDataStorage> {
  @Override
  public com.zalsavel.feature.history.list.data.TransactionsHintDataStorage createInstance(Scope scope) {
    // Renaming this qualifier without renaming the binding breaks resolution for this storage
    // only.
    android.content.SharedPreferences param1 = getTargetScope(scope).getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new com.zalsavel.feature.history.list.data.TransactionsHintDataStorage(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
