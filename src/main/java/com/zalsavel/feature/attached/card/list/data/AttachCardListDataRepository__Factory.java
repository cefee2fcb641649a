/*
 * Wires AttachCardListDataRepository with an Api and an AttachedCardStorage taken from the
 * requesting Toothpick scope. getTargetScope returns that same scope and every flag reports false,
 * so the repository is tied to no scope annotation and createInstance returns a new repository
 * each time it runs.
 */
package com.zalsavel.feature.attached.card.list.data;

import com.zalsavel.feature.data.storage.card.AttachedCardStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class AttachCardListDataRepository__Factory implements Factory<AttachCardListDataRepository> {
  @Override
  public AttachCardListDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api arg0 = targetScope.getInstance(Api.class);
    AttachedCardStorage arg1 = targetScope.getInstance(AttachedCardStorage.class);
    // Arguments go in constructor order, Api before storage.
    return new AttachCardListDataRepository(arg0, arg1);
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
