/*
 * Gives typed access to the views of the fragment_card_reissue layout: a LinearLayout root and
 * thirteen child views. Both inflate overloads delegate to bind. bind walks the thirteen child IDs
 * in a fixed order and either builds the binding with all of them or throws, naming the first ID
 * it could not find. The public fields are final and are set only by the private constructor, so a
 * binding's views cannot be swapped after bind returns.
 */
package com.zalsavel.feature.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cardreissue.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.selector.ProductPicker;

public final class FragmentCardReissueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ProductPicker cardPicker;

  @NonNull
  public final FrameLayout containerButtonNext;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ProgressBar progressDetectCity;

  @NonNull
  public final MaterialTextView textCardsTitle;

  @NonNull
  public final MaterialTextView textCity;

  @NonNull
  public final MaterialTextView textCityTitle;

  @NonNull
  public final MaterialTextView textOffice;

  @NonNull
  public final MaterialTextView textOfficeTitle;

  @NonNull
  public final MaterialTextView textPrice;

  @NonNull
  public final MaterialTextView textTime;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardReissueBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialButton buttonNext, @NonNull ProductPicker cardPicker,
      @NonNull FrameLayout containerButtonNext, @NonNull ErrorView error,
      @NonNull ProgressBar progressDetectCity, @NonNull MaterialTextView textCardsTitle,
      @NonNull MaterialTextView textCity, @NonNull MaterialTextView textCityTitle,
      @NonNull MaterialTextView textOffice, @NonNull MaterialTextView textOfficeTitle,
      @NonNull MaterialTextView textPrice, @NonNull MaterialTextView textTime,
      @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.buttonNext = buttonNext;
    this.cardPicker = cardPicker;
    this.containerButtonNext = containerButtonNext;
    this.error = error;
    this.progressDetectCity = progressDetectCity;
    this.textCardsTitle = textCardsTitle;
    this.textCity = textCity;
    this.textCityTitle = textCityTitle;
    this.textOffice = textOffice;
    this.textOfficeTitle = textOfficeTitle;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCardReissueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the inflated root has no container
    // layout params and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. When attachToParent is true, the root is added manually, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_card_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardReissueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned just before each lookup, the reported name is always the first absent view in
    // this order, even if later views are absent too.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_picker;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID but a different class fails with ClassCastException rather than the
      // missing-view error.
      ProductPicker cardPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardPicker == null) {
        break missingId;
      }

      id = R.id.container_button_next;
      FrameLayout containerButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonNext == null) {
        break missingId;
      }

      id = R.id.error;
      // R.id.error and R.id.toolbar are also looked up by the request confirmation binding.
      // Lookups search only beneath rootView, so the shared IDs do not collide between layouts.
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress_detect_city;
      ProgressBar progressDetectCity = ViewBindings.findChildViewById(rootView, id);
      if (progressDetectCity == null) {
        break missingId;
      }

      id = R.id.text_cards_title;
      MaterialTextView textCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardsTitle == null) {
        break missingId;
      }

      id = R.id.text_city;
      MaterialTextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_city_title;
      MaterialTextView textCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCityTitle == null) {
        break missingId;
      }

      id = R.id.text_office;
      MaterialTextView textOffice = ViewBindings.findChildViewById(rootView, id);
      if (textOffice == null) {
        break missingId;
      }

      id = R.id.text_office_title;
      MaterialTextView textOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeTitle == null) {
        break missingId;
      }

      id = R.id.text_price;
      MaterialTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_time;
      MaterialTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast requires the layout's
      // top view to be a LinearLayout.
      return new FragmentCardReissueBinding((LinearLayout) rootView, buttonNext, cardPicker,
          containerButtonNext, error, progressDetectCity, textCardsTitle, textCity, textCityTitle,
          textOffice, textOfficeTitle, textPrice, textTime, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
