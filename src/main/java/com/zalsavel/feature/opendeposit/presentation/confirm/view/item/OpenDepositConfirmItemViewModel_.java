/*
 * Holds the display state for one confirmation row in an Epoxy list and applies it to an
 * OpenDepositConfirmItemView that it creates in code. Callers chain the setters to fill in
 * elevation, padding, background, title and description. They then add the model to a controller,
 * which refuses the model unless a title and a description were given. On bind the model pushes
 * its state into the view: all of it on a fresh bind, or only the fields that differ from the
 * previous model when Epoxy rebinds. equals and hashCode compare the same fields, which lets Epoxy
 * tell changed rows from unchanged ones.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm.view.item;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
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
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

/**
 * Every setter calls onMutation before it writes, so Epoxy can detect edits made after the model
 * was added to a controller. Each setter returns this, which lets the builder interface chain the
 * calls.
 */
public class OpenDepositConfirmItemViewModel_ extends EpoxyModel<OpenDepositConfirmItemView>
    implements GeneratedModel<OpenDepositConfirmItemView>, OpenDepositConfirmItemViewModelBuilder {
  /**
   * The four listener fields stay null until set. In equals and hashCode only whether each one is
   * null counts, not which instance it is.
   */
  private OnModelBoundListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bits 3 (title) and 4 (description) are set or read here. Any overload of the matching
   * setter sets the bit, reset clears both, and addTo checks them.
   */
  private final BitSet assignedFlags = new BitSet(5);

  /**
   * Defaults to 0 and is passed to the view unchanged on every full bind. What 0 means is up to
   * OpenDepositConfirmItemView.setElevationResource.
   */
  @DimenRes
  private int elevationResource_DimenRes = 0;

  @Nullable
  private ViewSpaces padding_ViewSpaces = null;

  @DrawableRes
  private int backgroundResource_DrawableRes = 0;

  /**
   * Holds either a literal CharSequence or a string or plural resource id with its format
   * arguments. A resource is resolved against a Context only when read, in bind or getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // The superclass add runs before the required-field checks. A missing title or description
    // therefore throws only after the add call has been made.
    addWithDebugValidation(epoxyController);
    // For example, a model given only description(...) fails here with "A value is required for
    // setTitle". Checking title first means that message wins when both values are missing.
    if (!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedFlags.get(4)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public OpenDepositConfirmItemViewModel_ elevationResource(@DimenRes int elevationResource) {
    // onMutation comes before the write, so a frozen model is rejected before any of its state
    // changes.
    onMutation();
    this.elevationResource_DimenRes = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResource_DimenRes;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ padding(@Nullable ViewSpaces padding) {
    onMutation();
    // Null is accepted here. The bind methods then pass null to the view's setPadding.
    this.padding_ViewSpaces = padding;
    return this;
  }

  @Nullable
  public ViewSpaces padding() {
    return padding_ViewSpaces;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ backgroundResource(@DrawableRes int backgroundResource) {
    onMutation();
    this.backgroundResource_DrawableRes = backgroundResource;
    return this;
  }

  @DrawableRes
  public int backgroundResource() {
    return backgroundResource_DrawableRes;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    // The flag is set before the null check. A call with null still counts as an assigned title in
    // assignedFlags, even though it throws.
    assignedFlags.set(3);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedFlags.set(3);
    // The quantity chooses the plural form and formatArgs fill it in, both at read time. For
    // example, stringRes R.plurals.x with quantity 3 gives the "other" form in English.
    this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedFlags.set(3);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedFlags.set(3);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Resolves the stored title with the given Context on each call, so a resource id yields the
   * text for that Context's current configuration.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public OpenDepositConfirmItemViewModel_ description(@NonNull CharSequence description) {
    onMutation();
    // As with the title, bit 4 is set before the null check runs.
    assignedFlags.set(4);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ descriptionQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedFlags.set(4);
    this.description_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ description(@StringRes int stringRes) {
    onMutation();
    assignedFlags.set(4);
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ description(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedFlags.set(4);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Same resolution as getTitle, applied to the description data.
   */
  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always built by buildView, so this layout path throws rather than inflate
    // anything.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OpenDepositConfirmItemViewModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this typed as the subclass, so id
    // calls can be chained with the setters.
    super.id(id);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws for any layoutRes, because this model never inflates from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OpenDepositConfirmItemViewModel_ onBind(
      OnModelBoundListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> listener) {
    // Setting or replacing a listener also counts as a mutation. A change from null to non-null
    // alters equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ onUnbind(
      OnModelUnboundListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final OpenDepositConfirmItemView view,
      final int position) {
    // Runs before the view receives state. It throws if the model changed between being added and
    // being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OpenDepositConfirmItemView view, final int position) {
    // The bound listener runs before the second check. A listener that modifies this model will
    // therefore trip the "changed during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OpenDepositConfirmItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(OpenDepositConfirmItemView view) {
    // The superclass unbind runs first, then the unbound listener gets the view.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public void bind(OpenDepositConfirmItemView object) {
    super.bind(object);
    // Applies padding, background, elevation, title and description, in that order. The two
    // strings are resolved with the view's own Context.
    object.setPadding(padding_ViewSpaces);
    object.setBackgroundResource(backgroundResource_DrawableRes);
    object.setElevationResource(elevationResource_DimenRes);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(OpenDepositConfirmItemView object, EpoxyModel previousModel) {
    // A previous model of any other type gives no basis for comparison, so the full bind runs
    // instead.
    if (!(previousModel instanceof OpenDepositConfirmItemViewModel_)) {
      bind(object);
      return;
    }
    OpenDepositConfirmItemViewModel_ that = (OpenDepositConfirmItemViewModel_) previousModel;
    // Only fields that differ from the previous model are pushed. For example, if only the title
    // changed from "A" to "B", setTitle is the only setter called on the view.
    super.bind(object);
    // The null-safe comparison treats two null paddings as equal, so going from null to null does
    // not call setPadding.
    if ((padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null)) {
      object.setPadding(padding_ViewSpaces);
    }
    if (backgroundResource_DrawableRes != that.backgroundResource_DrawableRes) {
      object.setBackgroundResource(backgroundResource_DrawableRes);
    }
    if (elevationResource_DimenRes != that.elevationResource_DimenRes) {
      object.setElevationResource(elevationResource_DimenRes);
    }
    // StringAttributeData equality decides whether the text is set again. The string is
    // re-resolved only when the stored data differs.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, OpenDepositConfirmItemView object) {
    // The model's listener is notified before the superclass handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OpenDepositConfirmItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OpenDepositConfirmItemView buildView(ViewGroup parent) {
    OpenDepositConfirmItemView view = new OpenDepositConfirmItemView(parent.getContext());
    // The row fills the parent's width and sizes its height to its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public String toString() {
    // The printed labels for the two resource fields end in _Int rather than the field-name
    // suffixes.
    return "OpenDepositConfirmItemViewModel_{" +
        "elevationResource_Int=" + elevationResource_DimenRes +
        ", padding_ViewSpaces=" + padding_ViewSpaces +
        ", backgroundResource_Int=" + backgroundResource_DrawableRes +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenDepositConfirmItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    OpenDepositConfirmItemViewModel_ that = (OpenDepositConfirmItemViewModel_) o;
    // Listener fields are compared only by presence. Two models with different listener instances
    // are equal, so swapping one listener for another does not by itself trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (elevationResource_DimenRes != that.elevationResource_DimenRes) return false;
    if (padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null) return false;
    if (backgroundResource_DrawableRes != that.backgroundResource_DrawableRes) return false;
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) return false;
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for each listener's presence and then the same value fields.
    // Models that are equal therefore hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + elevationResource_DimenRes;
    result = 31 * result + (padding_ViewSpaces != null ? padding_ViewSpaces.hashCode() : 0);
    result = 31 * result + backgroundResource_DrawableRes;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count. For example, a grid of 4 gives this row all 4 columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ reset() {
    // Returns the model to its initial state. The required flags are cleared, so title and
    // description must be set again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    elevationResource_DimenRes = 0;
    padding_ViewSpaces = null;
    backgroundResource_DrawableRes = 0;
    // Fresh StringAttributeData instances replace the old ones, so no earlier text or resource
    // survives the reset.
    title_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ show() {
    // The visibility methods only delegate and return this, typed for chaining.
    super.show();
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenDepositConfirmItemViewModel_ hide() {
    super.hide();
    return this;
  }
}
