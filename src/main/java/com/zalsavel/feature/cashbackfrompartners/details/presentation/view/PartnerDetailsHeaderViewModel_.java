/*
 * Describes the header row of the partner details list as an Epoxy model. It holds a required
 * PartnerUiEntity and an optional link-click callback, and binds them to a
 * PartnerDetailsHeaderView that it builds in code. Bit 0 of a BitSet records whether partner was
 * set, and addTo throws if it was not, so partner must be called before the model is added.
 * Setters call onMutation before writing, so changes made after adding are reported by the bind
 * checks. equals, hashCode and the diffing bind compare the partner by value and callbacks only by
 * presence.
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

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PartnerDetailsHeaderViewModel_ extends EpoxyModel<PartnerDetailsHeaderView> implements GeneratedModel<PartnerDetailsHeaderView>, PartnerDetailsHeaderViewModelBuilder {
  /**
   * Bit 0 records that partner was called. reset clears it, and addTo checks it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private OnModelBoundListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Stays null until partner is called, and reset sets it back to null.
   */
  @NotNull
  private PartnerUiEntity partner_PartnerUiEntity;

  /**
   * Passed to the view on bind. Only its nullness counts in equals, hashCode and the diffing bind.
   */
  @Nullable
  private Function1<? super String, kotlin.Unit> onLinkClick_Function1 = null;


  /**
   * The model is added to the controller before the partner check, so a missing partner throws
   * IllegalStateException only after those add calls have run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPartner");
    }
  }

  /**
   * Besides the base state, the partner is compared with PartnerUiEntity.equals, while each
   * listener and the link callback only need to be null in both or set in both.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PartnerDetailsHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    PartnerDetailsHeaderViewModel_ that = (PartnerDetailsHeaderViewModel_) o;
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
    if (partner_PartnerUiEntity != null ? !partner_PartnerUiEntity.equals(that.partner_PartnerUiEntity) : that.partner_PartnerUiEntity != null) {
      return false;
    }
    if ((onLinkClick_Function1 == null) != (that.onLinkClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Listeners and the link callback add 1 or 0 by presence, and the partner adds its own hash or 0
   * when null, matching the rules in equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (partner_PartnerUiEntity != null ? partner_PartnerUiEntity.hashCode() : 0);
    result = 31 * result + ((onLinkClick_Function1 == null) ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerDetailsHeaderViewModel_{" +
        "partner_PartnerUiEntity=" + partner_PartnerUiEntity +
        "}" + super.toString();
  }

  /**
   * Builds the view from the parent's Context at full parent width and content height.
   */
  @Override
  public PartnerDetailsHeaderView buildView(ViewGroup parent) {
    PartnerDetailsHeaderView v = new PartnerDetailsHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Calls the bound listener, then checks that neither bind nor the listener changed the model
   * after it was added.
   */
  @Override
  public void handlePostBind(PartnerDetailsHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails with the given message if a setter changed the model between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PartnerDetailsHeaderView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PartnerDetailsHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, since the view is built in code and never inflated from a layout.
   */
  @Override
  public PartnerDetailsHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PartnerDetailsHeaderViewModel_ onBind(OnModelBoundListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is accepted. A full bind then gives the view a null link handler.
   */
  @Override
  public PartnerDetailsHeaderViewModel_ onLinkClick(@Nullable Function1<? super String, kotlin.Unit> onLinkClick) {
    onMutation();
    this.onLinkClick_Function1 = onLinkClick;
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ onUnbind(OnModelUnboundListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears all listeners, the assigned-attribute bits, the partner and the callback before the
   * base class resets. A reset model therefore fails addTo until partner is set again.
   */
  @Override
  public PartnerDetailsHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    partner_PartnerUiEntity = null;
    onLinkClick_Function1 = null;

    super.reset();
    return this;
  }

  /**
   * After the unbound listener runs, the view's link callback is set to null so a recycled view
   * keeps no reference to this model's lambda.
   */
  @Override
  public void unbind(PartnerDetailsHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnLinkClick(null);
  }

  /**
   * A full bind sets the link callback before the partner.
   */
  @Override
  public void bind(PartnerDetailsHeaderView object) {
    super.bind(object);
    object.setOnLinkClick(onLinkClick_Function1);
    object.setPartner(partner_PartnerUiEntity);
  }

  /**
   * Uses a full bind when the previous model is of another type. Otherwise, it pushes only what
   * changed. Example: same partner, with the callback going from null to a lambda, calls only
   * setOnLinkClick.
   */
  @Override
  public void bind(PartnerDetailsHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PartnerDetailsHeaderViewModel_)) {
      bind(object);
      return;
    }
    PartnerDetailsHeaderViewModel_ that = (PartnerDetailsHeaderViewModel_) previousModel;
    super.bind(object);

    // Only attributes that differ from the previously bound model are pushed to the view.
    if ((onLinkClick_Function1 == null) != (that.onLinkClick_Function1 == null)) {
      object.setOnLinkClick(onLinkClick_Function1);
    }

    // The partner is pushed only when PartnerUiEntity.equals reports a difference from the
    // previous model's partner.
    if (partner_PartnerUiEntity != null ? !partner_PartnerUiEntity.equals(that.partner_PartnerUiEntity) : that.partner_PartnerUiEntity != null) {
      object.setPartner(partner_PartnerUiEntity);
    }
  }

  /**
   * Hands the visible percentages and pixel sizes to the listener, if one is set, before the base
   * class handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PartnerDetailsHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Hands the new visibility state to the listener, if one is set, before the base class handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PartnerDetailsHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PartnerDetailsHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function1<? super String, kotlin.Unit> onLinkClick() {
    return onLinkClick_Function1;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns null if partner was never called or the model was reset.
   */
  @NotNull
  public PartnerUiEntity partner() {
    return partner_PartnerUiEntity;
  }

  /**
   * Throws IllegalArgumentException for null before touching any state. Otherwise it marks bit 0,
   * calls onMutation and stores the entity, so a second call simply replaces the first.
   */
  @Override
  public PartnerDetailsHeaderViewModel_ partner(@NotNull PartnerUiEntity partner) {
    if (partner == null) {
      throw new IllegalArgumentException("partner cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.partner_PartnerUiEntity = partner;
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerDetailsHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Always takes every span, so in a grid the header fills a whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0, which leaves Epoxy to assign the view type per model class rather than per layout
   * id.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
