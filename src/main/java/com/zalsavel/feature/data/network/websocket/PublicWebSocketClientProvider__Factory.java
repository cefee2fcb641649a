/*
 * Lets the Toothpick injector build a PublicWebSocketClientProvider: createInstance looks up a
 * WebSocketFactory in the given scope and passes it to the constructor.
 */
package com.zalsavel.feature.data.network.websocket;

import toothpick.Factory;
import toothpick.Scope;

public final class PublicWebSocketClientProvider__Factory implements Factory<PublicWebSocketClientProvider> {

  @SuppressWarnings("unchecked")
  @Override
  public PublicWebSocketClientProvider createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // WebSocketFactory lives in the same package and has its own factory, which in turn needs a
    // NetworkConfigurator from the scope.
    WebSocketFactory parameter1 = (WebSocketFactory) targetScope.getInstance(WebSocketFactory.class);
    return new PublicWebSocketClientProvider(parameter1);
  }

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
    // All five flags return false, so a new provider is made on each call.
    return false;
  }
}
