/*
 * An Epoxy model for a full-width header row that shows a required title and an optional update
 * date in an InvoicesHeaderItemView built in code rather than inflated from a layout.
 * Builder-style setters store each text as a StringAttributeData, which can hold plain text, a
 * string resource with format arguments, or a plural resource. Each setter calls onMutation before
 * changing state and returns this so calls chain. addTo refuses the model unless some title setter
 * has run. Binding resolves the texts against the view's Context, and when the previous model has
 * the same type only the changed fields are pushed to the view.
 */
package com.zalsavel.feature.invoices.common.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.util.BitSet;

public class InvoicesHeaderItemViewModel_ extends EpoxyModel<InvoicesHeaderItemView>
    implements GeneratedModel<InvoicesHeaderItemView>, InvoicesHeaderItemViewModelBuilder {
  /**
   * The four listener fields take part in equals and hashCode only by whether they are null, not
   * by which instance they hold.
   */
  private OnModelBoundListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> boundListener;

  private OnModelUnboundListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> visibilityChangedListener;

  // Bit 0 marks that a title has been set
  private final BitSet validationFlags = new BitSet(2);

  /**
   * The title has no default text, so addTo depends on validation bit 0 to make sure one was
   * supplied.
   */
  private StringAttributeData titleData = new StringAttributeData();

  /**
   * The update date starts with a null default and no setter is required, so getUpdateDate and
   * bind can pass null to the view.
   */
  private StringAttributeData updateDateData = new StringAttributeData(null);

  /**
   * addWithDebugValidation records the model's state so the pre-bind and post-bind checks can
   * detect later changes. The title check then throws IllegalStateException, for example for a
   * model that was given only an update date.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!validationFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Listeners are compared only by presence, so two models that each hold a fresh lambda for
   * onBind still compare equal if their title and update date match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InvoicesHeaderItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvoicesHeaderItemViewModel_ that = (InvoicesHeaderItemViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (updateDateData != null ? !updateDateData.equals(that.updateDateData) : that.updateDateData != null) {
      return false;
    }
    return true;
  }

  /**
   * The view comes from buildView instead, so any request for a layout resource here, or through
   * layout(int), throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * A Context is needed because the stored title may be a string or plural resource id rather than
   * literal text.
   */
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Nullable
  public CharSequence getUpdateDate(Context context) {
    return updateDateData.toString(context);
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0, so models that equals treats as equal also get
   * the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (updateDateData != null ? updateDateData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InvoicesHeaderItemViewModel_{"
        + "title_StringAttributeData=" + titleData
        + ", updateDate_StringAttributeData=" + updateDateData
        + "}"
        + super.toString();
  }

  @Override
  public InvoicesHeaderItemView buildView(ViewGroup parent) {
    // The view is made with the parent's Context and given MATCH_PARENT width and WRAP_CONTENT
    // height.
    InvoicesHeaderItemView invoicesHeaderItemView = new InvoicesHeaderItemView(parent.getContext());
    invoicesHeaderItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return invoicesHeaderItemView;
  }

  /**
   * The bound listener runs before the state check, so a listener that changes this model during
   * the bind call is caught by the check that follows.
   */
  @Override
  public void handlePostBind(final InvoicesHeaderItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvoicesHeaderItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvoicesHeaderItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before the assignment so that Epoxy can refuse the change if the model is
   * already in a controller's list. Every setter below follows the same order.
   */
  @Override
  public InvoicesHeaderItemViewModel_ onBind(
      OnModelBoundListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ onUnbind(
      OnModelUnboundListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Clearing validationFlags means addTo will again require a title. The data objects are rebuilt
   * with the same defaults as the field initializers: no default for the title and null for the
   * update date.
   */
  @Override
  public InvoicesHeaderItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    validationFlags.clear();
    titleData = new StringAttributeData();
    updateDateData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  /**
   * The quantity chooses the plural form and formatArgs fill its placeholders. This counts as
   * setting the title, so it sets bit 0 like the other title setters.
   */
  @Override
  public InvoicesHeaderItemViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    validationFlags.set(0);
    titleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The superclass unbind runs before the unbound listener is notified.
   */
  @Override
  public void unbind(InvoicesHeaderItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Always spans the whole row. In a grid with 3 spans per row this returns 3, whatever the
   * position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Update-date setters never touch validationFlags because the update date is optional.
   */
  @Override
  public InvoicesHeaderItemViewModel_ updateDateQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    updateDateData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * A full bind pushes both texts whatever the view showed before.
   */
  @Override
  public void bind(InvoicesHeaderItemView object) {
    super.bind(object);
    object.setUpdateDate(updateDateData.toString(object.getContext()));
    object.setTitle(titleData.toString(object.getContext()));
  }

  /**
   * The visibility listener sees the event before the superclass handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvoicesHeaderItemView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvoicesHeaderItemView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public InvoicesHeaderItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A null title throws IllegalArgumentException.
   */
  @Override
  public InvoicesHeaderItemViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    validationFlags.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    titleData.setValue(title);
    return this;
  }

  /**
   * Null is accepted here, so the update date can be cleared.
   */
  @Override
  public InvoicesHeaderItemViewModel_ updateDate(@Nullable CharSequence updateDate) {
    onMutation();
    updateDateData.setValue(updateDate);
    return this;
  }

  /**
   * If the previous model is another type, this falls back to a full bind. Otherwise only
   * differing fields are set. For example, if the title is unchanged but the update date moves
   * from one text to another, only setUpdateDate is called.
   */
  @Override
  public void bind(InvoicesHeaderItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof InvoicesHeaderItemViewModel_)) {
      bind(object);
      return;
    }
    InvoicesHeaderItemViewModel_ that = (InvoicesHeaderItemViewModel_) previousModel;
    super.bind(object);
    if (updateDateData != null ? !updateDateData.equals(that.updateDateData) : that.updateDateData != null) {
      object.setUpdateDate(updateDateData.toString(object.getContext()));
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
  }

  @Override
  public InvoicesHeaderItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The resource id is stored and resolved at bind time against the view's Context.
   */
  @Override
  public InvoicesHeaderItemViewModel_ updateDate(@StringRes int updateDate) {
    onMutation();
    updateDateData.setValue(updateDate);
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ title(@StringRes int title) {
    onMutation();
    validationFlags.set(0);
    titleData.setValue(title);
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ updateDate(@StringRes int updateDate, Object... args) {
    onMutation();
    updateDateData.setValue(updateDate, args);
    return this;
  }

  /**
   * The args are stored with the resource id and used to format the string when it is resolved.
   */
  @Override
  public InvoicesHeaderItemViewModel_ title(@StringRes int title, Object... args) {
    onMutation();
    validationFlags.set(0);
    titleData.setValue(title, args);
    return this;
  }

  /**
   * These id overloads delegate to EpoxyModel and return this typed as
   * InvoicesHeaderItemViewModel_, so chaining keeps the builder methods available.
   */
  @Override
  public InvoicesHeaderItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public InvoicesHeaderItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
