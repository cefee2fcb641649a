/*
 * Constructs a ProfileIntrosDataRepository from a ProfileIntrosApi and a SharedPreferences
 * instance, both resolved from the calling scope. The preferences are chosen by name, not by type
 * alone.
 */
package com.zalsavel.feature.profileintros.data;

import android.content.SharedPreferences;

import com.zalsavel.feature.profileintros.data.network.ProfileIntrosApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileIntrosDataRepository__Factory implements Factory<ProfileIntrosDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileIntrosDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileIntrosApi profileIntrosApi = targetScope.getInstance(ProfileIntrosApi.class);
    // The "app_preferences" name selects the SharedPreferences binding registered under that exact
    // name. A binding under a different name, or with no name, is not the one requested here.
    android.content.SharedPreferences preferences = targetScope.getInstance(android.content.SharedPreferences.class, "app_preferences");
    return new ProfileIntrosDataRepository(profileIntrosApi, preferences);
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
