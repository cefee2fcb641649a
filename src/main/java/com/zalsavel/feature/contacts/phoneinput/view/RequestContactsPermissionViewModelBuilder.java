/*
 * Declares the chainable setters a caller uses to configure a RequestContactsPermissionViewModel_
 * before adding it to an Epoxy controller. They cover bind, unbind and visibility listeners, the
 * id overloads, a span-size override and the click callback. Every method returns the builder, and
 * RequestContactsPermissionViewModel_ implements it by returning itself, so calls can be chained.
 */
package com.zalsavel.feature.contacts.phoneinput.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface RequestContactsPermissionViewModelBuilder {

  RequestContactsPermissionViewModelBuilder onBind(
      OnModelBoundListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> listener
  );

  RequestContactsPermissionViewModelBuilder onUnbind(
      OnModelUnboundListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> listener
  );

  RequestContactsPermissionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> listener
  );

  RequestContactsPermissionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> listener
  );

  /**
   * These overloads forward to EpoxyModel's id setters; the resulting id is what Epoxy uses to
   * match this model across list updates.
   */
  RequestContactsPermissionViewModelBuilder id(long id);

  RequestContactsPermissionViewModelBuilder id(long id1, long id2);

  RequestContactsPermissionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  RequestContactsPermissionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  RequestContactsPermissionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                               @androidx.annotation.Nullable CharSequence... otherKeys);

  RequestContactsPermissionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * A non-null callback takes over from the model's own getSpanSize, which otherwise spans the
   * full row.
   */
  RequestContactsPermissionViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Null is accepted. The model compares and rebinds this callback only by whether it is set, not
   * by which function it is.
   */
  RequestContactsPermissionViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);
}
