/*
 * Describes a full-width list row for a loyalty cashback header. It holds a title, a condition
 * text and a flag for whether the condition is visible, and pushes them into a
 * LoyaltyHeaderCashbackView that is built in code. Each chained setter calls onMutation before
 * storing its value, so Epoxy can reject changes made after the model is added to a controller.
 * bind copies every value into the view, while the two-argument bind compares against the previous
 * model and updates only what differs. equals and hashCode cover the three values and only whether
 * each listener is set, and they drive Epoxy's diffing and change checks.
 */
package com.zalsavel.feature.loyalty.presentation.views.header;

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

public class LoyaltyHeaderCashbackViewModel_ extends EpoxyModel<LoyaltyHeaderCashbackView> implements GeneratedModel<LoyaltyHeaderCashbackView>, LoyaltyHeaderCashbackViewModelBuilder {
  /**
   * Called from handlePostBind after each bind. Only whether it is set, not which listener it is,
   * affects equals and hashCode.
   */
  private OnModelBoundListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Defaults to false, so the condition stays hidden unless conditionVisible(true) is called;
   * reset restores this default.
   */
  private boolean conditionVisible_Boolean = false;

  /**
   * Holds plain text, a string resource with format arguments, or a plurals resource. It starts
   * with null text and is resolved against a Context only when read.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData condition_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's state at this point, so handlePreBind and
    // handlePostBind can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoyaltyHeaderCashbackViewModel_)) {
      return false;
    }
    // super.equals compares the base model fields, such as the id, before the fields declared
    // here.
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyHeaderCashbackViewModel_ that = (LoyaltyHeaderCashbackViewModel_) o;
    // Listeners are compared only by whether they are set. Replacing one lambda with another
    // therefore leaves the models equal and does not trigger a rebind.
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
    if (conditionVisible_Boolean != that.conditionVisible_Boolean) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (condition_StringAttributeData != null ? !condition_StringAttributeData.equals(that.condition_StringAttributeData) : that.condition_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Nullable
  public CharSequence getCondition(Context context) {
    // Resolves whichever form of condition text was stored into a CharSequence using the given
    // Context.
    return condition_StringAttributeData.toString(context);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource, and any path that asks for
    // one fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Claims every span, so in a grid of 3 spans this row is 3 spans wide at any position.
    return totalSpanCount;
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so the hash changes when a listener is added or
    // removed but not when it is swapped for another.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (conditionVisible_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (condition_StringAttributeData != null ? condition_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyHeaderCashbackViewModel_{" +
        "conditionVisible_Boolean=" + conditionVisible_Boolean +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", condition_StringAttributeData=" + condition_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public LoyaltyHeaderCashbackView buildView(ViewGroup parent) {
    LoyaltyHeaderCashbackView v = new LoyaltyHeaderCashbackView(parent.getContext());
    // The view fills the parent's width and wraps its content in height; MarginLayoutParams leaves
    // room for margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ conditionQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    // onMutation runs before the write, so a model already added to a controller is caught before
    // its state changes.
    onMutation();
    // Stores the plurals resource with its quantity; for example, quantity 3 selects the matching
    // plural form when the text is resolved at bind time.
    this.condition_StringAttributeData.setValue(quantityRes,quantity,formatArgs);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ conditionVisible(boolean conditionVisible) {
    onMutation();
    this.conditionVisible_Boolean = conditionVisible;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final LoyaltyHeaderCashbackView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes this model during the bind is reported
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyHeaderCashbackView object,
      final int position) {
    // Compares the current state with the state recorded in addTo, catching setters called after
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ layout(@LayoutRes int layoutRes) {
    // As with getDefaultLayout, the view is built in code, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ onBind(
      OnModelBoundListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ reset() {
    // Every field returns to its default, and fresh StringAttributeData instances replace the old
    // ones; super.reset then clears the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.conditionVisible_Boolean = false;
    this.title_StringAttributeData = new StringAttributeData(null);
    this.condition_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ titleQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(quantityRes,quantity,formatArgs);
    return this;
  }

  @Override
  public void unbind(LoyaltyHeaderCashbackView object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoyaltyHeaderCashbackView object) {
    super.bind(object);
    // Each text is resolved with the view's own Context, so resource ids become strings here. A
    // full bind sets all three values, even unchanged ones.
    object.setCondition(condition_StringAttributeData.toString(object.getContext()));
    object.setConditionVisible(conditionVisible_Boolean);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyHeaderCashbackView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener hears about the visibility change before the base class handles it.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyHeaderCashbackView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ condition(@Nullable CharSequence condition) {
    onMutation();
    this.condition_StringAttributeData.setValue(condition);
    return this;
  }

  /**
   * A plain getter with no onMutation call, so reading the flag stays allowed after the model is
   * added.
   */
  public boolean conditionVisible() {
    return conditionVisible_Boolean;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ condition(@StringRes int conditionStringRes) {
    onMutation();
    this.condition_StringAttributeData.setValue(conditionStringRes);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ title(@StringRes int titleStringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  @Override
  public void bind(LoyaltyHeaderCashbackView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so the view gets a full
    // bind.
    if (!(previousModel instanceof LoyaltyHeaderCashbackViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyHeaderCashbackViewModel_ that = (LoyaltyHeaderCashbackViewModel_) previousModel;
    super.bind(object);
    // Only changed values are pushed. For example, if just the condition text differs,
    // setCondition runs while setConditionVisible and setTitle are skipped.
    if (condition_StringAttributeData != null ? !condition_StringAttributeData.equals(that.condition_StringAttributeData) : that.condition_StringAttributeData != null) {
      object.setCondition(condition_StringAttributeData.toString(object.getContext()));
    }
    if (conditionVisible_Boolean != that.conditionVisible_Boolean) {
      object.setConditionVisible(conditionVisible_Boolean);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ condition(@StringRes int conditionStringRes,
      Object... formatArgs) {
    onMutation();
    // The format arguments are stored with the resource id and applied when the string is resolved
    // at bind time.
    this.condition_StringAttributeData.setValue(conditionStringRes,formatArgs);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ title(@StringRes int titleStringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(titleStringRes,formatArgs);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ id(long id) {
    // Each id overload defers to the base class and returns this, so chaining keeps this model's
    // type.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyHeaderCashbackViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
