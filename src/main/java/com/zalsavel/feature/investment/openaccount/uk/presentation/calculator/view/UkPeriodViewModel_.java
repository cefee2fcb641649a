/*
 * Describes one list item shown as a UkPeriodView that is built in code, with a single required
 * text attribute. The text can be a plain CharSequence, a string resource with optional format
 * arguments, or a plurals resource, and it is turned into a string with the view's Context only
 * when the item is bound. Every text setter calls onMutation and sets bit 0 of the
 * assigned-attribute set, and addTo rejects the model when that bit is unset. Optional bind,
 * unbind and visibility listeners are called around the matching callbacks. equals and hashCode
 * compare the text and whether each listener is present, so two models with the same text and the
 * same set of listeners count as equal.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view;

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
 * Epoxy model for {@link UkPeriodView}, whose view is created
 * programmatically. A text value must be set before the model is added to an
 * {@link EpoxyController}.
 */
public class UkPeriodViewModel_ extends EpoxyModel<UkPeriodView> implements GeneratedModel<UkPeriodView>, UkPeriodViewModelBuilder {
  /**
   * Each listener is optional, and null means none is set. Only whether a listener is set counts
   * in equals and hashCode; which listener it is does not.
   */
  private OnModelBoundListener<UkPeriodViewModel_, UkPeriodView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UkPeriodViewModel_, UkPeriodView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UkPeriodViewModel_, UkPeriodView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UkPeriodViewModel_, UkPeriodView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds one bit per required attribute, and bit 0 stands for text. Any text setter sets the bit,
   * and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Keeps the text in whichever form was set last. reset swaps in a new instance instead of
   * changing this one.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  @Override
  public UkPeriodView buildView(ViewGroup parent) {
    // The view is created with the parent's Context and gets layout params of full width with
    // wrap-content height.
    UkPeriodView v = new UkPeriodView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Resolves the text with the given Context, so resource-backed text follows that Context's
   * resources.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public void addTo(EpoxyController controller) {
    // When no text setter has been called before this point, the model fails here with
    // IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, final UkPeriodView viewToBind,
      final int position) {
    // Fails the bind when the model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UkPeriodView object, int position) {
    // The listener runs before the second check, so a listener that changes this model makes that
    // check fail.
    OnModelBoundListener<UkPeriodViewModel_, UkPeriodView> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(final UkPeriodView viewToBind) {
    super.bind(viewToBind);
    // A full bind always sets the text, whether or not it changed.
    viewToBind.setText(text_StringAttributeData.toString(viewToBind.getContext()));
  }

  @Override
  public void bind(final UkPeriodView viewToBind,
      final EpoxyModel previousModel) {
    // A previous model of another class can't be compared, so the full bind runs instead.
    if (!(previousModel instanceof UkPeriodViewModel_)) {
      bind(viewToBind);
      return;
    }
    UkPeriodViewModel_ that = (UkPeriodViewModel_) previousModel;
    super.bind(viewToBind);
    // setText runs only when the text data differs from the previous model's. Rebinding the same
    // text leaves the view alone.
    if (this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      viewToBind.setText(text_StringAttributeData.toString(viewToBind.getContext()));
    }
  }

  @Override
  public void unbind(UkPeriodView viewToUnbind) {
    super.unbind(viewToUnbind);
    // The unbind listener runs after the base unbind has finished.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, viewToUnbind);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UkPeriodView view) {
    // The listener is called before the base class handles the change.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UkPeriodView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resources are never used, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UkPeriodViewModel_ layout(@LayoutRes int layoutResId) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UkPeriodViewModel_ text(@StringRes int textRes) {
    // onMutation runs before any field changes, so the base class sees the change first.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(textRes);
    return this;
  }

  @Override
  public UkPeriodViewModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public UkPeriodViewModel_ text(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // A null argument is rejected with IllegalArgumentException, even though the parameter is
    // annotated @NonNull.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public UkPeriodViewModel_ textQuantityRes(
      @PluralsRes int quantityRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // quantity selects the plural form of quantityRes, and formatArgs fill its placeholders when
    // the item is bound.
    this.text_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UkPeriodViewModel_ id(long id) {
    // Each id overload hands the key to the base class and returns this, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public UkPeriodViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UkPeriodViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UkPeriodViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UkPeriodViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UkPeriodViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UkPeriodViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UkPeriodViewModel_ onBind(
      OnModelBoundListener<UkPeriodViewModel_, UkPeriodView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkPeriodViewModel_ onUnbind(
      OnModelUnboundListener<UkPeriodViewModel_, UkPeriodView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkPeriodViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UkPeriodViewModel_, UkPeriodView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkPeriodViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UkPeriodViewModel_, UkPeriodView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkPeriodViewModel_ reset() {
    // After reset, no listeners are set and bit 0 is clear, so text must be set again before
    // addTo.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public UkPeriodViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UkPeriodViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UkPeriodViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Listeners are compared only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UkPeriodViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UkPeriodViewModel_ that = (UkPeriodViewModel_) o;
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
    // The text is compared by value, unlike the listeners.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  /**
   * hashCode implementation that includes all fields
   */
  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 0 or 1 depending on whether it is set, and the text adds
    // its own hash.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  /**
   * String representation for this model.
   */
  @Override
  public String toString() {
    return "UkPeriodViewModel_{"
        + "text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the item takes the whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
