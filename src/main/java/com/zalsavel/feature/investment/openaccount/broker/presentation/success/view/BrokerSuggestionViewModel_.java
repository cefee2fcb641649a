/*
 * Describes one Epoxy list row that builds a BrokerSuggestionView in code and pushes an icon
 * resource id and a text resource id into it. Setters call onMutation before storing a value, and
 * the pre-bind and post-bind hooks check that the state has not changed since the model was added
 * to a controller. equals and hashCode cover the two resource ids and whether each listener is
 * present, which lets diffing decide when a row must be rebound. The partial bind then touches
 * only the view properties that differ from the previous model. The four optional listeners are
 * called from the bind, unbind and visibility hooks.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success.view;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BrokerSuggestionViewModel_ extends EpoxyModel<BrokerSuggestionView>
    implements GeneratedModel<BrokerSuggestionView>, BrokerSuggestionViewModelBuilder {
  /**
   * Every listener field stays null until its setter is called, and the hooks skip a null
   * listener.
   */
  private OnModelBoundListener<BrokerSuggestionViewModel_, BrokerSuggestionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BrokerSuggestionViewModel_, BrokerSuggestionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BrokerSuggestionViewModel_, BrokerSuggestionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BrokerSuggestionViewModel_, BrokerSuggestionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * A value of 0 is the unset state, and reset returns the field to it.
   */
  @StringRes
  private int text_Int = 0;

  @DrawableRes
  private int icon_Int = 0;

  public BrokerSuggestionViewModel_() {
  }

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the debug checks start from the state as it was when the model
    // was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BrokerSuggestionViewModel_)) return false;
    if (!super.equals(o)) return false;
    BrokerSuggestionViewModel_ that = (BrokerSuggestionViewModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another leaves the models equal and does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
      return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
      return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
      return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
      return false;
    if (text_Int != that.text_Int) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. For example, a base hash h with only the bound listener set gives
    // (((h*31+1)*31+0)*31+0)*31+0, which is then folded with text_Int and icon_Int.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + text_Int;
    _result = 31 * _result + icon_Int;
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the output; only the two resource ids and the base description
    // appear.
    return "BrokerSuggestionViewModel_{"
        + "text_Int=" + text_Int
        + ", icon_Int=" + icon_Int
        + "}"
        + super.toString();
  }

  @Override
  public BrokerSuggestionView buildView(ViewGroup parent) {
    BrokerSuggestionView v = new BrokerSuggestionView(parent.getContext());
    // The row fills the parent's width and wraps its height, and margin-capable params are used so
    // that margins can be applied.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final BrokerSuggestionView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that changes this model during bind is
      // caught by the check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrokerSuggestionView object,
      final int position) {
    // Fails when a setter was called between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public BrokerSuggestionViewModel_ hide() {
    super.hide();
    return this;
  }

  @StringRes
  public int text() {
    return text_Int;
  }

  @DrawableRes
  public int icon() {
    return icon_Int;
  }

  @Override
  public BrokerSuggestionViewModel_ onBind(
      OnModelBoundListener<BrokerSuggestionViewModel_, BrokerSuggestionView> listener) {
    // Called before the assignment so that the base class can detect a change made after the model
    // was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ onUnbind(
      OnModelUnboundListener<BrokerSuggestionViewModel_, BrokerSuggestionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ reset() {
    // Clears every field back to its default before the base class resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text_Int = 0;
    this.icon_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ text(@StringRes int text_Int) {
    onMutation();
    this.text_Int = text_Int;
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ icon(@DrawableRes int icon_Int) {
    onMutation();
    this.icon_Int = icon_Int;
    return this;
  }

  @Override
  public void unbind(BrokerSuggestionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(BrokerSuggestionView object) {
    super.bind(object);
    // A full bind always sets both the icon and the text, even when they are 0.
    object.setIcon(icon_Int);
    object.setText(text_Int);

  }
  @Override
  public void bind(final BrokerSuggestionView object, EpoxyModel previousModel) {
    // When the previous model is of a different type, there are no values to compare, so a full
    // bind is done instead.
    if (!(previousModel instanceof BrokerSuggestionViewModel_)) {
      bind(object);
      return;
    }
    BrokerSuggestionViewModel_ that = (BrokerSuggestionViewModel_) previousModel;
    super.bind(object);
    // Only changed values are pushed. For example, a previous model with icon 5 and text 7 and
    // this one with icon 5 and text 9 results in only setText(9).
    if (icon_Int != that.icon_Int) {
      object.setIcon(icon_Int);
    }
    if (text_Int != that.text_Int) {
      object.setText(text_Int);
    }
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, BrokerSuggestionView object) {
    // The listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrokerSuggestionView object) {
    // The listener receives the visible percentages and pixel sizes unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrokerSuggestionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrokerSuggestionViewModel_, BrokerSuggestionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrokerSuggestionViewModel_, BrokerSuggestionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BrokerSuggestionViewModel_ layout(@LayoutRes int arg0) {
    // A layout cannot be assigned either, for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrokerSuggestionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public BrokerSuggestionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    // Stores the callback in the base class, and returns this model for chaining.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrokerSuggestionViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }
}
