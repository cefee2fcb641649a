/*
 * Toothpick factory that creates an AndroidFileSaver by looking up a Context in the given scope
 * and passing it to the constructor. getTargetScope returns that scope unchanged, and every
 * annotation query answers false, so each createInstance call builds a new instance with no
 * singleton or releasable marking.
 */
package com.zalsavel.feature.chat.presentation.util.media;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class AndroidFileSaver__Factory implements Factory<AndroidFileSaver> {
  @Override
  public AndroidFileSaver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new AndroidFileSaver(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
