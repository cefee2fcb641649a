/*
 * Describes one list row of AirBackNoContentView for an Epoxy controller. Callers chain id,
 * listener and state setters; addTo checks that a view state was supplied; buildView creates the
 * view in code; and bind pushes the state into it. Setters call onMutation before writing, so the
 * base model can detect edits made after the row was added. handlePreBind and handlePostBind
 * validate that nothing changed around binding. equals and hashCode drive diffing, and the
 * two-argument bind uses the same comparison to skip redundant view updates.
 */
package com.zalsavel.feature.airback.root.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Generated file. Do not modify! 
 */
public class AirBackNoContentViewModel_ extends EpoxyModel<AirBackNoContentView>
    implements GeneratedModel<AirBackNoContentView>, AirBackNoContentViewModelBuilder {
  /**
   * Bit 0 records that bind(state) was called. reset clears it, and addTo reads it to enforce the
   * required state.
   */
  private final BitSet assignedFlags = new BitSet(1);

  private OnModelBoundListener<AirBackNoContentViewModel_, AirBackNoContentView> onBindListener;

  private OnModelUnboundListener<AirBackNoContentViewModel_, AirBackNoContentView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<AirBackNoContentViewModel_, AirBackNoContentView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AirBackNoContentViewModel_, AirBackNoContentView> onVisibilityChangedListener;

  @NotNull
  private AirBackNoContentViewState bind;

  /**
   * Returning the full span count makes the row fill a whole grid row, so with 3 spans it takes
   * all 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The row is added and debug-validated first, and the required-state check runs last. A model
   * missing its state therefore throws IllegalStateException from addTo.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for bind");
    }
  }

  /**
   * Listeners count only by presence. Two models with different onBind lambdas but equal states
   * are equal, so the diff does not rebind the row just because a new listener object was made.
   * The state is compared with its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AirBackNoContentViewModel_)) return false;
    if (!super.equals(o)) return false;
    AirBackNoContentViewModel_ that = (AirBackNoContentViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (bind != null ? !bind.equals(that.bind) : that.bind != null) return false;
    return true;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0 and the state adds its own hash, keeping
   * hashing and equality on the same fields.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (bind != null ? bind.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AirBackNoContentViewModel_{"
        + "bind_AirBackNoContentViewState=" + bind
        + "}"
        + super.toString();
  }

  /**
   * Creates the view in code from the parent's context, at full width and wrapped height; the
   * layout-resource paths throw for that reason.
   */
  @Override
  public AirBackNoContentView buildView(ViewGroup parent) {
    AirBackNoContentView v = new AirBackNoContentView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model during binding
   * makes the validation fail for that position.
   */
  @Override
  public void handlePostBind(AirBackNoContentView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before the bind overloads, so a model edited after addTo is reported before its changed
   * state reaches the view.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AirBackNoContentView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AirBackNoContentViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Layouts are not supported because buildView makes the view directly, so any call throws.
   */
  @Override
  public AirBackNoContentViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AirBackNoContentViewModel_ onBind(
      OnModelBoundListener<AirBackNoContentViewModel_, AirBackNoContentView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ onUnbind(
      OnModelUnboundListener<AirBackNoContentViewModel_, AirBackNoContentView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Returns the model to a blank state; afterwards addTo throws until bind(state) is called again.
   */
  @Override
  public AirBackNoContentViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    assignedFlags.clear();
    bind = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AirBackNoContentView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AirBackNoContentView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AirBackNoContentView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AirBackNoContentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Null is rejected before anything changes, so a failed call leaves the flag unset and the old
   * state in place. Otherwise the flag is set, onMutation runs, and then the field is written.
   */
  @Override
  public AirBackNoContentViewModel_ bind(@NotNull AirBackNoContentViewState bind) {
    if (bind == null) {
      throw new IllegalArgumentException("bind cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.bind = bind;
    return this;
  }

  /**
   * Full bind, which always pushes the current state into the view after the base bind.
   */
  @Override
  public void bind(AirBackNoContentView view) {
    super.bind(view);
    view.bind(bind);
  }

  /**
   * Diff bind. If the previous model is of another type, the view gets a full bind. Otherwise
   * view.bind runs only when the state differs, so an equal state leaves the view untouched.
   */
  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  @Override
  public void bind(AirBackNoContentView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof AirBackNoContentViewModel_)) {
      bind(view);
      return;
    }
    AirBackNoContentViewModel_ that = (AirBackNoContentViewModel_) previousModel;
    super.bind(view);
    if (bind != null ? !bind.equals(that.bind) : that.bind != null) {
      view.bind(bind);
    }
  }

  /**
   * Returns the current state, which is null after reset or before the setter despite the
   * annotation.
   */
  public @NotNull AirBackNoContentViewState bind() {
    return bind;
  }

  @Override
  public AirBackNoContentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AirBackNoContentViewModel_, AirBackNoContentView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AirBackNoContentViewModel_, AirBackNoContentView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ id(long id, long accountNumber) {
    super.id(id, accountNumber);
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AirBackNoContentViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  // All instances of this programmatic view share a single view type
  @Override
  protected int getViewType() {
    return 0;
  }
}
