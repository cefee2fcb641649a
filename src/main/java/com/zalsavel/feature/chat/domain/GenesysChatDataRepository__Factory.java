/*
 * Creates a GenesysChatDataRepository for Toothpick from the Android Context bound in the
 * requesting scope.
 */
package com.zalsavel.feature.chat.domain;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class GenesysChatDataRepository__Factory implements Factory<GenesysChatDataRepository> {
  @Override
  public GenesysChatDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Context is the only dependency; if the scope cannot supply it, the failure propagates out,
    // since nothing here catches it.
    Context context = targetScope.getInstance(Context.class);
    return new GenesysChatDataRepository(context);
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
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
