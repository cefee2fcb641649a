/*
 * Describes a full-width skeleton row for a loyalty-condition progress list as an Epoxy model, for
 * use in a RecyclerView that an EpoxyController drives. The model carries no display data, only
 * four optional lifecycle listeners. The controller adds it through addTo, builds the view in code
 * through buildView, and then calls bind and handlePostBind, and later unbind and the visibility
 * callbacks, each of which calls its listener when one is set. The setters go through onMutation,
 * and the bind hooks re-check the hash. Together these make any change after the model is added to
 * a controller show up as an error in Epoxy's debug checks.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items;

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

public class LoyaltyConditionProgressItemSkeletonViewModel_ extends EpoxyModel<LoyaltyConditionProgressItemSkeletonView> implements GeneratedModel<LoyaltyConditionProgressItemSkeletonView>, LoyaltyConditionProgressItemSkeletonViewModelBuilder {
  /**
   * The four listener fields are the model's only state. Each is null until its setter runs, and
   * reset() sets each back to null.
   */
  private OnModelBoundListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller before addWithDebugValidation records
    // its state for the later checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltyConditionProgressItemSkeletonViewModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyConditionProgressItemSkeletonViewModel_ that = (LoyaltyConditionProgressItemSkeletonViewModel_) o;
    // Listeners are compared only by whether they are present, not by identity. Two models that
    // each hold a different bound listener are therefore equal, and the diff will not rebind for
    // that change alone.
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return and this
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // This mirrors equals by adding 1 or 0 for each listener. For example, with a base hash h and
    // only the bound listener set, the steps are 31h+1, then 961h+31, then 29791h+961, then
    // 923521h+29791, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyConditionProgressItemSkeletonViewModel_{}" + super.toString();
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonView buildView(ViewGroup parent) {
    // The view is created from the parent's context. It fills the parent's width and wraps its
    // content's height, and MarginLayoutParams leaves room for margins to be set later.
    LoyaltyConditionProgressItemSkeletonView v = new LoyaltyConditionProgressItemSkeletonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final LoyaltyConditionProgressItemSkeletonView object, int position) {
    // The bound listener runs before the check, so if the listener changes this model, the
    // validation below catches it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyConditionProgressItemSkeletonView object,
      final int position) {
    // This checks that nothing changed the model between addTo and this bind, by comparing it with
    // the state that addWithDebugValidation recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ layout(
      @LayoutRes int arg0) {
    // Setting a layout would conflict with buildView, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ onBind(
      OnModelBoundListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> listener) {
    // onMutation runs before the field is written, so Epoxy can reject the change if the model is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ reset() {
    // All four listeners are cleared before super.reset, so a reused model starts with none of
    // them.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(LoyaltyConditionProgressItemSkeletonView object) {
    super.unbind(object);
    // The unbound listener is called after the base unbind finishes.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoyaltyConditionProgressItemSkeletonView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      LoyaltyConditionProgressItemSkeletonView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the visible fraction and size first, and the base handling runs
      // afterwards.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyConditionProgressItemSkeletonView view) {
    // The listener gets the raw state code from the library before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public void bind(LoyaltyConditionProgressItemSkeletonView object,
      EpoxyModel previousModel) {
    // When the previous model is of another type, there is nothing to compare, so a plain full
    // bind runs.
    if (!(previousModel instanceof LoyaltyConditionProgressItemSkeletonViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyConditionProgressItemSkeletonViewModel_ that = (LoyaltyConditionProgressItemSkeletonViewModel_) previousModel;
    // The model holds no display data, so a rebind after a same-type model only repeats the base
    // bind.
    super.bind(object);
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ id(long id) {
    // Each id overload forwards to the base and returns this typed model, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemSkeletonViewModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned instead of a layout id, because both getDefaultLayout and layout throw
    // for this view.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span. For example, in a grid of 3 spans it returns 3 at any
    // position.
    return totalSpanCount;
  }
}
