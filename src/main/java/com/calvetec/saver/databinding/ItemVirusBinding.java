/*
 * Binds the item_virus layout, whose root is a CardView. bind checks that seven children exist
 * under the root, reports the first missing id by name, and then constructs the binding. The
 * constructor receives those seven views but keeps only the root, so getRoot is the only view the
 * binding exposes.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVirusBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The child views passed in are not stored, so code that needs one has to search from getRoot().
   */
  public ItemVirusBinding(@NonNull CardView rootView, @NonNull RoundedImageView itVirusImIconApp,
      @NonNull RelativeLayout itVirusLlVirus, @NonNull TextView itVirusTvAppname,
      @NonNull TextView itVirusTvIgnore, @NonNull TextView itVirusTvPkgname,
      @NonNull TextView itVirusTvUninstall, @NonNull TextView itVirusTvVirusName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent and attachToRoot false; the caller adds getRoot() to a
    // container.
    return bind(inflater.inflate(R.layout.item_virus, null, false));
  }

  @NonNull
  public static ItemVirusBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each break leaves id on the lookup that failed; for example, with no itVirus_tv_ignore child
    // the first three lookups pass, the fourth breaks, and the message names itVirus_tv_ignore.
    missingId: {
      id = R.id.itVirus_im_iconApp;
      RoundedImageView itVirusImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (itVirusImIconApp == null) {
        break missingId;
      }

      id = R.id.itVirus_ll_virus;
      RelativeLayout itVirusLlVirus = ViewBindings.findChildViewById(rootView, id);
      if (itVirusLlVirus == null) {
        break missingId;
      }

      id = R.id.itVirus_tv_appname;
      TextView itVirusTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvAppname == null) {
        break missingId;
      }

      id = R.id.itVirus_tv_ignore;
      TextView itVirusTvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvIgnore == null) {
        break missingId;
      }

      id = R.id.itVirus_tv_pkgname;
      TextView itVirusTvPkgname = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvPkgname == null) {
        break missingId;
      }

      id = R.id.itVirus_tv_uninstall;
      TextView itVirusTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvUninstall == null) {
        break missingId;
      }

      id = R.id.itVirus_tv_virus_name;
      TextView itVirusTvVirusName = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvVirusName == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, even though every
      // child was found.
      return new ItemVirusBinding((CardView) rootView, itVirusImIconApp, itVirusLlVirus,
          itVirusTvAppname, itVirusTvIgnore, itVirusTvPkgname, itVirusTvUninstall,
          itVirusTvVirusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
