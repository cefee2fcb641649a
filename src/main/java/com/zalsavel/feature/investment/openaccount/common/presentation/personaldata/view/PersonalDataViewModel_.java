/*
 * Epoxy model for one full-width personal-data row, backed by a PersonalDataView that is built in
 * code rather than inflated from a layout. Setters record the click handler, a description string
 * resource and a required value text, calling onMutation first so Epoxy can detect changes made
 * after the model was added. When bound, the fields are pushed to the view either all at once or,
 * given the previous model, only where they differ. equals and hashCode, which drive Epoxy's
 * diffing, compare listeners and the click handler only by whether they are set, so swapping one
 * lambda for another does not count as a change.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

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

/**
 * Generated file. Do not modify! */
public class PersonalDataViewModel_ extends EpoxyModel<PersonalDataView> implements GeneratedModel<PersonalDataView>, PersonalDataViewModelBuilder {
  private OnModelBoundListener<PersonalDataViewModel_, PersonalDataView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PersonalDataViewModel_, PersonalDataView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PersonalDataViewModel_, PersonalDataView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PersonalDataViewModel_, PersonalDataView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been assigned; only bit 1, for value, is set and
   * checked here, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  @Nullable
  private Function0<Unit> clickHandler_Function0 = null;

  @StringRes
  private int descriptionRes_Int = 0;

  @NotNull
  private String valueText_String;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // For example, a model configured with id and description but no value throws here when added,
    // so the missing value surfaces before any binding.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setValue");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PersonalDataViewModel_)) return false;
    // The superclass comparison covers the base model state, such as the id, before the
    // row-specific fields are checked.
    if (!super.equals(o)) return false;
    PersonalDataViewModel_ that = (PersonalDataViewModel_) o;
    // Listeners are compared only by presence, because two lambdas are rarely equal objects; a
    // model that merely swaps one listener for another still counts as unchanged.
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
    if (descriptionRes_Int != that.descriptionRes_Int) {
      return false;
    }
    // The value text is the one field compared by content, so a new string with the same
    // characters does not trigger a rebind.
    if (this.valueText_String != null ? !this.valueText_String.equals(that.valueText_String) : that.valueText_String != null) {
      return false;
    }
    if ((clickHandler_Function0 == null) != (that.clickHandler_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(PersonalDataView object) {
    super.bind(object);
    object.setClickListener(clickHandler_Function0);
    object.setValue(valueText_String);
    object.setDescription(descriptionRes_Int);
  }

  @Override
  public void bind(PersonalDataView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every field is
    // bound.
    if (!(previousModel instanceof PersonalDataViewModel_)) {
      bind(object);
      return;
    }
    PersonalDataViewModel_ that = (PersonalDataViewModel_) previousModel;
    super.bind(object);
    // Like equals, this only looks at whether a handler is set: replacing one non-null handler
    // with another skips this call and the view keeps the earlier one.
    if ((clickHandler_Function0 == null) != (that.clickHandler_Function0 == null)) {
      object.setClickListener(clickHandler_Function0);
    }
    if (this.valueText_String != null ? !this.valueText_String.equals(that.valueText_String) : that.valueText_String != null) {
      object.setValue(valueText_String);
    }
    if (descriptionRes_Int != that.descriptionRes_Int) {
      object.setDescription(descriptionRes_Int);
    }
  }

  @Override
  public PersonalDataView buildView(ViewGroup parent) {
    // Full width and wrapped height, so each row spans the list and grows with its text.
    PersonalDataView v = new PersonalDataView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so equal models hash alike; each set listener or handler adds
    // 1 and each unset one 0 before the running total is multiplied by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + descriptionRes_Int;
    result = 31 * result + (valueText_String != null ? valueText_String.hashCode() : 0);
    result = 31 * result + (clickHandler_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the description id and value appear; listeners are left out.
    return "PersonalDataViewModel_{" +
        "description_Int=" + descriptionRes_Int +
        ", value_String=" + valueText_String +
        "}" + super.toString();
  }

  /**
   * These id overloads delegate to EpoxyModel and return this model so chains keep the concrete
   * type.
   */
  @Override
  public PersonalDataViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PersonalDataViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PersonalDataViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PersonalDataViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PersonalDataViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public PersonalDataViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PersonalDataViewModel_ clickListener(
      @Nullable Function0<Unit> clickHandler) {
    onMutation();
    this.clickHandler_Function0 = clickHandler;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickHandler_Function0;
  }

  @Override
  public PersonalDataViewModel_ description(@StringRes int descriptionRes) {
    onMutation();
    this.descriptionRes_Int = descriptionRes;
    return this;
  }

  @StringRes
  public int description() {
    return descriptionRes_Int;
  }

  @Override
  public PersonalDataViewModel_ value(
      @NotNull String value) {
    // Checked explicitly because the annotation alone does not stop a null from a Java caller.
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    // The required bit is set before the field is stored; addTo reads it to confirm value was
    // supplied.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.valueText_String = value;
    return this;
  }

  @NotNull
  public String value() {
    return valueText_String;
  }

  @Override
  public PersonalDataViewModel_ onBind(
      OnModelBoundListener<PersonalDataViewModel_, PersonalDataView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalDataViewModel_ onUnbind(
      OnModelUnboundListener<PersonalDataViewModel_, PersonalDataView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalDataViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalDataViewModel_, PersonalDataView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalDataViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalDataViewModel_, PersonalDataView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalDataViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: the view is never inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PersonalDataViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PersonalDataViewModel_ reset() {
    // Returns every field to its unset state, including the required bit, so the model must
    // receive a value again before it can be added.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.descriptionRes_Int = 0;
    this.valueText_String = null;
    this.clickHandler_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  public void handlePostBind(final PersonalDataView object, int position) {
    // The bound listener runs first; the check after it fails if that listener changed the model
    // during the bind.
    OnModelBoundListener<PersonalDataViewModel_, PersonalDataView> boundListener = onModelBoundListener_epoxyGeneratedModel;
    if (boundListener != null) {
       boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PersonalDataView object,
      final int position) {
    // Fails if the model was changed after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(PersonalDataView object) {
    super.unbind(object);
    OnModelUnboundListener<PersonalDataViewModel_, PersonalDataView> unboundListener = onModelUnboundListener_epoxyGeneratedModel;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the handler keeps a recycled view from firing the click of a row it no longer
    // shows.
    object.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PersonalDataView object) {
    OnModelVisibilityStateChangedListener<PersonalDataViewModel_, PersonalDataView> visibilityStateChangedListener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (visibilityStateChangedListener != null) {
       visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PersonalDataView object) {
    OnModelVisibilityChangedListener<PersonalDataViewModel_, PersonalDataView> visibilityChangedListener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (visibilityChangedListener != null) {
       visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row occupy a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type rather than one taken from a layout resource, which getDefaultLayout
    // refuses to supply.
    return 0;
  }

  @Override
  public PersonalDataViewModel_ hide() {
    // The show and hide overrides only narrow the return type for chaining.
    super.hide();
    return this;
  }

  @Override
  public PersonalDataViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PersonalDataViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }
}
