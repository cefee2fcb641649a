/*
 * Lets the Toothpick injector build a WebSocketFactory: createInstance looks up a
 * NetworkConfigurator in the given scope and passes it to the constructor.
 */
package com.zalsavel.feature.data.network.websocket;

import com.zalsavel.base.data.network.NetworkConfigurator;

import toothpick.Factory;
import toothpick.Scope;

public final class WebSocketFactory__Factory implements Factory<WebSocketFactory> {

  @SuppressWarnings("unchecked")
  @Override
  public WebSocketFactory createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // NetworkConfigurator must be bound in the target scope or one of its parents for this call to
    // succeed.
    NetworkConfigurator parameter1 = (NetworkConfigurator) targetScope.getInstance(NetworkConfigurator.class);
    return new WebSocketFactory(parameter1);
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
    // With this and the other four flags false, the injector does not cache the factory, so each
    // request gets a new WebSocketFactory.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
