/*
 * Declares chainable setters for an invoices stub model: ids, bind, unbind and visibility
 * listeners, a span override, and a title and description. The title and description can each be
 * given as plain text, a string resource with optional format arguments, or a plural resource.
 * Each method returns the builder so calls chain, and the listeners receive InvoicesStubViewModel_
 * and InvoicesStubView.
 */
package com.zalsavel.feature.invoices.common.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface InvoicesStubViewModelBuilder {
  /**
   * The id overloads accept numbers, strings or a mix of both to identify the model.
   */
  InvoicesStubViewModelBuilder id(long id);

  InvoicesStubViewModelBuilder id(@Nullable Number... ids);

  InvoicesStubViewModelBuilder id(long id1, long id2);

  InvoicesStubViewModelBuilder id(@Nullable CharSequence key);

  InvoicesStubViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args);

  InvoicesStubViewModelBuilder id(@Nullable CharSequence key, long id);

  InvoicesStubViewModelBuilder onBind(
      OnModelBoundListener<InvoicesStubViewModel_, InvoicesStubView> listener);

  InvoicesStubViewModelBuilder onUnbind(
      OnModelUnboundListener<InvoicesStubViewModel_, InvoicesStubView> listener);

  InvoicesStubViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoicesStubViewModel_, InvoicesStubView> listener);

  InvoicesStubViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoicesStubViewModel_, InvoicesStubView> listener);

  InvoicesStubViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The CharSequence forms are marked NonNull, so null text is not an intended input.
   */
  InvoicesStubViewModelBuilder description(@NonNull CharSequence description);

  InvoicesStubViewModelBuilder title(@NonNull CharSequence title);

  InvoicesStubViewModelBuilder description(@StringRes int description);

  InvoicesStubViewModelBuilder title(@StringRes int title);

  InvoicesStubViewModelBuilder title(@StringRes int title, Object... args);

  InvoicesStubViewModelBuilder description(@StringRes int description, Object... args);

  /**
   * The quantity chooses the plural form and args fill its placeholders. titleQuantityRes works
   * the same way for the title.
   */
  InvoicesStubViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args);

  InvoicesStubViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args);
}
