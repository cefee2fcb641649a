package com.zalsavel.uicomponent.radiobuttonview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A generated interface to allow chaining methods when building a model that
 * clients can use to build a model.
 */
public interface VerticalRadioGroupViewModelBuilder {

  /**
   * @param id An epoxy id for the model.
   */
  VerticalRadioGroupViewModelBuilder id(long id);

  /**
   * @param idskey first id of an ordered combination of 2 existing ids
   * @param id2 second id of an ordered combination of 2 existing ids
   */
  VerticalRadioGroupViewModelBuilder id(long idskey, long id2);

  /**
   * @param key Object used to generate an ID.
   */
  VerticalRadioGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * @param key Object used to generate an ID.
   * @param keys Extra key objects used to generate the ID in combination with {@code key}
   * @see #id(CharSequence)
   */
  VerticalRadioGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

  /**
   * @param key Object used to generate an ID.
   * @param suffix A number combined with {@code key} to generate the ID.
   */
  VerticalRadioGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long suffix);

  /**
   * Combines several numbers into one id; like every setter here it returns the builder for
   * chaining.
   */
  VerticalRadioGroupViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Set the radio group state.
   */
  VerticalRadioGroupViewModelBuilder state(@NotNull RadioGroupViewState state);

  /**
   * Set callback which will be triggered once any of radio button has been checked.
   */
  VerticalRadioGroupViewModelBuilder checkedChangeListener(@Nullable Function1<? super Integer, Unit> checkedChangeListener);

  /**
   * Without an override the model spans the whole row.
   */
  VerticalRadioGroupViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Called after the view is bound, with its adapter position. Only whether a listener is set
   * takes part in equality, not which one, so replacing one with another does not count as a
   * change.
   */
  VerticalRadioGroupViewModelBuilder onBind(OnModelBoundListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelBoundListener);

  /**
   * Called on unbind while the view still holds its checked-change listener; the listener is
   * removed right after.
   */
  VerticalRadioGroupViewModelBuilder onUnbind(OnModelUnboundListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelUnboundListener);

  /**
   * As with the other listeners, only its presence affects equality.
   */
  VerticalRadioGroupViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelVisibilityStateChangedListener);

  VerticalRadioGroupViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelVisibilityChangedListener);

}
