/*
 * Creates HistoryAnalyticsIntroVersionPreferenceStorage for Toothpick and hands it the
 * SharedPreferences bound under the name "app_preferences". getTargetScope returns the scope it
 * receives, so the lookup starts in the requesting scope. The all-false flags make each call
 * construct a new storage.
 */
package com.zalsavel.feature.history.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryAnalyticsIntroVersionPreferenceStorage__Factory implements Factory<com.zalsavel.feature.history.list.data.HistoryAnalyticsIntroVersionPreferenceStorage> {
  @Override
  public com.zalsavel.feature.history.list.data.HistoryAnalyticsIntroVersionPreferenceStorage createInstance(Scope scope) {
    // The qualifier must match the binding's name exactly. Another name, such as the
    // "user_preferences" used for the hint storage, would resolve a different binding or none at
    // all.
    android.content.SharedPreferences param1 = getTargetScope(scope).getInstance(android.content.SharedPreferences.class, "app_preferences");
    return new com.zalsavel.feature.history.list.data.HistoryAnalyticsIntroVersionPreferenceStorage(param1);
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
