/*
 * Describes one DocumentCategoryHeaderView row for an Epoxy list: callers chain setters for the
 * title, the add-documents flag and an optional callback, then add the model to an
 * EpoxyController, and addTo throws if no title was set. Every setter calls onMutation before
 * storing its value, so Epoxy can catch changes made after the model was added. On display, bind
 * copies the values onto the view, or only the changed ones when the previous model is the same
 * class, and unbind detaches the callback. equals and hashCode compare title and flag by value but
 * listeners only by presence.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.view;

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

/**
 * A {@link EpoxyModel} implementation that uses a {@link DocumentCategoryHeaderView} to render its content.
 * <p>
 * This class provides default values for the {@link DocumentCategoryHeaderView} attributes if you use the {@link
 * #onBind(OnModelBoundListener)} and {@link #onUnbind(OnModelUnboundListener)} callbacks, the model is passed to those
 * callbacks as {@code this}, enabling you to manually perform the binding and unbinding instead of relying on the
 * default values.
 *
 * This class uses a builder that follows the fluent interface pattern so you can chain calls to set properties
 * Warning: Do not extend this class. It is a Generated class that is not meant to be extended and doing so lead to
 * unexpected behaviour.
 */
public class DocumentCategoryHeaderViewModel_ extends EpoxyModel<DocumentCategoryHeaderView> implements GeneratedModel<DocumentCategoryHeaderView>, DocumentCategoryHeaderViewModelBuilder {
  /**
   * Optional lifecycle callbacks; each stays null until its setter is called and is invoked only
   * when non-null.
   */
  private OnModelBoundListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that title() has been called; addTo checks it and reset clears it. No other bit
   * is read or written here.
   */
  private final BitSet bitSet_epoxyGeneratedModel = new BitSet(3);

  /**
   * Defaults to false, so the action stays hidden unless the setter is called; that setter does
   * not touch the bit set, so the value is optional.
   */
  private boolean isAddDocumentsVisible_Boolean = false;

  /**
   * Null means no callback; bind passes the value to the view as is.
   */
  @Nullable
  private Function0<Unit> addDocumentListener_Function0 = null;

  /**
   * Has no default and stays null until title() is called, which is why addTo insists on bit 0.
   */
  @NotNull
  private String title_String;


  @Override
  public DocumentCategoryHeaderViewModel_ title(@NotNull String title) {
    // A null title is rejected before any state changes, so a failed call leaves the bit and the
    // field untouched.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.bitSet_epoxyGeneratedModel.set(0);
    // onMutation runs before the assignment, so Epoxy's validation can flag a change to a model
    // that is already added.
    onMutation();
    this.title_String = title;
    return this;
  }


  @NotNull
  public String title() {
    return title_String;
  }

  public DocumentCategoryHeaderViewModel_ isAddDocumentsVisible(
      boolean isAddDocumentsVisible) {
    onMutation();
    this.isAddDocumentsVisible_Boolean = isAddDocumentsVisible;
    return this;
  }

  public boolean isAddDocumentsVisible() {
    return isAddDocumentsVisible_Boolean;
  }

  public DocumentCategoryHeaderViewModel_ addDocumentListener(
      @Nullable Function0<Unit> addDocumentListener) {
    onMutation();
    this.addDocumentListener_Function0 = addDocumentListener;
    return this;
  }

  @Nullable
  public Function0<Unit> addDocumentListener() {
    return addDocumentListener_Function0;
  }

  /**
   * Stores the listener that handlePostBind invokes after the view is bound; passing null removes
   * it.
   */
  @Override
  public DocumentCategoryHeaderViewModel_ onBind(
      OnModelBoundListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * Stores the listener that unbind calls before the view's callback is cleared.
   */
  @Override
  public DocumentCategoryHeaderViewModel_ onUnbind(
      OnModelUnboundListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DocumentCategoryHeaderViewModel_, DocumentCategoryHeaderView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * super.addTo hands the model to the controller first. The title check runs afterwards, so a
   * missing title surfaces as an IllegalStateException from this call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!bitSet_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Runs before bind and checks that the model's state still matches what it was when added, so
   * edits made between adding and binding are reported with the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DocumentCategoryHeaderView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so any change the listener itself makes to this
   * model is caught there.
   */
  @Override
  public void handlePostBind(final DocumentCategoryHeaderView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Clearing the callback on the view keeps a recycled view from invoking the callback of a model
   * it no longer shows.
   */
  @Override
  public void unbind(DocumentCategoryHeaderView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setAddDocumentListener(null);
  }

  /**
   * Pushes all three values to the view; the diff overload below falls back to this method when
   * the previous model is of another class.
   */
  @Override
  public void bind(DocumentCategoryHeaderView object) {
    super.bind(object);
    object.isAddDocumentsVisible(isAddDocumentsVisible_Boolean);
    object.setAddDocumentListener(addDocumentListener_Function0);
    object.setTitle(title_String);
  }

  @Override
  public void bind(final DocumentCategoryHeaderView object,
      EpoxyModel previousModel) {
    // A previous model of another class, or null, has no state to diff against, so everything is
    // bound.
    if (!(previousModel instanceof DocumentCategoryHeaderViewModel_)) {
      bind(object);
      return;
    }
    DocumentCategoryHeaderViewModel_ that = (DocumentCategoryHeaderViewModel_) previousModel;
    // Only this path calls super.bind directly; the fallback above reaches it through
    // bind(object).
    super.bind(object);
    if(isAddDocumentsVisible_Boolean != that.isAddDocumentsVisible_Boolean) {
      object.isAddDocumentsVisible(isAddDocumentsVisible_Boolean);
    }
    // Listeners are compared only by null-ness: if the old model held callback A and the new one
    // holds callback B, both are non-null, the test is false and the view keeps A.
    if((addDocumentListener_Function0 == null) != (that.addDocumentListener_Function0 == null)) {
      object.setAddDocumentListener(addDocumentListener_Function0);
    }
    // Null-safe comparison: if the previous title was "Bills" and the new one is also "Bills",
    // setTitle is skipped; if the new one is "Taxes", it is called.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      object.setTitle(title_String);
    }
  }

  /**
   * The view is created in code with full parent width and content-wrapping height, since this
   * model has no layout resource.
   */
  @Override
  public DocumentCategoryHeaderView buildView(ViewGroup parent) {
    DocumentCategoryHeaderView view = new DocumentCategoryHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The model's own listener fires before the base class handles the state change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DocumentCategoryHeaderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DocumentCategoryHeaderView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Both layout methods throw, because the view is built in buildView rather than inflated from a
   * layout resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DocumentCategoryHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this, so chained calls keep the concrete
   * type.
   */
  @Override
  public DocumentCategoryHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns the model to its initial state: listeners and the callback become null, the flag false
   * and the title null with bit 0 cleared, so title must be set again before the next addTo.
   */
  @Override
  public DocumentCategoryHeaderViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    bitSet_epoxyGeneratedModel.clear();
    title_String = null;
    isAddDocumentsVisible_Boolean = false;
    addDocumentListener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * show and hide forward to EpoxyModel and return this for chaining.
   */
  @Override
  public DocumentCategoryHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DocumentCategoryHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The listeners and the callback add 1 or 0 by presence, the title adds its string hash and the
   * flag adds 1 or 0, matching what equals compares. Two models that differ only in which callback
   * they hold therefore hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (isAddDocumentsVisible_Boolean ? 1 : 0);
    result = 31 * result + (addDocumentListener_Function0 == null ? 0 : 1);
    return result;
  }

  /**
   * Lists only the title and flag before the base description; listeners are left out.
   */
  @NotNull
  @Override
  public String toString() {
    return "DocumentCategoryHeaderViewModel_{" +
        "title_String=" + title_String +
        ", isAddDocumentsVisible_Boolean=" + isAddDocumentsVisible_Boolean +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DocumentCategoryHeaderViewModel_)) {
      return false;
    }
    // The base-class comparison runs first, so base state is compared before any field here.
    if (!super.equals(o)) {
      return false;
    }
    DocumentCategoryHeaderViewModel_ that = (DocumentCategoryHeaderViewModel_) o;
    // Listener fields count as equal whenever both are null or both are non-null, whatever
    // callbacks they hold.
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
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if(isAddDocumentsVisible_Boolean != that.isAddDocumentsVisible_Boolean) {
      return false;
    }
    if((addDocumentListener_Function0 == null) != (that.addDocumentListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * The header always fills the whole row: with a grid of 3 spans it returns 3 at any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
