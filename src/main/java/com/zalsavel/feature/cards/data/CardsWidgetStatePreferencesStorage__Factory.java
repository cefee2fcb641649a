/*
 * Builds CardsWidgetStatePreferencesStorage instances around an Android SharedPreferences object
 * taken from the requesting Toothpick scope.
 */
package com.zalsavel.feature.cards.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsWidgetStatePreferencesStorage__Factory implements Factory<CardsWidgetStatePreferencesStorage> {
  @Override
  public CardsWidgetStatePreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is qualified by the name "user_preferences", so it needs a SharedPreferences
    // binding registered under exactly that name. An unnamed SharedPreferences binding would not
    // satisfy it.
    SharedPreferences sharedPreferences = (android.content.SharedPreferences)targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new CardsWidgetStatePreferencesStorage(sharedPreferences);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
