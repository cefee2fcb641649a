/*
 * Describes one Epoxy list item backed by a ContractListStubView that is built in code rather than
 * inflated from a layout. Title and description are held as StringAttributeData and turned into
 * text with the view's context only at bind time, and four optional listeners are stored alongside
 * them. Every setter calls onMutation before it changes state, and handlePreBind and
 * handlePostBind check that nothing changed after the model was added to a controller. equals and
 * hashCode compare both texts but check only whether each listener is set, and the two-argument
 * bind uses the same text test to push only changed text to a reused view.
 */
package com.zalsavel.feature.contract.list.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Epoxy model for a programmatically created {@link ContractListStubView}.
 */
public class ContractListStubViewModel_ extends EpoxyModel<ContractListStubView>
    implements GeneratedModel<ContractListStubView>, ContractListStubViewModelBuilder {
  /**
   * Starts out holding null text; reset swaps in a fresh instance rather than clearing this one.
   */
  private StringAttributeData title = new StringAttributeData(null);
  private StringAttributeData description = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already added to the controller when this debug
    // validation step runs.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContractListStubViewModel_)) return false;
    if (!super.equals(o)) return false;
    ContractListStubViewModel_ that = (ContractListStubViewModel_) o;
    // Listeners are compared only by whether they are set, so two models that differ only by a new
    // lambda instance count as equal, and diffing does not rebind them for that reason.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContractListStubView viewToBind,
      final int position) {
    // Checks, and reports with this message, whether any setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not, so a model with only a bound
    // listener hashes the same whichever listener object it holds.
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContractListStubViewModel_{"
        + "title_StringAttributeData=" + title
        + ", description_StringAttributeData=" + description
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row: in a grid of 3 spans this returns 3, so the stub fills the row.
    return totalSpanCount;
  }

  @Override
  public ContractListStubViewModel_ title(@StringRes int titleRes) {
    // onMutation runs before the value changes so the base class can detect a change made after
    // the model was added.
    onMutation();
    // Keeps the resource id unresolved; bind and getTitle turn it into text with a Context.
    this.title.setValue(titleRes);
    return this;
  }

  @Override
  public ContractListStubViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public ContractListStubViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public ContractListStubViewModel_ titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The quantity picks which plural form of the resource is used, and formatArgs are substituted
    // into that form.
    this.title.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ContractListStubViewModel_ description(@StringRes int titleRes) {
    onMutation();
    this.description.setValue(titleRes);
    return this;
  }

  @Override
  public ContractListStubViewModel_ description(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    this.description.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public ContractListStubViewModel_ description(@Nullable CharSequence description) {
    onMutation();
    this.description.setValue(description);
    return this;
  }

  @Override
  public ContractListStubViewModel_ descriptionQuantityRes(@PluralsRes int descriptionRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.description.setValue(descriptionRes, quantity, formatArgs);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model has no layout resource, so this throws; buildView creates the view instead, and
    // layout(int) throws as well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ContractListStubViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this as the concrete type, so chained
    // calls can still reach title and description.
    super.id(id);
    return this;
  }

  @Override
  public ContractListStubViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContractListStubViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContractListStubViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContractListStubViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ContractListStubViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ContractListStubViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Null means no listener is set. Only whether each listener is set takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<ContractListStubViewModel_, ContractListStubView> modelBoundListener;
  private OnModelUnboundListener<ContractListStubViewModel_, ContractListStubView> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<ContractListStubViewModel_, ContractListStubView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ContractListStubViewModel_, ContractListStubView> visibilityListener;

  @Override
  public ContractListStubViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContractListStubViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContractListStubViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContractListStubViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContractListStubViewModel_ onBind(
      OnModelBoundListener<ContractListStubViewModel_, ContractListStubView> listener) {
    // Calls onMutation first because setting or clearing a listener changes the result of equals
    // and hashCode.
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public ContractListStubViewModel_ onUnbind(
      OnModelUnboundListener<ContractListStubViewModel_, ContractListStubView> listener) {
    onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  @Override
  public ContractListStubViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContractListStubViewModel_, ContractListStubView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ContractListStubViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContractListStubViewModel_, ContractListStubView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ContractListStubView buildView(ViewGroup parent) {
    ContractListStubView view = new ContractListStubView(parent.getContext());
    // MATCH_PARENT in both directions makes the stub fill the space its parent gives it. The
    // params support margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void bind(ContractListStubView object) {
    super.bind(object);
    // Text is resolved on every full bind with the view's own context, so resource ids become
    // strings from that view's resources.
    object.setTitle(title.toString(object.getContext()));
    object.setDescription(description.toString(object.getContext()));
  }

  @Override
  public void bind(ContractListStubView object, EpoxyModel previousModel) {
    // When the previous model is another type, none of its values can be compared, so a full bind
    // sets both texts.
    if (!(previousModel instanceof ContractListStubViewModel_)) {
      bind(object);
      return;
    }
    ContractListStubViewModel_ that = (ContractListStubViewModel_) previousModel;
    super.bind(object);
    // Only text that differs from the previous model is pushed to the view: if the title is
    // unchanged and only the description differs, setTitle is skipped and only setDescription
    // runs.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(ContractListStubView object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind, and only when one is set.
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(final ContractListStubView object, int position) {
    if (modelBoundListener != null) {
      // The bound listener runs before the check below, so a listener that calls a setter on this
      // model is reported with the during-bind message.
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContractListStubViewModel_ reset() {
    // Clears all four listeners and replaces both texts with fresh null-valued instances before
    // the base reset, which leaves the model in its newly created state.
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    this.title = new StringAttributeData(null);
    this.description = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns a constant rather than a value based on a layout, because this model has no layout
    // resource.
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContractListStubView view) {
    if (visibilityStateListener != null) {
      // The listener receives the new visibility state before the base class handles it.
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContractListStubView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the stored title with the given context. The return is marked Nullable because the
    // default text is null.
    return title.toString(context);
  }

  @Nullable
  public CharSequence getDescription(Context context) {
    return description.toString(context);
  }
}
