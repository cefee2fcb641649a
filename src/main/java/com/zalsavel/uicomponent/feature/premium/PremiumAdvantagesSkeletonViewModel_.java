/*
 * Holds the settings for one PremiumAdvantagesSkeletonView row in an Epoxy list and applies them
 * when the row is shown. A caller chains the builder setters, then adds the model to an
 * EpoxyController. From then on its state must not change: each setter reports the change through
 * onMutation, and the bind hooks check the state is unchanged. On bind, the two flags are copied
 * to the view, or only the changed ones when a previous model of the same class is given. equals
 * and hashCode let Epoxy detect changes; they count a listener only by whether it is set.
 */
package com.zalsavel.uicomponent.feature.premium;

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

public class PremiumAdvantagesSkeletonViewModel_ extends EpoxyModel<PremiumAdvantagesSkeletonView> implements GeneratedModel<PremiumAdvantagesSkeletonView>, PremiumAdvantagesSkeletonViewModelBuilder {
  /**
   * The four listeners stay null until set; a null listener means the matching callback does
   * nothing here.
   */
  private OnModelBoundListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> boundListener;

  private OnModelUnboundListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> unboundListener;

  private OnModelVisibilityStateChangedListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> visibilityStateListener;

  private OnModelVisibilityChangedListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> visibilityListener;

  /**
   * Both flags default to false, and reset returns them to false.
   */
  private boolean showSupport_Boolean;

  private boolean showAdvantagesHeader_Boolean;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class has added the model, so the debug checks see it as added.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so no layout resource exists. The layout(int) setter
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PremiumAdvantagesSkeletonView buildView(ViewGroup parent) {
    PremiumAdvantagesSkeletonView v = new PremiumAdvantagesSkeletonView(parent.getContext());
    // Width fills the parent and height wraps the content; a caller can't change this through the
    // model.
    ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
    v.setLayoutParams(p);
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PremiumAdvantagesSkeletonView view,
      final int position) {
    // Fails if the model's state differs from when it was added to the controller, so a change
    // after addTo surfaces here instead of as a silent mismatch.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PremiumAdvantagesSkeletonView object, int position) {
    // The bound listener runs after the view is bound. The check after it catches a listener that
    // changes this model during the bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, e.g. all 3 spans of a 3-column grid, so the row is full width.
    return totalSpanCount;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ onBind(
      OnModelBoundListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> listener) {
    // onMutation runs before the field is written, so a change to a model already added to a
    // controller is reported before any state is touched.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PremiumAdvantagesSkeletonView view) {
    // The caller's listener runs before the base class handles the same event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PremiumAdvantagesSkeletonView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ showSupport(boolean showSupport) {
    onMutation();
    this.showSupport_Boolean = showSupport;
    return this;
  }

  /**
   * A read-only getter with the same name as the setter; it has no side effects and does not call
   * onMutation.
   */
  public boolean showSupport() {
    return showSupport_Boolean;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ showAdvantagesHeader(boolean showAdvantagesHeader) {
    onMutation();
    this.showAdvantagesHeader_Boolean = showAdvantagesHeader;
    return this;
  }

  public boolean showAdvantagesHeader() {
    return showAdvantagesHeader_Boolean;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ id(long id) {
    // The id overloads only forward to the base class and narrow the return type, so chains stay
    // typed as this model.
    super.id(id);
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejects any layout resource, matching getDefaultLayout, because the view is created in
    // buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic " + 
        "views.");
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PremiumAdvantagesSkeletonViewModel_ reset() {
    // Every listener and flag goes back to its default before the base class resets its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    showSupport_Boolean = false;
    showAdvantagesHeader_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned, not a layout id, because this model has no layout resource
    // (getDefaultLayout throws).
    return 0;
  }

  @Override
  public void bind(PremiumAdvantagesSkeletonView object) {
    super.bind(object);
    // The full bind always calls both setters, whatever values the view held before.
    object.setShowSupport(showSupport_Boolean);
    object.setShowAdvantagesHeader(showAdvantagesHeader_Boolean);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final PremiumAdvantagesSkeletonView object, EpoxyModel previousModel) {
    // A null previous model, or one of another class, gives no basis for comparison, so a full
    // bind is done.
    if (!(previousModel instanceof PremiumAdvantagesSkeletonViewModel_)) {
      bind(object);
      return;
    }
    PremiumAdvantagesSkeletonViewModel_ that = (PremiumAdvantagesSkeletonViewModel_) previousModel;
    super.bind(object);
    // Only changed flags reach the view. E.g. previous showSupport false, now true, header
    // unchanged: only setShowSupport(true) is called.
    if (this.showSupport_Boolean != that.showSupport_Boolean) {
      object.setShowSupport(showSupport_Boolean);
    }
    if (this.showAdvantagesHeader_Boolean != that.showAdvantagesHeader_Boolean) {
      object.setShowAdvantagesHeader(showAdvantagesHeader_Boolean);
    }
  }

  @Override
  public void unbind(PremiumAdvantagesSkeletonView object) {
    // The base class unbinds first; the listener then receives the view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "PremiumAdvantagesSkeletonViewModel_{"
        + "showSupport_Boolean=" + showSupport_Boolean
        + ", showAdvantagesHeader_Boolean=" + showAdvantagesHeader_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PremiumAdvantagesSkeletonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumAdvantagesSkeletonViewModel_ that = (PremiumAdvantagesSkeletonViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Swapping one non-null
    // listener for another does not make the models unequal, so that alone does not trigger a
    // rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (showSupport_Boolean != that.showSupport_Boolean) {
      return false;
    }
    if (showAdvantagesHeader_Boolean != that.showAdvantagesHeader_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set, and each flag adds 1 if true. With no
    // listeners, showSupport true and header false, the last two steps add 31·1 and then 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (showSupport_Boolean ? 1 : 0);
    result = 31 * result + (showAdvantagesHeader_Boolean ? 1 : 0);
    return result;
  }
}
