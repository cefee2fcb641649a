/*
 * Describes one full-width SecondaryButton row in an Epoxy list, configured through the chained
 * setters of SecondaryButtonModelBuilder. Setters call onMutation before changing a field, and
 * each text setter marks assignedFlags so addTo can reject a model that has no label. The base
 * class creates the view with buildView, then bind pushes the action-click callback and resolved
 * text into it; when a previous model of the same class is given, only values that differ are
 * reapplied. equals and hashCode compare the text by value and the listeners only by presence,
 * which is also the rule the diffing bind uses. unbind clears the view's callbacks and reset
 * clears the model for reuse.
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

public class SecondaryButtonModel_ extends EpoxyModel<SecondaryButton> implements GeneratedModel<SecondaryButton>, SecondaryButtonModelBuilder {
  /**
   * Bit 0 marks that a label was given through any text setter; addTo reads it and reset clears
   * it.
   */
  private final BitSet assignedFlags = new BitSet(2);

  private OnModelBoundListener<SecondaryButtonModel_, SecondaryButton> boundListener;

  private OnModelUnboundListener<SecondaryButtonModel_, SecondaryButton> unboundListener;

  private OnModelVisibilityStateChangedListener<SecondaryButtonModel_, SecondaryButton> visibilityStateListener;

  private OnModelVisibilityChangedListener<SecondaryButtonModel_, SecondaryButton> visibilityListener;

  /**
   * Stores either a literal label or a string, formatted or plural resource; turning it into text
   * needs a Context.
   */
  private StringAttributeData text = new StringAttributeData();

  /**
   * Nullable callback passed to the view on bind and replaced with null on unbind.
   */
  @Nullable
  private Function0<Unit> actionClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws IllegalStateException when no text setter ran since construction or the last reset.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SecondaryButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SecondaryButtonModel_ that = (SecondaryButtonModel_) o;
    // Listeners are compared by whether they exist, not by identity, so two distinct non-null
    // action callbacks still compare equal; hashCode mirrors this.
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
    return (actionClickListener == null) == (that.actionClickListener == null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners each contribute 1 or 0 so equal models hash alike; for example, a model with only
    // an action callback ends with 31 * r + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (actionClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * This causes the .xml layout file for this model to be ignored and the model buildView() method to be called instead.
   */
  @Override
  public SecondaryButton buildView(ViewGroup parent) {
    SecondaryButton v = new SecondaryButton(parent.getContext());
    // Full parent width, wrapped height, with margin-capable params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SecondaryButton object,
      final int position) {
    // Fails if any setter ran after the model was added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SecondaryButton object, int position) {
    // Runs the bound listener after bind finished, then checks that the listener did not change
    // the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SecondaryButtonModel_ onBind(OnModelBoundListener<SecondaryButtonModel_, SecondaryButton> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SecondaryButtonModel_ onUnbind(
      OnModelUnboundListener<SecondaryButtonModel_, SecondaryButton> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SecondaryButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SecondaryButtonModel_, SecondaryButton> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SecondaryButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SecondaryButtonModel_, SecondaryButton> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SecondaryButton object) {
    // The caller's listener hears the new visibility state before the base class does.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SecondaryButton object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SecondaryButtonModel_ text(@NonNull CharSequence text) {
    onMutation();
    assignedFlags.set(0);
    // Rejects null at runtime despite @NonNull, since Java callers can pass it.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  public CharSequence getText(Context context) {
    // Resource-based labels are resolved through the given Context.
    return this.text.toString(context);
  }

  @Override
  public SecondaryButtonModel_ text(@StringRes int stringRes) {
    onMutation();
    assignedFlags.set(0);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public SecondaryButtonModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedFlags.set(0);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SecondaryButtonModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedFlags.set(0);
    this.text.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public SecondaryButtonModel_ onActionClick(@Nullable Function0<Unit> onActionClick) {
    onMutation();
    this.actionClickListener = onActionClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onActionClick() {
    return actionClickListener;
  }

  @Override
  public void bind(SecondaryButton object) {
    super.bind(object);
    // Sets both properties unconditionally, for a fresh view or a previous model of another class.
    object.setOnActionClick(actionClickListener);
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(SecondaryButton object, EpoxyModel previousModel) {
    // Without a previous model of the same class there is nothing to diff, so the full bind runs.
    if (!(previousModel instanceof SecondaryButtonModel_)) {
      bind(object);
      return;
    }
    SecondaryButtonModel_ that = (SecondaryButtonModel_) previousModel;
    super.bind(object);
    // The callback is pushed only when its presence changes; replacing one non-null callback with
    // another is not detected here.
    if ((this.actionClickListener == null) != (that.actionClickListener == null)) {
      object.setOnActionClick(this.actionClickListener);
    }
    // The label is reapplied only when it differs by value from the previous model's.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      object.setText(this.text.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(SecondaryButton object) {
    super.unbind(object);
    if (unboundListener != null) {
      // The unbound listener runs while the view still holds its callbacks.
      unboundListener.onModelUnbound(this, object);
    }
    // After the action callback is set to null, the view's clearListener is called as a further
    // clearing step.
    object.setOnActionClick(null);
    object.clearListener();
  }

  @Override
  public SecondaryButtonModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views cannot switch to a layout resource, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row; with totalSpanCount 4 the model takes all 4 columns.
    return totalSpanCount;
  }

  @Override
  public SecondaryButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SecondaryButtonModel_ id(@org.jetbrains.annotations.Nullable java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SecondaryButtonModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SecondaryButtonModel_ id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SecondaryButtonModel_ id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key1,
      @org.jetbrains.annotations.Nullable java.lang.CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SecondaryButtonModel_ id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SecondaryButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SecondaryButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SecondaryButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SecondaryButtonModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SecondaryButtonModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFlags.clear();
    text = new StringAttributeData();
    actionClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Prints only the text; listeners are omitted.
    return "SecondaryButtonModel_{"
        + "text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
