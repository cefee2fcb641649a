/*
 * Creates NotificationsDataStorage from four scope lookups: SessionMemory, a named
 * SharedPreferences, NotificationDao and Encryptor. All lookups happen in the scope passed in.
 * Every annotation flag is false, so Toothpick does not cache the result and builds a new storage
 * each time.
 */
package com.zalsavel.feature.notifications.common.data;

import android.content.SharedPreferences;

import com.zalsavel.base.data.storage.SessionMemory;
import com.zalsavel.legacy.data.storage.security.Encryptor;
import com.zalsavel.legacy.data.storage.source.database.dao.NotificationDao;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationsDataStorage__Factory implements Factory<com.zalsavel.feature.notifications.common.data.NotificationsDataStorage> {
  @Override public com.zalsavel.feature.notifications.common.data.NotificationsDataStorage createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
        // The SharedPreferences binding is chosen by the name "user_preferences". An unnamed
        // SharedPreferences binding does not satisfy this lookup, and if the named one is missing,
        // getInstance fails.
        SharedPreferences securedSharedPreferences = targetScope.getInstance(SharedPreferences.class, "user_preferences");
        NotificationDao notificationDao = targetScope.getInstance(NotificationDao.class);
        // The Encryptor is a separate binding, handed to the storage together with the preferences
        // and the DAO.
        Encryptor encryptor = targetScope.getInstance(Encryptor.class);
    return new com.zalsavel.feature.notifications.common.data.NotificationsDataStorage(sessionMemory, securedSharedPreferences, notificationDao, encryptor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
