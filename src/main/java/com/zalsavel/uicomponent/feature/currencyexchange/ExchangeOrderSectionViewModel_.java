/*
 * Describes one full-width row for an Epoxy list. The setters store a title, a description, an
 * image resource and a click callback, addTo checks the two required texts, buildView creates an
 * ExchangeOrderSectionView in code, and bind copies the stored values onto it. When a previous
 * model for the same row is given, bind compares field by field and pushes only the values that
 * differ, using the same tests as equals. Every setter calls onMutation before writing, and the
 * bind hooks check that nothing changed after adding, so the model must be fully configured before
 * addTo and left alone afterwards.
 */
package com.zalsavel.uicomponent.feature.currencyexchange;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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

public class ExchangeOrderSectionViewModel_ extends EpoxyModel<ExchangeOrderSectionView> implements GeneratedModel<ExchangeOrderSectionView>, ExchangeOrderSectionViewModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only by being null or not, so replacing
   * one non-null listener with another leaves two models equal.
   */
  private OnModelBoundListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  @NotNull
  private String title;

  @NotNull
  private String description;

  @DrawableRes
  private int image;

  @Nullable
  private Function0<Unit> clickListener;

  // Bit 0: title set, bit 1: description set
  private final BitSet assignedAttributes = new BitSet(4);

  /**
   * image starts at resource id 0 and the callback at null, the same values reset restores; title
   * and description stay null until their setters run.
   */
  public ExchangeOrderSectionViewModel_() {
    this.image = 0;
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: a model given only title("Buy") has bit 0 set and bit 1 clear, so this check passes
    // and the next one throws with the setDescription message.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExchangeOrderSectionViewModel_)) return false;
    // Base model state is compared before this class's own fields.
    if (!super.equals(o)) return false;
    ExchangeOrderSectionViewModel_ that = (ExchangeOrderSectionViewModel_) o;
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
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (this.description != null ? !this.description.equals(that.description) : that.description != null) {
      return false;
    }
    // The image is compared by its resource id value, not by drawable content.
    if (this.image != that.image) {
      return false;
    }
    // Only null versus non-null matters for the callback, matching the bind diff below, so a
    // different non-null callback on an otherwise equal model is not treated as a change.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each part folds in as result = 31 * result + part. Listeners and the callback add 1 when set
    // and 0 when not, so models that differ only in which non-null listener they hold hash alike,
    // consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + image;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only title, description and image are printed, followed by the base model's text; the
    // callback and listeners are left out.
    return "ExchangeOrderSectionViewModel_{"
        + "title_String=" + title
        + ", description_String=" + description
        + ", image_Int=" + image
        + "}"
        + super.toString();
  }

  @Override
  public ExchangeOrderSectionView buildView(ViewGroup parent) {
    // The view is created from the parent's context in code, spans the parent's width and wraps
    // its height; no layout resource is inflated, which is why layout and getDefaultLayout throw.
    ExchangeOrderSectionView v = new ExchangeOrderSectionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(ExchangeOrderSectionView object) {
    super.bind(object);
    // A full bind pushes all four values every time, including a null callback.
    object.setOnClickListener(clickListener);
    object.setTitle(title);
    object.setDescription(description);
    object.setImage(image);
  }

  @Override
  public void bind(ExchangeOrderSectionView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare, so the full bind runs instead.
    if (!(previousModel instanceof ExchangeOrderSectionViewModel_)) {
      bind(object);
      return;
    }
    ExchangeOrderSectionViewModel_ that = (ExchangeOrderSectionViewModel_) previousModel;
    super.bind(object);
    // setOnClickListener runs only when the callback switches between null and non-null. When both
    // models hold a non-null callback, the call is skipped and the view keeps the one it already
    // has.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(clickListener);
    }
    // Example: a previous title "Buy" and a new title "Sell" differ, so setTitle runs; equal
    // strings skip the call.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (this.description != null ? !this.description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
    if (this.image != that.image) {
      object.setImage(image);
    }
  }

  @Override
  public void unbind(ExchangeOrderSectionView object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind and before the view's callback is cleared.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback stops a view that is reused for another row from keeping this model's
    // action; the cast selects the setOnClickListener overload that takes a Function0.
    object.setOnClickListener((Function0)null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the row fill a whole grid line: with 3 spans the row gets all
    // 3, whatever its position.
    return totalSpanCount;
  }

  @Override
  public ExchangeOrderSectionViewModel_ title(@NotNull String title) {
    // A null title is refused at once rather than reaching the view at bind time.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the field changes so that Epoxy can report edits to a model already
    // added to a controller.
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull
  public String title() {
    return title;
  }

  @NotNull
  public String description() {
    return description;
  }

  @Override
  public ExchangeOrderSectionViewModel_ description(@NotNull String description) {
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.description = description;
    return this;
  }

  @DrawableRes
  public int image() {
    return image;
  }

  @Override
  public ExchangeOrderSectionViewModel_ image(@DrawableRes int image) {
    // image has no required bit, so leaving it unset binds resource id 0.
    onMutation();
    this.image = image;
    return this;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener;
  }

  @Override
  public ExchangeOrderSectionViewModel_ onClickListener(
      @Nullable Function0<Unit> onClickListener) {
    // Null is stored as given, and bind then passes null on to the view.
    onMutation();
    this.clickListener = onClickListener;
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ id(long id) {
    // Each id overload forwards to the base model and returns this, so the chain keeps this
    // class's type.
    super.id(id);
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView in code, so a layout resource cannot be set; every call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExchangeOrderSectionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Register a listener that will be called when this epoxy model is bound to a view.
   */
  @Override
  public ExchangeOrderSectionViewModel_ onBind(
      OnModelBoundListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView> listener) {
    // Registering a listener counts as a mutation like any setter, so listeners must also be set
    // before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this epoxy model is unbound from a view.
   */
  @Override
  public ExchangeOrderSectionViewModel_ onUnbind(
      OnModelUnboundListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this epoxy model's view
   * changes.
   */
  @Override
  public ExchangeOrderSectionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visible part of this epoxy model's view
   * changes.
   */
  @Override
  public ExchangeOrderSectionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getViewType() {
    // The same view type, 0, is returned for every instance rather than one taken from a layout.
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ExchangeOrderSectionView view) {
    // The registered listener is told first, then the base model's own handling runs with the same
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExchangeOrderSectionView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ExchangeOrderSectionViewModel_ reset() {
    // reset returns the model to its constructed state. A reused model must have title and
    // description set again, or addTo throws.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.title = null;
    this.description = null;
    this.image = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExchangeOrderSectionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ExchangeOrderSectionView object, int position) {
    // Runs before binding and throws if the model was changed after it was added; the position
    // goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ExchangeOrderSectionView object, int position) {
    // The bound listener receives this model, the view and the position after bind finishes, and
    // the following check catches changes made during bind or by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
