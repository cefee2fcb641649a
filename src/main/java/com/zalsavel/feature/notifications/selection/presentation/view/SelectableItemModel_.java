/*
 * Holds the state of one SelectableItem row in an Epoxy list and moves that state onto the view.
 * Every setter calls onMutation before it writes. addTo then refuses models that lack a title or a
 * description. The single-argument bind pushes every value onto the view, and the two-argument
 * bind compares with the previous model and pushes only what differs. equals and hashCode look at
 * data values but only at whether listeners are present, and unbind clears the view's click
 * listener.
 */
package com.zalsavel.feature.notifications.selection.presentation.view;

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

public class SelectableItemModel_ extends EpoxyModel<SelectableItem> implements GeneratedModel<SelectableItem>, SelectableItemModelBuilder {
  private OnModelBoundListener<SelectableItemModel_, SelectableItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectableItemModel_, SelectableItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectableItemModel_, SelectableItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectableItemModel_, SelectableItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks the required attributes that were supplied: index 2 is the title and index 3 the
   * description. Only those two indices are ever set, read by addTo and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private boolean selectedState_Boolean = false;

  private boolean enabledState_Boolean = false;

  /**
   * Stores the text as either a plain CharSequence or a resource reference with arguments. It
   * becomes a string only when a Context is passed in bind or in the getters.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  /**
   * Remains null unless clickListener is called; bind passes it to the view as it is, null
   * included.
   */
  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  /**
   * Adds the model to the controller first, then throws IllegalStateException if bit 2 (title) or
   * bit 3 (description) is clear.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  /**
   * The four listeners and the click callback are compared only by null versus non-null. Two
   * models holding different non-null lambdas therefore count as equal, so a lambda that is
   * rebuilt on each pass is not a change. Title and description are compared by their stored data,
   * not by the resolved text.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SelectableItemModel_)) return false;
    if (!super.equals(o)) return false;
    SelectableItemModel_ that = (SelectableItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (selectedState_Boolean != that.selectedState_Boolean) {
      return false;
    }
    if (enabledState_Boolean != that.enabledState_Boolean) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view is created in code by buildView, so no layout resource exists, and layout(int) throws
   * for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Runs the bound listener after binding, then checks that neither the listener nor the bind
   * changed the model.
   */
  @Override
  public void handlePostBind(final SelectableItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, checks that nothing changed the model after it was added to a controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SelectableItem object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SelectableItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SelectableItemModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before each write, so EpoxyModel can react to a change made after the model
   * was added.
   */
  @Override
  public SelectableItemModel_ onBind(
      OnModelBoundListener<SelectableItemModel_, SelectableItem> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SelectableItemModel_ onUnbind(
      OnModelUnboundListener<SelectableItemModel_, SelectableItem> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Returns every field to its starting value. Title and description get new StringAttributeData
   * objects rather than clearing the old ones, then the base model resets its own state.
   */
  @Override
  public SelectableItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    selectedState_Boolean = false;
    enabledState_Boolean = false;
    title_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    clickListener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * The row fills the parent's width, its height wraps its content, and the margin layout params
   * let the parent apply margins.
   */
  @Override
  public SelectableItem buildView(ViewGroup parent) {
    SelectableItem selectableItem = new SelectableItem(parent.getContext());
    selectableItem.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return selectableItem;
  }

  @Override
  public SelectableItemModel_ selectedState(boolean selectedState) {
    onMutation();
    this.selectedState_Boolean = selectedState;
    return this;
  }

  @Override
  public SelectableItemModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Unbinding removes the click callback so a recycled view no longer holds this model's function.
   */
  @Override
  public void unbind(SelectableItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * A full bind sets all five values. Title and description are resolved with the view's own
   * Context at this point.
   */
  @Override
  public void bind(SelectableItem object) {
    super.bind(object);
    object.setClickListener(clickListener_Function0);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setSelectedState(selectedState_Boolean);
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
    object.setEnabledState(enabledState_Boolean);
  }

  /**
   * Always takes the whole row: with a totalSpanCount of 3 it returns 3, whatever the position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The model's listener is notified before the base class handles the same event;
   * onVisibilityStateChanged below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectableItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectableItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectableItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectableItemModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  /**
   * Resolves the stored description with the given Context, the same way bind does; getTitle works
   * the same way for the title.
   */
  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  public boolean enabledState() {
    return enabledState_Boolean;
  }

  public boolean selectedState() {
    return selectedState_Boolean;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public SelectableItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A null title throws IllegalArgumentException after onMutation has run.
   */
  @Override
  public SelectableItemModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public SelectableItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectableItemModel_, SelectableItem> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SelectableItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectableItemModel_, SelectableItem> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SelectableItemModel_ title(@StringRes int titleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  /**
   * Follows equals: each listener and the click callback add only 1 or 0 for presence, and title
   * and description add their data hash. For example, two models that differ only in selectedState
   * produce different hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selectedState_Boolean ? 1 : 0);
    result = 31 * result + (enabledState_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * If the previous model is of another type, this falls back to the full bind. Otherwise each
   * field is pushed only if it differs from previousModel. For example, with the title changing
   * from "A" to "B" and everything else equal, only setTitle is called. The click listener is
   * reapplied only when its presence changes, which matches equals.
   */
  @Override
  public void bind(SelectableItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SelectableItemModel_)) {
      bind(object);
      return;
    }
    SelectableItemModel_ that = (SelectableItemModel_) previousModel;
    super.bind(object);
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setClickListener(clickListener_Function0);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (selectedState_Boolean != that.selectedState_Boolean) {
      object.setSelectedState(selectedState_Boolean);
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
    if (enabledState_Boolean != that.enabledState_Boolean) {
      object.setEnabledState(enabledState_Boolean);
    }
  }

  /**
   * A null description is rejected with IllegalArgumentException; bit 3 is set before that check.
   */
  @Override
  public SelectableItemModel_ description(@NonNull CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    description_StringAttributeData.setValue(description);
    return this;
  }

  /**
   * The format arguments are kept with the resource id and applied only when a Context resolves
   * the text.
   */
  @Override
  public SelectableItemModel_ title(@StringRes int titleStringRes, Object... titleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(titleStringRes, titleFormatArgs);
    return this;
  }

  /**
   * Each id overload hands off to EpoxyModel and returns this concrete type so chaining keeps
   * working.
   */
  @Override
  public SelectableItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectableItemModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectableItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectableItemModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectableItemModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SelectableItemModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectableItemModel_ enabledState(boolean enabledState) {
    onMutation();
    this.enabledState_Boolean = enabledState;
    return this;
  }

  @Override
  public SelectableItemModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  @Override
  public SelectableItemModel_ description(@StringRes int descriptionStringRes, Object... descriptionFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    description_StringAttributeData.setValue(descriptionStringRes, descriptionFormatArgs);
    return this;
  }

  @Override
  public SelectableItemModel_ description(@StringRes int descriptionStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    description_StringAttributeData.setValue(descriptionStringRes);
    return this;
  }

  /**
   * Plural form and placeholders are resolved later, in bind or getDescription, using quantity and
   * formatArgs.
   */
  @Override
  public SelectableItemModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Listeners and the click callback are left out; the base model's own text is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "SelectableItemModel_{" +
        "selectedState_Boolean=" + selectedState_Boolean +
        ", enabledState_Boolean=" + enabledState_Boolean +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        "}" + super.toString();
  }
}
