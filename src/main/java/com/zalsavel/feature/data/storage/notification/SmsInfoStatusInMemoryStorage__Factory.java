/*
 * Toothpick factory that creates SmsInfoStatusInMemoryStorage after resolving its one dependency,
 * SessionMemory, from the scope chosen by getTargetScope. Every flag method returns false, so the
 * storage itself is neither a singleton nor scoped.
 */
package com.zalsavel.feature.data.storage.notification;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class SmsInfoStatusInMemoryStorage__Factory implements Factory<SmsInfoStatusInMemoryStorage> {

  @Override public SmsInfoStatusInMemoryStorage createInstance(Scope scope) {
        // getTargetScope returns its argument, so SessionMemory is looked up in the scope passed
        // in; changing getTargetScope would change where that dependency is found.
        Scope scopeOfSessionMemory = getTargetScope(scope);
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        SmsInfoStatusInMemoryStorage target = new SmsInfoStatusInMemoryStorage(sessionMemory);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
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

}
