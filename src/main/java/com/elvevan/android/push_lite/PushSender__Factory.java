/*
 * Builds PushSender instances for the Toothpick injector: createInstance looks up the Context
 * bound in the scope it is given and passes it to the constructor. The target scope is the
 * caller's own scope, and every annotation flag reports false.
 */
package com.elvevan.android.push_lite;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class PushSender__Factory implements Factory<PushSender> {
  @Override
  public PushSender createInstance(Scope scope) {
    Context context = getTargetScope(scope).getInstance(Context.class);
    return new PushSender(context);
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
