/*
 * Toothpick factory that builds an IsShowRootAlertInteractor from the Context and AppStorage
 * resolved in the requesting scope. All annotation flags are false, so each request produces a
 * separate instance.
 */
package com.zalsavel.feature.rootalert.domain;

import android.content.Context;

import com.zalsavel.legacy.data.storage.AppStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class IsShowRootAlertInteractor__Factory implements Factory<IsShowRootAlertInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public IsShowRootAlertInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are passed in constructor order, Context then AppStorage. A change to the
    // constructor's parameter list must be mirrored here.
    return new IsShowRootAlertInteractor(
        targetScope.getInstance(Context.class),
        targetScope.getInstance(AppStorage.class)
    );
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
