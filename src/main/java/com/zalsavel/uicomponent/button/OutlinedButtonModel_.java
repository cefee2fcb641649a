/*
 * Describes one full-width OutlinedButton row in an Epoxy list. Callers configure the model
 * through chained setters and the controller adds it; the base class later creates the view with
 * buildView and pushes state into it with bind. Each setter calls onMutation before it changes a
 * field, and each text setter records in assignedFlags that a label was given, so addTo can reject
 * a model that has no text. equals and hashCode compare the text by value but the listeners only
 * by whether they are present. bind(object, previousModel) uses that same comparison to update
 * only what changed on a recycled view, while unbind and reset clear state so views and models can
 * be reused.
 */
package com.zalsavel.uicomponent.button;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class OutlinedButtonModel_ extends EpoxyModel<OutlinedButton> implements GeneratedModel<OutlinedButton>, OutlinedButtonModelBuilder {
  /**
   * Bit 0 records that one of the four text setters has run; addTo checks it and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);

  private OnModelBoundListener<OutlinedButtonModel_, OutlinedButton> boundListener;

  private OnModelUnboundListener<OutlinedButtonModel_, OutlinedButton> unboundListener;

  private OnModelVisibilityStateChangedListener<OutlinedButtonModel_, OutlinedButton> visibilityStateListener;

  private OnModelVisibilityChangedListener<OutlinedButtonModel_, OutlinedButton> visibilityListener;

  /**
   * Holds the label as a literal CharSequence or as a string, formatted-string or plural resource,
   * so it is only turned into displayable text once a Context is available.
   */
  private StringAttributeData text = new StringAttributeData();

  /**
   * Nullable; bind hands it straight to the view and unbind replaces the view's copy with null.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Any text overload sets bit 0; a model built without one, or reset afterwards and not given
    // text again, fails here with IllegalStateException.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OutlinedButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OutlinedButtonModel_ that = (OutlinedButtonModel_) o;
    // Listeners count only by presence, not identity, so two models holding different non-null
    // lambdas are equal; hashCode applies the same rule so that equal models hash alike.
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
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each nullable listener adds only 1 or 0 to the 31-based fold, matching equals; for example,
    // with only a click listener set, the last step is 31 * r + 1, where r already includes the
    // text hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * This causes the .xml layout file for this model to be ignored and the model buildView() method to be called instead.
   */
  @Override
  public OutlinedButton buildView(ViewGroup parent) {
    OutlinedButton v = new OutlinedButton(parent.getContext());
    // Fills the parent's width and wraps the button's height; margin-capable params let a parent
    // apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OutlinedButton object,
      final int position) {
    // Fails if a setter ran, through onMutation, between the model being added and this bind; the
    // position is included in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OutlinedButton object, int position) {
    // The bound listener runs after bind has pushed text and click listener, and the check that
    // follows catches a listener that changed the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OutlinedButtonModel_ onBind(OnModelBoundListener<OutlinedButtonModel_, OutlinedButton> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public OutlinedButtonModel_ onUnbind(
      OnModelUnboundListener<OutlinedButtonModel_, OutlinedButton> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public OutlinedButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OutlinedButtonModel_, OutlinedButton> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public OutlinedButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OutlinedButtonModel_, OutlinedButton> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OutlinedButton object) {
    // The caller's listener hears the new state first, then the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OutlinedButton object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OutlinedButtonModel_ text(@NonNull CharSequence text) {
    onMutation();
    assignedFlags.set(0);
    // Rejects null at runtime even with the @NonNull annotation, since Java callers can still pass
    // it.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  public CharSequence getText(Context context) {
    // A resource-based label needs the given Context to be resolved into text.
    return this.text.toString(context);
  }

  @Override
  public OutlinedButtonModel_ text(@StringRes int stringRes) {
    onMutation();
    assignedFlags.set(0);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public OutlinedButtonModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedFlags.set(0);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OutlinedButtonModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedFlags.set(0);
    this.text.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public OutlinedButtonModel_ onClickListener(@Nullable Function0<Unit> onClickListener) {
    onMutation();
    this.clickListener = onClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener;
  }

  @Override
  public void bind(OutlinedButton object) {
    super.bind(object);
    // Sets both properties unconditionally; this is the path for a fresh view or for a previous
    // model of another class.
    object.setOnClickListener(clickListener);
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(OutlinedButton object, EpoxyModel previousModel) {
    // A previous model of a different type gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof OutlinedButtonModel_)) {
      bind(object);
      return;
    }
    OutlinedButtonModel_ that = (OutlinedButtonModel_) previousModel;
    super.bind(object);
    // The view's listener is replaced only when presence differs, for example null to non-null;
    // two different non-null listeners compare as unchanged here.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(this.clickListener);
    }
    // Text is reapplied only when the stored label differs by value, so a recycled view that
    // already shows it skips setText.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      object.setText(this.text.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(OutlinedButton object) {
    super.unbind(object);
    // The unbound listener still sees the view with its click listener attached; the listener is
    // cleared only afterwards.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The cast selects the Function0 overload; a bare null would be ambiguous with View's own
    // setOnClickListener.
    object.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public OutlinedButtonModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views cannot take a layout resource, so changing the layout is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row in a grid; with totalSpanCount 3 the button covers all 3 columns.
    return totalSpanCount;
  }

  @Override
  public OutlinedButtonModel_ id(long id) {
    // Each id, show, hide and spanSizeOverride override delegates to the base class and returns
    // this as the concrete type, so chained calls keep this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public OutlinedButtonModel_ id(@org.jetbrains.annotations.Nullable java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OutlinedButtonModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OutlinedButtonModel_ id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OutlinedButtonModel_ id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key1,
      @org.jetbrains.annotations.Nullable java.lang.CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OutlinedButtonModel_ id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OutlinedButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OutlinedButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OutlinedButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OutlinedButtonModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OutlinedButtonModel_ reset() {
    // Returns the model to its just-constructed state; the fresh StringAttributeData and cleared
    // flags mean text must be set again before addTo succeeds.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFlags.clear();
    text = new StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Only the text is printed; listeners are left out.
    return "OutlinedButtonModel_{"
        + "text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
