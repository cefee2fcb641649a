/*
 * Describes one list row of AirBackTextWithDotView for an Epoxy controller. Callers chain ids,
 * listeners, the required text and optional padding; addTo enforces that text was set; buildView
 * creates the view in code; and bind copies padding and text into it. Each setter calls onMutation
 * before writing, so the base model can catch edits after the row was added, and the pre- and
 * post-bind hooks validate that the model stayed unchanged. equals and hashCode drive diffing, and
 * the two-argument bind updates only the properties that differ from the previous model.
 */
package com.zalsavel.feature.airback.root.presentation.view;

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
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public class AirBackTextWithDotViewModel_ extends EpoxyModel<AirBackTextWithDotView>
    implements GeneratedModel<AirBackTextWithDotView>, AirBackTextWithDotViewModelBuilder {
  /**
   * Bit 0 records that text was set. Padding is optional and has no flag, so addTo checks bit 0
   * alone and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);

  private OnModelBoundListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> onBindListener;

  private OnModelUnboundListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> onVisibilityChangedListener;

  @NotNull
  private String text;

  @Nullable
  private ViewSpaces padding;

  /**
   * Returning the full span count makes the row take a whole grid row, so with 2 spans it uses
   * both.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The row is added and validated before the text check. A model whose text was never set
   * therefore throws IllegalStateException from addTo.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  /**
   * Listeners are compared only by whether they are set. Text and padding are compared by value,
   * so two models with "A" and equal padding are equal even if their onBind lambdas differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AirBackTextWithDotViewModel_)) return false;
    if (!super.equals(o)) return false;
    AirBackTextWithDotViewModel_ that = (AirBackTextWithDotViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
    return true;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Follows equals field by field: each listener adds 1 or 0, and text and padding add their own
   * hashes or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AirBackTextWithDotViewModel_{"
        + "text_String=" + text
        + ", padding_ViewSpaces=" + padding
        + "}"
        + super.toString();
  }

  /**
   * Builds the view in code from the parent's context, at full width and wrapped height. Layout
   * resources are unsupported for this reason.
   */
  @Override
  public AirBackTextWithDotView buildView(ViewGroup parent) {
    AirBackTextWithDotView v = new AirBackTextWithDotView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs first, so any change it makes to this model fails the validation that
   * follows.
   */
  @Override
  public void handlePostBind(AirBackTextWithDotView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding, so a model changed after addTo is reported before its state reaches the
   * view.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AirBackTextWithDotView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AirBackTextWithDotViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AirBackTextWithDotViewModel_ onBind(
      OnModelBoundListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ onUnbind(
      OnModelUnboundListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Clears listeners, flags, text and padding; after this, addTo throws until text is set again.
   */
  @Override
  public AirBackTextWithDotViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    assignedFlags.clear();
    text = null;
    padding = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AirBackTextWithDotView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AirBackTextWithDotView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AirBackTextWithDotView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AirBackTextWithDotViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Null throws before the flag or field changes, leaving the model as it was.
   */
  @Override
  public AirBackTextWithDotViewModel_ text(@NotNull String text) {
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * Returns the stored text, which is null before the setter is called or after reset.
   */
  public @NotNull String text() {
    return text;
  }

  /**
   * No flag and no null check, because padding may stay unset. Only onMutation runs before the
   * write.
   */
  @Override
  public AirBackTextWithDotViewModel_ padding(@Nullable ViewSpaces padding) {
    onMutation();
    this.padding = padding;
    return this;
  }

  public @Nullable ViewSpaces padding() {
    return padding;
  }

  /**
   * Full bind: padding is applied before text, and null padding is passed straight to the view.
   */
  @Override
  public void bind(AirBackTextWithDotView view) {
    super.bind(view);
    view.setPadding(padding);
    view.setText(text);
  }

  /**
   * With a previous model of another type, everything is bound. Otherwise each property is set
   * only if it differs: going from "A" to "B" with equal padding calls setText alone and leaves
   * padding untouched.
   */
  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  @Override
  public void bind(AirBackTextWithDotView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof AirBackTextWithDotViewModel_)) {
      bind(view);
      return;
    }
    AirBackTextWithDotViewModel_ that = (AirBackTextWithDotViewModel_) previousModel;
    super.bind(view);
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      view.setPadding(padding);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      view.setText(text);
    }
  }

  @Override
  public AirBackTextWithDotViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ id(long id, long accountNumber) {
    super.id(id, accountNumber);
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AirBackTextWithDotViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  // All instances of this programmatic view share a single view type
  @Override
  protected int getViewType() {
    return 0;
  }
}
