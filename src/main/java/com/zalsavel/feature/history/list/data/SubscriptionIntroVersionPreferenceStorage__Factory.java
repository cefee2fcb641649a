/*
 * Creates SubscriptionIntroVersionPreferenceStorage for Toothpick and passes it the
 * SharedPreferences bound under "app_preferences". That is the same qualifier used by the
 * analytics intro storage factory, so both storages read from whatever that single binding
 * provides. The all-false flags mean a fresh storage per call.
 */
package com.zalsavel.feature.history.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscriptionIntroVersionPreferenceStorage__Factory implements Factory<com.zalsavel.feature.history.list.data.SubscriptionIntroVersionPreferenceStorage> {
  @Override
  public com.zalsavel.feature.history.list.data.SubscriptionIntroVersionPreferenceStorage createInstance(Scope scope) {
    // The lookup fails if the scope chain has no SharedPreferences binding with this exact name.
    android.content.SharedPreferences param1 = getTargetScope(scope).getInstance(android.content.SharedPreferences.class, "app_preferences");
    return new com.zalsavel.feature.history.list.data.SubscriptionIntroVersionPreferenceStorage(param1);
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
