/*
 * Epoxy list model for one enrollment category row. It creates an EnrollmentCategoryView in code,
 * holds the category and click callback set through the builder methods, and pushes them onto the
 * view on bind. A bit set records whether the required category was assigned, and addTo throws if
 * it was not. Every setter calls onMutation first so Epoxy can detect changes after the model is
 * added. equals and hashCode compare the category by value but listeners only by whether they are
 * set, and the diffing bind uses the same rule to skip unchanged view updates.
 */
package com.zalsavel.feature.enrollment.presentation.operations.view;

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
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface with covariant returns, so chained calls keep the concrete
 * model type.
 */
public class EnrollmentCategoryViewModel_ extends EpoxyModel<EnrollmentCategoryView> implements GeneratedModel<EnrollmentCategoryView>, EnrollmentCategoryViewModelBuilder {
  /**
   * Optional hooks stored by onBind, onUnbind and the two visibility setters; each is invoked only
   * when non-null.
   */
  private OnModelBoundListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by the category setter and cleared by reset; addTo checks it to enforce the
   * required category.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Null until category() is called, despite the annotation; reset sets it back to null.
   */
  @NotNull
  private EnrollmentCategoryUiEntity category;

  /**
   * Handed to the view on bind and cleared from the view on unbind.
   */
  @Nullable
  private Function1<? super String, Unit> clickListener = null;

  public EnrollmentCategoryViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration and debug validation run before the required-attribute check, so a
    // missing category fails inside addTo rather than at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCategory");
    }
  }

  @Override
  public EnrollmentCategoryView buildView(ViewGroup parent) {
    // The view is built in code with the parent's context; its width fills the parent and its
    // height wraps the content.
    EnrollmentCategoryView v = new EnrollmentCategoryView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EnrollmentCategoryView view) {
    // A full bind pushes both properties unconditionally; it is used for new views and when the
    // previous model is of another type.
    super.bind(view);

    view.setOnClickListener(clickListener);

    view.setCategory(category);
  }

  @Override
  public void bind(EnrollmentCategoryView view, EpoxyModel previousModel) {
    // Only a model of the same class can be diffed; anything else falls back to the full bind.
    if (!(previousModel instanceof EnrollmentCategoryViewModel_)) {
      bind(view);
      return;
    }
    EnrollmentCategoryViewModel_ that = (EnrollmentCategoryViewModel_) previousModel;
    super.bind(view);

    // The view gets the new callback only when one model has a callback and the other has none,
    // the same rule equals uses.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setOnClickListener(clickListener);
    }

    // The category is re-applied when its nullness differs or equals reports different values; two
    // models holding equal entities skip setCategory.
    if ((this.category == null) != (that.category == null)
        || (this.category != null && !this.category.equals(that.category))) {
      view.setCategory(category);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EnrollmentCategoryView view,
      final int position) {
    // Fails if any setter ran after addTo, since Epoxy computed its diff from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EnrollmentCategoryView view, int position) {
    // The bound listener runs after the view is bound, then the state check repeats to catch a
    // mutation made inside bind or by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EnrollmentCategoryView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The cast selects the Function1 overload of setOnClickListener for the null argument,
    // detaching the callback so a recycled view does not keep it.
    view.setOnClickListener((Function1<? super String, Unit>) null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The default span is the whole row: in a 3-column grid this returns 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EnrollmentCategoryViewModel_)) return false;
    if (!super.equals(o)) return false;
    EnrollmentCategoryViewModel_ that = (EnrollmentCategoryViewModel_) o;
    // Listeners count only by presence, so two models with different non-null callbacks compare
    // equal.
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
    if (this.category != null ? !this.category.equals(that.category) : that.category != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same facts equals compares: each step multiplies by 31 and then adds 1 for a
    // set listener or 0 for a null one, so equal models hash equally.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the category is printed, followed by the base model's description.
    return "EnrollmentCategoryViewModel_{" +
        "category_EnrollmentCategoryUiEntity=" + category +
        "}" + super.toString();
  }

  @Override
  public EnrollmentCategoryViewModel_ onClickListener(@Nullable
      Function1<? super String, Unit> clickListener_) {
    // onMutation runs before the field changes, so Epoxy can flag edits made after the model was
    // added.
    onMutation();
    this.clickListener = clickListener_;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClickListener() {
    return clickListener;
  }

  @Override
  public EnrollmentCategoryViewModel_ category(@NotNull EnrollmentCategoryUiEntity category) {
    // Null is rejected explicitly, so a set bit 0 always comes with a real category.
    if (category == null) {
      throw new IllegalArgumentException("category cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.category = category;
    return this;
  }

  @NotNull
  public EnrollmentCategoryUiEntity category() {
    return category;
  }

  @Override
  public EnrollmentCategoryViewModel_ onBind(OnModelBoundListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> listener) {
    // Each listener setter replaces any earlier listener, and passing null removes it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ onUnbind(OnModelUnboundListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EnrollmentCategoryView view) {
    // The user hook sees the visibility change before the base model's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EnrollmentCategoryView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EnrollmentCategoryViewModel_ reset() {
    // Clears every listener, the assigned-attribute bits and both properties, so the category must
    // be set again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.category = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Overridden only to return this concrete type for chaining; the two show methods below do the
   * same.
   */
  @Override
  public EnrollmentCategoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The identity overloads delegate to the base model and return this type so builder chains
   * continue.
   */
  @Override
  public EnrollmentCategoryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public EnrollmentCategoryViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is constructed in buildView, so no layout resource can be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EnrollmentCategoryViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns 0 instead of a layout id, because this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws for the same reason layout does: there is no layout resource to supply.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
