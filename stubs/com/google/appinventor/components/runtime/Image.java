/*
 * Stand-in for App Inventor's Image: shows the picture at a path; the path is also its description.
 */
package com.google.appinventor.components.runtime;

import android.net.Uri;
import android.widget.ImageView;

public class Image extends AndroidViewComponent {
  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  public String Picture() {
    return String.valueOf(view.getContentDescription());
  }

  public void Picture(String path) {
    view.setContentDescription(path);
    ((ImageView) view).setImageURI(Uri.parse(path));
  }
}
