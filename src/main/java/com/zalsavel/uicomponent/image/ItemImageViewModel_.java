/*
 * Describes one full-width ItemImageView row for an Epoxy list. Chained setters record a drawable
 * resource id and optional lifecycle listeners, and each setter calls onMutation first so the base
 * model is told of the edit. When Epoxy binds, the resource id is copied into the view; if a prior
 * model of the same class is supplied, only a changed id is applied. equals and hashCode cover the
 * id and only whether each listener is present, while reset returns every field to its default so
 * the instance can be reused.
 */
package com.zalsavel.uicomponent.image;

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

public class ItemImageViewModel_ extends EpoxyModel<ItemImageView> implements GeneratedModel<ItemImageView>, ItemImageViewModelBuilder {
  /**
   * Set by onBind and invoked from handlePostBind; null means no bound callback.
   */
  private OnModelBoundListener<ItemImageViewModel_, ItemImageView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and invoked after the base unbind work.
   */
  private OnModelUnboundListener<ItemImageViewModel_, ItemImageView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and invoked before the base model handles the state
   * change.
   */
  private OnModelVisibilityStateChangedListener<ItemImageViewModel_, ItemImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityChanged(listener); receives the visible percentages and pixel sizes on each
   * change.
   */
  private OnModelVisibilityChangedListener<ItemImageViewModel_, ItemImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Resource id handed to the view; 0 after construction and reset, and nothing checks that an id
   * was given, so bind passes 0 to setImage in that case.
   */
  @DrawableRes
  private int image_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    // Base add runs before addWithDebugValidation; there is no required-field check here because
    // image always has a value, defaulting to 0.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void bind(final ItemImageView object,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to compare against, so fall back
    // to the full bind that sets every field.
    if (!(previousModel instanceof ItemImageViewModel_)) {
      bind(object);
      return;
    }
    ItemImageViewModel_ that = (ItemImageViewModel_) previousModel;
    super.bind(object);
    // Only push the id when it changed: previous 7 and new 7 skips setImage, while previous 7 and
    // new 9 calls setImage(9).
    if (image_Int != that.image_Int) {
      object.setImage(image_Int);
    }
  }

  @Override
  public void bind(final ItemImageView object) {
    super.bind(object);
    // A full bind always sets the image, even when it equals what the recycled view already shows.
    object.setImage(image_Int);
  }

  /**
   * Register a listener that will be executed when the model has been bound to a view (eg it has
   * been added to a controller) or when a previously bound model is about to be rebound or recycled
   * in a controller.
   */
  @Override
  public ItemImageViewModel_ onBind(OnModelBoundListener<ItemImageViewModel_, ItemImageView> onModelBoundListener) {
    // Each setter calls onMutation before assigning, so the base model is notified of every change
    // to this model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void handlePostBind(final ItemImageView object, int position) {
    // The listener runs first and validation after it, so a listener that edits this model while
    // binding is caught with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when the model has been unbound. This happens when the
   * model is removed from the adapter or replaced by a new model.
   */
  @Override
  public ItemImageViewModel_ onUnbind(
      OnModelUnboundListener<ItemImageViewModel_, ItemImageView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void unbind(ItemImageView object) {
    // Base unbind finishes before the listener is told, so the listener sees the view after the
    // model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be executed only when the model is "attached" to the window, a
   * time usually the same as when it's bound, but this will be true only when the view is "shown"
   * by its parent, which is important for views inside things like an auto-scrolling carousel,
   * where the view can remain bound but "not shown" a large percentage of the time
   */
  @Override
  public ItemImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemImageViewModel_, ItemImageView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemImageView object) {
    // The listener is told before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be executed every time this model view is scrolled, eg whenever
   * the percentage of its height and width that are visible changes.
   */
  @Override
  public ItemImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemImageViewModel_, ItemImageView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemImageView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model never uses layout resources;
    // getDefaultLayout and layout both throw.
    return 0;
  }

  @Override
  public ItemImageView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, matching the parent's width and
    // wrapping its content's height.
    ItemImageView v = new ItemImageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemImageView object,
      final int position) {
    // Fails if the model was edited after it was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemImageViewModel_)) {
      return false;
    }
    // The base model's own fields must match before this class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    ItemImageViewModel_ that = (ItemImageViewModel_) o;
    // Listeners compare only by set or null, so replacing one listener instance with another keeps
    // the models equal and does not force a rebind by itself.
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
    return image_Int == that.image_Int;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals; with base hash h, no listeners and image 5,
    // the result is 31^5*h + 5, with int overflow wrapping silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + image_Int;
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  /**
   * @param image The image drawable res id.
   */
  @Override
  public ItemImageViewModel_ image(@DrawableRes int image) {
    onMutation();
    this.image_Int = image;
    return this;
  }

  /**
   * The image drawable res id.
   */
  @DrawableRes
  public int image() {
    return image_Int;
  }

  @Override
  public String toString() {
    // Shows only the image id before the base description; the listeners are left out.
    return "ItemImageViewModel_{"
        + "image_Int=" + image_Int
        + "}"
        + super.toString();
  }

  @Override
  public ItemImageViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base model and returns this, so chained calls keep this model's type.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because the view comes from buildView rather than a layout resource; layout(int)
    // below throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemImageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemImageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemImageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemImageViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ItemImageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemImageViewModel_ reset() {
    // Clears the listeners and the image before the base reset, leaving the model as if newly
    // constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    image_Int = 0;
    super.reset();
    return this;
  }
}
