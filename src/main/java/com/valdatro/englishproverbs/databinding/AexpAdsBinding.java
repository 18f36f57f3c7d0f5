/*
 * Wraps the aexp_ads layout, whose LinearLayout root is exposed both through getRoot and as the
 * field aaa, along with one required AdView from the Google Mobile Ads library. The inflate
 * overloads inflate the layout and delegate to bind, which throws a NullPointerException naming
 * the ad view's id when it is absent.
 */
package com.valdatro.englishproverbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.englishproverbs.R;

public final class AexpAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final AdView adsaNative;

  private AexpAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaa,
      @NonNull AdView adsaNative) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.adsaNative = adsaNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AexpAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AexpAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aexp_ads, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AexpAdsBinding bind(@NonNull View rootView) {
    // The root itself is the "aaa" view; the ad view must be found inside it.
    LinearLayout aaa = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.adsaNative;
      // The only lookup: if the ad view is absent, id is still R.id.adsaNative when the break
      // reaches the throw, so the message names it.
      AdView adsaNative = (AdView) rootView.findViewById(id);
      if (adsaNative == null) {
        break missingId;
      }

      return new AexpAdsBinding((LinearLayout) rootView, aaa, adsaNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
