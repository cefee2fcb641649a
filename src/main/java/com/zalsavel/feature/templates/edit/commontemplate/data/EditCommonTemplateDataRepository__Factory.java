/*
 * Creates EditCommonTemplateDataRepository for Toothpick. It fetches the bank products repository,
 * the edit API and the templates storage from the requesting scope and passes them to the
 * constructor. Every annotation flag returns false, which tells Toothpick the class carries no
 * scope, singleton or releasable marking.
 */
package com.zalsavel.feature.templates.edit.commontemplate.data;

import com.zalsavel.feature.data.storage.templates.TemplatesStorage;
import com.zalsavel.feature.templates.edit.commontemplate.data.network.EditCommonTemplateApi;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCommonTemplateDataRepository__Factory implements Factory<EditCommonTemplateDataRepository> {
  @Override
  public EditCommonTemplateDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three dependencies are passed in constructor order: BankProductsRepository, then
    // EditCommonTemplateApi, then TemplatesStorage. Each comes from targetScope.
    return new EditCommonTemplateDataRepository(
       ((BankProductsRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class)),
       ((EditCommonTemplateApi) targetScope.getInstance(com.zalsavel.feature.templates.edit.commontemplate.data.network.EditCommonTemplateApi.class)),
       ((TemplatesStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.templates.TemplatesStorage.class)));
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
