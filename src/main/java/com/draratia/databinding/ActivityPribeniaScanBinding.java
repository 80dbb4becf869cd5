/*
 * Binds the scan screen layout to typed fields: a CameraX preview, a viewfinder overlay, zoom,
 * flash, camera, file and capture buttons, a loading overlay, a banner container and a
 * permission-guide stub. inflate builds the layout and passes its root to bind. bind requires
 * nineteen ids under that root and throws a NullPointerException naming the first one absent.
 * Otherwise it hands eighteen of the found views and the root to the constructor. The constructor
 * stores them and fills thirteen alias fields by looking up the same ids again, so most controls
 * can be reached under two names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.business.pribenia.ViewfinderView;

public final class ActivityPribeniaScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  /**
   * In a binding from bind, the same object as clLoading, both coming from cl_loading.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatImageView decreaseZoomImage;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final AppCompatImageView increaseZoomImage;

  @NonNull
  public final ImageView loadingCloseImage;

  @NonNull
  public final ImageView sopImage;

  @NonNull
  public final ImageView takePictureImage;

  /**
   * Held as a plain View, so bind accepts any view type that carries the id navigationBar.
   */
  @NonNull
  public final View navigationBarView;

  /**
   * The androidx PreviewView found under previewView, where the camera preview is shown; it has no
   * alias.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout topOptLayout;

  /**
   * Found under seek_bar_zoom; it has no alias field.
   */
  @NonNull
  public final SeekBar zoomSeekBar;

  /**
   * Found under view_finder; it has no alias field.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * A ViewStub removes itself from the view tree once inflated. This reference and the lookup of
   * view_permission_guide therefore hold only while the stub is still uninflated, which is the
   * case when bind runs straight after inflate.
   */
  @NonNull
  public final ViewStub permissionGuideStub;

  /**
   * A plain View found under view_success_bg, with no alias field.
   */
  @NonNull
  public final View successBgView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDecreaseZoom;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivIncreaseZoom;

  @NonNull
  public final ImageView ivLoadingClose;

  @NonNull
  public final ImageView ivSop;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final View navigationBar;

  @NonNull
  public final RelativeLayout rlTopOptContainer;

  /**
   * Filled by the constructor's own lookup of view_permission_guide. When built by bind, it is the
   * same stub object as permissionGuideStub.
   */
  @NonNull
  public final ViewStub viewPermissionGuide;

  /**
   * The thirteen alias fields are not taken from these parameters. They are found under rootView
   * by the ids bind used, so each alias matches its longer-named field when the binding comes from
   * bind.
   */
  public ActivityPribeniaScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull ConstraintLayout loadingLayout,
      @NonNull ImageView cameraImage, @NonNull ImageView closeImage,
      @NonNull AppCompatImageView decreaseZoomImage, @NonNull ImageView fileImage,
      @NonNull ImageView flashImage, @NonNull AppCompatImageView increaseZoomImage,
      @NonNull ImageView loadingCloseImage, @NonNull ImageView sopImage,
      @NonNull ImageView takePictureImage, @NonNull View navigationBarView,
      @NonNull PreviewView previewView, @NonNull RelativeLayout topOptLayout,
      @NonNull SeekBar zoomSeekBar, @NonNull ViewfinderView viewfinderView,
      @NonNull ViewStub permissionGuideStub, @NonNull View successBgView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.loadingLayout = loadingLayout;
    this.cameraImage = cameraImage;
    this.closeImage = closeImage;
    this.decreaseZoomImage = decreaseZoomImage;
    this.fileImage = fileImage;
    this.flashImage = flashImage;
    this.increaseZoomImage = increaseZoomImage;
    this.loadingCloseImage = loadingCloseImage;
    this.sopImage = sopImage;
    this.takePictureImage = takePictureImage;
    this.navigationBarView = navigationBarView;
    this.previewView = previewView;
    this.topOptLayout = topOptLayout;
    this.zoomSeekBar = zoomSeekBar;
    this.viewfinderView = viewfinderView;
    this.permissionGuideStub = permissionGuideStub;
    this.successBgView = successBgView;
    // For example, ivTakePicture here and takePictureImage in the constructor arguments both come
    // from iv_take_picture under the same root. Because bind already confirmed every one of these
    // ids, none of these lookups returns null in that case.
    this.clLoading = ViewBindings.findChildViewById(rootView, R.id.cl_loading);
    this.ivCamera = ViewBindings.findChildViewById(rootView, R.id.iv_camera);
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivDecreaseZoom = ViewBindings.findChildViewById(rootView, R.id.iv_decrease_zoom);
    this.ivFile = ViewBindings.findChildViewById(rootView, R.id.iv_file);
    this.ivFlash = ViewBindings.findChildViewById(rootView, R.id.iv_flash);
    this.ivIncreaseZoom = ViewBindings.findChildViewById(rootView, R.id.iv_increase_zoom);
    this.ivLoadingClose = ViewBindings.findChildViewById(rootView, R.id.iv_loading_close);
    this.ivSop = ViewBindings.findChildViewById(rootView, R.id.iv_sop);
    this.ivTakePicture = ViewBindings.findChildViewById(rootView, R.id.iv_take_picture);
    this.navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigationBar);
    this.rlTopOptContainer = ViewBindings.findChildViewById(rootView, R.id.rl_top_opt_container);
    this.viewPermissionGuide = ViewBindings.findChildViewById(rootView, R.id.view_permission_guide);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPribeniaScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPribeniaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not the parent, is returned for bind. A
    // true attachToParent then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_pribenia_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPribeniaScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so after a break it holds the
    // first id whose view was not found.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_decrease_zoom;
      AppCompatImageView decreaseZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (decreaseZoomImage == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.iv_increase_zoom;
      AppCompatImageView increaseZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (increaseZoomImage == null) {
        break missingId;
      }

      id = R.id.iv_loading_close;
      ImageView loadingCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_sop;
      ImageView sopImage = ViewBindings.findChildViewById(rootView, id);
      if (sopImage == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView takePictureImage = ViewBindings.findChildViewById(rootView, id);
      if (takePictureImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      // Typed as View, so this check passes for any widget with this id.
      id = R.id.navigationBar;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_top_opt_container;
      RelativeLayout topOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (topOptLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_zoom;
      SeekBar zoomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      id = R.id.view_finder;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // This lookup finds the stub only while it is uninflated, so bind must run before the stub
      // is inflated.
      id = R.id.view_permission_guide;
      ViewStub permissionGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideStub == null) {
        break missingId;
      }

      id = R.id.view_success_bg;
      View successBgView = ViewBindings.findChildViewById(rootView, id);
      if (successBgView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast then requires the root to be a
      // ConstraintLayout, and any other type throws ClassCastException here.
      return new ActivityPribeniaScanBinding((ConstraintLayout) rootView, bannerAd,
          loadingLayout, cameraImage, closeImage, decreaseZoomImage, fileImage, flashImage,
          increaseZoomImage, loadingCloseImage, sopImage, takePictureImage, navigationBarView,
          previewView, topOptLayout, zoomSeekBar, viewfinderView, permissionGuideStub,
          successBgView);
    }
    // Worked case: if only view_success_bg is missing, the eighteen earlier lookups pass and id
    // ends as R.id.view_success_bg. getResourceName then gives that id's full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
