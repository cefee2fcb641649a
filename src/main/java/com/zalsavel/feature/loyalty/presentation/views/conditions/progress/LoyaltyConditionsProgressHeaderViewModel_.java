/*
 * Describes one full-width header row for an Epoxy RecyclerView list, whose only content is a text
 * that can be given as a literal, a string resource, a formatted string resource or a plural
 * resource. buildView creates the view in code, so every path that would use a layout resource
 * throws instead. Each setter calls onMutation before changing state, and the pre-bind and
 * post-bind hooks check that the model did not change after it was added to a controller. bind
 * resolves the text against the view's Context and pushes it to the view. The variant that takes
 * the previous model skips that push when the text is equal.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress;

import android.content.Context;
import android.view.ViewGroup;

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

public class LoyaltyConditionsProgressHeaderViewModel_ extends EpoxyModel<LoyaltyConditionsProgressHeaderView> implements GeneratedModel<LoyaltyConditionsProgressHeaderView>, LoyaltyConditionsProgressHeaderViewModelBuilder {
  /**
   * Optional callbacks, null meaning none; equals and hashCode look only at whether each one is
   * set, never at which instance it is.
   */
  private OnModelBoundListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView> onBindListener_EpoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView> onUnbindListener_EpoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView> onVisibilityStateChangedListener_EpoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView> onVisibilityChangedListener_EpoxyGeneratedModel;

  /**
   * Holds whichever text form was set last through the text overloads; it is resolved to a
   * CharSequence only when a Context is available, at bind or in getText.
   */
  private StringAttributeData text = new StringAttributeData((CharSequence)null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the debug check sees the model as it stands once attached to the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoyaltyConditionsProgressHeaderViewModel_)) return false;
    // Base state is compared first; a mismatch there makes the models unequal whatever their text.
    if (!super.equals(o)) return false;
    LoyaltyConditionsProgressHeaderViewModel_ that = (LoyaltyConditionsProgressHeaderViewModel_) o;
    // Presence-only comparison: two models holding different non-null onBind listeners are equal,
    // so swapping one listener for another never counts as a change that needs a rebind.
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    // Text equality is decided by StringAttributeData, which covers literal, resource and plural
    // forms alike.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Overridden so the view type does not depend on a layout id, because getDefaultLayout throws
    // for this model.
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout exists because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getText(Context context) {
    // Resource and plural forms need the Context's resources to become text.
    return text.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not, so equal models always hash
    // alike, whichever listener instances they hold.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyConditionsProgressHeaderViewModel_{"
        + "text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  public LoyaltyConditionsProgressHeaderView buildView(ViewGroup parent) {
    LoyaltyConditionsProgressHeaderView v = new LoyaltyConditionsProgressHeaderView(parent.getContext());
    // Fills the parent's width and wraps its own height; MarginLayoutParams leaves room for the
    // parent to apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(LoyaltyConditionsProgressHeaderView object, int position) {
    // The listener runs before the check below, so a listener that changes the model during bind
    // is caught by that check.
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyConditionsProgressHeaderView object,
      final int position) {
    // Checks state before any view work, catching changes made between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: the view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ onBind(
      OnModelBoundListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView> onBind) {
    // onMutation must come before the assignment so the base class can flag changes made after the
    // model was added.
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView> onUnbind) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ reset() {
    // Returns the model to its initial state: no listeners and a fresh empty text, then clears
    // base state.
    this.onBindListener_EpoxyGeneratedModel = null;
    this.onUnbindListener_EpoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    this.onVisibilityChangedListener_EpoxyGeneratedModel = null;
    this.text = new StringAttributeData((CharSequence)null);
    super.reset();
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ textQuantityRes(@PluralsRes int stringRes,
      int quantity, @Nullable Object... formatArgs) {
    onMutation();
    // quantity selects the plural form and formatArgs fill its placeholders; both are applied only
    // when the text is resolved at bind.
    text.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(LoyaltyConditionsProgressHeaderView object) {
    // Base unbind runs before the listener is told.
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoyaltyConditionsProgressHeaderView object) {
    super.bind(object);
    // Resolved on every full bind with the view's own Context, so the current locale and resources
    // apply.
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyConditionsProgressHeaderView object) {
    // The callback sees the raw percentages and pixel sizes before the base class handles them.
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyConditionsProgressHeaderView object) {
    // Same order as onVisibilityChanged: listener first, then base handling.
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every column of a grid; for example, with 3 spans it returns 3 whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ text(@Nullable CharSequence text) {
    // Every text overload writes into the same attribute, with onMutation called first.
    onMutation();
    this.text.setValue(text);
    return this;
  }

  @Override
  public void bind(LoyaltyConditionsProgressHeaderView object, EpoxyModel otherModel) {
    // A previous model of another type shares no state to diff against, so a full bind is done.
    if (!(otherModel instanceof LoyaltyConditionsProgressHeaderViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyConditionsProgressHeaderViewModel_ that = (LoyaltyConditionsProgressHeaderViewModel_) otherModel;
    super.bind(object);
    // Only a text change reaches the view; an equal text, such as the same resource id with the
    // same args, skips setText.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ id(long id) {
    // The id overloads only narrow the return type so chained builder calls keep this model's
    // type.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView> onVisibilityChanged) {
    // Replacing a visibility listener is a mutation and goes through the same added-state check.
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ text(@StringRes int stringRes) {
    onMutation();
    // Stores the resource id only; it is looked up when bound.
    text.setValue(stringRes);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressHeaderViewModel_ text(@StringRes int stringRes,
      @Nullable Object... formatArgs) {
    onMutation();
    // Format arguments are kept with the id and applied on resolution, not when set.
    text.setValue(stringRes, formatArgs);
    return this;
  }
}
