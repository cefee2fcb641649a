/*
 * Builds ChatCoreModule.OkHttpClientProvider by resolving its two constructor dependencies from
 * the requesting scope. Every annotation query answers false, so the provider belongs to no scope
 * and is created again on each request.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.base.data.network.ClientFactory
import okhttp3.Authenticator
import toothpick.Factory
import toothpick.Scope

internal class `ChatCoreModule$OkHttpClientProvider__Factory` : Factory<ChatCoreModule.OkHttpClientProvider> {
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  /**
   * Returns the given scope unchanged, so ClientFactory and Authenticator must be bound in the
   * injecting scope or one of its ancestors.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun createInstance(scope: Scope): ChatCoreModule.OkHttpClientProvider {
    val targetScope = getTargetScope(scope)
    val clientFactory = targetScope.getInstance(ClientFactory::class.java)
    val authenticator = targetScope.getInstance(Authenticator::class.java)
    return ChatCoreModule.OkHttpClientProvider(clientFactory, authenticator)
  }
}
