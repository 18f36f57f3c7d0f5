/*
 * Wraps the view tree of the activity_pagehome layout, holding its RelativeLayout root and ten
 * required child views in final fields. Both inflate overloads inflate the layout and then hand
 * the root to bind, which is the only code that builds an instance and can also be called on a
 * tree inflated elsewhere. bind fails fast with a NullPointerException naming the first absent id,
 * so a returned binding never holds a null field.
 */
package com.valdatro.englishproverbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valdatro.englishproverbs.R;

public final class ActivityPagehomeBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bankcardId;

  @NonNull
  public final CardView bankcardId2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAccProverLettreGame;

  @NonNull
  public final LinearLayout llAccProverbExp1;

  @NonNull
  public final LinearLayout llAccProverbExp2;

  @NonNull
  public final LinearLayout llAcctoProvGame;

  @NonNull
  public final LinearLayout llPRVQUIZ;

  @NonNull
  public final TextView txtEssaie;

  @NonNull
  public final TextView txtHtmlExp;

  /**
   * Private so that instances come only from bind, after each view has passed its null check.
   */
  private ActivityPagehomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bankcardId, @NonNull CardView bankcardId2, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAccProverLettreGame, @NonNull LinearLayout llAccProverbExp1,
      @NonNull LinearLayout llAccProverbExp2, @NonNull LinearLayout llAcctoProvGame,
      @NonNull LinearLayout llPRVQUIZ, @NonNull TextView txtEssaie, @NonNull TextView txtHtmlExp) {
    this.rootView = rootView;
    this.bankcardId = bankcardId;
    this.bankcardId2 = bankcardId2;
    this.ll = ll;
    this.llAccProverLettreGame = llAccProverLettreGame;
    this.llAccProverbExp1 = llAccProverbExp1;
    this.llAccProverbExp2 = llAccProverbExp2;
    this.llAcctoProvGame = llAcctoProvGame;
    this.llPRVQUIZ = llPRVQUIZ;
    this.txtEssaie = txtEssaie;
    this.txtHtmlExp = txtHtmlExp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagehomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step; attachToParent true therefore requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_pagehome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagehomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each step writes its id before searching, so a break leaves id on the first absent view:
    // with both CardViews found but R.id.ll absent, id equals R.id.ll at the throw and the later
    // ids are never checked.
    missingId: {
      id = R.id.bankcardId;
      CardView bankcardId = (CardView) rootView.findViewById(id);
      if (bankcardId == null) {
        break missingId;
      }

      id = R.id.bankcardId2;
      CardView bankcardId2 = (CardView) rootView.findViewById(id);
      if (bankcardId2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_accProverLettreGame;
      LinearLayout llAccProverLettreGame = (LinearLayout) rootView.findViewById(id);
      if (llAccProverLettreGame == null) {
        break missingId;
      }

      id = R.id.ll_accProverbExp1;
      LinearLayout llAccProverbExp1 = (LinearLayout) rootView.findViewById(id);
      if (llAccProverbExp1 == null) {
        break missingId;
      }

      id = R.id.ll_accProverbExp2;
      LinearLayout llAccProverbExp2 = (LinearLayout) rootView.findViewById(id);
      if (llAccProverbExp2 == null) {
        break missingId;
      }

      id = R.id.ll_acctoProvGame;
      LinearLayout llAcctoProvGame = (LinearLayout) rootView.findViewById(id);
      if (llAcctoProvGame == null) {
        break missingId;
      }

      id = R.id.ll_PRVQUIZ;
      LinearLayout llPRVQUIZ = (LinearLayout) rootView.findViewById(id);
      if (llPRVQUIZ == null) {
        break missingId;
      }

      id = R.id.txt_essaie;
      TextView txtEssaie = (TextView) rootView.findViewById(id);
      if (txtEssaie == null) {
        break missingId;
      }

      id = R.id.txt_html_exp;
      TextView txtHtmlExp = (TextView) rootView.findViewById(id);
      if (txtHtmlExp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, else a ClassCastException is thrown.
      return new ActivityPagehomeBinding((RelativeLayout) rootView, bankcardId, bankcardId2, ll,
          llAccProverLettreGame, llAccProverbExp1, llAccProverbExp2, llAcctoProvGame, llPRVQUIZ,
          txtEssaie, txtHtmlExp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
