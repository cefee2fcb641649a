/*
 * Supplies EdnaPushBroadcastReceiver instances to Toothpick. It creates the receiver with its
 * no-argument constructor, then fills its fields through EdnaPushBroadcastReceiver__MemberInjector
 * using the same scope. With every flag false, the receiver is tied to no scope and is not cached.
 */
package com.zalsavel.feature.push;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EdnaPushBroadcastReceiver__Factory implements Factory<EdnaPushBroadcastReceiver> {
  /**
   * One injector object per factory, reused for every receiver this factory creates.
   */
  private MemberInjector<EdnaPushBroadcastReceiver> memberInjector = new EdnaPushBroadcastReceiver__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public EdnaPushBroadcastReceiver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EdnaPushBroadcastReceiver ednaPushBroadcastReceiver = new EdnaPushBroadcastReceiver();
    // Injection runs only after construction, so the injected fields are still unset while the
    // receiver's constructor executes.
    memberInjector.inject(ednaPushBroadcastReceiver, targetScope);
    return ednaPushBroadcastReceiver;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
