/*
 * Describes one full-width row of an Epoxy list backed by PartnerDetailsConditionView: callers
 * chain partner(), an optional link callback and optional lifecycle listeners, then call addTo
 * with an EpoxyController, and addTo throws if partner() was never called. Each attribute and
 * listener setter calls onMutation before writing, so Epoxy can flag changes to a model already
 * added. bind pushes the partner and callback into a view built in code, the diffing bind overload
 * sends only what changed since the previous model, and unbind drops the callback. equals and
 * hashCode compare the partner by value and each callback only by whether it is set.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link PartnerDetailsConditionView}.
 */
public class PartnerDetailsConditionViewModel_ extends EpoxyModel<PartnerDetailsConditionView> implements GeneratedModel<PartnerDetailsConditionView>, PartnerDetailsConditionViewModelBuilder {
  private OnModelBoundListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that partner() was called; the size 2 only presizes the set, and no other bit is
   * used in this class.
   */
  private final BitSet requiredFieldsSet = new BitSet(2);

  /**
   * Null until partner() is called and again after reset; addTo catches the unset case through
   * requiredFieldsSet, not by checking this field.
   */
  @NotNull
  private PartnerUiEntity partnerEntity;

  /**
   * Given to the view on bind and replaced there by null on unbind; null means no callback.
   */
  @Nullable
  private Function1<? super String, Unit> onOpenLinkRequestedListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state so handlePreBind and handlePostBind can
    // later check that it has not changed.
    addWithDebugValidation(controller);
    // Only the partner is required; the link callback and listeners may stay null.
    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setPartner");
    }

  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;

    if (!(o instanceof PartnerDetailsConditionViewModel_)) return false;
    if (!super.equals(o)) return false;

    PartnerDetailsConditionViewModel_ that = (PartnerDetailsConditionViewModel_) o;

    // Listeners are compared by presence only: a model holding onBind listener a equals one
    // holding listener b, but differs from one holding none, so swapping one non-null listener for
    // another does not make the models unequal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
      return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
      return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
      return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
      return false;
    // The partner is the only attribute compared by value, through PartnerUiEntity.equals; two
    // null partners count as equal.
    if (this.partnerEntity != null ? !this.partnerEntity.equals(that.partnerEntity) : that.partnerEntity != null) return false;
    if ((onOpenLinkRequestedListener == null) != (that.onOpenLinkRequestedListener == null))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models share a hash: each listener adds 1 or 0 for presence and the
    // partner adds its own hashCode. With only onBind set, this step gives 31 * super.hashCode() +
    // 1.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (partnerEntity != null ? partnerEntity.hashCode() : 0);
    result = 31 * result + (onOpenLinkRequestedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the partner is printed; callbacks are left out, and the superclass text follows the
    // closing brace.
    return "PartnerDetailsConditionViewModel_{" +
        "partner_PartnerUiEntity=" + partnerEntity +
        "}" + super.toString();
  }

  @Override
  public PartnerDetailsConditionView buildView(ViewGroup parent) {
    // The view is created in code from the parent's Context, which is why layout() and
    // getDefaultLayout() throw; it fills the parent's width and wraps its content height.
    PartnerDetailsConditionView v = new PartnerDetailsConditionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(PartnerDetailsConditionView object,
      int position) {
    // The bound listener runs before the state check, so a change it makes to this model is caught
    // by the validation that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PartnerDetailsConditionView object, final int position) {
    // Verifies that no setter changed the model between addTo and binding, against the state
    // recorded by addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and spanSizeOverride only narrow the return type to this class so chaining keeps
   * the model's own setters.
   */
  @Override
  public PartnerDetailsConditionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PartnerDetailsConditionViewModel_ onBind(
      OnModelBoundListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onModelBoundListener) {
    // onMutation runs before the field write in every listener setter; partner() below sets its
    // required bit first and then calls it.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ onOpenLinkRequested(
      @Nullable Function1<? super String, Unit> onOpenLinkRequested) {
    onMutation();
    this.onOpenLinkRequestedListener = onOpenLinkRequested;
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ onUnbind(
      OnModelUnboundListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ partner(@NotNull PartnerUiEntity partnerEntity) {
    // Checked explicitly because @NotNull is not enforced at runtime for Java callers.
    if (partnerEntity == null) {
      throw new IllegalArgumentException("partner cannot be null");
    }
    this.requiredFieldsSet.set(0);
    onMutation();
    this.partnerEntity = partnerEntity;
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ reset() {
    // Returns the model to its unset state; clearing bit 0 means addTo throws again until
    // partner() is called, and the superclass fields reset last.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.requiredFieldsSet.clear();
    this.partnerEntity = null;
    this.onOpenLinkRequestedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PartnerDetailsConditionView object) {
    // The unbind listener runs before the callback is cleared, so it sees the view with its
    // callback still attached; clearing it stops a recycled view from calling this model's
    // handler.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnOpenLinkRequested(null);
  }

  @Override
  public void bind(PartnerDetailsConditionView object) {
    super.bind(object);
    object.setPartner(partnerEntity);
    object.setOnOpenLinkRequested(onOpenLinkRequestedListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PartnerDetailsConditionView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PartnerDetailsConditionView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PartnerDetailsConditionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row occupy a whole grid row, for example 3 of 3
    // spans, at any position.
    return totalSpanCount;
  }

  @Nullable
  public Function1<? super String, Unit> onOpenLinkRequested() {
    return onOpenLinkRequestedListener;
  }

  @NotNull
  public PartnerUiEntity partner() {
    return partnerEntity;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
      return 0;
  }

  @Override
  public void bind(PartnerDetailsConditionView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof PartnerDetailsConditionViewModel_)) {
      bind(object);
      return;
    }
    PartnerDetailsConditionViewModel_ that = (PartnerDetailsConditionViewModel_) previousModel;
    super.bind(object);
    // The partner is re-sent only when it differs by equals, so an equal entity from a rebuilt
    // list leaves the view untouched.
    if (this.partnerEntity != null ? !this.partnerEntity.equals(that.partnerEntity) : that.partnerEntity != null) {
      object.setPartner(partnerEntity);
    }
    // Matching equals, only a change in whether a callback is set is pushed to the view; a
    // different non-null callback instance is not re-sent.
    if ((onOpenLinkRequestedListener == null) != (that.onOpenLinkRequestedListener == null)) {
      object.setOnOpenLinkRequested(onOpenLinkRequestedListener);
    }
  }

  @Override
  public PartnerDetailsConditionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The id overloads delegate to EpoxyModel and return this typed as the subclass, keeping partner
   * and listener setters reachable in a chain.
   */
  @Override
  public PartnerDetailsConditionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PartnerDetailsConditionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
