/*
 * Describes one full-width Epoxy list row that shows a title, a text value, an elevation and an
 * optional info-icon click handler on a TitleValueWithIconView built in code. Each setter calls
 * onMutation before storing its value, so a change to a model already added to a controller is
 * caught, and handlePreBind and handlePostBind check the state again around binding. On binding,
 * bind either pushes every value to the view or, given the previously bound model, only the values
 * that differ, and unbind clears the click handler. equals and hashCode compare the stored values
 * but count listeners and the click handler only by presence, which drives the controller's
 * decision to rebind.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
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

public class TitleValueWithIconViewModel_ extends EpoxyModel<TitleValueWithIconView> implements GeneratedModel<TitleValueWithIconView>, TitleValueWithIconViewModelBuilder {
  /**
   * Optional callbacks, each stored by its setter and invoked by handlePostBind, unbind,
   * onVisibilityStateChanged and onVisibilityChanged respectively; all four are null until set and
   * are cleared by reset.
   */
  private OnModelBoundListener<TitleValueWithIconViewModel_, TitleValueWithIconView> boundListener;

  private OnModelUnboundListener<TitleValueWithIconViewModel_, TitleValueWithIconView> unboundListener;

  private OnModelVisibilityStateChangedListener<TitleValueWithIconViewModel_, TitleValueWithIconView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TitleValueWithIconViewModel_, TitleValueWithIconView> visibilityListener;

  /**
   * Dimension resource id handed to the view on every full bind; 0 is both the initial value and
   * the value reset restores.
   */
  @DimenRes
  private int elevationResId_Int = 0;

  /**
   * Holds the title as a string resource, a formatted or plural resource, or a raw CharSequence,
   * and turns it into text against a Context only when bound or read through getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  /**
   * Same storage as the title, resolved by bind and getText.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  /**
   * Compared only as null or non-null by equals, hashCode and the diffing bind, so replacing one
   * non-null lambda with another does not count as a change.
   */
  @Nullable
  private Function0<Unit> infoIconClickListener_InfoIcon = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, it is registered for the debug validation that
    // validateStateHasNotChangedSinceAdded relies on.
    addWithDebugValidation(controller);
  }

  @Override
  public TitleValueWithIconViewModel_ elevationResource(@DimenRes int elevationResource) {
    // onMutation runs before the write so a change to a model already added to a controller is
    // reported before any state changes; every setter below follows the same order.
    onMutation();
    this.elevationResId_Int = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResId_Int;
  }

  @Override
  public TitleValueWithIconViewModel_ title(@StringRes int titleRes) {
    onMutation();
    // Replaces whatever form of title was stored before, so the last title call wins.
    this.title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ title(@androidx.annotation.Nullable CharSequence titleCharSequence) {
    onMutation();
    this.title_StringAttributeData.setValue(titleCharSequence);
    return this;
  }

  /**
   * Stores a plural resource with its quantity; for example quantity 3 selects the plural form for
   * 3 and formatArgs fill that string when it is resolved.
   */
  @Override
  public TitleValueWithIconViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the title on each call, so a resource-based title follows the given Context's
   * configuration.
   */
  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  @Override
  public TitleValueWithIconViewModel_ text(@StringRes int textRes) {
    onMutation();
    this.text_StringAttributeData.setValue(textRes);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ text(@androidx.annotation.Nullable CharSequence textCharSequence) {
    onMutation();
    this.text_StringAttributeData.setValue(textCharSequence);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getText(Context context) {
    return this.text_StringAttributeData.toString(context);
  }

  /**
   * Only the handler's presence affects equality, so this setter alone changes the diff result
   * only when switching between null and non-null.
   */
  @Override
  public TitleValueWithIconViewModel_ infoIconClickListener(
      @Nullable Function0<Unit> infoIconClickListener_InfoIcon) {
    onMutation();
    this.infoIconClickListener_InfoIcon = infoIconClickListener_InfoIcon;
    return this;
  }

  @Nullable
  public Function0<Unit> infoIconClickListener() {
    return infoIconClickListener_InfoIcon;
  }

  @Override
  public TitleValueWithIconViewModel_ onBind(
      OnModelBoundListener<TitleValueWithIconViewModel_, TitleValueWithIconView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ onUnbind(
      OnModelUnboundListener<TitleValueWithIconViewModel_, TitleValueWithIconView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleValueWithIconViewModel_, TitleValueWithIconView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleValueWithIconViewModel_, TitleValueWithIconView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void handlePostBind(final TitleValueWithIconView object, int position) {
    // Runs after bind, so the bound listener sees the populated view; the check afterwards
    // confirms neither bind nor the listener mutated the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleValueWithIconView object,
      final int position) {
    // Confirms before binding that nothing modified the model after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TitleValueWithIconViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    elevationResId_Int = 0;
    title_StringAttributeData = new StringAttributeData(null);
    text_StringAttributeData = new StringAttributeData(null);
    infoIconClickListener_InfoIcon = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TitleValueWithIconView object) {
    // Clearing the click handler on the view keeps a recycled view from invoking this model's
    // callback when it later shows another row.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setInfoIconClickListener(null);
  }

  @Override
  public TitleValueWithIconViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ id(long value) {
    super.id(value);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ id(@androidx.annotation.Nullable Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ id(long value1, long value2) {
    super.id(value1, value2);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ id(@androidx.annotation.Nullable CharSequence value1,
      @androidx.annotation.Nullable CharSequence... otherValuesToIndexTheKey) {
    super.id(value1, otherValuesToIndexTheKey);
    return this;
  }

  @Override
  public TitleValueWithIconViewModel_ id(@androidx.annotation.Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleValueWithIconView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleValueWithIconView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TitleValueWithIconView buildView(ViewGroup parent) {
    TitleValueWithIconView view = new TitleValueWithIconView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(TitleValueWithIconView object) {
    super.bind(object);
    object.setElevationResource(elevationResId_Int);
    object.setInfoIconClickListener(infoIconClickListener_InfoIcon);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(TitleValueWithIconView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TitleValueWithIconViewModel_)) {
      bind(object);
      return;
    }
    TitleValueWithIconViewModel_ that = (TitleValueWithIconViewModel_) previousModel;
    super.bind(object);
    if (elevationResId_Int != that.elevationResId_Int) {
      object.setElevationResource(elevationResId_Int);
    }
    if ((infoIconClickListener_InfoIcon == null) != (that.infoIconClickListener_InfoIcon == null)) {
      object.setInfoIconClickListener(infoIconClickListener_InfoIcon);
    }
    // StringAttributeData equality decides whether the title is resolved and set again; the same
    // rule applies to the text below.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The view is built in buildView, so there is no layout resource and asking for one throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TitleValueWithIconViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Always takes all columns; with totalSpanCount 2 it returns 2, so in a grid the row fills the
   * full width.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitleValueWithIconViewModel_)) return false;
    if (!super.equals(o)) return false;
    TitleValueWithIconViewModel_ that = (TitleValueWithIconViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (elevationResId_Int != that.elevationResId_Int) return false;
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) return false;
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) return false;
    if ((infoIconClickListener_InfoIcon == null) != (that.infoIconClickListener_InfoIcon == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + elevationResId_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (infoIconClickListener_InfoIcon != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitleValueWithIconViewModel_{" +
        "elevationResource_Int=" + elevationResId_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", text_StringAttributeData=" + text_StringAttributeData +
        "}" + super.toString();
  }
}
