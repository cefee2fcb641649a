/*
 * Builds EnrollmentModule.EnrollmentUidmAuthorizedApiProvider for Toothpick. Its only dependency,
 * an EnrollmentModule.EnrollmentUidmAuthorizedApiFactory, is resolved from the requesting scope
 * and passed to the constructor. Every annotation flag is false, so this factory reports the
 * provider as unscoped and neither singleton nor releasable.
 */
package com.zalsavel.feature.enrollment.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of EnrollmentModule.EnrollmentUidmAuthorizedApiProvider (a class nested in the module), written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class EnrollmentModule$EnrollmentUidmAuthorizedApiProvider__Factory implements Factory<com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The api factory is fetched through the same scope, so whatever binding that scope has for
    // the class supplies the instance.
    com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiFactory param1 = targetScope.getInstance(com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiFactory.class);
    return new com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiProvider(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
