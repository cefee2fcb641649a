/*
 * Toothpick factory that creates a MediaManager from a GlobalBuildConfig and a Context, both
 * looked up in the scope passed to createInstance. The scope is used as given, and every
 * annotation query returns false, so each call builds a new MediaManager with no singleton, scope
 * or releasable marking.
 */
package com.zalsavel.feature.chat.presentation.util.media;

import android.content.Context;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaManager__Factory implements Factory<MediaManager> {
  @Override
  public MediaManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the same scope, because getTargetScope returns its argument, and they run
    // in the constructor's parameter order.
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    Context context = targetScope.getInstance(Context.class);
    return new MediaManager(globalBuildConfig, context);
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
