/*
 * Epoxy model that puts a CreditInsuranceSlideView into a list. A controller configures it through
 * chained setters and adds it with addTo, and Epoxy later calls buildView, bind and unbind. bind
 * copies the state and two click handlers onto the view, bind with a previous model pushes only
 * what differs, and unbind detaches the handlers again. Every setter calls onMutation before
 * writing.
 */
package com.zalsavel.feature.credit.insurance.presentation;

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
import com.zalsavel.feature.credit.insurance.presentation.entity.InsuranceSlideUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreditInsuranceSlideViewModel_ extends EpoxyModel<CreditInsuranceSlideView> implements GeneratedModel<CreditInsuranceSlideView>, CreditInsuranceSlideViewModelBuilder {
  /**
   * Optional callbacks registered through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set and is cleared by reset.
   */
  private OnModelBoundListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were assigned. Only bit 0 is used: state(...) sets it and addTo checks
   * it, and the constructor argument is just an initial size.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Null until state(...) is called and again after reset, despite the annotation; addTo rejects
   * the model while it is unset.
   */
  @NotNull private InsuranceSlideUiEntity state;
  /**
   * Both handlers may stay null, in which case bind passes null to the view.
   */
  @Nullable private Function2<? super String, ? super String, Unit> hideClickHandler = null;
  @Nullable private Function2<? super String, ? super String, Unit> detailClickHandler = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first and the required-attribute check runs afterwards, so a
    // missing state surfaces as an IllegalStateException from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreditInsuranceSlideViewModel_)) return false;
    if (!super.equals(o)) return false;
    CreditInsuranceSlideViewModel_ that = (CreditInsuranceSlideViewModel_) o;
    // Listeners and handlers are compared only by being null or not. Two models holding different
    // non-null lambdas are equal when their states are equal, so replacing one lambda with another
    // does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // state is the only attribute compared by value, using InsuranceSlideUiEntity.equals.
    if (state != null ? !state.equals(that.state) : that.state != null) return false;
    if ((hideClickHandler == null) != (that.hideClickHandler == null)) return false;
    if ((detailClickHandler == null) != (that.detailClickHandler == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or handler adds 1 if set and 0 if not, and only state
    // contributes its own hash, so models that are equal get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (hideClickHandler != null ? 1 : 0);
    result = 31 * result + (detailClickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only state is printed; handlers and listeners are left out.
    return "CreditInsuranceSlideViewModel_{"
        + "state_InsuranceSlideUiEntity=" + state
        + "}"
        + super.toString();
  }

  @Override
  public CreditInsuranceSlideView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, and its layout params fill the parent in
    // both directions.
    CreditInsuranceSlideView v = new CreditInsuranceSlideView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return and any request for
    // one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The slide takes a full grid row: with 3 spans in total it gets all 3, wherever it sits.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(final CreditInsuranceSlideView object, int position) {
    // The bound listener runs first, and the check then confirms the model was not changed while
    // binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreditInsuranceSlideView object,
      final int position) {
    // Fails if any attribute was changed after addTo and before this bind, compared with what was
    // recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CreditInsuranceSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ layout(@LayoutRes int layoutRes) {
    // Switching to a layout resource is refused for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CreditInsuranceSlideViewModel_ state(@NotNull InsuranceSlideUiEntity state) {
    // The annotation does not stop Java callers from passing null, so the check is made here
    // before anything is recorded.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // The bit is set first so that addTo's check passes. onMutation runs before the write so the
    // base class can react to a change on a model that was already added.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public InsuranceSlideUiEntity state() {
    return state;
  }

  @Override
  public CreditInsuranceSlideViewModel_ hideClickListener(
      @Nullable Function2<? super String, ? super String, Unit> hideClickHandler) {
    onMutation();
    this.hideClickHandler = hideClickHandler;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> hideClickListener() {
    return hideClickHandler;
  }

  @Override
  public CreditInsuranceSlideViewModel_ detailClickListener(
      @Nullable Function2<? super String, ? super String, Unit> detailClickHandler) {
    onMutation();
    this.detailClickHandler = detailClickHandler;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> detailClickListener() {
    return detailClickHandler;
  }

  @Override
  public CreditInsuranceSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ onBind(
      OnModelBoundListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ onUnbind(
      OnModelUnboundListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreditInsuranceSlideView object) {
    // The registered listener gets the model, the view and the same four measurements before the
    // base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreditInsuranceSlideView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(CreditInsuranceSlideView object) {
    // The view may be reused for another item, so after the unbind listener runs both click
    // handlers are removed from it. The state value is left on the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setHideClickListener(null);
    object.setDetailClickListener(null);
  }

  /**
   * Each id overload forwards to the base class and returns this typed as the subclass, so chained
   * calls keep access to state and the click setters.
   */
  @Override
  public CreditInsuranceSlideViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CreditInsuranceSlideViewModel_ reset() {
    // Clears every attribute and the assigned bit, so after reset the model cannot be added again
    // until state is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.state = null;
    hideClickHandler = null;
    detailClickHandler = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(final CreditInsuranceSlideView view) {
    // A full bind pushes all three attributes, nulls included, so nothing from a previous item
    // survives on a reused view.
    super.bind(view);
    view.setHideClickListener(this.hideClickHandler);
    view.setState(this.state);
    view.setDetailClickListener(this.detailClickHandler);
  }

  @Override
  public void bind(final CreditInsuranceSlideView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // pushed as in the full bind.
    if (!(previousModel instanceof CreditInsuranceSlideViewModel_)) {
      bind(view);
      return;
    }
    CreditInsuranceSlideViewModel_ that = (CreditInsuranceSlideViewModel_) previousModel;
    super.bind(view);
    // A handler is pushed only when it changes between null and non-null. If the old and new
    // models both hold a handler, the view keeps the old one even when the new lambda differs.
    if ((this.hideClickHandler == null) != (that.hideClickHandler == null)) {
      view.setHideClickListener(this.hideClickHandler);
    }
    // State is pushed when it differs by equals, or when exactly one side is null.
    if (this.state != null ? !this.state.equals(that.state) : that.state != null) {
      view.setState(this.state);
    }
    if ((this.detailClickHandler == null) != (that.detailClickHandler == null)) {
      view.setDetailClickListener(this.detailClickHandler);
    }
  }
}
