/*
 * Describes a full-width Epoxy row that shows an AvailableAirBacksDetailsUiEntity in an
 * AvailableAirBacksDetailsView built in code, with no layout resource. The entity is the model's
 * only data and is required: bind(entity) sets a flag that addTo checks, and reset clears the flag
 * along with the listeners. Binding pushes the entity to the view, and a rebind against an earlier
 * model of this class skips the push when the two entities are equal. The four optional listeners
 * are stored by the setters and invoked from the bind, unbind and visibility hooks. Setters call
 * onMutation, and the pre- and post-bind hooks call the validate method, so Epoxy can report edits
 * made once the model sits in a controller.
 */
package com.zalsavel.feature.airback.balance.presentation.view;

import android.view.ViewGroup;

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
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksDetailsUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class AvailableAirBacksDetailsViewModel_ extends EpoxyModel<AvailableAirBacksDetailsView> implements GeneratedModel<AvailableAirBacksDetailsView>, AvailableAirBacksDetailsViewModelBuilder {
  /**
   * Each listener field starts null, is filled by its setter and is emptied by reset; equals looks
   * only at whether it is set.
   */
  private OnModelBoundListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Set only by bind(entity); null means the model has not been given its data yet.
   */
  @NotNull
  private AvailableAirBacksDetailsUiEntity entity;

  /**
   * One bit, bit 0, which is true once bind(entity) has run since creation or the last reset.
   */
  private final BitSet requiredFlags = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    // Adding happens first and the required check second, so the exception is thrown after the
    // controller has received the model.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Example: a model built with only id("x") reaches this line with bit 0 clear and throws.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for bind");
    }
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ bind(@NotNull AvailableAirBacksDetailsUiEntity entity) {
    // Stops a null that slips past the NotNull annotation before the flag is set.
    if (entity == null) {
      throw new IllegalArgumentException("bind cannot be null");
    }
    this.requiredFlags.set(0);
    // Gives Epoxy the chance to throw if this model is already part of a built list.
    onMutation();
    this.entity = entity;
    return this;
  }

  @NotNull
  public AvailableAirBacksDetailsUiEntity bind() {
    return entity;
  }

  @Override
  public AvailableAirBacksDetailsView buildView(ViewGroup parent) {
    AvailableAirBacksDetailsView v = new AvailableAirBacksDetailsView(parent.getContext());
    // The view spans the parent's width, takes its height from its content, and can carry margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(AvailableAirBacksDetailsView object) {
    super.bind(object);
    // Every full bind sends the entity to the view, even if the view already shows an equal one.
    object.bind(entity);
  }

  @Override
  public void bind(AvailableAirBacksDetailsView object, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, the whole model is bound.
    if (!(previousModel instanceof AvailableAirBacksDetailsViewModel_)) {
      bind(object);
      return;
    }
    AvailableAirBacksDetailsViewModel_ that = (AvailableAirBacksDetailsViewModel_) previousModel;
    super.bind(object);
    // The first branch covers one side null and the other not; the second skips view.bind when
    // both entities are equal, e.g. an unchanged entity after the list is rebuilt.
    if ((entity == null) != (that.entity == null)) {
      object.bind(entity);
    } else if (entity != null && !entity.equals(that.entity)) {
      object.bind(entity);
    }
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After the flag is cleared, addTo throws until bind(entity) is called again.
    this.requiredFlags.clear();
    entity = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AvailableAirBacksDetailsView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // Only the unbound listener runs here; the view keeps its last entity.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
  @Override
  public AvailableAirBacksDetailsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ layout(@LayoutRes int layoutRes) {
        // This model always creates its view in buildView, so setting a layout is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // A fixed 0 means the view type is not looked up through getDefaultLayout, which always
    // throws.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row uses every span; with 2 spans it returns 2.
    return totalSpanCount;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ onBind(OnModelBoundListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final AvailableAirBacksDetailsView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs first, so any change it makes to the model shows up in the
      // following validation.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AvailableAirBacksDetailsView object,
      final int position) {
    // Detects changes between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ onUnbind(OnModelUnboundListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AvailableAirBacksDetailsView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener is notified before the base class records the new visibility values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AvailableAirBacksDetailsView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ id(long id) {
    // The id overloads, show and hide defer to EpoxyModel and return this typed as this class so
    // that chained calls can still reach bind.
    super.id(id);
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public AvailableAirBacksDetailsViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Prints the entity, then the fields the base class appends; listeners are not shown.
    return "AvailableAirBacksDetailsViewModel_{" +
        "bind_AvailableAirBacksDetailsUiEntity=" + entity +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvailableAirBacksDetailsViewModel_)) return false;
    if (!super.equals(o)) return false;
    AvailableAirBacksDetailsViewModel_ that = (AvailableAirBacksDetailsViewModel_) o;
    // Two models differ here only if one has the listener and the other does not.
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
    // Equal entities, or two null entities, keep the models equal.
    if (entity != null ? !entity.equals(that.entity) : that.entity != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash 1, no listeners and entity hash 5 give 1·31⁴ = 923521, then 923521·31+5 =
    // 28629156.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (entity != null ? entity.hashCode() : 0);
    return result;
  }
}
