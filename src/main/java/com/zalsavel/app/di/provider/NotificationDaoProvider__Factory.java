/*
 * Builds a NotificationDaoProvider from the CommonDatabase found in the requesting scope, so the
 * provider works against whatever database instance that scope binds; each createInstance call
 * does a fresh lookup and a fresh construction.
 */
package com.zalsavel.app.di.provider;

import com.zalsavel.legacy.data.storage.source.database.CommonDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationDaoProvider__Factory implements Factory<NotificationDaoProvider> {
  @Override
  public NotificationDaoProvider createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The database is resolved through the scope returned by getTargetScope, which here is the
    // caller's own scope.
    CommonDatabase commonDatabase = (CommonDatabase) targetScope.getInstance(CommonDatabase.class);
    return new NotificationDaoProvider(commonDatabase
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
