/*
 * Holds the display state for one CategoryView row and pushes it onto the view when Epoxy binds
 * it. Chained setters fill the fields and record the required ones in a bitset, and addTo refuses
 * the model unless all five required values are set. buildView creates the view in code. bind
 * copies every property, or only the changed ones when a previous model of this class is given.
 * equals and hashCode cover the same fields. Epoxy uses them both to diff models and to detect
 * changes made after the model was added.
 */
package com.zalsavel.design.kit.components.category;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class CategoryViewModel_ extends EpoxyModel<CategoryView> implements GeneratedModel<CategoryView>, CategoryViewModelBuilder {
  private OnModelBoundListener<CategoryViewModel_, CategoryView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoryViewModel_, CategoryView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Required-value flags: bit 2 is title, 3 amount, 4 percents, 5 clearClickListener and 6
   * clickListener. Setters set the bits, reset clears them and addTo checks them. Bits 0, 1 and 7
   * are never touched in this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * The optional primitives start at false or 0, get no bitset entry and are restored to these
   * defaults by reset.
   */
  private boolean active = false;

  @ColorInt
  private int categoryColor = 0;

  @NotNull
  private String title;

  @NotNull
  private String amount;

  @NotNull
  private String percents;

  @NotNull
  private KeyedClickListener clearClickListener;

  @NotNull
  private KeyedClickListener clickListener;

  private boolean enabled = false;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always built in buildView, so the layout-resource path is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller, and its state is recorded for the later change
    // checks, before the required values are verified.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Missing required values are reported in the order clearClickListener, clickListener,
    // percents, title, amount, so only the first gap found is named.
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setClearClickListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setClickListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setPercents");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setAmount");
    }
  }

  @SuppressWarnings({"EqualsReplaceableByObjectsCall", "IfCanBeSwitch"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategoryViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryViewModel_ that = (CategoryViewModel_) o;
    // The four lifecycle listeners are compared only by presence, not identity. Two models that
    // differ only in which onBind lambda they hold are equal, so a fresh lambda on every rebuild
    // does not count as a change.
    if ((this.onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (active != that.active) {
      return false;
    }
    if (categoryColor != that.categoryColor) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
      return false;
    }
    if (percents != null ? !percents.equals(that.percents) : that.percents != null) {
      return false;
    }
    // The click listeners, unlike the lifecycle listeners, are compared with equals, so a new
    // listener instance that is not equal to the old one makes the models unequal.
    if (clearClickListener != null ? !clearClickListener.equals(that.clearClickListener) : that.clearClickListener != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return enabled == that.enabled;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash alike. A listener adds 1 when present
    // and 0 when absent. For example, with super.hashCode() equal to h and only onBind set, the
    // first four steps give 31*(31*(31*(31*h+1)+0)+0)+0.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (active ? 1 : 0);
    result = 31 * result + categoryColor;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (amount != null ? amount.hashCode() : 0);
    result = 31 * result + (percents != null ? percents.hashCode() : 0);
    result = 31 * result + (clearClickListener != null ? clearClickListener.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (enabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listeners are shown through their own toString.
    return "CategoryViewModel_{"
        + "active_Boolean=" + active
        + ", categoryColor_Int=" + categoryColor
        + ", title_String=" + title
        + ", amount_String=" + amount
        + ", percents_String=" + percents
        + ", clearClickListener_KeyedClickListener=" + clearClickListener
        + ", clickListener_KeyedClickListener=" + clickListener
        + ", enabled_Boolean=" + enabled
        + "}"
        + super.toString();
  }

  public boolean active() {
    return active;
  }

  @Override
  public CategoryViewModel_ active(boolean active) {
    // onMutation runs before every write so EpoxyModel can reject a change made after the model
    // was added to a controller.
    onMutation();
    this.active = active;
    return this;
  }

  @ColorInt
  public int categoryColor() {
    return categoryColor;
  }

  @Override
  public CategoryViewModel_ categoryColor(@ColorInt int categoryColor) {
    onMutation();
    this.categoryColor = categoryColor;
    return this;
  }

  @NotNull
  public String amount() {
    return amount;
  }

  @Override
  public CategoryViewModel_ amount(@NotNull String amount) {
    // The null check comes before the bit is set, so a rejected call leaves the value marked as
    // unassigned and addTo still fails.
    if (amount == null) {
      throw new IllegalArgumentException("amount cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.amount = amount;
    return this;
  }

  @NotNull
  public KeyedClickListener clearClickListener() {
    return clearClickListener;
  }

  @Override
  public CategoryViewModel_ clearClickListener(@NotNull KeyedClickListener clearClickListener) {
    if (clearClickListener == null) {
      throw new IllegalArgumentException("clearClickListener cannot be null");
    }
    // Setting this bit satisfies the clearClickListener check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.clearClickListener = clearClickListener;
    return this;
  }

  @NotNull
  public KeyedClickListener clickListener() {
    return clickListener;
  }

  @Override
  public CategoryViewModel_ clickListener(@NotNull KeyedClickListener clickListener) {
    if (clickListener == null) {
      throw new IllegalArgumentException("clickListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public boolean enabled() {
    return enabled;
  }

  @Override
  public CategoryViewModel_ enabled(boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  @Override
  public CategoryViewModel_ onBind(OnModelBoundListener<CategoryViewModel_, CategoryView> listener) {
    // Passing null removes the listener. The stored listener is called from handlePostBind.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryViewModel_ onUnbind(OnModelUnboundListener<CategoryViewModel_, CategoryView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryView object) {
    // The caller's listener runs before EpoxyModel's own handling of the new visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CategoryViewModel_ show(boolean show) {
    // show and hide only narrow the return type so calls can keep chaining on this class.
    super.show(show);
    return this;
  }

  @Override
  public CategoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @NotNull
  public String percents() {
    return percents;
  }

  @Override
  public CategoryViewModel_ percents(@NotNull String percents) {
    if (percents == null) {
      throw new IllegalArgumentException("percents cannot be null");
    }
    // Setting this bit satisfies the percents check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.percents = percents;
    return this;
  }

  @NotNull
  public String title() {
    return title;
  }

  @Override
  public CategoryViewModel_ title(@NotNull String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Setting this bit satisfies the title check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public CategoryViewModel_ layout(@LayoutRes int layoutRes) {
    // Like getDefaultLayout, this rejects layout resources because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CategoryViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // The callback is kept by EpoxyModel. This override only returns this class for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CategoryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CategoryViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CategoryView buildView(ViewGroup parent) {
    // The row fills the parent's width and is only as tall as its content.
    CategoryView v = new CategoryView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CategoryView object) {
    // A full bind pushes all eight properties to the view, whatever it showed before.
    super.bind(object);
    object.setClearClickListener(clearClickListener);
    object.setEnabled(enabled);
    object.setActive(active);
    object.setClickListener(clickListener);
    object.setPercents(percents);
    object.setTitle(title);
    object.setAmount(amount);
    object.setCategoryColor(categoryColor);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(CategoryView object, EpoxyModel previousModel) {
    // When there is no earlier model of this class to compare against, the call falls back to the
    // full bind.
    if (!(previousModel instanceof CategoryViewModel_)) {
      bind(object);
      return;
    }
    CategoryViewModel_ that = (CategoryViewModel_) previousModel;
    super.bind(object);
    // Only properties that differ from the previous model reach the view. For example, if only
    // title changed from "Food" to "Rent", setTitle is the only setter called.
    if (clearClickListener != null ? !clearClickListener.equals(that.clearClickListener) : that.clearClickListener != null) {
      object.setClearClickListener(clearClickListener);
    }
    if (enabled != that.enabled) {
      object.setEnabled(enabled);
    }
    if (active != that.active) {
      object.setActive(active);
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      object.setClickListener(clickListener);
    }
    if (percents != null ? !percents.equals(that.percents) : that.percents != null) {
      object.setPercents(percents);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
      object.setAmount(amount);
    }
    if (categoryColor != that.categoryColor) {
      object.setCategoryColor(categoryColor);
    }
  }

  @Override
  public void unbind(CategoryView object) {
    // The unbind listener is called after EpoxyModel's own unbind, with this model and the view
    // being released.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CategoryViewModel_ reset() {
    // Every listener, value and required-value flag goes back to its initial state. The model must
    // have all five required values set again before the next addTo.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    active = false;

    categoryColor = 0;

    title = null;

    amount = null;

    percents = null;

    clearClickListener = null;

    clickListener = null;

    enabled = false;

    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CategoryView object,
      final int position) {
    // The model's hashCode is checked against the value recorded by addTo. Changing any field that
    // equals compares, between add and bind, makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CategoryView object, int position) {
    // The bind listener runs before the second check, so a listener that mutates this model makes
    // that check fail.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Every row takes the full span. In a three-column grid, totalSpanCount is 3, so the row
    // occupies all three columns.
    return totalSpanCount;
  }
}
