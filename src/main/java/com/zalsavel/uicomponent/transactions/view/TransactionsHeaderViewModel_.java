/*
 * Describes one full-width header row in an Epoxy list that stores a title and a content
 * description as text that can come from resources, and builds a TransactionsHeaderView in code
 * rather than from a layout. Each setter first calls onMutation, which lets Epoxy catch a change
 * made after the model was added to a controller, then stores the value and returns this for
 * chaining. At bind time the stored text is resolved against the view's Context and pushed into
 * the view: all values when there is no previous model of this type, otherwise only those that
 * differ. equals and hashCode cover the text and whether each listener is set, which decides
 * whether a rebuilt model counts as changed.
 */
package com.zalsavel.uicomponent.transactions.view;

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
 * Model for TransactionsHeaderView.
 */
public class TransactionsHeaderViewModel_ extends EpoxyModel<TransactionsHeaderView> implements GeneratedModel<TransactionsHeaderView>, TransactionsHeaderViewModelBuilder {
  private OnModelBoundListener<TransactionsHeaderViewModel_, TransactionsHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransactionsHeaderViewModel_, TransactionsHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransactionsHeaderViewModel_, TransactionsHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransactionsHeaderViewModel_, TransactionsHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both text fields start with a null default value; reset replaces them with fresh instances
   * instead of clearing the old ones.
   */
  private StringAttributeData titleData = new StringAttributeData(null);
  private StringAttributeData contentDescData = new StringAttributeData(null);

  public TransactionsHeaderViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller. addWithDebugValidation then checks the add and
    // keeps the state as it was when added, which validateStateHasNotChangedSinceAdded compares
    // against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TransactionsHeaderView viewToBind, final int position) {
    // Runs before the view's values are set and fails with this message if a setter changed the
    // model after it was added, because the list was already diffed against the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TransactionsHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that calls a setter on this model is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TransactionsHeaderView object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TransactionsHeaderView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new state before the base class handles it; onVisibilityChanged
      // below follows the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TransactionsHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void bind(final TransactionsHeaderView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every value is set.
    if (!(previousModel instanceof TransactionsHeaderViewModel_)) {
      bind(object);
      return;
    }
    TransactionsHeaderViewModel_ that = (TransactionsHeaderViewModel_) previousModel;
    // Each value is resolved and pushed only if it differs from the previous model's. For example,
    // if only the content description changed, setTitle is not called and the view keeps its
    // title.
    super.bind(object);
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      object.setContentDesc(contentDescData.toString(object.getContext()));
    }
  }

  @Override
  public void bind(final TransactionsHeaderView object) {
    super.bind(object);
    // Text is resolved at bind time against the view's Context, so resource ids and plurals become
    // strings only here.
    object.setTitle(titleData.toString(object.getContext()));
    object.setContentDesc(contentDescData.toString(object.getContext()));
  }

  @Override
  public TransactionsHeaderView buildView(ViewGroup parent) {
    // The width fills the parent and the height wraps the content; these params are set once when
    // the view is built, not on each bind.
    TransactionsHeaderView v = new TransactionsHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public TransactionsHeaderViewModel_ title(@StringRes int titleRes) {
    // onMutation comes first, so a change to a model that was already added to a controller is
    // caught before the stored value is replaced.
    onMutation();
    this.titleData.setValue(titleRes);
    return this;
  }

  public TransactionsHeaderViewModel_ title(@StringRes int titleRes, Object... titleArgs) {
    onMutation();
    // The args are stored with the resource id and applied only when the text is resolved at bind
    // time.
    this.titleData.setValue(titleRes, titleArgs);
    return this;
  }

  public TransactionsHeaderViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.titleData.setValue(title);
    return this;
  }

  public TransactionsHeaderViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... titleArgs) {
    onMutation();
    // Quantities such as 1 and 5 can select different plural forms of the same resource before
    // titleArgs are applied.
    this.titleData.setValue(pluralRes, quantity, titleArgs);
    return this;
  }

  public TransactionsHeaderViewModel_ contentDesc(@StringRes int contentDescRes) {
    onMutation();
    this.contentDescData.setValue(contentDescRes);
    return this;
  }

  public TransactionsHeaderViewModel_ contentDesc(@StringRes int contentDescRes,
      Object... contentDescArgs) {
    onMutation();
    this.contentDescData.setValue(contentDescRes, contentDescArgs);
    return this;
  }

  public TransactionsHeaderViewModel_ contentDesc(@Nullable CharSequence contentDesc) {
    onMutation();
    this.contentDescData.setValue(contentDesc);
    return this;
  }

  public TransactionsHeaderViewModel_ contentDescQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... contentDescArgs) {
    onMutation();
    this.contentDescData.setValue(pluralRes, quantity, contentDescArgs);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view always comes from buildView, so there is no layout resource to return, and asking
    // for one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransactionsHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout is refused for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransactionsHeaderViewModel_ onBind(
      OnModelBoundListener<TransactionsHeaderViewModel_, TransactionsHeaderView> listener) {
    onMutation();
    // Replaces any earlier listener, and passing null removes it; equals only notes whether a
    // listener is set.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ onUnbind(
      OnModelUnboundListener<TransactionsHeaderViewModel_, TransactionsHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionsHeaderViewModel_, TransactionsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransactionsHeaderViewModel_, TransactionsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid of 3 spans the header fills one whole row.
    return totalSpanCount;
  }

  @Override
  public TransactionsHeaderViewModel_ reset() {
    // Puts every listener and both texts back to their starting state so the instance can be set
    // up from scratch. super.reset then clears the base model's state, and the call returns this
    // for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.titleData = new StringAttributeData(null);
    this.contentDescData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ id(@Nullable Number... _keys) {
    super.id(_keys);
    return this;
  }

  @Override
  public TransactionsHeaderViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public String toString() {
    return "TransactionsHeaderViewModel_{"
        + "title_StringAttributeData=" + titleData
        + ", "
        + "contentDesc_StringAttributeData=" + contentDescData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns the same fixed view type, 0, for every instance of this model.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TransactionsHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransactionsHeaderViewModel_ that = (TransactionsHeaderViewModel_) o;
    // Listeners count only by whether they are set, not by identity. Swapping one non-null
    // listener for another therefore leaves the models equal and does not by itself mark the model
    // as changed.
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
    // Text is compared through StringAttributeData.equals, the same test bind uses to decide
    // whether to update the view.
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners only contribute whether they are set, matching equals()
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (contentDescData != null ? contentDescData.hashCode() : 0);
    return result;
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the title with the caller's Context, the same way bind does; the annotation allows
    // the result to be null.
    return titleData.toString(context);
  }

  @Nullable
  public CharSequence getContentDesc(Context context) {
    return contentDescData.toString(context);
  }
}
