/*
 * Describes one progress-condition row to Epoxy: it holds a title, a description, an optional
 * click listener and a required indicator status, builds a LoyaltyConditionProgressItemElementView
 * in code, and copies these values onto it when bound. Every setter calls onMutation before
 * writing, so Epoxy can catch edits made after the model was added to a controller. The pre-bind
 * and post-bind hooks run the same check. equals and hashCode cover the four attributes plus
 * whether each lifecycle listener is present, which Epoxy's diffing uses to decide whether a row
 * needs rebinding. When the previous model is of this class, bind pushes only the attributes that
 * differ from it.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items;

import android.content.Context;
import android.view.ViewGroup;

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
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The <code>indicatorStatus</code> attribute must be set before the model is added to a controller.
 */
public class LoyaltyConditionProgressItemElementViewModel_ extends EpoxyModel<LoyaltyConditionProgressItemElementView> implements GeneratedModel<LoyaltyConditionProgressItemElementView>, LoyaltyConditionProgressItemElementViewModelBuilder {
  private OnModelBoundListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Flags for required attributes; only bit 1, for indicatorStatus, is ever set or read, and reset
   * clears it.
   */
  private final BitSet assignedFields = new BitSet(4);
  /**
   * Null unless onClick(...) supplies one; unbind writes null back to the view so a recycled view
   * stops calling it.
   */
  @Nullable
  private KeyedClickListener onClick_KeyedClickListener = null;

  /**
   * Marked NotNull but holds null until indicatorStatus(...) runs; addTo rejects the model while
   * bit 1 of assignedFields is still clear.
   */
  @NotNull
  private LoyaltyConditionProgressItemElementStatus indicatorStatus_LoyaltyConditionProgressItemElementStatus;

  /**
   * Holds either plain text, a string resource with optional format args, or a plurals resource
   * with a quantity; it is resolved against the view's Context only at bind time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  /**
   * Same storage as the title, with the same last-write-wins rule across the description
   * overloads.
   */
  private StringAttributeData description_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute check comes after the model is handed to the controller, so a missing
    // indicatorStatus surfaces as an IllegalStateException from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for setIndicatorStatus");
    }
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void handlePostBind(final LoyaltyConditionProgressItemElementView object, int position) {
    // The bound listener runs after bind has pushed all values; the following check then catches a
    // listener that changed this model during the callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoyaltyConditionProgressItemElementView object, final int position) {
    // Catches edits made between addTo and the bind, before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void unbind(LoyaltyConditionProgressItemElementView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click listener keeps a recycled view from invoking the old item's listener
    // before it is bound to a new model.
    object.setOnClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LoyaltyConditionProgressItemElementView object) {
    // The caller's listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoyaltyConditionProgressItemElementView object) {
    // The caller's listener receives the visible percentages and pixel sizes before the base class
    // processes them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoyaltyConditionProgressItemElementViewModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyConditionProgressItemElementViewModel_ that = (LoyaltyConditionProgressItemElementViewModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another leaves
    // equals true and causes no rebind on its own.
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
    // The click listener, unlike the lifecycle listeners, is compared through its own equals, so a
    // listener that does not equal the old one marks the model as changed.
    if (onClick_KeyedClickListener != null ? !onClick_KeyedClickListener.equals(that.onClick_KeyedClickListener) : that.onClick_KeyedClickListener != null) {
      return false;
    }
    if (indicatorStatus_LoyaltyConditionProgressItemElementStatus != null ? !indicatorStatus_LoyaltyConditionProgressItemElementStatus.equals(that.indicatorStatus_LoyaltyConditionProgressItemElementStatus) : that.indicatorStatus_LoyaltyConditionProgressItemElementStatus != null) {
      return false;
    }
    // Text attributes compare their stored form (text, resource id, args), not the resolved
    // string.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field: each step multiplies by 31 and adds the next part, where a
    // present listener adds 1 and an absent one adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick_KeyedClickListener != null ? onClick_KeyedClickListener.hashCode() : 0);
    result = 31 * result + (indicatorStatus_LoyaltyConditionProgressItemElementStatus != null ? indicatorStatus_LoyaltyConditionProgressItemElementStatus.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out; only the four attributes and the base model's text appear.
    return "LoyaltyConditionProgressItemElementViewModel_{"
        + "onClick_KeyedClickListener=" + onClick_KeyedClickListener
        + ", indicatorStatus_LoyaltyConditionProgressItemElementStatus=" + indicatorStatus_LoyaltyConditionProgressItemElementStatus
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public LoyaltyConditionProgressItemElementView buildView(ViewGroup parent) {
    // The view takes the parent's Context and fills the parent in both directions, with
    // margin-capable layout params.
    LoyaltyConditionProgressItemElementView v = new LoyaltyConditionProgressItemElementView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so asking for a layout resource always fails; layout(int) fails
    // the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(LoyaltyConditionProgressItemElementView object, EpoxyModel previousModel) {
    // A previous model of another type (or null) gives no field-by-field baseline, so every
    // attribute is rebound.
    if (!(previousModel instanceof LoyaltyConditionProgressItemElementViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyConditionProgressItemElementViewModel_ that = (LoyaltyConditionProgressItemElementViewModel_) previousModel;
    // From here each attribute is pushed only when it differs from the previous model; an
    // unchanged title, for example, skips setTitle entirely.
    super.bind(object);
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      // The title is resolved against the view's Context right before it is set, so resource and
      // plural forms are turned into text here.
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
    if (onClick_KeyedClickListener != null ? !onClick_KeyedClickListener.equals(that.onClick_KeyedClickListener) : that.onClick_KeyedClickListener != null) {
      object.setOnClick(onClick_KeyedClickListener);
    }
    if (indicatorStatus_LoyaltyConditionProgressItemElementStatus != null ? !indicatorStatus_LoyaltyConditionProgressItemElementStatus.equals(that.indicatorStatus_LoyaltyConditionProgressItemElementStatus) : that.indicatorStatus_LoyaltyConditionProgressItemElementStatus != null) {
      object.setIndicatorStatus(indicatorStatus_LoyaltyConditionProgressItemElementStatus);
    }
  }

  @Override
  public void bind(LoyaltyConditionProgressItemElementView object) {
    super.bind(object);
    // A full bind sets every attribute in a fixed order: title, description, click listener,
    // indicator status.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
    object.setOnClick(onClick_KeyedClickListener);
    object.setIndicatorStatus(indicatorStatus_LoyaltyConditionProgressItemElementStatus);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width; in a 3-column grid it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ id(long id) {
    // The id overloads hand the key to EpoxyModel and return this, so calls can be chained in the
    // builder style.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ show() {
    // Visibility helpers delegate to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A null callback is accepted and passed through to the base model unchanged.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ onClick(
      @Nullable KeyedClickListener onClick) {
    // onMutation runs before the field changes, so a mutation after addTo is reported before any
    // state is altered.
    onMutation();
    this.onClick_KeyedClickListener = onClick;
    return this;
  }

  @Nullable
  public KeyedClickListener onClick() {
    return onClick_KeyedClickListener;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ indicatorStatus(
      @NotNull LoyaltyConditionProgressItemElementStatus indicatorStatus) {
    // Null is rejected up front; otherwise the required flag is recorded and the value stored.
    if (indicatorStatus == null) {
      throw new IllegalArgumentException("indicatorStatus cannot be null");
    }
    assignedFields.set(1);
    onMutation();
    this.indicatorStatus_LoyaltyConditionProgressItemElementStatus = indicatorStatus;
    return this;
  }

  @NotNull
  public LoyaltyConditionProgressItemElementStatus indicatorStatus() {
    return indicatorStatus_LoyaltyConditionProgressItemElementStatus;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ title(@StringRes int stringRes) {
    onMutation();
    // All title overloads write into the same holder, so the last call decides what is shown.
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ titleQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves with the supplied Context; returns null while no title has been given.
   */
  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ title(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ description(@StringRes int stringRes) {
    onMutation();
    // The description overloads also share one holder, so a later call replaces an earlier
    // resource or text.
    description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ descriptionQuantityRes(
      @PluralsRes int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    description_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDescription(Context context) {
    // Resolves with the supplied Context; returns null while no description has been given.
    return description_StringAttributeData.toString(context);
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ description(@androidx.annotation.Nullable CharSequence description) {
    onMutation();
    description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ description(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ onBind(
      OnModelBoundListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> listener) {
    // Listener setters also go through onMutation, since whether a listener is present is part of
    // equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionProgressItemElementViewModel_ reset() {
    // Returns the model to its initial state, with every listener and the click listener set to
    // null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the flags means indicatorStatus must be set again before the next addTo.
    assignedFields.clear();
    onClick_KeyedClickListener = null;
    indicatorStatus_LoyaltyConditionProgressItemElementStatus = null;
    // Fresh holders replace the old ones, so text or resources from before the reset cannot carry
    // over.
    title_StringAttributeData = new StringAttributeData(null);
    description_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }
}
