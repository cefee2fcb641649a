/*
 * Describes one list item for an Epoxy controller: it creates a PromoteRateView in code and pushes
 * a required state, an optional background color resource and an optional listener into that view.
 * Each setter calls onMutation() before storing its value, and the state setter also marks bit 0
 * of a BitSet so that addTo can reject a model that was added without a state. The one-argument
 * bind copies all three values onto the view. The two-argument bind compares against the previous
 * model and reapplies only the values that differ, using the same rules as equals and hashCode.
 * Lifecycle callbacks are passed on to the optional bound, unbound and visibility listeners, and
 * unbind detaches the view's listener.
 */
package com.zalsavel.uicomponent.feature.conversion;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chaining setters return this same subtype, so calls like state(s).colorRes(c).listener(l) keep
 * the full builder API.
 */
public class PromoteRateViewModel_ extends EpoxyModel<PromoteRateView>
  implements GeneratedModel<PromoteRateView>, PromoteRateViewModelBuilder {

  private OnModelBoundListener<PromoteRateViewModel_, PromoteRateView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PromoteRateViewModel_, PromoteRateView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PromoteRateViewModel_, PromoteRateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PromoteRateViewModel_, PromoteRateView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only index 0 is used: state() sets it, addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Has no default, so it stays null until state(...) is called, and reset sets it back to null.
   */
  private @NotNull PromoteRateViewState state;
  private @ColorRes @Nullable Integer colorRes_ColorRes_Integer = null;
  private @Nullable PromoteRateViewListener listener_PromoteRateViewListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the base addTo and the debug validation, so a model added without a
    // state(...) call fails as soon as it is added, not later when it is bound.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");    }
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PromoteRateViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromoteRateViewModel_ that = (PromoteRateViewModel_) o;
    // Listeners are compared only by whether they are present, so two models holding different
    // non-null listener instances still count as equal here; the diff therefore does not treat a
    // new listener object alone as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // State and color resource are compared by value through equals, so an equal but separate
    // PromoteRateViewState does not count as a change.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (colorRes_ColorRes_Integer != null ? !colorRes_ColorRes_Integer.equals(that.colorRes_ColorRes_Integer) : that.colorRes_ColorRes_Integer != null) {
      return false;
    }
    if ((listener_PromoteRateViewListener == null) != (that.listener_PromoteRateViewListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 according to whether it is set, matching the presence-only test in
    // equals, so models that are equal also get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (colorRes_ColorRes_Integer != null ? colorRes_ColorRes_Integer.hashCode() : 0);
    result = 31 * result + (listener_PromoteRateViewListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoteRateViewModel_{" +
        "state_PromoteRateViewState=" + state +
        ", colorRes_Integer=" + colorRes_ColorRes_Integer +
        ", listener_PromoteRateViewListener=" + listener_PromoteRateViewListener +
        "}" + super.toString();
  }

  @Override
  public PromoteRateView buildView(ViewGroup parent) {
    PromoteRateView v = new PromoteRateView(parent.getContext());
    // The two arguments are MATCH_PARENT and WRAP_CONTENT, so the row takes the parent's full
    // width and is as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  public PromoteRateViewModel_ colorRes(@ColorRes @Nullable Integer colorRes) {
    // onMutation() runs before the field changes, which lets the base class catch edits made after
    // the model was added to a controller.
    onMutation();
    this.colorRes_ColorRes_Integer = colorRes;
    return this;
  }

  @Override
  public void handlePostBind(final PromoteRateView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that changes the model during bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PromoteRateView object,
      final int position) {
    // Rejects edits made between addTo and binding, before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PromoteRateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromoteRateViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources always throw here because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PromoteRateViewModel_ listener(@Nullable PromoteRateViewListener listener) {
    onMutation();
    this.listener_PromoteRateViewListener = listener;
    return this;
  }

  @Override
  public PromoteRateViewModel_ onBind(
      OnModelBoundListener<PromoteRateViewModel_, PromoteRateView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromoteRateViewModel_ onUnbind(
      OnModelUnboundListener<PromoteRateViewModel_, PromoteRateView> listener
      ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromoteRateViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    // Clearing the state together with bit 0 means state(...) must be called again before the next
    // addTo.
    this.state = null;
    this.colorRes_ColorRes_Integer = null;
    this.listener_PromoteRateViewListener = null;
    super.reset();
    return this;
  }

  @Override
  public PromoteRateViewModel_ state(@NotNull PromoteRateViewState state) {
    // The @NotNull annotation is not enforced at runtime, so a null state is rejected here by
    // hand.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(PromoteRateView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaches the listener so that a recycled view does not keep calling this model's listener.
    object.setListener(null);
  }

  @Override
  public void bind(PromoteRateView object) {
    super.bind(object);
    // A full bind applies all three attributes with no comparison; the two-argument bind below is
    // the selective path.
    object.setColorRes(colorRes_ColorRes_Integer);
    object.setState(state);
    object.setListener(listener_PromoteRateViewListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PromoteRateView object) {
    // The user's visibility listener is called before the base class handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PromoteRateView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PromoteRateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromoteRateViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public @ColorRes @Nullable Integer colorRes() {
    return colorRes_ColorRes_Integer;
  }

  public @Nullable PromoteRateViewListener listener() {
    return listener_PromoteRateViewListener;
  }

  @Override
  public PromoteRateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Like layout(int), this always throws because the view is built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills the whole row of a grid: with totalSpanCount 4 it returns 4, whatever
    // the position or item count.
    return totalSpanCount;
  }

  @Override
  public PromoteRateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoteRateViewModel_, PromoteRateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromoteRateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoteRateViewModel_, PromoteRateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public @NotNull PromoteRateViewState state() {
    return state;
  }

  @Override
  public void bind(PromoteRateView view, EpoxyModel previousModel) {
    // Without a previous model of the same type there is nothing to compare, so it falls back to
    // the full bind.
    if (!(previousModel instanceof PromoteRateViewModel_)) {
      bind(view);
      return;
    }
    PromoteRateViewModel_ that = (PromoteRateViewModel_) previousModel;
    super.bind(view);
    // Reapplies only what changed: for example, if the previous model had the same colorRes but a
    // different state, only setState runs.
    if (colorRes_ColorRes_Integer != null ? !colorRes_ColorRes_Integer.equals(that.colorRes_ColorRes_Integer) : that.colorRes_ColorRes_Integer != null) {
      view.setColorRes(colorRes_ColorRes_Integer);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      view.setState(state);
    }
    // The listener is reapplied only when exactly one of the two models has one, following the
    // presence-only rule in equals.
    if ((listener_PromoteRateViewListener == null) != (that.listener_PromoteRateViewListener == null)) {
      view.setListener(listener_PromoteRateViewListener);
    }
  }

  /**
   * Each id overload passes its arguments to the base class and returns this, so calls can keep
   * chaining with the more specific type.
   */
  @Override
  public PromoteRateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoteRateViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoteRateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoteRateViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoteRateViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public PromoteRateViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
