/*
 * Wraps the autrevie layout, holding its LinearLayout root, one Button and one TextView in final
 * fields. The inflate overloads inflate the layout and pass the root to bind, the only builder of
 * instances, which throws a NullPointerException naming the first id not found, so neither field
 * is ever null.
 */
package com.valdatro.englishproverbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.englishproverbs.R;

public final class AutrevieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGagnerVie;

  @NonNull
  public final TextView tvInformation;

  private AutrevieBinding(@NonNull LinearLayout rootView, @NonNull Button btnGagnerVie,
      @NonNull TextView tvInformation) {
    this.rootView = rootView;
    this.btnGagnerVie = btnGagnerVie;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutrevieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutrevieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.autrevie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutrevieBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // If btn_gagner_vie is absent the block is left at once with that id, so tv_information is not
    // looked up.
    missingId: {
      id = R.id.btn_gagner_vie;
      Button btnGagnerVie = (Button) rootView.findViewById(id);
      if (btnGagnerVie == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = (TextView) rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new AutrevieBinding((LinearLayout) rootView, btnGagnerVie, tvInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
