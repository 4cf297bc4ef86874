/*
 * Gives typed access to the activity_main layout. inflate turns the layout resource into a view
 * tree and hands its root to bind, which looks up seven required child views by id and wraps each
 * one in its own nested binding class. The root must be a CoordinatorLayout, and it is exposed
 * both through getRoot and as the coordinator field. If any required child is missing, bind throws
 * instead of returning a partly filled binding, so every field of a returned instance refers to a
 * real view.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NavigationLayoutBinding bottomNavigation;

  @NonNull
  public final ConformationDialogBinding conformDialog;

  /**
   * Same object as rootView: bind casts the root to fill this field rather than searching for a
   * child with this id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DetailPageAppsBinding detailPage;

  @NonNull
  public final PreviewImageBinding imagePreviewDialog;

  @NonNull
  public final InsufficientDialogBinding insufficientCredits;

  @NonNull
  public final FragmentLoginBinding loginUi;

  @NonNull
  public final ReportAppDialogBinding reportComment;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NavigationLayoutBinding bottomNavigation,
      @NonNull ConformationDialogBinding conformDialog, @NonNull CoordinatorLayout coordinator,
      @NonNull DetailPageAppsBinding detailPage, @NonNull PreviewImageBinding imagePreviewDialog,
      @NonNull InsufficientDialogBinding insufficientCredits,
      @NonNull FragmentLoginBinding loginUi, @NonNull ReportAppDialogBinding reportComment) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.conformDialog = conformDialog;
    this.coordinator = coordinator;
    this.detailPage = detailPage;
    this.imagePreviewDialog = imagePreviewDialog;
    this.insufficientCredits = insufficientCredits;
    this.loginUi = loginUi;
    this.reportComment = reportComment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and the view is added afterwards with
   * addView. A non-null parent still supplies the root's layout params. If attachToParent is true,
   * parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this labeled block with break. At that point id still holds the id
    // that failed, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.bottomNavigation;
      // Searches the views below rootView for this id; a null result means the layout has no such
      // view.
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // The included view is handed to its nested binding's bind, which resolves the views inside
      // that subtree.
      NavigationLayoutBinding bottomNavigationBinding = NavigationLayoutBinding.bind(bottomNavigation);

      id = R.id.conformDialog;
      View conformDialog = ViewBindings.findChildViewById(rootView, id);
      if (conformDialog == null) {
        break missingId;
      }
      ConformationDialogBinding conformDialogBinding = ConformationDialogBinding.bind(conformDialog);

      // This cast fails with a ClassCastException if the inflated root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.detailPage;
      View detailPage = ViewBindings.findChildViewById(rootView, id);
      if (detailPage == null) {
        break missingId;
      }
      DetailPageAppsBinding detailPageBinding = DetailPageAppsBinding.bind(detailPage);

      id = R.id.imagePreviewDialog;
      View imagePreviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewDialog == null) {
        break missingId;
      }
      PreviewImageBinding imagePreviewDialogBinding = PreviewImageBinding.bind(imagePreviewDialog);

      id = R.id.insufficientCredits;
      View insufficientCredits = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCredits == null) {
        break missingId;
      }
      InsufficientDialogBinding insufficientCreditsBinding = InsufficientDialogBinding.bind(insufficientCredits);

      id = R.id.loginUi;
      View loginUi = ViewBindings.findChildViewById(rootView, id);
      if (loginUi == null) {
        break missingId;
      }
      FragmentLoginBinding loginUiBinding = FragmentLoginBinding.bind(loginUi);

      id = R.id.reportComment;
      View reportComment = ViewBindings.findChildViewById(rootView, id);
      if (reportComment == null) {
        break missingId;
      }
      ReportAppDialogBinding reportCommentBinding = ReportAppDialogBinding.bind(reportComment);

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigationBinding,
          conformDialogBinding, coordinator, detailPageBinding, imagePreviewDialogBinding,
          insufficientCreditsBinding, loginUiBinding, reportCommentBinding);
    }
    // Reached only through break. Lookups run in field order, so if both detailPage and loginUi
    // are missing, id holds R.id.detailPage and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
