/*
 * Describes one partner-program row for an Epoxy list: it holds the row's state (a required
 * partner entity, an activating flag, an optional margin and two click callbacks), builds a
 * full-width PartnerView in code and pushes that state into the view on bind. Setters call
 * onMutation before writing and return the model so calls can be chained. addTo refuses a model
 * that never received partnerProgram. Equality, hashing and the partial bind all follow one rule:
 * data fields compare by value, and callbacks compare only by whether they are set.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view;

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
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PartnerViewModel_ extends EpoxyModel<PartnerView>
    implements GeneratedModel<PartnerView>, PartnerViewModelBuilder {
  /**
   * Optional lifecycle callback, invoked from handlePostBind after the view is bound; like the
   * other three listener fields, it takes part in equals and hashCode only through being null or
   * not.
   */
  private OnModelBoundListener<PartnerViewModel_, PartnerView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PartnerViewModel_, PartnerView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PartnerViewModel_, PartnerView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PartnerViewModel_, PartnerView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Must be set through partnerProgram(...) before addTo; it holds null after construction and
   * after reset until that setter runs.
   */
  @NotNull
  private PartnerUiEntity partnerProgram;

  /**
   * Bit 1 records that partnerProgram was assigned; addTo checks it and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(5);

  private boolean activating;

  @Nullable
  private ViewSpaces margin;

  @Nullable
  private Function1<? super PartnerUiEntity, Unit> partnerProgramClickListener;

  @Nullable
  private Function1<? super PartnerUiEntity, Unit> cashbackActivateClickListener;

  /**
   * Starts with activating false and no margin or callbacks; partnerProgram stays unset, so the
   * model cannot be added until it is assigned.
   */
  public PartnerViewModel_() {
    super();
    activating = false;
    margin = null;
    partnerProgramClickListener = null;
    cashbackActivateClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and the debug validation run first, so the missing-value check below fires only
    // after the model has gone through both.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 1 is set only by partnerProgram(...), so a fresh or reset model fails here with
    // IllegalStateException.
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setPartnerProgram");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PartnerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PartnerViewModel_ that = (PartnerViewModel_) o;
    // Listeners count as equal whenever both are set or both are null, so replacing one lambda
    // with another leaves two models equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (activating != that.activating) {
      return false;
    }
    // Null-safe value comparison: two null entities are equal, while a null one and a non-null one
    // are not.
    if (partnerProgram != null ? !partnerProgram.equals(that.partnerProgram) : that.partnerProgram != null) {
      return false;
    }
    if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
      return false;
    }
    if ((partnerProgramClickListener == null) != (that.partnerProgramClickListener == null)) {
      return false;
    }
    if ((cashbackActivateClickListener == null) != (that.cashbackActivateClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual 31 multiplier; a listener adds 1 when set and 0 when
    // null, which matches equals. For example, with activating true that step yields 31 * previous
    // + 1, and with it false it yields 31 * previous.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (activating ? 1 : 0);
    result = 31 * result + (partnerProgram != null ? partnerProgram.hashCode() : 0);
    result = 31 * result + (margin != null ? margin.hashCode() : 0);
    result = 31 * result + (partnerProgramClickListener != null ? 1 : 0);
    result = 31 * result + (cashbackActivateClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data fields and leaves out the callbacks, then appends the base model's
    // text.
    return "PartnerViewModel_{"
        + "activating_Boolean=" + activating
        + ", partnerProgram_PartnerUiEntity=" + partnerProgram
        + ", margin_ViewSpaces=" + margin
        + "}"
        + super.toString();
  }

  @Override
  public PartnerView buildView(ViewGroup parent) {
    // Built in code with the parent's context, with width matching the parent and height wrapping
    // the content.
    PartnerView view = new PartnerView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(PartnerView object) {
    // Full bind: every property is pushed to the view, whatever the view held before.
    super.bind(object);
    object.setMargin(margin);
    object.setPartnerProgramClickListener(partnerProgramClickListener);
    object.setPartnerProgram(partnerProgram);
    object.setActivating(activating);
    object.setCashbackActivateClickListener(cashbackActivateClickListener);
  }

  @Override
  public void bind(PartnerView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PartnerViewModel_)) {
      bind(object);
      return;
    }
    PartnerViewModel_ that = (PartnerViewModel_) previousModel;
    super.bind(object);
    // Each setter below runs only when its value differs from the previous model's, by the same
    // rules as equals, so a listener is re-set only when it changes between null and non-null.
    if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
      object.setMargin(margin);
    }
    if ((partnerProgramClickListener == null) != (that.partnerProgramClickListener == null)) {
      object.setPartnerProgramClickListener(partnerProgramClickListener);
    }
    if (partnerProgram != null ? !partnerProgram.equals(that.partnerProgram) : that.partnerProgram != null) {
      object.setPartnerProgram(partnerProgram);
    }
    if (activating != that.activating) {
      object.setActivating(activating);
    }
    if ((cashbackActivateClickListener == null) != (that.cashbackActivateClickListener == null)) {
      object.setCashbackActivateClickListener(cashbackActivateClickListener);
    }
  }

  @Override
  public void unbind(PartnerView object) {
    // The unbind listener sees the view before its click callbacks are cleared.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callbacks keeps a recycled view from calling this model's lambdas when it later
    // shows another row.
    object.setPartnerProgramClickListener(null);
    object.setCashbackActivateClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row; in a 3-span grid it returns 3.
    return totalSpanCount;
  }

  public boolean activating() {
    return activating;
  }

  @NotNull
  public PartnerUiEntity partnerProgram() {
    // Returns null if the setter was never called, or after reset.
    return partnerProgram;
  }

  @Nullable
  public ViewSpaces margin() {
    return margin;
  }

  @Nullable
  public Function1<? super PartnerUiEntity, Unit> partnerProgramClickListener() {
    return partnerProgramClickListener;
  }

  @Nullable
  public Function1<? super PartnerUiEntity, Unit> cashbackActivateClickListener() {
    return cashbackActivateClickListener;
  }

  @Override
  public PartnerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PartnerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PartnerViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PartnerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PartnerViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PartnerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PartnerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PartnerViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PartnerViewModel_ partnerProgram(@NotNull PartnerUiEntity partnerProgram) {
    // Rejects null before any state changes, so a failed call leaves the flag and the field as
    // they were.
    if (partnerProgram == null) {
      throw new IllegalArgumentException("partnerProgram cannot be null");
    }
    // Marks the required value as present; addTo depends on this bit.
    assignedFlags.set(1);
    // Runs before the field is written, so the base model can check the change against an
    // already-added model.
    onMutation();
    this.partnerProgram = partnerProgram;
    return this;
  }

  @Override
  public PartnerViewModel_ activating(boolean activating) {
    onMutation();
    this.activating = activating;
    return this;
  }

  @Override
  public PartnerViewModel_ margin(@Nullable ViewSpaces margin) {
    onMutation();
    this.margin = margin;
    return this;
  }

  @Override
  public PartnerViewModel_ partnerProgramClickListener(
      @Nullable Function1<? super PartnerUiEntity, Unit> partnerProgramClickListener) {
    onMutation();
    this.partnerProgramClickListener = partnerProgramClickListener;
    return this;
  }

  @Override
  public PartnerViewModel_ cashbackActivateClickListener(
      @Nullable Function1<? super PartnerUiEntity, Unit> cashbackActivateClickListener) {
    onMutation();
    this.cashbackActivateClickListener = cashbackActivateClickListener;
    return this;
  }

  @Override
  public PartnerViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot be set; the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PartnerViewModel_ onBind(
      OnModelBoundListener<PartnerViewModel_, PartnerView> listener) {
    // Changing a lifecycle listener counts as a mutation like any data change, because whether a
    // listener is set is part of equals.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerViewModel_ onUnbind(
      OnModelUnboundListener<PartnerViewModel_, PartnerView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerViewModel_, PartnerView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerViewModel_, PartnerView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerViewModel_ reset() {
    // Returns every field to its constructed state and clears the assigned flags, so the model
    // needs a new partnerProgram before it can be added again; the base reset runs last.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    activating = false;
    this.partnerProgram = null;
    margin = null;
    partnerProgramClickListener = null;
    cashbackActivateClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(PartnerView object, int position) {
    // The bind listener runs before the check, so the validation reports any change a listener
    // makes to the model during bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PartnerView object, final int position) {
    // Checked before binding, so a model changed after addTo is reported here instead of binding
    // that state silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PartnerView object) {
    // The listener is told first, and then the base model handles the event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PartnerView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getViewType() {
    // A fixed type of 0 instead of one derived from a layout, since this model has no layout
    // resource.
    return 0;
  }
}
