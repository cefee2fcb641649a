/*
 * An Epoxy list model for a warning row that holds a drawable resource for an action icon and a
 * text value, builds its view in code and pushes both values to it when bound. Each setter calls
 * onMutation before writing, and equals and hashCode cover both values plus whether each listener
 * is set, so list diffing can tell when a row needs rebinding. The two-argument bind compares
 * against the previous model and only resets the values that differ. Bind, unbind and visibility
 * listeners are called around the base class calls. Layout resources are rejected because the view
 * is built in code.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class LoyaltyConditionsProgressWarningViewModel_ extends EpoxyModel<LoyaltyConditionsProgressWarningView> implements GeneratedModel<LoyaltyConditionsProgressWarningView>, LoyaltyConditionsProgressWarningViewModelBuilder {
  /**
   * Only whether a listener is null or not takes part in equals and hashCode, so replacing one
   * non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> boundListener;

  private OnModelUnboundListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> unboundListener;

  private OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> visibilityStateListener;

  private OnModelVisibilityChangedListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> visibilityListener;

  /**
   * Starts at 0 and returns to 0 on reset; bind passes the value to setActionIcon unchanged, so 0
   * reaches the view if actionIcon was never called.
   */
  @DrawableRes
  private int actionIconRes_Int = 0;

  /**
   * Holds plain text, a string resource with format args, or a plural resource with a quantity. It
   * is turned into a CharSequence only when a Context is available, in bind or getText.
   */
  private StringAttributeData textAttribute_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, then addWithDebugValidation records its state so the
    // checks in handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoyaltyConditionsProgressWarningViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyConditionsProgressWarningViewModel_ that = (LoyaltyConditionsProgressWarningViewModel_) o;
    // Each listener is compared only by presence, which matches the 1 or 0 that hashCode adds for
    // it.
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
    if (actionIconRes_Int != that.actionIconRes_Int) {
      return false;
    }
    // The text is compared through StringAttributeData.equals, so the stored value and its
    // resource or args decide equality, not the resolved string.
    if (textAttribute_StringAttributeData != null ? !textAttribute_StringAttributeData.equals(that.textAttribute_StringAttributeData) : that.textAttribute_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  protected @LayoutRes int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves the stored text or resource against the given Context on each call; nothing is
   * cached.
   */
  public @Nullable CharSequence getText(Context context) {
    return textAttribute_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. For example, a model with only a bound listener
    // folds 1, 0, 0, 0 into the result before the icon and text, which keeps equal models hashing
    // the same.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + actionIconRes_Int;
    result = 31 * result + (textAttribute_StringAttributeData != null ? textAttribute_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyConditionsProgressWarningViewModel_{"
        + "actionIcon_Int=" + actionIconRes_Int
        + ", text_StringAttributeData=" + textAttribute_StringAttributeData
        + "}" 
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row in a grid, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ actionIcon(@DrawableRes int actionIcon) {
    // onMutation runs before the write so that a change made after the model was added to a
    // controller can be caught.
    onMutation();
    this.actionIconRes_Int = actionIcon;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningView buildView(ViewGroup parent) {
    LoyaltyConditionsProgressWarningView v = new LoyaltyConditionsProgressWarningView(parent.getContext());
    // Fills the parent's width, wraps its content in height, and uses margin params so margins set
    // on the view are honoured.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final LoyaltyConditionsProgressWarningView object, int position) {
    // The listener runs after bind, and the validation then runs, so a listener that changes this
    // model triggers the validation error.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyConditionsProgressWarningView object, final int position) {
    // Guards the gap between addTo and binding: any setter call in that window changes the
    // recorded state and fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ layout(@LayoutRes int arg0) {
    // Like getDefaultLayout, this rejects layout resources because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ onBind(OnModelBoundListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ onUnbind(OnModelUnboundListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ reset() {
    // Clears the listeners and the icon, and replaces the text holder with a fresh empty one,
    // before the base reset.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.actionIconRes_Int = 0;
    this.textAttribute_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ textQuantityRes(@PluralsRes int textRes,
      int quantity, Object... args) {
    onMutation();
    // Stores the plural resource, the quantity and the args; the quantity selects the plural form
    // when the text is resolved at bind.
    textAttribute_StringAttributeData.setValue(textRes, quantity, args);
    return this;
  }

  @Override
  public void unbind(LoyaltyConditionsProgressWarningView object) {
    // The base unbind runs before the listener, so the listener sees a view that is already
    // unbound.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoyaltyConditionsProgressWarningView object) {
    super.bind(object);
    object.setActionIcon(actionIconRes_Int);
    // The text is resolved with the view's own Context, so resource text follows that view's
    // configuration.
    object.setText(textAttribute_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoyaltyConditionsProgressWarningView object) {
    if (visibilityListener != null) {
      // The listener gets the raw percentages and pixel sizes before the base class handles the
      // same event.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyConditionsProgressWarningView object) {
    if (visibilityStateListener != null) {
      // Same order as onVisibilityChanged: the listener first, then the base handling.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public @DrawableRes int actionIcon() {
    return actionIconRes_Int;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ text(@Nullable CharSequence text) {
    onMutation();
    textAttribute_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public void bind(LoyaltyConditionsProgressWarningView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare, so every value is applied.
    if (!(previousModel instanceof LoyaltyConditionsProgressWarningViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyConditionsProgressWarningViewModel_ that = (LoyaltyConditionsProgressWarningViewModel_) previousModel;
    super.bind(object);
    // Only changed values reach the view. For example, if the old and new icon are both the same
    // resource, setActionIcon is skipped and only a changed text is set.
    if (actionIconRes_Int != that.actionIconRes_Int) {
      object.setActionIcon(actionIconRes_Int);
    }
    // Uses the same text test as equals, so the text is set again only when equals would have
    // reported a difference.
    if ((textAttribute_StringAttributeData != null ? !textAttribute_StringAttributeData.equals(that.textAttribute_StringAttributeData) : that.textAttribute_StringAttributeData != null)) {
      object.setText(textAttribute_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ text(@StringRes int textRes) {
    onMutation();
    textAttribute_StringAttributeData.setValue(textRes);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    textAttribute_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressWarningViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
