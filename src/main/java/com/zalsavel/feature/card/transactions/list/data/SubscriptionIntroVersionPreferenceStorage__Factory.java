/*
 * Builds a SubscriptionIntroVersionPreferenceStorage around a SharedPreferences taken from the
 * requesting scope. The factory reports no scope, singleton or releasable marking, so each
 * createInstance call returns a fresh object.
 */
package com.zalsavel.feature.card.transactions.list.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SubscriptionIntroVersionPreferenceStorage__Factory implements Factory<SubscriptionIntroVersionPreferenceStorage> {

  @Override
  public SubscriptionIntroVersionPreferenceStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This uses the same "app_preferences" name as the card analytics intro storage factory, so
    // both factories resolve one and the same named binding.
    android.content.SharedPreferences sharedPreferences = (android.content.SharedPreferences)targetScope.getInstance(android.content.SharedPreferences.class, "app_preferences");
    return new SubscriptionIntroVersionPreferenceStorage(sharedPreferences);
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
}
