/*
 * Describes one Epoxy list row that builds a RemoteRegistrationView in code and gives it a
 * become-client click listener. Each setter calls onMutation before storing its value, so changes
 * made after the model is added to a controller can be detected. addTo adds the model with debug
 * validation, and the pre-bind and post-bind checks later compare its state against that snapshot.
 * Binding pushes the click listener to the view; when diffing against a previous model, it pushes
 * it only if it changed. Unbinding clears the listener from the view. equals and hashCode drive
 * both the diffing and the change checks.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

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
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.design.kit.components.recycler.KeyedListener;

import org.jetbrains.annotations.Nullable;

public class RemoteRegistrationViewModel_ extends EpoxyModel<RemoteRegistrationView> implements GeneratedModel<RemoteRegistrationView>, RemoteRegistrationViewModelBuilder {
  /**
   * The click listener is the only field compared by value in equals and hashCode. A null value
   * means the view gets no handler.
   */
  private KeyedClickListener becomeClientClickListener = null;

  /**
   * Runs after each bind, from handlePostBind. Only whether this listener is set affects equality.
   */
  private OnModelBoundListener<RemoteRegistrationViewModel_, RemoteRegistrationView> boundListener;

  /**
   * Runs after each unbind, before the view's click listener is cleared.
   */
  private OnModelUnboundListener<RemoteRegistrationViewModel_, RemoteRegistrationView> unboundListener;

  private OnModelVisibilityStateChangedListener<RemoteRegistrationViewModel_, RemoteRegistrationView> visibilityStateListener;

  private OnModelVisibilityChangedListener<RemoteRegistrationViewModel_, RemoteRegistrationView> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model and, with debug validation on, records its hashCode so handlePreBind and
    // handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RemoteRegistrationViewModel_)) {
      return false;
    }
    // The superclass part compares base state such as the id, so models with different ids are
    // never equal.
    if (!super.equals(o)) {
      return false;
    }
    RemoteRegistrationViewModel_ that = (RemoteRegistrationViewModel_) o;
    // Listeners count only as set or unset. Replacing one lambda with another therefore keeps the
    // models equal and triggers no rebind.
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
    // Uses KeyedClickListener's own equals. A new listener that is not equal to the old one makes
    // the models differ, and that forces a rebind.
    if (becomeClientClickListener != null ? !becomeClientClickListener.equals(that.becomeClientClickListener) : that.becomeClientClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RemoteRegistrationView object) {
    super.bind(object);
    object.setBecomeClientClickListener(becomeClientClickListener);
  }

  /**
   * Partial rebind used when the list diffs this model against the one it replaces on the same
   * view.
   */
  @Override
  public void bind(RemoteRegistrationView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every attribute is
    // bound.
    if (!(previousModel instanceof RemoteRegistrationViewModel_)) {
      bind(object);
      return;
    }
    RemoteRegistrationViewModel_ that = (RemoteRegistrationViewModel_) previousModel;
    super.bind(object);
    // The setter is called only on a change. For example, old A and new A (equal) causes no call,
    // while old A and new null calls the setter with null.
    if (becomeClientClickListener != null ? !becomeClientClickListener.equals(that.becomeClientClickListener) : that.becomeClientClickListener != null) {
      object.setBecomeClientClickListener(becomeClientClickListener);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, for example 3 of 3 grid columns, so the row is always full width.
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so no layout resource exists for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returning 0 lets the library assign a view type per model class, since there is no layout id
    // to derive one from.
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with a super hash of 0 and only boundListener set: 1, then 31, 961, 29791, and
    // 923521 with the click listener null.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (becomeClientClickListener != null ? becomeClientClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class-specific part comes first, followed by the superclass description.
    return "RemoteRegistrationViewModel_{" +
        "becomeClientClickListener_KeyedClickListener=" + becomeClientClickListener +
        "}" + super.toString();
  }

  /**
   * {@link KeyedListener} associated with a {@link RemoteRegistrationView}.
   *
   * @param becomeClientClickListener {@link KeyedListener} associated with a {@link RemoteRegistrationView}
   */
  @Override
  public RemoteRegistrationViewModel_ becomeClientClickListener(@Nullable KeyedClickListener becomeClientClickListener) {
    // onMutation runs before the assignment, so a rejected change leaves the stored listener
    // untouched.
    onMutation();
    this.becomeClientClickListener = becomeClientClickListener;
    return this;
  }

  /**
   * {@link KeyedListener} associated with a {@link RemoteRegistrationView}.
   */
  @Nullable
  public KeyedClickListener becomeClientClickListener() {
    // Returns the stored listener, which may be null.
    return becomeClientClickListener;
  }

  @Override
  public RemoteRegistrationView buildView(ViewGroup parent) {
    // Uses the parent's context. The view fills the parent's width, wraps its height and can carry
    // margins.
    RemoteRegistrationView v = new RemoteRegistrationView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RemoteRegistrationView object, int position) {
    // Throws if the model's hashCode no longer matches the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RemoteRegistrationView object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model during bind
    // is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RemoteRegistrationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ layout(@LayoutRes int p0) {
    // Always throws, for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Register a listener that will be called during onBind
   */
  @Override
  public RemoteRegistrationViewModel_ onBind(OnModelBoundListener<RemoteRegistrationViewModel_, RemoteRegistrationView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called during onUnbind
   */
  @Override
  public RemoteRegistrationViewModel_ onUnbind(OnModelUnboundListener<RemoteRegistrationViewModel_, RemoteRegistrationView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ reset() {
    // Clears every listener and the click listener before the superclass reset, so a reused model
    // starts empty.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    becomeClientClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(RemoteRegistrationView object) {
    super.unbind(object);
    // The unbound listener runs after the superclass unbind and before the view is cleaned up.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Removes the handler so a recycled view cannot fire the click of a row it no longer shows.
    object.setBecomeClientClickListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RemoteRegistrationView object) {
    // The listener receives the percentages and pixel sizes before the superclass handles the
    // event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RemoteRegistrationView object) {
    // The listener sees the new state before the superclass handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called whenever the visibility of this model changes.
   */
  @Override
  public RemoteRegistrationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RemoteRegistrationViewModel_, RemoteRegistrationView> listener) {
    // Registering a listener counts as a mutation, just like setting an attribute.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state is changed.
   */
  @Override
  public RemoteRegistrationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RemoteRegistrationViewModel_, RemoteRegistrationView> listener) {
    // Only whether this listener is set affects equals and hashCode.
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ show() {
    // Visibility methods delegate to the superclass and return this class so chained calls keep
    // their type.
    super.show();
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ show(boolean p0) {
    super.show(p0);
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ id(long p0) {
    // The id overloads delegate to the superclass and narrow the return type for chaining.
    super.id(p0);
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ id(Number... p0) {
    super.id(p0);
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ id(CharSequence p0, CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ id(CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public RemoteRegistrationViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0) {
    // When this callback is set, the library asks it for the span instead of calling getSpanSize.
    super.spanSizeOverride(p0);
    return this;
  }
}
