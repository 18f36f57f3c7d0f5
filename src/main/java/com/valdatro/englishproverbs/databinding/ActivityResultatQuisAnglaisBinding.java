/*
 * Wraps the view tree of the activity_resultat_quis_anglais layout, holding its LinearLayout root,
 * two Buttons and two TextViews in final fields. The inflate overloads inflate the layout and pass
 * the root to bind, which is the only place instances are built and fails with a
 * NullPointerException naming the first absent id.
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

public final class ActivityResultatQuisAnglaisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResAcc;

  @NonNull
  public final Button btnResRefaire;

  @NonNull
  public final TextView tvGratulation;

  @NonNull
  public final TextView tvMeillScore;

  private ActivityResultatQuisAnglaisBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResAcc, @NonNull Button btnResRefaire, @NonNull TextView tvGratulation,
      @NonNull TextView tvMeillScore) {
    this.rootView = rootView;
    this.btnResAcc = btnResAcc;
    this.btnResRefaire = btnResRefaire;
    this.tvGratulation = tvGratulation;
    this.tvMeillScore = tvMeillScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultatQuisAnglaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultatQuisAnglaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation here, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_resultat_quis_anglais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultatQuisAnglaisBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // With btn_res_acc found but btn_res_refaire absent, id is R.id.btn_res_refaire at the break,
    // and tv_gratulation and tv_meillScore are never looked up.
    missingId: {
      id = R.id.btn_res_acc;
      Button btnResAcc = (Button) rootView.findViewById(id);
      if (btnResAcc == null) {
        break missingId;
      }

      id = R.id.btn_res_refaire;
      Button btnResRefaire = (Button) rootView.findViewById(id);
      if (btnResRefaire == null) {
        break missingId;
      }

      id = R.id.tv_gratulation;
      TextView tvGratulation = (TextView) rootView.findViewById(id);
      if (tvGratulation == null) {
        break missingId;
      }

      id = R.id.tv_meillScore;
      TextView tvMeillScore = (TextView) rootView.findViewById(id);
      if (tvMeillScore == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityResultatQuisAnglaisBinding((LinearLayout) rootView, btnResAcc,
          btnResRefaire, tvGratulation, tvMeillScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
