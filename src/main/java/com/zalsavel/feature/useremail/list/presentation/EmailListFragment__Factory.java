/*
 * Creates an EmailListFragment from an EmailListScope resolved in the requesting scope. The
 * annotation flags are all false, so each request yields a new fragment.
 */
package com.zalsavel.feature.useremail.list.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailListFragment__Factory implements Factory<EmailListFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public EmailListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // With no other binding for this type, Toothpick runs EmailListScope__Factory, which wraps
    // this same scope.
    com.zalsavel.feature.useremail.list.di.EmailListScope emailListScope = targetScope.getInstance(com.zalsavel.feature.useremail.list.di.EmailListScope.class);
    return new EmailListFragment(emailListScope);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The lookup uses the passed scope unchanged.
    return scope;
  }
}
