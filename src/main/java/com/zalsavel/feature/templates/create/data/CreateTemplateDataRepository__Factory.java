/*
 * Builds a CreateTemplateDataRepository for Toothpick: createInstance asks the given scope for the
 * four constructor arguments, in constructor order, and passes them to the constructor.
 * getTargetScope returns the scope unchanged, so every argument resolves against the caller's
 * scope and its parents. The five flag methods all return false, so no scope or singleton
 * annotation applies to the result.
 */
package com.zalsavel.feature.templates.create.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateTemplateDataRepository__Factory implements Factory<CreateTemplateDataRepository> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public CreateTemplateDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is held as Object and cast back at the constructor call; getInstance already
    // returns the requested type, so the casts match. If any lookup fails, none of the later ones
    // runs and no repository is built.
    Object parentImpl = (com.zalsavel.feature.templates.create.data.network.CreateTemplateApi) targetScope.getInstance(com.zalsavel.feature.templates.create.data.network.CreateTemplateApi.class);
    Object parentImpl_ = (com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage) targetScope.getInstance(com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage.class);
    Object parentImpl__ = (com.zalsavel.feature.data.storage.templates.TemplatesStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.templates.TemplatesStorage.class);
    Object parentImpl___ = (com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class);
    CreateTemplateDataRepository createTemplateDataRepository = new CreateTemplateDataRepository((com.zalsavel.feature.templates.create.data.network.CreateTemplateApi) parentImpl, (com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage) parentImpl_, (com.zalsavel.feature.data.storage.templates.TemplatesStorage) parentImpl__, (com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage) parentImpl___);
    return createTemplateDataRepository;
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
