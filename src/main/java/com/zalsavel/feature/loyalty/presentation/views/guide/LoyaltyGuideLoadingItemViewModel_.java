/*
 * Describes a full-width loading row for the loyalty guide list. The row carries no data of its
 * own, only an id and up to four lifecycle listeners. buildView creates the view in code, and any
 * layout-resource path throws. Setters call onMutation before they write, and the pre-bind and
 * post-bind hooks check that the model has not changed since it was added. equals and hashCode
 * look only at whether each listener is set, so replacing one listener with another keeps two
 * models equal and does not cause a rebind.
 */
package com.zalsavel.feature.loyalty.presentation.views.guide;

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

/**
 * Model definition for {@link com.zalsavel.feature.loyalty.presentation.views.guide.LoyaltyGuideLoadingItemView}
 */
public class LoyaltyGuideLoadingItemViewModel_ extends EpoxyModel<LoyaltyGuideLoadingItemView> implements GeneratedModel<LoyaltyGuideLoadingItemView>, LoyaltyGuideLoadingItemViewModelBuilder {
  /**
   * Each listener field starts null and is set only through its setter. reset clears all four, and
   * equals and hashCode read them only as set or not set.
   */
  private OnModelBoundListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> onBindListener_Epoxy_getter_epoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> onUnbindListener_Epoxy_getter_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> onVisibilityStateChangedListener_Epoxy_getter_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> onVisibilityChangedListener_Epoxy_getter_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, and only then does the debug validation run on it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoyaltyGuideLoadingItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyGuideLoadingItemViewModel_ that = (LoyaltyGuideLoadingItemViewModel_) o;
    // Listeners are compared only by nullness. Two models that each hold a different non-null bind
    // listener therefore count as equal.
    if ((onBindListener_Epoxy_getter_epoxyGeneratedModel == null) != (that.onBindListener_Epoxy_getter_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_getter_epoxyGeneratedModel == null) != (that.onUnbindListener_Epoxy_getter_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_getter_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_getter_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_getter_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_getter_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout ids are not used because the view comes from buildView, so this path always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, folded in with 31. With base hash h and only
    // onBind set, the result is h*31^4 + 31^3, whichever bind listener it is.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_getter_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_getter_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_getter_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_getter_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes of its own. The base class's
    // description follows them.
    return "LoyaltyGuideLoadingItemViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public LoyaltyGuideLoadingItemView buildView(ViewGroup parent) {
    LoyaltyGuideLoadingItemView v = new LoyaltyGuideLoadingItemView(parent.getContext());
    // MarginLayoutParams lets a parent apply margins. The row takes the parent's full width and
    // only the height its content needs.
    ViewGroup.LayoutParams p = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    v.setLayoutParams(p);
    return v;
  }

  @Override
  public void handlePostBind(final LoyaltyGuideLoadingItemView object, int position) {
    // The bind listener runs before the check. If the listener changes the model, the validation
    // below reports it with the "during the bind call" message.
    if (onBindListener_Epoxy_getter_epoxyGeneratedModel != null) {
      onBindListener_Epoxy_getter_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyGuideLoadingItemView object,
      final int position) {
    // This catches changes made after the model was added to the controller but before the list
    // bound it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ layout(@LayoutRes int viewRes) {
    // This always throws, because a layout id would conflict with the view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ onBind(
      OnModelBoundListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> listener) {
    // onMutation runs before the field is written so that the base class can reject a change to a
    // model already added to a controller.
    onMutation();
    this.onBindListener_Epoxy_getter_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> listener) {
    onMutation();
    this.onUnbindListener_Epoxy_getter_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ reset() {
    this.onBindListener_Epoxy_getter_epoxyGeneratedModel = null;
    this.onUnbindListener_Epoxy_getter_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_Epoxy_getter_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_Epoxy_getter_epoxyGeneratedModel = null;
    // The listeners are cleared before the base reset, so a reused instance carries no callbacks
    // from its earlier use.
    super.reset();
    return this;
  }

  @Override
  public void unbind(LoyaltyGuideLoadingItemView object) {
    super.unbind(object);
    // The base unbind runs first, and the listener is called after it with the same view.
    if (onUnbindListener_Epoxy_getter_epoxyGeneratedModel != null) {
      onUnbindListener_Epoxy_getter_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole row in a grid by default.
    return totalSpanCount;
  }

  @Override
  public void bind(final LoyaltyGuideLoadingItemView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyGuideLoadingItemView object) {
    // Each visibility hook notifies its listener, if one is set, before the base class handles the
    // event.
    if (onVisibilityChangedListener_Epoxy_getter_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_getter_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyGuideLoadingItemView object) {
    if (onVisibilityStateChangedListener_Epoxy_getter_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_getter_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getViewType() {return 0;}

  @Override
  public LoyaltyGuideLoadingItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(LoyaltyGuideLoadingItemView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared, so it falls back to a full bind.
    if (! (previousModel instanceof LoyaltyGuideLoadingItemViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyGuideLoadingItemViewModel_ that = (LoyaltyGuideLoadingItemViewModel_)previousModel;
    // The model has no view properties to compare, so this branch also ends in the plain base
    // bind.
    super.bind(object);
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> onVisibilityChanged_Epoxy_getter_epoxyGeneratedModel) {
    // This has the same mutation guard as onBind, and the listener may be null to clear it.
    onMutation();
    this.onVisibilityChangedListener_Epoxy_getter_epoxyGeneratedModel = onVisibilityChanged_Epoxy_getter_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> onVisibilityStateChanged_Epoxy_getter_epoxyGeneratedModel) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_getter_epoxyGeneratedModel = onVisibilityStateChanged_Epoxy_getter_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ id(long id) {
    // Each id overload passes to the base id logic and returns this, so chained calls keep the
    // concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyGuideLoadingItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
