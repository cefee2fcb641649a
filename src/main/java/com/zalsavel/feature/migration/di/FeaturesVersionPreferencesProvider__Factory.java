/*
 * Lets Toothpick build FeaturesVersionPreferencesProvider. createInstance asks the scope chosen by
 * getTargetScope for the Android Context and passes it to the constructor, so Context must be
 * bound in that scope or in an ancestor.
 */
package com.zalsavel.feature.migration.di;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class FeaturesVersionPreferencesProvider__Factory implements Factory<FeaturesVersionPreferencesProvider> {
  @Override
  public FeaturesVersionPreferencesProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new FeaturesVersionPreferencesProvider(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // False here and in the other flag methods means Toothpick does not keep the instance as a
    // singleton.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
