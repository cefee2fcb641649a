/*
 * Describes one list item that shows a photo from a path in an AttachmentPhotoView, with an
 * optional click callback, for an Epoxy controller. path and onClickListener store their values,
 * and path also marks setFlags; addTo rejects a model with no path. bind copies both values to the
 * view, the two-argument bind copies only what changed since the previous model, and unbind
 * removes the click callback from the view. The view is made in code without a layout resource,
 * and reset returns every field, listener and flag to empty.
 */
package com.zalsavel.feature.chat.presentation.attachment.view;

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

public class AttachmentPhotoViewModel_ extends EpoxyModel<AttachmentPhotoView>
    implements GeneratedModel<AttachmentPhotoView>, AttachmentPhotoViewModelBuilder {
  private OnModelBoundListener<AttachmentPhotoViewModel_, AttachmentPhotoView> boundListener;

  private OnModelUnboundListener<AttachmentPhotoViewModel_, AttachmentPhotoView> unboundListener;

  private OnModelVisibilityStateChangedListener<AttachmentPhotoViewModel_, AttachmentPhotoView> visibilityStateListener;

  private OnModelVisibilityChangedListener<AttachmentPhotoViewModel_, AttachmentPhotoView> visibilityListener;

  /**
   * Bit 0 records that path was given; addTo reads it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * The image location handed to the view's setPath; it is required before the model can be added.
   */
  @NotNull
  private String pathValue;

  /**
   * A Kotlin callback with no arguments, null by default, handed to the view in bind.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // For example, a model given an id and a click callback but no path fails here with
    // IllegalStateException.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setPath");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public AttachmentPhotoView buildView(ViewGroup parent) {
    // Created from the parent's Context.
    AttachmentPhotoView v = new AttachmentPhotoView(parent.getContext());
    // When the view sets no size of its own: full width, with the height taken from its content.
    if (v.getLayoutParams() == null) {
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    }
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AttachmentPhotoView object,
      final int position) {
    // Fails if the model was changed after being handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public void handlePostBind(final AttachmentPhotoView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that changes this model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public void bind(AttachmentPhotoView object) {
    super.bind(object);
    // The click callback is set before the path, and a null callback is passed through as it is.
    object.setOnClickListener(clickListener);
    object.setPath(pathValue);
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public void bind(final AttachmentPhotoView object, EpoxyModel previousModel) {
    // With no previous model of the same class, everything is bound in full.
    if (!(previousModel instanceof AttachmentPhotoViewModel_)) {
      bind(object);
      return;
    }
    AttachmentPhotoViewModel_ that = (AttachmentPhotoViewModel_) previousModel;
    super.bind(object);
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(clickListener);
    }
    // setPath is called again only when the path differs by equals from the previous model's.
    if ((pathValue != null ? !pathValue.equals(that.pathValue) : that.pathValue != null)) {
      object.setPath(pathValue);
    }
  }

  @Override
  public void unbind(AttachmentPhotoView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the view's click callback on every unbind, after the unbound listener, so a reused
    // view does not keep the previous item's action.
    object.setOnClickListener((Function0) null);
  }

  @Override
  public AttachmentPhotoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentPhotoViewModel_, AttachmentPhotoView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttachmentPhotoView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AttachmentPhotoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentPhotoViewModel_, AttachmentPhotoView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttachmentPhotoView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttachmentPhotoViewModel_ onClickListener(@Nullable Function0<Unit> clickListener) {
    // onMutation runs before the assignment so the base class can check whether a change is still
    // allowed.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored callback, or null when none was set.
   */
  @Nullable
  public Function0<Unit> onClickListener() {
    return this.clickListener;
  }

  @Override
  public AttachmentPhotoViewModel_ path(@NotNull String path) {
    // Null is rejected before the flag is set, so a failed call leaves the model still without a
    // path.
    if (path == null) {
      throw new IllegalArgumentException("path cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.pathValue = path;
    return this;
  }

  /**
   * Returns the stored path, which reset sets to null.
   */
  @NotNull
  public String path() {
    return pathValue;
  }

  @Override
  public AttachmentPhotoViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for any layout id, because the view is only built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AttachmentPhotoViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public AttachmentPhotoViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    // After this, path() returns null, and addTo throws until path is called again, because the
    // flag has also been cleared.
    pathValue = null;
    clickListener = null;
    // The base class state is reset last.
    super.reset();
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachmentPhotoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public AttachmentPhotoViewModel_ onBind(
      OnModelBoundListener<AttachmentPhotoViewModel_, AttachmentPhotoView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public AttachmentPhotoViewModel_ onUnbind(
      OnModelUnboundListener<AttachmentPhotoViewModel_, AttachmentPhotoView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public String toString() {
    // Shows only the path and the base description; the click callback is not included.
    return "AttachmentPhotoViewModel_{"
        + "path_String=" + pathValue
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AttachmentPhotoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttachmentPhotoViewModel_ that = (AttachmentPhotoViewModel_) o;
    // Listeners count only by whether they are set; hashCode mirrors this with 1 or 0 for each.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((pathValue != null ? !pathValue.equals(that.pathValue) : that.pathValue != null)) {
      return false;
    }
    // The click callback is compared in the same way, by presence only.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (pathValue != null ? pathValue.hashCode() : 0);
    // Adds 1 if a click callback is present and 0 if not, matching equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the whole row: in a 4-span grid it returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, since no layout resource exists here.
    return 0;
  }
}
