/*
 * An Epoxy list model for a CreateTemplateListButtonView that builds its view in code rather than
 * from a layout resource and holds one optional click callback. A controller adds it through
 * addTo. The adapter then calls handlePreBind, bind and handlePostBind, and later unbind, which
 * hand the callback to the view and take it back. Each setter calls onMutation first so the base
 * class can detect edits made after the model was added. Equality and hash code look only at
 * whether each listener and the callback is set, not at which object is set, so swapping one
 * non-null lambda for another does not count as a change.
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

public class CreateTemplateListButtonViewModel_ extends EpoxyModel<CreateTemplateListButtonView>
    implements GeneratedModel<CreateTemplateListButtonView>, CreateTemplateListButtonViewModelBuilder {
  /**
   * Optional hooks that handlePostBind, unbind and the two visibility callbacks forward to. Each
   * is null until its setter runs, and reset clears it.
   */
  private OnModelBoundListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Given to the view in bind and replaced with null in unbind. A null value here means the bound
   * view gets a null listener.
   */
  @Nullable
  private Function0<Unit> clickHandler = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller first. addWithDebugValidation then
    // lets the pre-bind and post-bind checks compare against the state the model had when it was
    // added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateTemplateListButtonViewModel_)) return false;
    // The base class compares its own state before the presence checks below run.
    if (!super.equals(o)) return false;
    CreateTemplateListButtonViewModel_ that = (CreateTemplateListButtonViewModel_) o;
    // Only presence is compared: two models holding different non-null bind listeners are equal.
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
    // Different non-null click lambdas also compare equal, so a new lambda alone does not make the
    // model look changed.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because getDefaultLayout below has no layout to give.
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because buildView creates the view in code. Any path that asks for a layout id fails
    // at once instead of inflating a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each field adds 1 when set and 0 when not. For example, if only clickHandler
    // is set, the last step gives 31 times the prior result plus 1, so the hash code agrees with
    // the presence-only equality.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, only the base description after the empty braces.
    return "CreateTemplateListButtonViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public CreateTemplateListButtonView buildView(ViewGroup parent) {
    // The view is built from the parent's context and given params that fill the parent's width
    // and wrap its own height.
    CreateTemplateListButtonView v = new CreateTemplateListButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public CreateTemplateListButtonViewModel_ clickListener(@Nullable Function0<Unit> clickHandler) {
    // onMutation runs before the field changes so the base class can flag an edit to a model that
    // is already added.
    onMutation();
    this.clickHandler = clickHandler;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the button fill a whole grid row. For example, with 3 spans it
    // returns 3.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(final CreateTemplateListButtonView object, int position) {
    // The bind listener runs after bind has set the view. The check then confirms that neither
    // bind nor the listener changed the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreateTemplateListButtonView object,
      int position) {
    // Fails if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CreateTemplateListButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws for the same reason as getDefaultLayout: there is no layout resource behind this
    // view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CreateTemplateListButtonViewModel_ onBind(
      OnModelBoundListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ onUnbind(
      OnModelUnboundListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ reset() {
    // Clears every field of this class before the base reset, so a reused model keeps no earlier
    // callbacks.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickHandler = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CreateTemplateListButtonView object) {
    // The unbind listener still sees the view with its listener attached. The listener is cleared
    // only afterwards, so a recycled view keeps no old callback.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void bind(CreateTemplateListButtonView object) {
    super.bind(object);
    // Passes the callback even when it is null, so the view always holds this model's current
    // handler.
    object.setClickListener(clickHandler);
  }

  @Override
  public void bind(CreateTemplateListButtonView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so the full bind runs instead.
    if (!(previousModel instanceof CreateTemplateListButtonViewModel_)) {
      bind(object);
      return;
    }
    CreateTemplateListButtonViewModel_ that = (CreateTemplateListButtonViewModel_) previousModel;
    super.bind(object);
    // The view is updated only when the callback switches between set and unset. With two non-null
    // lambdas the view keeps the one it already has, in line with the presence-only equals.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      object.setClickListener(clickHandler);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreateTemplateListButtonView object) {
    // The listener is called before the base class handles the same visibility event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreateTemplateListButtonView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreateTemplateListButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ id(long id) {
    // Each id overload only delegates to the base class and returns this with the subclass type,
    // so chained builder calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreateTemplateListButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns the stored callback, possibly null, without calling onMutation.
   */
  @Nullable
  public Function0<Unit> clickListener() {
    return clickHandler;}
}
