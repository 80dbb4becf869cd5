/*
 * Gives typed access to the dialog_medicine_info layout under a FrameLayout root: four EditText
 * fields, two TextViews used as buttons and a close image. inflate creates the layout and calls
 * bind. bind looks each child up by id in a fixed order, stops at the first one missing and throws
 * a NullPointerException naming it, and otherwise builds the binding. The EditTexts are handed out
 * as they are, so reading and checking their text is left to the callers.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * Fields are final and hold the same views for the life of the binding.
 */
public final class DialogMedicineInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etMedicineName;

  @NonNull
  public final EditText etOnce;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Stores the seven views as passed; bind has found each of them before calling this.
   */
  public DialogMedicineInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull EditText etMedicineName, @NonNull EditText etOnce,
      @NonNull EditText etTotal, @NonNull EditText etUnit, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etMedicineName = etMedicineName;
    this.etOnce = etOnce;
    this.etTotal = etTotal;
    this.etUnit = etUnit;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root rather than the parent; a
   * true attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_medicine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a FrameLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static DialogMedicineInfoBinding bind(@NonNull View rootView) {
    // Every view of the layout is required; the first one missing is reported by its ID.
    int id;
    // Checks run in the order written, and each one breaks out with id naming the view that was
    // not found. If et_once and et_unit are both absent, the message names et_once.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_medicine_name;
      EditText etMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (etMedicineName == null) {
        break missingId;
      }

      id = R.id.et_once;
      EditText etOnce = ViewBindings.findChildViewById(rootView, id);
      if (etOnce == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // lly_menu is checked last, and its absence fails the bind like that of any other view.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned a view.
      return new DialogMedicineInfoBinding((FrameLayout) rootView, btnDelete, btnSave, etMedicineName,
          etOnce, etTotal, etUnit, ivClose);
    }
    // getResourceName resolves the id left by the failed lookup into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
