/*
 * Epoxy model that supplies a full-width ExchangeRatesHeaderView to a RecyclerView list and pushes
 * one required title onto it. Callers chain the title, id and listener setters, then add the model
 * to an EpoxyController. addTo rejects the model if no title setter ran, which is tracked by bit 0
 * of setAttributes. Each setter calls onMutation first so the base class can notice edits made
 * after adding, and handlePreBind and handlePostBind check that the state did not change between
 * add, bind and the bound listener. equals and hashCode cover the title and only the presence of
 * each listener, and bind(view, previousModel) uses the same title comparison to skip redundant
 * view updates.
 */
package com.zalsavel.feature.exchangerates.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class ExchangeRatesHeaderViewModel_ extends EpoxyModel<ExchangeRatesHeaderView> implements GeneratedModel<ExchangeRatesHeaderView>, ExchangeRatesHeaderViewModelBuilder {
  /**
   * Stored by onBind and invoked from handlePostBind. equals and hashCode only look at whether it
   * is null, so replacing one listener with another is not seen as a model change.
   */
  private OnModelBoundListener<ExchangeRatesHeaderViewModel_, ExchangeRatesHeaderView> boundListener;
  private OnModelUnboundListener<ExchangeRatesHeaderViewModel_, ExchangeRatesHeaderView> unboundListener;
  private OnModelVisibilityStateChangedListener<ExchangeRatesHeaderViewModel_, ExchangeRatesHeaderView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ExchangeRatesHeaderViewModel_, ExchangeRatesHeaderView> visibilityListener;

  /**
   * Bit 0 is set by every title and titleQuantityRes setter and cleared by reset. addTo reads it
   * to require a title.
   */
  private final BitSet setAttributes = new BitSet(1);

  /**
   * Holds whichever title form was set last: text, a string resource with optional format args, or
   * a plural resource. It is resolved to text only when a Context is supplied.
   */
  private StringAttributeData titleData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has already been handed to the controller, so the exception
    // surfaces while the controller is building its models.
    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExchangeRatesHeaderViewModel_)) {
      return false;
    }
    // Base equality must hold before the listener and title checks are worth doing.
    if (!super.equals(o)) {
      return false;
    }
    ExchangeRatesHeaderViewModel_ that = (ExchangeRatesHeaderViewModel_) o;
    // Listeners compare only by presence. A model with a listener and one without differ, but two
    // different listener instances count as equal.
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
    if (titleData == null ? that.titleData != null : !titleData.equals(that.titleData)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The header always takes the whole row. In a grid with 3 spans this returns 3 at any
    // position.
    return totalSpanCount;
  }

  /**
   * Resolves the stored title against the given Context, so callers can read the text without a
   * bound view.
   */
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. With base hash h, only boundListener set and
    // title hash t, the result is ((((h*31+1)*31)*31)*31)*31+t.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExchangeRatesHeaderViewModel_{" +
        "title_StringAttributeData=" + titleData +
        "}" + super.toString();
  }

  @Override
  public ExchangeRatesHeaderView buildView(ViewGroup parent) {
    ExchangeRatesHeaderView v = new ExchangeRatesHeaderView(parent.getContext());
    // MATCH_PARENT width makes the header span the list, while WRAP_CONTENT lets its height follow
    // the title.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ExchangeRatesHeaderView object, int position) {
    if (boundListener != null) {
      // The listener runs before the validation, so a listener that mutates this model makes the
      // following check fail.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ExchangeRatesHeaderView object, int position) {
    // Fails if any setter changed the model after addTo recorded its state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ExchangeRatesHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ layout(@LayoutRes int arg0) {
    // A layout resource cannot be chosen because the view is always constructed in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExchangeRatesHeaderViewModel_ onBind(
      OnModelBoundListener<ExchangeRatesHeaderViewModel_, ExchangeRatesHeaderView> listener) {
    // Called before the field changes so the base class can reject edits made after the model was
    // added.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ onUnbind(
      OnModelUnboundListener<ExchangeRatesHeaderViewModel_, ExchangeRatesHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clearing bit 0 and replacing titleData means addTo fails again until a title setter is
    // called.
    setAttributes.clear();
    titleData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ titleQuantityRes(@PluralsRes int arg0, int arg1,
      Object... formatArgsVarArgs) {
    onMutation();
    setAttributes.set(0);
    // arg0 is the plural resource and arg1 the quantity that selects the plural form. The varargs
    // fill its placeholders.
    titleData.setValue(arg0, arg1, formatArgsVarArgs);
    return this;
  }

  @Override
  public void unbind(ExchangeRatesHeaderView object) {
    // The base unbind runs first and the listener second.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(ExchangeRatesHeaderView object) {
    super.bind(object);
    // Full bind always resolves and sets the title, whatever the view showed before.
    object.setTitle(titleData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExchangeRatesHeaderView object) {
    if (visibilityListener != null) {
      // The listener sees the visibility values before the base class handles them.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExchangeRatesHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExchangeRatesHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    setAttributes.set(0);
    // Null is rejected at runtime even though the parameter is annotated @NonNull.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    titleData.setValue(title);
    return this;
  }

  @Override
  public void bind(ExchangeRatesHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives no state to compare, so this falls back to the full
    // bind.
    if (!(previousModel instanceof ExchangeRatesHeaderViewModel_)) {
      bind(object);
      return;
    }
    ExchangeRatesHeaderViewModel_ that = (ExchangeRatesHeaderViewModel_) previousModel;
    super.bind(object);
    // Only a changed title triggers setTitle. An equal title leaves the view untouched during
    // diffed rebinding.
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
  }

  @Override
  public ExchangeRatesHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRatesHeaderViewModel_, ExchangeRatesHeaderView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRatesHeaderViewModel_, ExchangeRatesHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ title(@StringRes int arg0) {
    onMutation();
    setAttributes.set(0);
    // The resource id is stored unresolved. The text is looked up at bind time with the view's
    // Context.
    titleData.setValue(arg0);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ title(@StringRes int arg0, Object... formatArgsVarArgs) {
    onMutation();
    setAttributes.set(0);
    titleData.setValue(arg0, formatArgsVarArgs);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ id(long id) {
    // The id overloads delegate to the base class and only narrow the return type, so calls keep
    // chaining on this class.
    super.id(id);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
