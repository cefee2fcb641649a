/*
 * Epoxy model that creates a PartnerDetailsOfferDurationView in code and pushes one
 * PartnerUiEntity into it. A controller calls the chainable setters and then addTo, which fails
 * unless partner was set. On binding, the model sets the partner outright, or, when given a
 * previous model of the same class, sets it only if the partner changed. equals and hashCode use
 * the partner but only whether each listener is present, and Epoxy's diffing relies on them. The
 * assignedFields bit set, the partner and the four listeners are the shared state that reset
 * clears.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view;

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
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class PartnerDetailsOfferDurationViewModel_ extends EpoxyModel<PartnerDetailsOfferDurationView>
    implements GeneratedModel<PartnerDetailsOfferDurationView>, PartnerDetailsOfferDurationViewModelBuilder {
  /**
   * Bit 0 records that partner() was called; addTo checks it and reset clears it.
   */
  private final BitSet assignedFields = new BitSet(1);
  @NotNull
  private PartnerUiEntity partner;

  private OnModelBoundListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> onBindListener;
  private OnModelUnboundListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> onVisibilityChangedListener;

  /**
   * A block of code that will be run on every call to {@link #addTo(EpoxyController)}.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws IllegalStateException when partner was never set, for example on a freshly created or
    // just reset model.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setPartner");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PartnerDetailsOfferDurationViewModel_)) return false;
    if (!super.equals(o)) return false;

    PartnerDetailsOfferDurationViewModel_ that = (PartnerDetailsOfferDurationViewModel_) o;

    // Listeners count only by being null or not, so replacing one non-null listener with another
    // keeps two models equal and causes no rebind. The partner is compared with its own equals.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (partner != null ? !partner.equals(that.partner) : that.partner != null) return false;

    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource, and layout(int) below throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals comparing listeners only by presence.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (partner != null ? partner.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerDetailsOfferDurationViewModel_{" +
        "partner_PartnerUiEntity=" + partner +
        "}" + super.toString();
  }

  @Override
  public PartnerDetailsOfferDurationView buildView(ViewGroup parent) {
    PartnerDetailsOfferDurationView v = new PartnerDetailsOfferDurationView(parent.getContext());
    // Takes the full parent width, and its height fits the content; MarginLayoutParams lets the
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final PartnerDetailsOfferDurationView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }

    // Checked after the bind listener runs, so a change made to the model during binding is
    // reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PartnerDetailsOfferDurationView object, final int position) {
    // Before binding, checks that the model's state still matches what it was when added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so chained calls keep this
    // class's type.
    super.id(id);
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ id(@Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ partner(@NotNull PartnerUiEntity partner) {
    // The null check comes before the bit is set, so a rejected null leaves the model still
    // counted as missing its partner.
    if (partner == null) {
      throw new IllegalArgumentException("partner cannot be null");
    }
    assignedFields.set(0);
    // onMutation lets Epoxy catch changes made after the model was added to a controller.
    onMutation();
    this.partner = partner;
    return this;
  }

  /**
   * Returns the value last set by partner(), or null after reset or before any set.
   */
  public @NotNull PartnerUiEntity partner() {
    return partner;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ onBind(
      OnModelBoundListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> listener) {
    // Replacing a listener goes through onMutation like any other setter, even though equals only
    // sees whether one is present.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ onUnbind(
      OnModelUnboundListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PartnerDetailsOfferDurationViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // After reset, addTo throws again until partner() is called; super.reset then clears the base
    // model state.
    assignedFields.clear();
    partner = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PartnerDetailsOfferDurationView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);

    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(PartnerDetailsOfferDurationView view) {
    super.bind(view);
    view.setPartner(partner);
  }

  /**
   * Bind with diffing when previous model is available.
   */
  @Override
  public void bind(final PartnerDetailsOfferDurationView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the partner is bound in
    // full.
    if (!(previousModel instanceof PartnerDetailsOfferDurationViewModel_)) {
      bind(view);
      return;
    }
    PartnerDetailsOfferDurationViewModel_ that = (PartnerDetailsOfferDurationViewModel_) previousModel;
    super.bind(view);
    // Calls setPartner only when the partners differ by equals. A new partner equal to the
    // previous one leaves the view untouched, while a change from null to an entity does call it.
    if (partner != null ? !partner.equals(that.partner) : that.partner != null) {
      view.setPartner(partner);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PartnerDetailsOfferDurationView view) {
    // The listener is told before the base class handles the new visibility state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always spans the full row: with a spanCount of 3, the item takes all 3 spans.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PartnerDetailsOfferDurationView view) {
    // As with visibility state, the listener gets the percentages and pixel sizes before the base
    // class does.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }
}
