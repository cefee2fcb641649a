/*
 * Supplies Toothpick with AutoCompleteInMemoryStorage objects built by the no-argument
 * constructor; the other methods tell the container which scope to build in and whether to cache
 * the result.
 */
package com.zalsavel.feature.offers.form.data;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoCompleteInMemoryStorage__Factory implements Factory<AutoCompleteInMemoryStorage> {

  @Override
  public AutoCompleteInMemoryStorage createInstance(Scope scope) {
    // Nothing is read from the scope, so no other binding has to exist before this object can be
    // made.
    AutoCompleteInMemoryStorage autoCompleteInMemoryStorage = new AutoCompleteInMemoryStorage();
    return autoCompleteInMemoryStorage;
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
  public boolean hasReleasableAnnotation() {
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
