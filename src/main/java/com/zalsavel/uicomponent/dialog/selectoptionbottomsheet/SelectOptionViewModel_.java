/*
 * Drives a SelectOptionView row in an Epoxy list. Callers chain option, optionSelected and
 * clickListener, a controller adds the model, and bind copies those values onto a view that
 * buildView creates in code at full parent width. The option is required: its setter records a
 * flag in assignedFieldBitSet, addTo throws if that flag is missing, and reset clears it again.
 * Each setter calls onMutation so that edits after adding are caught by the pre-bind and post-bind
 * checks. equals, hashCode and the diffing bind compare the option by value, but the click
 * callback and the listeners only by presence.
 */
package com.zalsavel.uicomponent.dialog.selectoptionbottomsheet;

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

public class SelectOptionViewModel_ extends EpoxyModel<SelectOptionView> implements GeneratedModel<SelectOptionView>, SelectOptionViewModelBuilder {
  /**
   * Optional lifecycle callbacks: null means none is registered, and reset sets all four back to
   * null.
   */
  private OnModelBoundListener<SelectOptionViewModel_, SelectOptionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectOptionViewModel_, SelectOptionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectOptionViewModel_, SelectOptionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectOptionViewModel_, SelectOptionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 1 marks that the required option has been set
  private final BitSet assignedFieldBitSet = new BitSet(3);

  /**
   * This field has no initial value and stays null until option() is called; the addTo check
   * enforces that it is set before the model is used.
   */
  @NotNull
  private FieldOptionUiEntity option;

  /**
   * False after construction and after reset.
   */
  private boolean optionSelected;

  /**
   * Compared only by presence in equals, hashCode and the diffing bind.
   */
  @Nullable
  private Function0<Unit> clickListener;

  /**
   * Gives the optional fields their defaults. The option is left unset, so it must be supplied
   * before addTo.
   */
  public SelectOptionViewModel_() {
    super();
    this.optionSelected = false;
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails the add when option() was not called since construction or since the last reset.
    if (!assignedFieldBitSet.get(1)) {
      throw new IllegalStateException("A value is required for setOption");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectOptionViewModel_)) return false;
    // The base model's own fields are compared before the fields declared here.
    if (!super.equals(o)) return false;
    SelectOptionViewModel_ that = (SelectOptionViewModel_) o;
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
    // All four listener checks above test only whether each listener is set.
    if (optionSelected != that.optionSelected) {
      return false;
    }
    // The option is the only field compared by value, through FieldOptionUiEntity.equals, and two
    // nulls count as equal.
    if (option != null ? !option.equals(that.option) : that.option != null) {
      return false;
    }
    // Swapping one non-null click callback for another leaves two models equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (optionSelected ? 1 : 0);
    // Uses option.hashCode so that options which are equal by value hash alike, as equals
    // requires. The listener fields and the click callback add just 1 or 0.
    result = 31 * result + (option != null ? option.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and the listeners are left out of the text.
    return "SelectOptionViewModel_{" +
        "optionSelected_Boolean=" + optionSelected +
        ", option_FieldOptionUiEntity=" + option +
        "}" + super.toString();
  }

  @Override
  public SelectOptionView buildView(ViewGroup parent) {
    SelectOptionView view = new SelectOptionView(parent.getContext());
    // Width is MATCH_PARENT and height is WRAP_CONTENT, so each row spans the width of its parent.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public SelectOptionViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    // Passing null clears the callback, and a later bind then hands null to the view.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(SelectOptionView object, int position) {
    // The bound listener runs after bind; the check after it catches any change made to the model
    // during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelectOptionView object,
      final int position) {
    // Before binding, the model must be unchanged since it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public SelectOptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SelectOptionViewModel_ layout(@LayoutRes int layoutRes) {
    // This always throws, because the view is built in code rather than inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectOptionViewModel_ onBind(
      OnModelBoundListener<SelectOptionViewModel_, SelectOptionView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectOptionViewModel_ onUnbind(
      OnModelUnboundListener<SelectOptionViewModel_, SelectOptionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectOptionViewModel_ option(@NotNull FieldOptionUiEntity option) {
    // Null is rejected before any state changes, so the flag is set only for a real option.
    if (option == null) {
      throw new IllegalArgumentException("option cannot be null");
    }
    this.assignedFieldBitSet.set(1);
    onMutation();
    this.option = option;
    return this;
  }

  @Override
  public SelectOptionViewModel_ optionSelected(boolean optionSelected) {
    // Like the other setters, onMutation runs before the field is written.
    onMutation();
    this.optionSelected = optionSelected;
    return this;
  }

  @Override
  public SelectOptionViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the flags means option() must be called again before the next addTo.
    this.assignedFieldBitSet.clear();
    this.optionSelected = false;

    // The option goes back to null, the state it had before option() was first called.
    this.option = null;

    this.clickListener = null;

    super.reset();
    return this;
  }

  @Override
  public void unbind(SelectOptionView object) {
    // The base unbind runs first, then the unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's callback so the unbound view no longer holds this model's click action.
    object.setClickListener(null);
  }

  @Override
  public void bind(SelectOptionView object) {
    // A full bind sets the option, then the click callback, then the selected state, every time it
    // runs.
    super.bind(object);
    object.setOption(option);
    object.setClickListener(clickListener);
    object.setOptionSelected(optionSelected);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, SelectOptionView object) {
    // The listener is told before the base handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectOptionView object) {
    // Same order as above: the listener first, then the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectOptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectOptionViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Reports the whole span count, e.g. 3 in a 3-span grid, so the row fills the width.
    return totalSpanCount;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    // Returns whatever was last set, or null if nothing was set.
    return clickListener;
  }

  @Override
  public SelectOptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public boolean optionSelected() {
    // Reads back the selected flag; the cast has no effect.
    return (boolean) optionSelected;
  }

  @Override
  public SelectOptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectOptionViewModel_, SelectOptionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectOptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectOptionViewModel_, SelectOptionView> listener) {
    // Replaces any earlier visibility-state listener; passing null removes it.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NotNull
  public FieldOptionUiEntity option() {
    // Returns null before option() is first called and after reset.
    return option;
  }

  @Override
  public void bind(SelectOptionView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff, so it falls back to a full
    // bind.
    if (!(previousModel instanceof SelectOptionViewModel_)) {
      bind(object);
      return;
    }
    SelectOptionViewModel_ that = (SelectOptionViewModel_) previousModel;
    super.bind(object);
    // Only differences from the previous model are pushed. For example, the same option with
    // selected going from false to true calls setOptionSelected(true) alone.
    if (option != null ? !option.equals(that.option) : that.option != null) {
      object.setOption(option);
    }
    // The callback is re-sent only when one side is null and the other is not, the same presence
    // test equals uses, so a different non-null callback is not pushed here.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (optionSelected != that.optionSelected) {
      object.setOptionSelected(optionSelected);
    }
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }

  @Override
  public SelectOptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectOptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectOptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectOptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectOptionViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SelectOptionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
