/*
 * Declares the chainable setters for a full-width list row that shows a remote-registration view.
 * The setters cover the row id, bind and unbind callbacks, visibility callbacks, a span override
 * and the become-client click handler. Each setter returns the builder, so calls can be chained.
 * RemoteRegistrationViewModel_ implements it and returns itself from each setter.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

public interface RemoteRegistrationViewModelBuilder {
  /**
   * Every id overload sets the same model id, which the list uses to match rows across updates.
   */
  RemoteRegistrationViewModelBuilder id(long p0);

  RemoteRegistrationViewModelBuilder id(long p0, long p1);

  RemoteRegistrationViewModelBuilder id(CharSequence p0);

  RemoteRegistrationViewModelBuilder id(CharSequence p0, long p1);

  RemoteRegistrationViewModelBuilder id(CharSequence p0, CharSequence... p1);

  RemoteRegistrationViewModelBuilder id(Number... p0);

  RemoteRegistrationViewModelBuilder onBind(
      OnModelBoundListener<RemoteRegistrationViewModel_, RemoteRegistrationView> p0);

  RemoteRegistrationViewModelBuilder onUnbind(
      OnModelUnboundListener<RemoteRegistrationViewModel_, RemoteRegistrationView> p0);

  RemoteRegistrationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RemoteRegistrationViewModel_, RemoteRegistrationView> p0);

  RemoteRegistrationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RemoteRegistrationViewModel_, RemoteRegistrationView> p0);

  RemoteRegistrationViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Nullable: passing null leaves the row without a click handler.
   */
  RemoteRegistrationViewModelBuilder becomeClientClickListener(KeyedClickListener p0);
}
