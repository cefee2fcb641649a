/*
 * Produces TabFieldValidator instances for Toothpick with the no-argument constructor; the scope
 * is never consulted because nothing is injected.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.legacy.domain.model.credit.form.validator.TabFieldValidator} to help Toothpick creating scoped instances.
 */
@SuppressWarnings("unused")
public final class TabFieldValidator__Factory implements Factory<TabFieldValidator> {

  @Override
  public TabFieldValidator createInstance(Scope scope) {
    TabFieldValidator ret = new TabFieldValidator();
    return ret;
  }
  
  
  /**
   * Every annotation flag is false, so the validator is unscoped and a new one is created for each
   * injection rather than shared.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
