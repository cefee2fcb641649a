/*
 * An Epoxy model for a CreateTemplateWideButtonView built in code, carrying one optional click
 * callback set through onClick. A controller adds it through addTo. The adapter then drives
 * handlePreBind, bind, handlePostBind and unbind, which hand the callback to the view through
 * setOnClick and take it back. Each setter calls onMutation so the base class can spot changes
 * made after the model was added. Equals and hashCode compare only whether each listener and the
 * callback is present, so replacing one non-null lambda with another is not treated as a change.
 */
package com.zalsavel.feature.templates.list.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class CreateTemplateWideButtonViewModel_ extends EpoxyModel<CreateTemplateWideButtonView>
    implements GeneratedModel<CreateTemplateWideButtonView>, CreateTemplateWideButtonViewModelBuilder {
  /**
   * Optional hooks used by handlePostBind, unbind and the visibility callbacks. Each is null until
   * set, and reset nulls it again.
   */
  private OnModelBoundListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the view through setOnClick when bound and replaced with null on unbind.
   */
  @Nullable
  private Function0<Unit> clickHandler = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first. addWithDebugValidation then records the state that the later
    // pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateTemplateWideButtonViewModel_)) return false;
    // Base-class state must match before the field checks run.
    if (!super.equals(o)) return false;
    CreateTemplateWideButtonViewModel_ that = (CreateTemplateWideButtonViewModel_) o;
    // Presence only: models with different non-null listeners are equal.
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
    // Two distinct non-null click lambdas also count as equal here.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Zero is returned instead of a layout id, since getDefaultLayout has none to supply.
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because the view comes from buildView, not a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by adding 1 per set field and 0 per unset one. For example, with nothing set,
    // each step only multiplies the base hash by 31.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists no fields of its own; only the base description follows the empty braces.
    return "CreateTemplateWideButtonViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public CreateTemplateWideButtonView buildView(ViewGroup parent) {
    // Unlike the list button, this view wraps its own width and fills the parent's height.
    CreateTemplateWideButtonView v = new CreateTemplateWideButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a 2-span grid this model takes 2 spans.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(final CreateTemplateWideButtonView object, int position) {
    // The bind listener runs after the view is set. The check that follows catches any change made
    // to the model during bind or by the listener.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreateTemplateWideButtonView object,
      int position) {
    // Fails if the model changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CreateTemplateWideButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws; a layout cannot replace a view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CreateTemplateWideButtonViewModel_ onBind(
      OnModelBoundListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> listener) {
    // onMutation must come before the assignment so the base class can catch edits to a model
    // already added.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ onUnbind(
      OnModelUnboundListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ reset() {
    // Every field of this class is nulled before the base reset, so a reused model carries no old
    // hooks.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickHandler = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CreateTemplateWideButtonView object) {
    // The unbind listener runs while the view still holds its click handler. The handler is nulled
    // only afterwards, so a recycled view keeps no stale callback.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public void bind(CreateTemplateWideButtonView object) {
    super.bind(object);
    // Sets the callback even when it is null, so the view reflects only this model.
    object.setOnClick(clickHandler);
  }

  @Override
  public void bind(CreateTemplateWideButtonView object, EpoxyModel previousModel) {
    // A previous model of a different class cannot be diffed, so a full bind runs.
    if (!(previousModel instanceof CreateTemplateWideButtonViewModel_)) {
      bind(object);
      return;
    }
    CreateTemplateWideButtonViewModel_ that = (CreateTemplateWideButtonViewModel_) previousModel;
    super.bind(object);
    // The view is touched only if the callback moved between set and unset. A new non-null lambda
    // replacing an old one leaves the view's handler as it was.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      object.setOnClick(clickHandler);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreateTemplateWideButtonView object) {
    // The listener sees the event before the base class handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreateTemplateWideButtonView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreateTemplateWideButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ id(long id) {
    // The id overloads just delegate and return this as this class, keeping chained calls typed to
    // the subclass.
    super.id(id);
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CreateTemplateWideButtonViewModel_ onClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> clickHandler) {
    // Marks the mutation before storing the callback, like every other setter here.
    onMutation();
    this.clickHandler = clickHandler;
    return this;
  }

  /**
   * Returns the stored callback, which may be null, with no mutation check.
   */
  @Nullable
  public Function0<Unit> onClick() {
    return clickHandler;}
}
