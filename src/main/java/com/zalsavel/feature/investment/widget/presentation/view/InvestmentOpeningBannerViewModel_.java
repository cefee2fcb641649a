/*
 * Describes an opening banner row for an Epoxy list that carries no content. The model holds no
 * data of its own, only an id, the visibility flags from the base and four optional listeners.
 * Binding creates an InvestmentOpeningBannerView in code and does nothing beyond the base bind, so
 * banners whose base fields and set listeners match diff as unchanged. Setters call onMutation
 * before storing, and the hashCode taken at add time is compared again before and after binding.
 */
package com.zalsavel.feature.investment.widget.presentation.view;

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
 * Because no field reaches the view, equality and the change checks rest on the base fields and on
 * which listeners are set.
 */
public class InvestmentOpeningBannerViewModel_ extends EpoxyModel<InvestmentOpeningBannerView> implements GeneratedModel<InvestmentOpeningBannerView>, InvestmentOpeningBannerViewModelBuilder {
  /**
   * Each listener is optional; only whether it is set counts towards equals and hashCode.
   */
  private OnModelBoundListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> boundListener;

  private OnModelUnboundListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> unboundListener;

  private OnModelVisibilityStateChangedListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> visibilityStateListener;

  private OnModelVisibilityChangedListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> visibilityListener;

  /**
   * Registers with the controller and records the state for the bind checks. There is no required
   * field to check, so any banner can be added as is.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two banners with the same base fields where only one has an onBind listener are unequal, while
   * two with different non-null onBind listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InvestmentOpeningBannerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvestmentOpeningBannerViewModel_ that = (InvestmentOpeningBannerViewModel_) o;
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
    return true;
  }

  /**
   * The view is created in code by buildView, so no layout resource exists and asking for one
   * throws; the layout(...) setter throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Spans the whole grid row: with 2 spans the banner takes both.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Starts from the base hash and folds in 1 or 0 per listener with the 31 multiplier, matching
   * the fields equals compares.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  /**
   * Shows only the base fields, as the banner has no state of its own.
   */
  @Override
  public String toString() {
    return "InvestmentOpeningBannerViewModel_{"
        + "}"
        + super.toString();
  }

  /**
   * Uses the parent's Context and sizes the banner to the full parent width and a wrapping height.
   */
  @Override
  public InvestmentOpeningBannerView buildView(ViewGroup parent) {
    InvestmentOpeningBannerView v = new InvestmentOpeningBannerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model while it binds
   * makes the check fail.
   */
  @Override
  public void handlePostBind(final InvestmentOpeningBannerView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if the model was changed after addTo, judged by hashCode.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvestmentOpeningBannerView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvestmentOpeningBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvestmentOpeningBannerViewModel_ onBind(
      OnModelBoundListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ onUnbind(
      OnModelUnboundListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Drops all four listeners and then resets the base fields, leaving the model as if new.
   */
  @Override
  public InvestmentOpeningBannerViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  /**
   * Only the listener is notified; this model sets nothing on the banner view that would need
   * clearing.
   */
  @Override
  public void unbind(InvestmentOpeningBannerView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Does nothing beyond the base bind, as the banner has no fields to push.
   */
  @Override
  public void bind(InvestmentOpeningBannerView object) {
    super.bind(object);
  }

  /**
   * Reports to the listener first, then runs the base handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvestmentOpeningBannerView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvestmentOpeningBannerView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvestmentOpeningBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * With no fields of its own there is nothing to diff, so both branches end in the same base
   * bind.
   */
  @Override
  public void bind(InvestmentOpeningBannerView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof InvestmentOpeningBannerViewModel_)) {
      bind(object);
      return;
    }
    InvestmentOpeningBannerViewModel_ that = (InvestmentOpeningBannerViewModel_) previousModel;
    super.bind(object);
  }

  /**
   * Like the other setters, calls onMutation before storing, so an edit after adding is caught.
   */
  @Override
  public InvestmentOpeningBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload forwards to the base and returns this for chaining; the id is how Epoxy
   * matches the banner across rebuilds.
   */
  @Override
  public InvestmentOpeningBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InvestmentOpeningBannerViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
