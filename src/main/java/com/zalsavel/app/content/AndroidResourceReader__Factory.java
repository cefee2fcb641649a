/*
 * Builds an AndroidResourceReader around a Context resolved from the incoming scope, which
 * getTargetScope hands back unchanged. Every annotation flag is false, so the reader declares no
 * scope, singleton or releasable handling.
 */
package com.zalsavel.app.content;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class AndroidResourceReader__Factory implements Factory<AndroidResourceReader> {
  @Override
  public AndroidResourceReader createInstance(Scope scope) {
    Context context = getTargetScope(scope).getInstance(Context.class);
    // Each createInstance call constructs a separate reader over the resolved Context.
    return new AndroidResourceReader(context);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
