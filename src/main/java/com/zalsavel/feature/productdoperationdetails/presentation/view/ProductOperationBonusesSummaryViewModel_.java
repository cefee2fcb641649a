/*
 * Describes a full-width list row whose ProductOperationBonusesSummaryView, built in code, shows a
 * required text, a boolean toggle and an optional click callback. Setting text marks bit 1 of
 * assignedFields, and addTo checks that bit so a model without text fails when added. Binding
 * pushes all three values to the view. Binding against a previous model of this class pushes only
 * the values that differ, using the same comparisons as equals. Text and toggle compare by value,
 * while listeners and the callback compare only by whether they are set.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductOperationBonusesSummaryViewModel_ extends EpoxyModel<ProductOperationBonusesSummaryView>
    implements GeneratedModel<ProductOperationBonusesSummaryView>, ProductOperationBonusesSummaryViewModelBuilder {
  /**
   * Records which required values have been set. Only bit 1, for text, is written and read here,
   * and reset clears it.
   */
  private final BitSet assignedFields = new BitSet(3);
  private OnModelBoundListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> onBindListener;
  private OnModelUnboundListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> onVisibilityChangedListener;

  /**
   * Starts false, and reset returns it to false.
   */
  private boolean toggle = false;

  @Nullable
  private Function0<Unit> clickListener = null;

  /**
   * Stays null until text(...) is called or after reset, despite the annotation; addTo refuses a
   * model in that state.
   */
  @NotNull
  private String text;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The base class attaches the model before this check runs, so a missing text throws at this
    // point rather than earlier.
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductOperationBonusesSummaryViewModel_)) return false;
    // The base model's fields are compared first, then the listeners and data fields here.
    if (!super.equals(o)) return false;
    ProductOperationBonusesSummaryViewModel_ that = (ProductOperationBonusesSummaryViewModel_) o;
    // Listeners and the click callback count only by presence, so two different non-null lambdas
    // are equal.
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
    // Toggle compares by value, so a flag change alone makes the models unequal.
    if (toggle != that.toggle) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // Text compares by content: two distinct String objects holding the same characters are equal.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, adding 1 or 0 for each listener and the text's own hash; the field order
    // differs from equals, which does not affect consistency.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (toggle ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductOperationBonusesSummaryViewModel_{"
        + "toggle_Boolean=" + toggle
        + ", text_String=" + text
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so the row spans the grid width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProductOperationBonusesSummaryView buildView(ViewGroup parent) {
    // Created from the parent's context with match-parent width and wrap-content height.
    ProductOperationBonusesSummaryView v = new ProductOperationBonusesSummaryView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    // onMutation before the write lets bind-time validation notice a change made after addTo.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public void handlePostBind(ProductOperationBonusesSummaryView object, int position) {
    if (onBindListener != null) {
      // The listener runs before the check, so any change it makes to this model throws with the
      // during-bind message.
      onBindListener.onModelBound(this, object, position);
    }
    // has the state of the model changed since it was added to the controller?
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ProductOperationBonusesSummaryView object,
      final int position) {
    // Catches changes made between addTo and the start of this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ layout(@LayoutRes int layoutRes) {
    // Always fails, because this model's view cannot come from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ onBind(OnModelBoundListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ onUnbind(OnModelUnboundListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductOperationBonusesSummaryView object) {
    if (onVisibilityChangedListener != null) {
      // The external listener is told first, then the base class handles the event.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductOperationBonusesSummaryView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ProductOperationBonusesSummaryView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Only the callback is cleared on unbind; the view keeps its toggle and text until the next
    // bind overwrites them.
    object.setClickListener(null);
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // Clearing the bit means text must be set again before the next addTo succeeds.
    assignedFields.clear();
    toggle = false;
    this.text = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The no-argument form reads the flag; toggle(boolean) sets it.
   */
  public boolean toggle() {
    return toggle;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ toggle(boolean toggle) {
    onMutation();
    this.toggle = toggle;
    return this;
  }

  /**
   * Returns null if text has not been set since construction or reset.
   */
  @NotNull
  public String text() {
    return text;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ text(@NotNull String text) {
    // Null is rejected explicitly because the annotation alone does not stop a null at run time.
    // Without this check, the text-required rule could be met by a null value.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    // Marks text as assigned, which addTo requires.
    assignedFields.set(1);
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void bind(ProductOperationBonusesSummaryView object) {
    super.bind(object);
    // A full bind sets all three values, even the defaults, so nothing left from a recycled view
    // survives; for example, toggle false is still passed.
    object.setClickListener(clickListener);
    object.toggle(toggle);
    object.text(text);
  }

  @Override
  public void bind(ProductOperationBonusesSummaryView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProductOperationBonusesSummaryViewModel_)) {
      // A previous model of another class cannot be compared field by field, so a full bind is
      // done instead.
      bind(object);
      return;
    }
    ProductOperationBonusesSummaryViewModel_ that = (ProductOperationBonusesSummaryViewModel_) previousModel;
    super.bind(object);
    // Only changed values reach the view. For example, a previous model with toggle true and text
    // "A" followed by one with toggle true and text "B" calls only object.text("B"). The callback
    // is set again only when it goes from null to set or back.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (toggle != that.toggle) {
      object.toggle(toggle);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.text(text);
    }
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ id(long id) {
    // Each id overload hands its arguments to the base class and returns this class's type, so
    // chaining can continue to text and toggle.
    super.id(id);
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductOperationBonusesSummaryViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }
}
