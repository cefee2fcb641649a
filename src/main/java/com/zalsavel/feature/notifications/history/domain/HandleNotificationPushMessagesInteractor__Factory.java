/*
 * Builds a HandleNotificationPushMessagesInteractor from a PushMessageStorage, a PushHandler and a
 * ResourceReader, each looked up in the requesting scope and passed positionally to the
 * constructor. The factory keeps no state, and none of its flags marks the result as singleton,
 * scoped or releasable, so each call creates a separate interactor.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.HandleNotificationPushMessagesInteractor}.
 */
@SuppressWarnings("all")
public final class HandleNotificationPushMessagesInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.HandleNotificationPushMessagesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.HandleNotificationPushMessagesInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage, handler and reader are fetched in that order because the casts on the return
    // line assign them to the first, second and third constructor parameters.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.push.data.storage.PushMessageStorage.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.push.PushHandler.class);
    Object param3 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new com.zalsavel.feature.notifications.history.domain.HandleNotificationPushMessagesInteractor((com.zalsavel.feature.push.data.storage.PushMessageStorage) param1, (com.zalsavel.feature.push.PushHandler) param2, (com.zalsavel.library.resources.ResourceReader) param3 );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * A false value here leaves the interactor unbound to any particular scope, so it can be
   * injected anywhere its three dependencies resolve.
   */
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
