/*
 * Extends HeaderGroupModel with four optional callbacks for bind, unbind, visibility and
 * visibility state, and exposes every setting as a chainable call. Listener setters call
 * onMutation first, so changing a model after it was added to a controller is reported. addTo
 * records the model's state, and handlePreBind and handlePostBind compare against that record to
 * catch changes made before or during binding. equals and hashCode look only at whether each
 * listener is set, which keeps list diffing independent of listener identity.
 */
package com.zalsavel.feature.history.list.presentation.list;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HeaderGroupModel_ extends HeaderGroupModel implements GeneratedModel<ModelGroupHolder>, HeaderGroupModelBuilder {
  /**
   * Null means no bind callback; a non-null value is used by handlePostBind.
   */
  private OnModelBoundListener<HeaderGroupModel_, ModelGroupHolder> bindListener;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<HeaderGroupModel_, ModelGroupHolder> unbindListener;

  /**
   * Called from onVisibilityStateChanged before the base class handles the state.
   */
  private OnModelVisibilityStateChangedListener<HeaderGroupModel_, ModelGroupHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HeaderGroupModel_, ModelGroupHolder> visibilityListener;

  /**
   * super.addTo runs first, then addWithDebugValidation adds the model and records its state, and
   * the later validateStateHasNotChangedSinceAdded checks compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only by presence. Models with different non-null bind listeners are equal if
   * super.equals agrees, but one with a bind listener and one without are not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeaderGroupModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderGroupModel_ that = (HeaderGroupModel_) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 if set and 0 if not. For a base hash h with only
    // bindListener set, the result is 923521·h + 29791.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this class are printed; the base class's text follows the empty braces.
    return "HeaderGroupModel_{" +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model fails with the
    // "during the bind call" message.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ModelGroupHolder object, final int position) {
    // Runs before binding, so edits made after the model was added are caught before any view
    // shows them.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeaderGroupModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderGroupModel_ onBind(OnModelBoundListener<HeaderGroupModel_, ModelGroupHolder> listener) {
    // onMutation runs before the field changes, so an illegal change is reported before any state
    // is altered.
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public HeaderGroupModel_ onUnbind(OnModelUnboundListener<HeaderGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public HeaderGroupModel_ reset() {
    // Listeners are cleared before super.reset, leaving the model with no callbacks and with the
    // base defaults.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public HeaderGroupModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderGroupModel_ shouldSaveViewState(boolean shouldSaveViewState) {
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  @Override
  public HeaderGroupModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderGroupModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The base class unbinds first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, ModelGroupHolder object) {
    // Here the listener is notified before the base class, the reverse of the unbind order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderGroupModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderGroupModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HeaderGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HeaderGroupModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public HeaderGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A null array or null entries are accepted, as the annotation allows.
   */
  @Override
  public HeaderGroupModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderGroupModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderGroupModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public HeaderGroupModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
