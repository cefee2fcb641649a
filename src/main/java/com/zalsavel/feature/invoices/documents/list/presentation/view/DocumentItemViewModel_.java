/*
 * Describes one document row in an Epoxy list. A controller configures an instance through chained
 * setters and adds it with addTo; Epoxy then builds a DocumentItemView in code and binds the
 * DocumentUi and the click callback to it. Every setter calls onMutation first, so a change made
 * after the model is added is caught by the pre-bind and post-bind checks. equals and hashCode
 * compare the document by value but listeners only by presence, and the diffing bind(view,
 * previousModel) uses the same rules to decide which setters to skip.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.invoices.documents.list.presentation.entity.DocumentUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DocumentItemViewModel_ extends EpoxyModel<DocumentItemView> implements GeneratedModel<DocumentItemView>, DocumentItemViewModelBuilder {
  private OnModelBoundListener<DocumentItemViewModel_, DocumentItemView> onBindListener;

  private OnModelUnboundListener<DocumentItemViewModel_, DocumentItemView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<DocumentItemViewModel_, DocumentItemView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DocumentItemViewModel_, DocumentItemView> onVisibilityChangedListener;

  /**
   * Bit 0 records that document(...) was called. addTo reads it to reject an incomplete model, and
   * reset clears it.
   */
  private final BitSet setProperties = new BitSet(2);

  @NotNull
  private DocumentUi document;

  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo and the debug validation, so a model with no document fails
    // when it is added, not later when it is bound.
    if (!setProperties.get(0)) {
      throw new IllegalStateException("A value is required for setDocument");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DocumentItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    DocumentItemViewModel_ that = (DocumentItemViewModel_) o;
    // Listeners count only as null or non-null, so two models holding different non-null listeners
    // are still equal here.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The document is the one property compared by value, through DocumentUi.equals.
    if (document != null ? !document.equals(that.document) : that.document != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so equal models get equal hashes.
    // For example, with only a document set, the four listener steps each multiply by 31 and add
    // 0, then the document's hash is added, and the click step multiplies by 31 again and adds 0.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (document != null ? document.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DocumentItemViewModel_{"
        + "document_DocumentUi=" + document
        + "}"
        + super.toString();
  }

  @Override
  public DocumentItemView buildView(ViewGroup parent) {
    DocumentItemView v = new DocumentItemView(parent.getContext());
    // Full width and wrap-content height are set in code because this model has no layout
    // resource, which is also why layout() and getDefaultLayout() throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public DocumentItemViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public DocumentItemViewModel_ document(@NotNull DocumentUi document) {
    // Null is rejected before the bit is set and before onMutation, so a failed call leaves the
    // model unchanged.
    if (document == null) {
      throw new IllegalArgumentException("document cannot be null");
    }
    this.setProperties.set(0);
    onMutation();
    this.document = document;
    return this;
  }

  @Override
  public void handlePostBind(DocumentItemView object, int position) {
    // The bound listener runs before validation, so if it changes the model, the check right after
    // it fails.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DocumentItemView object,
      final int position) {
    // Catches edits made between addTo and binding. Such edits would leave the controller's
    // recorded state out of step with what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DocumentItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DocumentItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DocumentItemViewModel_ onBind(
      OnModelBoundListener<DocumentItemViewModel_, DocumentItemView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public DocumentItemViewModel_ onUnbind(
      OnModelUnboundListener<DocumentItemViewModel_, DocumentItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public DocumentItemViewModel_ reset() {
    // Returns every property to its unset state, including the document bit, so addTo throws again
    // until document is set anew.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setProperties.clear();
    document = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DocumentItemView object) {
    super.unbind(object);
    // The unbound listener still sees the view with its click listener attached; only afterwards
    // is it cleared, so a recycled view cannot fire this model's callback.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }

    object.setClickListener(null);
  }

  @Override
  public void bind(DocumentItemView object) {
    // A full bind always pushes both values, unlike the diffing overload below.
    super.bind(object);
    object.setDocument(document);
    object.setClickListener(clickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DocumentItemView object) {
    // The model's own listener is told first, and then the base class handles the change.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DocumentItemView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DocumentItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DocumentItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every available span, so in a multi-span layout each document fills a whole
    // row.
    return totalSpanCount;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public DocumentItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final DocumentItemView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every value is
    // bound.
    if (!(previousModel instanceof DocumentItemViewModel_)) {
      bind(object);
      return;
    }
    DocumentItemViewModel_ that = (DocumentItemViewModel_) previousModel;
    super.bind(object);
    // The document is pushed again only when it differs by equals from the previous model's.
    if (document != null ? !document.equals(that.document) : that.document != null) {
      object.setDocument(document);
    }
    // The click listener is pushed only when it changes between null and non-null, matching
    // equals; a different non-null listener alone does not call setClickListener.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  @NotNull
  public DocumentUi document() {
    return document;
  }

  @Override
  public DocumentItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DocumentItemViewModel_, DocumentItemView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public DocumentItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DocumentItemViewModel_, DocumentItemView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public DocumentItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DocumentItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DocumentItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DocumentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DocumentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DocumentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
