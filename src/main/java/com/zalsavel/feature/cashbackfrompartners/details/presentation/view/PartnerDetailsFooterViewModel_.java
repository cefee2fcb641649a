/*
 * Describes one footer row of a partner details list as an Epoxy model. It holds an icon resource
 * id, an action text and an optional click callback, and binds them to a PartnerDetailsFooterView
 * that it creates in code. Callers set attributes through chained setters. Each setter calls
 * onMutation before writing, so changes made after addTo can be reported by the pre-bind and
 * post-bind checks. equals, hashCode and the diffing bind compare the icon and text by value but
 * compare listeners and the click callback only by whether they are null. The bind, unbind and
 * visibility callbacks also forward to the optional listeners.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class PartnerDetailsFooterViewModel_ extends EpoxyModel<PartnerDetailsFooterView> implements GeneratedModel<PartnerDetailsFooterView>, PartnerDetailsFooterViewModelBuilder {
  /**
   * Optional listener called from handlePostBind after the view is bound. Only whether it is null
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional listener called from unbind, after the base class has unbound the view and before the
   * click callback is cleared.
   */
  private OnModelUnboundListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional listener that receives visibility state changes before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional listener that receives visible percentages and pixel sizes before the base class
   * handles them.
   */
  private OnModelVisibilityChangedListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Drawable resource id passed to setActionIcon. It starts at 0, and reset sets it back to 0.
   */
  @DrawableRes
  private int actionIcon_Int = 0;

  /**
   * Holds the text either as a literal CharSequence or as a string or plural resource with format
   * arguments. It is resolved against a Context only when bound or when getActionText is called.
   */
  private StringAttributeData actionText_StringAttributeData = new StringAttributeData(null);

  /**
   * Click callback handed to the view on bind. Because it is compared only by nullness, swapping
   * one non-null lambda for another does not make two models unequal.
   */
  @Nullable
  private Function0<kotlin.Unit> onClickListener_Function0 = null;


  /**
   * Registers the model with the controller first, then calls addWithDebugValidation. That call
   * records the model's state, which the later validateStateHasNotChangedSinceAdded calls check
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the base state matches, the icon id and text data match, and each
   * listener or callback is null in both or set in both. Example: two models with icon 0, the same
   * text and different non-null click lambdas compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PartnerDetailsFooterViewModel_)) return false;
    if (!super.equals(o)) return false;
    PartnerDetailsFooterViewModel_ that = (PartnerDetailsFooterViewModel_) o;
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
    if (actionIcon_Int != that.actionIcon_Int) {
      return false;
    }
    if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
      return false;
    }
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves the stored text with the caller's Context, so a resource id becomes its localized
   * string and any format or plural arguments are applied.
   */
  @androidx.annotation.Nullable
  public CharSequence getActionText(Context context) {
    return actionText_StringAttributeData.toString(context);
  }

  /**
   * The view comes from buildView, so no layout resource exists and asking for one always throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 by presence, the icon id and the text's hash add by
   * value, and each step multiplies the running result by 31. This way, equal models yield equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (actionIcon_Int);
    result = 31 * result + ((actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0));
    result = 31 * result + ((onClickListener_Function0 == null) ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerDetailsFooterViewModel_{" +
        "actionIcon_Int=" + actionIcon_Int +
        ", actionText_StringAttributeData=" + actionText_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * Creates the view from the parent's Context, spanning the parent's full width and wrapping its
   * content height, with margin-capable layout params.
   */
  @Override
  public PartnerDetailsFooterView buildView(ViewGroup parent) {
    PartnerDetailsFooterView v = new PartnerDetailsFooterView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs after the attributes are pushed. It notifies the bound listener, then checks that neither
   * bind nor that listener changed the model since it was added.
   */
  @Override
  public void handlePostBind(PartnerDetailsFooterView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails with the given message if a setter changed the model between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PartnerDetailsFooterView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PartnerDetailsFooterViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, since the view is built in buildView and not inflated from a layout.
   */
  @Override
  public PartnerDetailsFooterViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PartnerDetailsFooterViewModel_ onBind(OnModelBoundListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is accepted. A full bind then passes null to the view's setOnClickListener.
   */
  @Override
  public PartnerDetailsFooterViewModel_ onClickListener(@Nullable Function0<kotlin.Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function0 = onClickListener;
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ onUnbind(OnModelUnboundListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Restores every attribute and listener to its field default before the base class resets its
   * own state. The text holder is replaced with a fresh empty one rather than modified.
   */
  @Override
  public PartnerDetailsFooterViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    actionIcon_Int = 0;
    actionText_StringAttributeData = new StringAttributeData(null);
    onClickListener_Function0 = null;

    super.reset();
    return this;
  }

  /**
   * After the unbound listener runs, the view's click callback is set to null so a recycled view
   * keeps no reference to this model's lambda.
   */
  @Override
  public void unbind(PartnerDetailsFooterView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickListener((Function0)null);
  }

  /**
   * Full bind pushes all three attributes. The text is resolved with the view's own Context, so
   * resource ids follow that Context's configuration.
   */
  @Override
  public void bind(PartnerDetailsFooterView object) {
    super.bind(object);
    object.setActionIcon(actionIcon_Int);
    object.setOnClickListener(onClickListener_Function0);
    object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Uses a full bind when the previous model is not a footer model. Otherwise, it pushes only
   * attributes that differ. Example: same text and callback presence, but an icon going from 0 to
   * a drawable id, calls only setActionIcon.
   */
  @Override
  public void bind(PartnerDetailsFooterView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PartnerDetailsFooterViewModel_)) {
      bind(object);
      return;
    }
    PartnerDetailsFooterViewModel_ that = (PartnerDetailsFooterViewModel_) previousModel;
    super.bind(object);

    // Only attributes that differ from the previously bound model are pushed to the view.
    if (actionIcon_Int != that.actionIcon_Int) {
      object.setActionIcon(actionIcon_Int);
    }

    // The callback is pushed only when it switches between null and non-null. A different non-null
    // lambda leaves the view holding the previously bound one.
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      object.setOnClickListener(onClickListener_Function0);
    }

    if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
      object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener, if one is set, before the base
   * class handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PartnerDetailsFooterView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Passes the new visibility state to the listener, if one is set, before the base class
   * handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PartnerDetailsFooterView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PartnerDetailsFooterViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @DrawableRes
  public int actionIcon() {
    return actionIcon_Int;
  }

  @Override
  public PartnerDetailsFooterViewModel_ actionIcon(@DrawableRes int actionIcon) {
    onMutation();
    this.actionIcon_Int = actionIcon;
    return this;
  }

  /**
   * All actionText variants write into the same StringAttributeData, so whichever is called last
   * decides what bind shows.
   */
  @Override
  public PartnerDetailsFooterViewModel_ actionText(@androidx.annotation.Nullable CharSequence actionText) {
    onMutation();
    this.actionText_StringAttributeData.setValue(actionText);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ actionText(@StringRes int actionTextStringRes) {
    onMutation();
    this.actionText_StringAttributeData.setValue(actionTextStringRes);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ actionText(@StringRes int actionTextStringRes,
      Object... formatArgs) {
    onMutation();
    this.actionText_StringAttributeData.setValue(actionTextStringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is chosen from quantity, and formatArgs fill its placeholders, when the text
   * is resolved at bind time.
   */
  @Override
  public PartnerDetailsFooterViewModel_ actionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.actionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public Function0<kotlin.Unit> onClickListener() {
    return onClickListener_Function0;
  }

  @Override
  public PartnerDetailsFooterViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerDetailsFooterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Ignores the position and item count and always takes every span, so in a grid the footer fills
   * a whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0, which leaves Epoxy to assign the view type per model class instead of per layout
   * id.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
