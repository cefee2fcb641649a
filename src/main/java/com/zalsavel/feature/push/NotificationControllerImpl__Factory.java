/*
 * Constructs a NotificationControllerImpl for Toothpick from an Android Context, a ResourceReader
 * and a NotificationManagerCompat, each resolved from the scope passed to createInstance. No
 * annotation flag is set, so the controller is unscoped and each request yields a new one.
 */
package com.zalsavel.feature.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationControllerImpl__Factory implements Factory<NotificationControllerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NotificationControllerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Context is looked up by its base type, so the scope's Context binding decides which context
    // object the controller gets.
    Context context = (Context) targetScope.getInstance(Context.class);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // The manager is taken from the scope rather than created here, so the controller uses
    // whatever NotificationManagerCompat the scope binds.
    NotificationManagerCompat notificationManagerCompat = (NotificationManagerCompat) targetScope.getInstance(NotificationManagerCompat.class);
    return new NotificationControllerImpl(context, resourceReader, notificationManagerCompat);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means lookups happen where the request started, not in a fixed
    // named scope.
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
