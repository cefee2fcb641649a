/*
 * Creates SelectedContactInMemoryStorage for Toothpick with its no-argument constructor, so unlike
 * the other storage factories here it resolves nothing from the scope.
 */
package com.zalsavel.feature.data.storage.contacts;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectedContactInMemoryStorage__Factory implements Factory<SelectedContactInMemoryStorage> {
  @Override
  public SelectedContactInMemoryStorage createInstance(Scope scope) {
    // The scope argument is ignored; every call returns a separate new instance, and the flags
    // below all report false.
    return new SelectedContactInMemoryStorage();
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
}
