/*
 * Produces a CardAnalyticsIntroVersionPreferenceStorage from a SharedPreferences resolved in the
 * calling scope. Every flag method returns false and the target scope is the one given, so a new
 * storage is built on each createInstance call.
 */
package com.zalsavel.feature.card.transactions.list.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardAnalyticsIntroVersionPreferenceStorage__Factory implements Factory<CardAnalyticsIntroVersionPreferenceStorage> {

  @Override
  public CardAnalyticsIntroVersionPreferenceStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is qualified by the name "app_preferences", so only a SharedPreferences bound
    // under that exact name matches and an unnamed binding of the same type is not used.
    android.content.SharedPreferences sharedPreferences = (android.content.SharedPreferences)targetScope.getInstance(android.content.SharedPreferences.class, "app_preferences");
    return new CardAnalyticsIntroVersionPreferenceStorage(sharedPreferences);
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
