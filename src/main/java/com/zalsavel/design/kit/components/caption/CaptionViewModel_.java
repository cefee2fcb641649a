/*
 * Describes one full-width caption row for an Epoxy list. Callers set a CaptionViewState, an
 * optional info-click handler and lifecycle listeners, then add the model to an EpoxyController.
 * On bind it pushes the handler and state into a CaptionView built in code. On a rebind against an
 * earlier caption model it pushes only what changed. equals and hashCode feed Epoxy's diffing and
 * so decide whether a rebind happens at all, and setters belong before the model is added, because
 * onMutation and the pre- and post-bind checks are there to detect later changes.
 */
package com.zalsavel.design.kit.components.caption;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaptionViewModel_ extends EpoxyModel<CaptionView> implements GeneratedModel<CaptionView>, CaptionViewModelBuilder {
  /**
   * Bit 0 records that state() has been called; addTo checks it and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(2);

  private OnModelBoundListener<CaptionViewModel_, CaptionView> onBindListener;

  private OnModelUnboundListener<CaptionViewModel_, CaptionView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<CaptionViewModel_, CaptionView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CaptionViewModel_, CaptionView> onVisibilityChangedListener;

  /**
   * Non-null once state() has run; reset sets it back to null until state() is called again.
   */
  @NotNull
  private CaptionViewState viewState;

  /**
   * Optional, and compared only by whether it is set, both in equals and hashCode and in the
   * partial bind.
   */
  @Nullable
  private Function0<Unit> infoClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has already been added, so a missing state surfaces as an
    // exception from the add call rather than later at bind time.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to fall back to.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CaptionView buildView(ViewGroup parent) {
    CaptionView v = new CaptionView(parent.getContext());
    // Width fills the parent and height follows the caption's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final CaptionView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the user listener, so a listener that mutates the model during bind is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CaptionView object, final int position) {
    // Catches setters called after addTo, which would leave the bound view out of step with the
    // model Epoxy diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CaptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the whole span count: in a 3-column grid the caption takes all 3 spans and sits alone
    // on its row.
    return totalSpanCount;
  }

  @Override
  public CaptionViewModel_ layout(@LayoutRes int layoutRes) {
      // Rejected for the same reason as getDefaultLayout: the view is built in code.
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    // No layout id exists to serve as the view type, so 0 is returned.
    return 0;
  }

  @Override
  public CaptionViewModel_ onBind(
      OnModelBoundListener<CaptionViewModel_, CaptionView> listener) {
    // onMutation runs before the field changes, so a model already added to a controller is
    // flagged before it is altered.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public CaptionViewModel_ onInfoClicked(@Nullable Function0<Unit> infoClickListener) {
    onMutation();
    this.infoClickListener = infoClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onInfoClicked() {
    return this.infoClickListener;
  }

  @Override
  public CaptionViewModel_ onUnbind(
      OnModelUnboundListener<CaptionViewModel_, CaptionView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public CaptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CaptionViewModel_, CaptionView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CaptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CaptionViewModel_, CaptionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CaptionViewModel_ reset() {
    // Returns every field to its unset state, including the required flag, so the model needs a
    // new state before it can be added again.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    requiredFlags.clear();
    this.viewState = null;
    this.infoClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CaptionViewModel_ state(@NotNull CaptionViewState viewState) {
    // The null check comes before the flag is set, so a rejected call leaves the model still
    // counted as missing its state.
    if (viewState == null) {
        throw new IllegalArgumentException("state cannot be null");
    }
    this.requiredFlags.set(0);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public CaptionViewState state() {
    return this.viewState;
  }

  @Override
  public void unbind(CaptionView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
        onUnbindListener.onModelUnbound(this, object);
    }
      // Cleared on unbind, after the user callback, so a recycled CaptionView keeps no reference
      // to this model's handler.
      object.setOnInfoClicked(null);
  }

  @Override
  public void bind(final CaptionView object) {
    super.bind(object);
    object.setOnInfoClicked(infoClickListener);

    object.setState(viewState);
  }

  @Override
  public void bind(final CaptionView object, EpoxyModel previousModel) {
    // Anything other than a caption model, null included, gets a full bind.
    if (!(previousModel instanceof CaptionViewModel_)) {
      bind(object);
      return;
    }
    CaptionViewModel_ that = (CaptionViewModel_) previousModel;
    // Only the base bind runs unconditionally; each field below is compared with the previous
    // model's copy.
    super.bind(object);

    // Click listeners are only re-applied when one of them is set and the other is not
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      object.setOnInfoClicked(infoClickListener);
    }

    // setState is skipped when the new state equals the previous one under
    // CaptionViewState.equals, including when both are null.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CaptionView object) {
      // The user callback sees the visibility values before the base class handles them.
      if (onVisibilityChangedListener != null) {
          onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CaptionView object) {
      // As with visibility changes, the user callback runs before the base class.
      if (onVisibilityStateChangedListener != null) {
          onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
      }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CaptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CaptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CaptionViewModel_ spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CaptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CaptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CaptionViewModel_ id(long id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public CaptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CaptionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public CaptionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long keySuffix) {
    super.id(key, keySuffix);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof CaptionViewModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    CaptionViewModel_ that = (CaptionViewModel_) o;
    // Listeners count only by whether they are set, so two models holding different non-null
    // handlers compare equal and a diff will not rebind for a new handler alone.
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
    if (viewState!= null ? !viewState.equals(that.viewState) : that.viewState != null) {
        return false;
    }
      if ((infoClickListener == null) != (that.infoClickListener == null)) {
          return false;
      }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. For a base hash h with only onBindListener set
    // and no state, the result is (31*h + 1) * 31^5 in wrapping int arithmetic.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; listeners are left out.
    return "CaptionViewModel_{" +
        "state_CaptionViewState=" + viewState +
        "}" + super.toString();
  }
}
