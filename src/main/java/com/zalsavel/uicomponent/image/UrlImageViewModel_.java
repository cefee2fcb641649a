/*
 * Describes one full-width UrlImageView row for an Epoxy list, holding an image URL that must be
 * set, an optional ViewSpaces padding and optional lifecycle listeners. Each setter calls
 * onMutation so the base model is told of the edit. loadImageByUrl also marks bit 0 of
 * requiredArgsSet, which addTo checks before the model is accepted. Binding passes the URL and
 * padding to the view; when a previous model of this class is given, only values that differ are
 * reapplied. equals and hashCode compare the URL and padding by value and listeners only by
 * presence, while reset clears everything, including the required flag.
 */
package com.zalsavel.uicomponent.image;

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
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UrlImageViewModel_ extends EpoxyModel<UrlImageView> implements GeneratedModel<UrlImageView>, UrlImageViewModelBuilder {
  /**
   * Set by onBind and invoked from handlePostBind; null means no bound callback.
   */
  private OnModelBoundListener<UrlImageViewModel_, UrlImageView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and invoked after the base unbind work.
   */
  private OnModelUnboundListener<UrlImageViewModel_, UrlImageView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and invoked before the base model handles the state
   * change.
   */
  private OnModelVisibilityStateChangedListener<UrlImageViewModel_, UrlImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityChanged(listener); receives the visible percentages and pixel sizes on each
   * change.
   */
  private OnModelVisibilityChangedListener<UrlImageViewModel_, UrlImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null from construction until loadImageByUrl is called, and null again after reset, despite the
   * annotation; loadImageByUrl itself rejects null.
   */
  @NotNull
  private String imageUrl;

  // Bit 0 records whether the required image url has been set
  private final BitSet requiredArgsSet = new BitSet(2);

  /**
   * Optional; null by default and after reset, and a full bind still passes that null to
   * setPadding.
   */
  @Nullable
  private ViewSpaces padding = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Base add and debug validation run first, and the required check follows, so a model missing
    // its URL throws only after those steps.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is set only by loadImageByUrl and cleared only by reset, so a model that was never
    // given a URL, or was reset since, throws here.
    if (!requiredArgsSet.get(0)) {
      throw new IllegalStateException("A value is required for loadImageByUrl");
    }
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void bind(final UrlImageView object,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to compare against, so fall back
    // to the full bind.
    if (!(previousModel instanceof UrlImageViewModel_)) {
      bind(object);
      return;
    }
    UrlImageViewModel_ that = (UrlImageViewModel_) previousModel;
    super.bind(object);
    // This null-safe comparison reloads only when the URL differs from the previous model's; the
    // same URL skips loadImageByUrl, so the view is not asked to load it again.
    if ((imageUrl!=null ? !imageUrl.equals(that.imageUrl) : that.imageUrl!=null)) {
      object.loadImageByUrl(imageUrl);
    }
    // Padding is reapplied on any difference, including going from non-null to null, which calls
    // setPadding(null); two nulls skip the call.
    if ((padding!=null ? !padding.equals(that.padding) : that.padding!=null)) {
      object.setPadding(padding);
    }
  }

  @Override
  public void bind(final UrlImageView object) {
    super.bind(object);
    // A full bind sets both values unconditionally, passing padding even when it is null.
    object.loadImageByUrl(imageUrl);
    object.setPadding(padding);
  }

  /**
   * Register a listener that will be executed when the model has been bound to a view (eg it has
   * been added to a controller) or when a previously bound model is about to be rebound or recycled
   * in a controller.
   */
  @Override
  public UrlImageViewModel_ onBind(OnModelBoundListener<UrlImageViewModel_, UrlImageView> onModelBoundListener) {
    // Each setter calls onMutation before assigning, so the base model is notified of every change
    // to this model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void handlePostBind(final UrlImageView object, int position) {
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
  public UrlImageViewModel_ onUnbind(
      OnModelUnboundListener<UrlImageViewModel_, UrlImageView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void unbind(UrlImageView object) {
    // Base unbind finishes before the listener is told.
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
  public UrlImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UrlImageViewModel_, UrlImageView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UrlImageView object) {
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
  public UrlImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UrlImageViewModel_, UrlImageView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UrlImageView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout and layout both throw for this
    // model.
    return 0;
  }

  @Override
  public UrlImageView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, matching the parent's width and
    // wrapping its content's height.
    UrlImageView v = new UrlImageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UrlImageView object,
      final int position) {
    // Fails if the model was edited after it was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UrlImageViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UrlImageViewModel_ that = (UrlImageViewModel_) o;
    // Listeners compare only by set or null, so a new listener instance alone does not make the
    // models unequal.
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
    // The URL and padding compare by equals, with two nulls counting as equal.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals; with base hash h, no listeners, URL hash u
    // and null padding, the result is 31^6*h + 31*u, with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 4 spans this returns 4.
    return totalSpanCount;
  }

  /**
   * @param imageUrl The image url that load into view.
   */
  @Override
  public UrlImageViewModel_ loadImageByUrl(@NotNull String imageUrl) {
    // Null is rejected before the required bit is set or the field changes, so a failed call
    // leaves the model as it was.
    if (imageUrl == null) {
      throw new IllegalArgumentException("loadImageByUrl cannot be null");
    }
    // Marks the required URL as given so that addTo accepts the model.
    this.requiredArgsSet.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * The image url that load into view.
   */
  @NotNull
  public String loadImageByUrl() {
    // Returns null if called before loadImageByUrl or after reset.
    return imageUrl;
  }

  /**
   * @param padding The padding of the view
   */
  @Override
  public UrlImageViewModel_ padding(@Nullable ViewSpaces padding) {
    // Null is accepted and clears the padding; unlike the URL, padding sets no required bit.
    onMutation();
    this.padding = padding;
    return this;
  }

  /**
   * The padding of the view
   */
  @Nullable
  public ViewSpaces padding() {
    return padding;
  }

  @Override
  public String toString() {
    // Shows the URL and padding before the base description; the listeners are left out.
    return "UrlImageViewModel_{"
        + "loadImageByUrl_String=" + imageUrl
        + ", padding_ViewSpaces=" + padding
        + "}"
        + super.toString();
  }

  @Override
  public UrlImageViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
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
  public UrlImageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UrlImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UrlImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UrlImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UrlImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UrlImageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UrlImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UrlImageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UrlImageViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public UrlImageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UrlImageViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes the URL required again before the model can be added to a
    // controller.
    requiredArgsSet.clear();
    imageUrl = null;
    padding = null;
    super.reset();
    return this;
  }
}
