/*
 * Describes one full-width exchange button row for an Epoxy list. A caller chains label and
 * click-callback setters onto the model and adds it to an EpoxyController; the model then builds
 * an ExchangeRateButtonViewNewDesign in code and pushes the label text and the callback into it on
 * bind. Equality and hashing, which steer whether a row is rebound, compare the label by value but
 * the listeners and the callback only by whether each is present. Optional bind, unbind and
 * visibility listeners are stored here and called around the base model's lifecycle hooks.
 */
package com.zalsavel.feature.exchangerates.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ExchangeRateButtonViewNewDesignModel_ extends EpoxyModel<ExchangeRateButtonViewNewDesign> implements GeneratedModel<ExchangeRateButtonViewNewDesign>, ExchangeRateButtonViewNewDesignModelBuilder {
  private OnModelBoundListener<ExchangeRateButtonViewNewDesignModel_, ExchangeRateButtonViewNewDesign> onBindListener;
  private OnModelUnboundListener<ExchangeRateButtonViewNewDesignModel_, ExchangeRateButtonViewNewDesign> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ExchangeRateButtonViewNewDesignModel_, ExchangeRateButtonViewNewDesign> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ExchangeRateButtonViewNewDesignModel_, ExchangeRateButtonViewNewDesign> onVisibilityChangedListener;
  /**
   * Holds the label in whichever form was set last (plain text, string resource, formatted
   * resource or plural). It starts with a null default and becomes text only when resolved against
   * a Context.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData(null);

  /**
   * Click callback handed to the view as is; null means no callback is installed.
   */
  @Nullable
  private Function0<Unit> exchangeClickCallback_Function0 = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so that the checks in handlePreBind and handlePostBind can later
    // tell whether the model changed after it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExchangeRateButtonViewNewDesignModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExchangeRateButtonViewNewDesignModel_ that = (ExchangeRateButtonViewNewDesignModel_) o;
    // Listeners count only by presence, not identity: two models that each hold a different
    // non-null onBind listener pass these four checks.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The label is the one attribute compared by value, so a new text or resource makes the models
    // unequal.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    // The click callback, like the listeners, counts only by presence.
    if ((exchangeClickCallback_Function0 == null) != (that.exchangeClickCallback_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the callback adds 1 or 0, which keeps hashing in step with the
    // presence-only checks in equals. With only onBind set, this step gives 31 * base + 1.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (exchangeClickCallback_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the label is printed here; listeners and the callback are left out, and the base
    // model's text follows.
    return "ExchangeRateButtonViewNewDesignModel_{" +
        "label_StringAttributeData=" + label_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public void bind(ExchangeRateButtonViewNewDesign object) {
    super.bind(object);
    // The full bind sets the callback first, then resolves the label against the view's own
    // Context, so resource labels use that view's configuration.
    object.setExchangeClickListener(exchangeClickCallback_Function0);
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(ExchangeRateButtonViewNewDesign object, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to diff against, so every
    // attribute is bound.
    if (!(previousModel instanceof ExchangeRateButtonViewNewDesignModel_)) {
      bind(object);
      return;
    }
    ExchangeRateButtonViewNewDesignModel_ that = (ExchangeRateButtonViewNewDesignModel_) previousModel;
    super.bind(object);

    // The callback is pushed again only when its presence changed. Replacing one non-null callback
    // with another non-null callback leaves the view's current callback as it is.
    if ((exchangeClickCallback_Function0 == null) != (that.exchangeClickCallback_Function0 == null)) {
      object.setExchangeClickListener(exchangeClickCallback_Function0);
    }
    // The label is resolved and set again only when its value differs from the previous model's
    // label.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(ExchangeRateButtonViewNewDesign object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // The unbind listener runs while the view still holds the callback. Clearing it afterwards
    // stops a recycled view from keeping this row's callback.
    object.setExchangeClickListener(null);

  }
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole grid row: with 3 spans in total, the row spans all 3.
    return totalSpanCount;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ label(@androidx.annotation.Nullable CharSequence label) {
    // Every label overload calls onMutation before writing and replaces the stored form, so the
    // last label call wins.
    onMutation();
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getLabel(Context context) {
    // Resolves the stored label against the given Context on each call; nothing is cached.
    return label_StringAttributeData.toString(context);
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ label(@StringRes int stringRes) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ label(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ labelQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ exchangeClickListener(@Nullable Function0<Unit> exchangeClickCallback) {
    onMutation();
    this.exchangeClickCallback_Function0 = exchangeClickCallback;
    return this;
  }

  @Nullable
  public Function0<Unit> exchangeClickListener() {
    return exchangeClickCallback_Function0;
  }

  @Override
  public ExchangeRateButtonViewNewDesign buildView(ViewGroup parent) {
    // The view is built in code with full parent width and content height, which is why both
    // layout-resource hooks below throw.
    ExchangeRateButtonViewNewDesign view = new ExchangeRateButtonViewNewDesign(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ onBind(
      OnModelBoundListener<ExchangeRateButtonViewNewDesignModel_, ExchangeRateButtonViewNewDesign> listener) {
    // Listener setters go through onMutation like the data setters, because a listener's presence
    // is part of equality.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<ExchangeRateButtonViewNewDesignModel_, ExchangeRateButtonViewNewDesign> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRateButtonViewNewDesignModel_, ExchangeRateButtonViewNewDesign> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRateButtonViewNewDesignModel_, ExchangeRateButtonViewNewDesign> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExchangeRateButtonViewNewDesign object) {
    // The model's own listener is told before the base class handles the change.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExchangeRateButtonViewNewDesign object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // The label gets a fresh holder instead of having its value cleared; the base reset runs after
    // every field is back to its start state.
    label_StringAttributeData = new StringAttributeData(null);
    exchangeClickCallback_Function0 = null;

    super.reset();
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExchangeRateButtonViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ExchangeRateButtonViewNewDesign object, final int position) {
    // Runs just before bind to catch changes made after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExchangeRateButtonViewNewDesign object, int position) {
    if (onBindListener != null) {
      // The bind listener runs before this check, so a change the listener itself makes is
      // reported as a change during bind.
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
