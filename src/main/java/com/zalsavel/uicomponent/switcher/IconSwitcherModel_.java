/*
 * Epoxy model for IconSwitcher: it holds a nullable IconSwitcherViewState and a callback that
 * receives a String on item clicks, builds the view in code wrapping its content in both
 * directions, and passes both values to it when bound. Setters call onMutation and return this for
 * chaining. equals and hashCode compare state by value and the callback and lifecycle listeners
 * only by whether they are set, which drives Epoxy's decision to rebind. Binding against a
 * previous model sets state only when it differs but always hands over the current callback, and
 * unbind removes it.
 */
package com.zalsavel.uicomponent.switcher;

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

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Model for IconSwitcher.
 */
public class IconSwitcherModel_ extends EpoxyModel<IconSwitcher> implements GeneratedModel<IconSwitcher>, IconSwitcherModelBuilder {
  /**
   * These listeners are optional; equality and the hash see only whether each is set.
   */
  private OnModelBoundListener<IconSwitcherModel_, IconSwitcher> onBindListener;
  private OnModelUnboundListener<IconSwitcherModel_, IconSwitcher> onUnbindListener;
  private OnModelVisibilityStateChangedListener<IconSwitcherModel_, IconSwitcher> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<IconSwitcherModel_, IconSwitcher> onVisibilityChangedListener;
  /**
   * Null stays null on the view; reset also returns it to null.
   */
  @Nullable
  private IconSwitcherViewState state = null;

  /**
   * Receives a String from the view on each item click; swapping in another non-null lambda keeps
   * the model equal.
   */
  @Nullable
  private Function1<? super String, Unit> onItemClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's hash at add time so the bind-time checks can spot later changes.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "EqualsReplaceableByObjectsCall"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IconSwitcherModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IconSwitcherModel_ that = (IconSwitcherModel_) o;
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
    // State decides equality by value; two null states are equal.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    // Only presence counts here, so a fresh lambda on each build does not make the model differ.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1, mirroring equals, so equal models always give equal hashes.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only state appears; the click callback is not printed.
    return "IconSwitcherModel_{"
        + "state_IconSwitcherViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource; buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public IconSwitcher buildView(ViewGroup parent) {
    IconSwitcher v = new IconSwitcher(parent.getContext());
    // Unlike a full-width row, the switcher wraps its content in both directions.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(IconSwitcher object, int position) {
    if (onBindListener != null) {
      // Runs after bind, so a model change made inside the listener is reported by the next line.
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IconSwitcher object,
      final int position) {
    // Reports a model changed after adding but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public IconSwitcherModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public IconSwitcherModel_ layout(@LayoutRes int arg0) {
    // Refused because the view comes from buildView, not from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IconSwitcherModel_ onBind(
      OnModelBoundListener<IconSwitcherModel_, IconSwitcher> listener) {
    // Called before assigning so Epoxy can reject a change to an already added model.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public IconSwitcherModel_ onUnbind(
      OnModelUnboundListener<IconSwitcherModel_, IconSwitcher> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public IconSwitcherModel_ reset() {
    // Nulls every property, then super.reset clears the base fields.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    state = null;
    onItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public IconSwitcherModel_ state(@Nullable IconSwitcherViewState state) {
    // Null is allowed and reaches the view unchanged.
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public IconSwitcherModel_ onItemClickListener(@Nullable Function1<? super String, Unit> onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onItemClickListener() {
    return onItemClickListener;
  }

  @Override
  public void unbind(IconSwitcher object) {
    super.unbind(object);
    // Clears the click callback so a recycled switcher does not report clicks to this model's
    // handler; state is kept.
    object.setOnItemClickListener(null);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(IconSwitcher object) {
    super.bind(object);
    // State first, then the callback, the same order as the partial bind below.
    object.setState(state);
    object.setOnItemClickListener(onItemClickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IconSwitcher view) {
    if (onVisibilityChangedListener != null) {
      // The caller's listener is told before the base class handles the change.
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IconSwitcher view) {
    if (onVisibilityStateChangedListener != null) {
      // Listener first, then the base class, as for the visibility change above.
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public IconSwitcherModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IconSwitcherModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public IconSwitcherModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public IconSwitcherViewState state() {
    return state;
  }

  @Override
  public void bind(final IconSwitcher object, EpoxyModel previousModel) {
    // Without a previous IconSwitcherModel_ there is nothing to diff, so everything is bound.
    if (!(previousModel instanceof IconSwitcherModel_)) {
      bind(object);
      return;
    }
    IconSwitcherModel_ that = (IconSwitcherModel_) previousModel;
    super.bind(object);
    // setState is skipped when states are equal, for example when only the callback changed.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    // Always reassigned, because equals cannot detect a different non-null callback.
    object.setOnItemClickListener(onItemClickListener);
  }

  @Override
  public IconSwitcherModel_ onVisibilityChanged(OnModelVisibilityChangedListener<IconSwitcherModel_, IconSwitcher> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public IconSwitcherModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IconSwitcherModel_, IconSwitcher> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public IconSwitcherModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IconSwitcherModel_ id(@androidx.annotation.Nullable Number... identifiers) {
    super.id(identifiers);
    return this;
  }

  @Override
  public IconSwitcherModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IconSwitcherModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IconSwitcherModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public IconSwitcherModel_ id(@androidx.annotation.Nullable CharSequence key, long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero makes Epoxy derive the view type from the model class.
    return 0;
  }
}
