/*
 * Holds the data for one loyalty amount row as an EpoxyModel and applies it to a
 * LoyaltyAmountItemView built in code. Callers chain id, state and marginTop setters, then add the
 * model to an EpoxyController, and addTo rejects it if state was never set. On binding, the state
 * and top margin are pushed to the view. When the previous model is of the same class, only the
 * values that differ are pushed. Each setter calls onMutation, and the pre-bind and post-bind
 * hooks recheck that the model did not change after being added. Optional listeners are forwarded
 * for bind, unbind and visibility events.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views;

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

public class LoyaltyAmountItemViewModel_ extends EpoxyModel<LoyaltyAmountItemView> implements GeneratedModel<LoyaltyAmountItemView>, LoyaltyAmountItemViewModelBuilder {
  /**
   * Listeners set through the builder are null until set and are cleared by reset. Equals and
   * hashCode look only at whether each one is null, so swapping one listener for another does not
   * make two models differ.
   */
  private OnModelBoundListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set once state is given. addTo checks it and reset clears it.
   */
  private final BitSet assignedFields = new BitSet(2);
  @NotNull
  private LoyaltyHistoryAmountItemViewState stateValue;

  /**
   * The top margin handed to the view on bind; it is 0 unless marginTop is called.
   */
  private int marginTopValue;

  public LoyaltyAmountItemViewModel_() {
    super();
    this.marginTopValue = 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller before the missing-state check below, so the
    // exception comes out of the add call itself.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only state is required; marginTop keeps its default of 0 when left unset.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoyaltyAmountItemViewModel_)) return false;
    // Base-class fields such as the id are compared first.
    if (!super.equals(o)) return false;
    LoyaltyAmountItemViewModel_ that = (LoyaltyAmountItemViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The state is compared with its own equals, so two models with equal states and equal margins
    // count as the same when lists are diffed.
    if (stateValue != null ? !stateValue.equals(that.stateValue) : that.stateValue != null) return false;
    if (marginTopValue != that.marginTopValue) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // These rows have no layout resource; the view comes from buildView instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0, matching equals, which looks at whether they are present and not
    // at which instance they are.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (stateValue != null ? stateValue.hashCode() : 0);
    result = 31 * result + marginTopValue;
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyAmountItemViewModel_{" +
        "state_LoyaltyHistoryAmountItemViewState=" + stateValue +
        ", marginTop_Int=" + marginTopValue +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoyaltyAmountItemView view, int position) {
    // Throws if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LoyaltyAmountItemView view, int position) {
    // The listener runs before the check, so a listener that changes the model is caught here.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(LoyaltyAmountItemView view) {
    // A full bind pushes both values every time.
    super.bind(view);
    view.setState(stateValue);
    view.setMarginTop(marginTopValue);
  }

  @Override
  public void bind(LoyaltyAmountItemView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so everything is
    // rebound.
    if (!(previousModel instanceof LoyaltyAmountItemViewModel_)) {
      bind(view);
      return;
    }
    LoyaltyAmountItemViewModel_ that = (LoyaltyAmountItemViewModel_) previousModel;
    super.bind(view);
    // Only changed values reach the view. For example, if the previous model had marginTop 8 and a
    // different state, and this one also has marginTop 8, only setState is called.
    if (stateValue != null ? !stateValue.equals(that.stateValue) : that.stateValue != null) {
      view.setState(stateValue);
    }
    if (marginTopValue != that.marginTopValue) {
      view.setMarginTop(marginTopValue);
    }
  }

  @Override
  public LoyaltyAmountItemView buildView(ViewGroup parent) {
    // Creates the view from the parent's context, at full parent width and content height.
    // MarginLayoutParams give the view margin fields rather than just width and height.
    LoyaltyAmountItemView v = new LoyaltyAmountItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LoyaltyAmountItemViewModel_ id(long id) {
    // Each id overload hands the key to the base class and returns this typed model, so chaining
    // keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ id(@Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyAmountItemViewModel_ state(
      @NotNull LoyaltyHistoryAmountItemViewState state) {
    // Checked at run time, because the annotation alone does not stop a null.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // The value is marked as assigned before onMutation runs, and then it is stored.
    assignedFields.set(0);
    // This is the base-class hook that guards against changing a model once it has been added to a
    // controller.
    onMutation();
    this.stateValue = state;
    return this;
  }

  @NotNull
  public LoyaltyHistoryAmountItemViewState state() {
    return this.stateValue;
  }

  public LoyaltyAmountItemViewModel_ marginTop(int marginTop) {
    // Unlike state, no assigned bit is set here, because this value is optional.
    onMutation();
    this.marginTopValue = marginTop;
    return this;
  }

  public int marginTop() {
    return this.marginTopValue;
  }

  @Override
  public LoyaltyAmountItemViewModel_ onBind(
      OnModelBoundListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> listener) {
    // Listener setters also call onMutation, because whether a listener is present takes part in
    // equals.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoyaltyAmountItemView view) {
    // The unbind listener runs after the base unbind.
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public LoyaltyAmountItemViewModel_ show() {
    // show, hide and spanSizeOverride only delegate to the base class and narrow the return type
    // for chaining.
    super.show();
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltyAmountItemViewModel_ reset() {
    // Returns every field to its constructed default: listeners null, no assigned bits, no state
    // and marginTop 0. After this, addTo requires state again.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedFields.clear();
    this.stateValue = null;
    this.marginTopValue = 0;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyAmountItemView view) {
    // The registered listener sees the event before the base class handles it; onVisibilityChanged
    // keeps the same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyAmountItemView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; in a 3-span grid this returns 3 whatever the position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
