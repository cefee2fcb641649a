/*
 * Epoxy model for a BrokerFormView that is created in code rather than inflated from a layout. It
 * carries a description, a flag for the additional part and a click callback. A controller adds it
 * through addTo; Epoxy then calls buildView to create the view, bind to push the values into it
 * (or only the changed values when the previous model is known), and unbind to clear the callback.
 * Every setter calls onMutation before writing. equals and hashCode compare listeners and the
 * callback only by whether they are null, so diffing treats two models with different non-null
 * callbacks as equal.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Serves as its own builder (BrokerFormViewModelBuilder), so every setter returns this and calls
 * can be chained.
 */
public class BrokerFormViewModel_ extends EpoxyModel<BrokerFormView> implements GeneratedModel<BrokerFormView>, BrokerFormViewModelBuilder {
  /**
   * The four optional lifecycle listeners take part in equals and hashCode only through whether
   * they are null, never through their identity.
   */
  private OnModelBoundListener<BrokerFormViewModel_, BrokerFormView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BrokerFormViewModel_, BrokerFormView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BrokerFormViewModel_, BrokerFormView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BrokerFormViewModel_, BrokerFormView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null is a legal value and is passed through to the view as is. The null case is also handled
   * explicitly in equals, hashCode and the diffing bind.
   */
  @Nullable
  private String description = null;

  /**
   * Defaults to false, and reset restores that default.
   */
  private boolean visibleAdditional = false;

  /**
   * Cleared on the view in unbind, so a recycled view keeps no callback from this model.
   */
  @Nullable
  private Function0<Unit> additionalClickListener = null;

  /**
   * super.addTo registers the model first. addWithDebugValidation then records its state so the
   * later bind-time checks can detect changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails if the model changed after it was added to the controller, which catches setter calls
   * that came too late.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BrokerFormView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model triggers the
   * "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(BrokerFormView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Value equality used by Epoxy diffing. The description is compared by content, the flag by
   * value, and each listener and the callback only by null versus non-null. Replacing one non-null
   * callback with another therefore leaves two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrokerFormViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrokerFormViewModel_ that = (BrokerFormViewModel_) o;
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
    // Null-safe content comparison: two null descriptions match, while null versus "" does not.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (visibleAdditional !=   that.visibleAdditional) {
      return false;
    }
    if ((additionalClickListener == null) != (that.additionalClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view comes from buildView, so no layout id exists and asking for one throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals by mixing in 1 or 0 for listener presence. Worked example with super hash s, no
   * listeners, a null description, the flag true and a callback set: the four listener steps give
   * 31^4·s, the description gives 31^5·s, the flag gives 31^6·s+1, and the callback gives
   * 31^7·s+32, all with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (visibleAdditional ? 1 : 0);
    result = 31 * result + (additionalClickListener == null ? 0 : 1);
    return result;
  }

  /**
   * Lists only the description and the flag, followed by the base model's text; listeners and the
   * callback are left out.
   */
  @Override
  public String toString() {
    return "BrokerFormViewModel_{"
        + "description_String=" + description
        + ", visibleAdditional_Boolean=" + visibleAdditional
        + "}" + super.toString();
  }

  /**
   * Full bind that sets all three values, including a null description or callback, so a reused
   * view loses every stale value.
   */
  @Override
  public void bind(BrokerFormView object) {
    super.bind(object);
    object.setDescription(description);
    object.setVisibleAdditional(visibleAdditional);
    object.setAdditionalClickListener(additionalClickListener);
  }

  /**
   * When the previous model is of another type, a full bind runs instead. Otherwise only the
   * differences are pushed. The callback is re-set only when its nullness changes, so one non-null
   * callback replacing another is not sent to the view.
   */
  @Override
  public void bind(BrokerFormView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof BrokerFormViewModel_)) {
      bind(object);
      return;
    }
    BrokerFormViewModel_ that = (BrokerFormViewModel_) previousModel;
    super.bind(object);
    // Same null-safe test as equals, so the setter runs only when the text actually differs.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
    if (visibleAdditional !=   that.visibleAdditional) {
      object.setVisibleAdditional(visibleAdditional);
    }
    if ((additionalClickListener == null) != (that.additionalClickListener == null)) {
      object.setAdditionalClickListener(additionalClickListener);
    }
  }

  /**
   * The unbind listener sees the view before the callback is cleared. Setting the callback to null
   * then releases the reference the view holds.
   */
  @Override
  public void unbind(BrokerFormView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setAdditionalClickListener(null);
  }

  @Override
  public BrokerFormViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrokerFormViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrokerFormViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrokerFormViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrokerFormViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrokerFormViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * onMutation runs before the write, so Epoxy can check the model is not modified after being
   * added to a controller.
   */
  public BrokerFormViewModel_ description(@Nullable String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Nullable
  public String description() {
    return description;
  }

  /**
   * Same pattern as the description setter: onMutation first, then the write.
   */
  public BrokerFormViewModel_ visibleAdditional(boolean visibleAdditional) {
    onMutation();
    this.visibleAdditional = visibleAdditional;
    return this;
  }

  public boolean visibleAdditional() {
    return visibleAdditional;
  }

  /**
   * Any change counts as a mutation, but equals looks only at whether the value is null.
   */
  public BrokerFormViewModel_ additionalClickListener(
      @Nullable Function0<Unit> additionalClickListener) {
    onMutation();
    this.additionalClickListener = additionalClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> additionalClickListener() {
    return additionalClickListener;
  }

  @Override
  public BrokerFormViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Always takes the full row, so in a grid of 3 spans it returns 3 regardless of position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Creates the view directly from the parent's context with full width and height wrapping its
   * content, replacing layout inflation.
   */
  @Override
  public BrokerFormView buildView(ViewGroup parent) {
    BrokerFormView v = new BrokerFormView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Like the value setters, each listener setter calls onMutation before storing the listener.
   */
  @Override
  public BrokerFormViewModel_ onBind(
      OnModelBoundListener<BrokerFormViewModel_, BrokerFormView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrokerFormViewModel_ onUnbind(
      OnModelUnboundListener<BrokerFormViewModel_, BrokerFormView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrokerFormViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrokerFormViewModel_, BrokerFormView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrokerFormViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrokerFormViewModel_, BrokerFormView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's listener is called before the base class handles the change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrokerFormView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order: the user listener first, then super.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BrokerFormView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Restores every field to the value it starts with (nulls and false) before the base reset runs.
   */
  @Override
  public BrokerFormViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.description = null;
    this.visibleAdditional = false;
    this.additionalClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public BrokerFormViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrokerFormViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrokerFormViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A layout id cannot be applied to a view built in code, so this always throws.
   */
  @Override
  public BrokerFormViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns a constant so the view type never depends on getDefaultLayout, which throws for this
   * model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
