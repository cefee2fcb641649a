/*
 * An Epoxy model that builds an InsuranceInfoItemView in code and pushes a required
 * InsuranceInfoUiEntity and an optional two-string click callback onto it. A controller adds the
 * model through addTo, which throws unless state was set. Every setter calls onMutation, and the
 * pre-bind and post-bind checks catch changes made after the model was added. equals and hashCode
 * compare state by value but listeners only by whether they are present. That comparison drives
 * Epoxy's diffing and the partial bind, which re-applies only the properties that differ from the
 * previous model. reset returns every field to its empty default.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation.list;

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
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InsuranceInfoItemViewModel_ extends EpoxyModel<InsuranceInfoItemView> implements GeneratedModel<InsuranceInfoItemView>, InsuranceInfoItemViewModelBuilder {
  /**
   * Bit 0 records that state(...) has been called. addTo checks it and reset clears it; no other
   * bit is read or set here.
   */
  private final BitSet setFlags = new BitSet(2);

  private OnModelBoundListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> boundListener;

  private OnModelUnboundListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> visibilityListener;

  @NotNull
  private InsuranceInfoUiEntity state;

  @Nullable
  private Function2<? super String, ? super String, Unit> infoClickListener = null;

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-state check runs after the model has been registered with the controller.
    // Adding a fresh model without calling state(...) throws at this point.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InsuranceInfoItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    InsuranceInfoItemViewModel_ that = (InsuranceInfoItemViewModel_) o;
    // Each listener counts only by presence, not identity. A rebuilt model carrying a new lambda
    // instance therefore still equals the previous one, so a listener alone does not cause a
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
    // Only the state is compared by value, using InsuranceInfoUiEntity.equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // The view has no layout resource: buildView creates it directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for each listener's presence and the state's own hash.
    // Models that are equal therefore hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InsuranceInfoItemViewModel_{" +
        "state_InsuranceInfoUiEntity=" + state +
        "}" + super.toString();
  }

  @Override
  public InsuranceInfoItemView buildView(ViewGroup parent) {
      // A new view is made for each view holder. It fills the parent's width and wraps its
      // content's height.
      InsuranceInfoItemView v = new InsuranceInfoItemView(parent.getContext());
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InsuranceInfoItemView object, final int position) {
    // Fails if any setter ran after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final InsuranceInfoItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that mutates the model is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InsuranceInfoItemViewModel_ layout(@LayoutRes int arg0) {
    // Rejects layout resources for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public InsuranceInfoItemViewModel_ onInfoClick(
      @Nullable Function2<? super String, ? super String, Unit> onInfoClick) {
    // onMutation runs before the field changes, letting EpoxyModel detect a change to a model
    // already added to a controller.
    onMutation();
    this.infoClickListener = onInfoClick;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> onInfoClick() {
    return infoClickListener;
  }

  /**
   * The data the view should render.
   *
   * @param state Required attribute.
   */
  public InsuranceInfoItemViewModel_ state(@NotNull InsuranceInfoUiEntity state) {
    // The explicit null check rejects null before any flag is set, so a failed call leaves the
    // model still marked as missing state.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public InsuranceInfoUiEntity state() {
    return state;
  }

  public InsuranceInfoItemViewModel_ onBind(
      OnModelBoundListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public InsuranceInfoItemViewModel_ onUnbind(
      OnModelUnboundListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  public InsuranceInfoItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  public InsuranceInfoItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsuranceInfoItemViewModel_ reset() {
    // After reset, state is null and bit 0 is clear, so addTo throws again until state(...) is
    // called.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    state = null;
    infoClickListener = null;
    // The superclass reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public void unbind(InsuranceInfoItemView object) {
    // The unbind listener sees the view before its click handler is cleared.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from invoking the previous model's listener.
    object.setOnInfoClick(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsuranceInfoItemView object) {
    // Each visibility listener is notified before the superclass handling runs.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsuranceInfoItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(InsuranceInfoItemView view) {
    super.bind(view);
    // A full bind sets the listener first and then the state, every time.
    view.setOnInfoClick(infoClickListener);
    view.setState(state);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void bind(InsuranceInfoItemView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so everything is
    // bound.
    if (!(previousModel instanceof InsuranceInfoItemViewModel_)) {
      bind(view);
      return;
    }
    InsuranceInfoItemViewModel_ that = (InsuranceInfoItemViewModel_) previousModel;
    super.bind(view);
    // Mirrors equals: the listener is re-set only when one model has it and the other does not.
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      view.setOnInfoClick(infoClickListener);
    }
    // The state is re-set only when it differs by equals. For example, an entity equal to the
    // previous one skips setState entirely.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      view.setState(state);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes each item occupy a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports the same fixed view type, so their views can be
    // recycled for one another.
    return 0;
  }
}
