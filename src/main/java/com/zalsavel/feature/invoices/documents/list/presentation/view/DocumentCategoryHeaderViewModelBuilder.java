/*
 * Declares the chainable setters that describe one DocumentCategoryHeaderView row: its title,
 * whether the add-documents action shows, an optional callback, the row's id, lifecycle listeners
 * and span sizing. Each method returns the builder so calls can be chained, and
 * DocumentCategoryHeaderViewModel_ implements it.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate an epoxy model for {@link DocumentCategoryHeaderView}
 */
public interface DocumentCategoryHeaderViewModelBuilder {
  /**
   * Required: the implementing model throws IllegalStateException from addTo if title was never
   * set, and rejects a null title with IllegalArgumentException.
   */
  DocumentCategoryHeaderViewModelBuilder title(@NotNull String title);

  DocumentCategoryHeaderViewModelBuilder isAddDocumentsVisible(boolean isAddDocumentsVisible);

  /**
   * Null is allowed; the view then receives a null listener when bound.
   */
  DocumentCategoryHeaderViewModelBuilder addDocumentListener(@Nullable Function0<Unit> addDocumentListener);

  /**
   * Every id overload forwards to the matching EpoxyModel id method; a stable id per header lets
   * Epoxy match rows across rebuilds.
   */
  DocumentCategoryHeaderViewModelBuilder id(long id);

  DocumentCategoryHeaderViewModelBuilder id(long id1, long id2);

  DocumentCategoryHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  DocumentCategoryHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  DocumentCategoryHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                            @androidx.annotation.Nullable CharSequence... otherKeys);

  DocumentCategoryHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  DocumentCategoryHeaderViewModelBuilder onBind(
      OnModelBoundListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> listener
  );

  DocumentCategoryHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> listener
  );

  DocumentCategoryHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> listener
  );

  DocumentCategoryHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> listener
  );

  DocumentCategoryHeaderViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
