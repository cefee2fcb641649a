/*
 * Supplies Toothpick with EditCommonTemplateApiProvider instances: createInstance resolves an
 * ApiFactory from the scope returned by getTargetScope and hands it to the constructor, while the
 * remaining methods report the type's injection annotations.
 */
package com.zalsavel.feature.templates.edit.commontemplate.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCommonTemplateApiProvider__Factory implements Factory<EditCommonTemplateApiProvider> {
  @Override
  public EditCommonTemplateApiProvider createInstance(Scope scope) {
    // The ApiFactory must be resolvable from the requesting scope or one of its parents, or the
    // lookup fails.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new EditCommonTemplateApiProvider(apiFactory);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
