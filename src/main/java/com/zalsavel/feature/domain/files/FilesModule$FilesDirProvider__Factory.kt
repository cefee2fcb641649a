/*
 * Builds FilesModule.FilesDirProvider for Toothpick. It takes the Context from the scope passed to
 * createInstance and hands it to the provider's constructor.
 */
package com.zalsavel.feature.domain.files

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `FilesModule$FilesDirProvider__Factory` : Factory<FilesModule.FilesDirProvider> {
  override fun createInstance(scope: Scope): FilesModule.FilesDirProvider {
    // The target scope is the incoming scope itself, so the Context binding must be reachable from
    // wherever the request is made.
    val targetScope = getTargetScope(scope)
    val context = targetScope.getInstance(Context::class.java)
    val module = FilesModule.FilesDirProvider(context)
    return module
  }

  /**
   * None of the five annotation checks report true, so no scoping, singleton or release handling
   * applies.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
