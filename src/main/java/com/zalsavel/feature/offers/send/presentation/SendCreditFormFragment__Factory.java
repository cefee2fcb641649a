/*
 * Builds SendCreditFormFragment for Toothpick by resolving a SendFormScope from the scope it is
 * given and passing it to the fragment's constructor. getTargetScope returns that same scope, and
 * every annotation flag is false, so Toothpick applies no scoping or singleton handling to the
 * fragment.
 */
package com.zalsavel.feature.offers.send.presentation;

import com.zalsavel.feature.offers.send.di.SendFormScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SendCreditFormFragment__Factory implements Factory<SendCreditFormFragment> {
  @Override
  public SendCreditFormFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SendFormScope sendFormScope = (SendFormScope) targetScope.getInstance(SendFormScope.class);
    SendCreditFormFragment sendCreditFormFragment = new SendCreditFormFragment(sendFormScope);
    return sendCreditFormFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
