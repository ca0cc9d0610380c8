/*
 * Stand-in for the map component (a map renderer is not rebuilt here): a blank view that keeps
 * titled markers and a camera (centre and zoom), and shows them as its description. It fires
 * MapIsReady once it is on screen. A tap or a long press fires OnMapClick or OnMapLongClick with
 * the latitude and longitude under the touch, worked out from the centre and the zoom.
 */
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Map extends AndroidViewComponent {
  private final List<Object[]> markers = new ArrayList<>();
  private double latitude;
  private double longitude;
  private int zoom = 13;

  public Map(ComponentContainer container) {
    super(container, new View(container.$form()));
    view.setOnTouchListener((v, touch) -> {
      if (touch.getAction() == MotionEvent.ACTION_UP) {
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        boolean tap = touch.getEventTime() - touch.getDownTime() < ViewConfiguration.getLongPressTimeout();
        EventDispatcher.dispatchEvent(this, tap ? "OnMapClick" : "OnMapLongClick",
            latitude - (touch.getY() - v.getHeight() / 2.0) * degreesPerPixel, longitude + (touch.getX() - v.getWidth() / 2.0) * degreesPerPixel);
      }
      return true;
    });
    view.post(() -> EventDispatcher.dispatchEvent(this, "MapIsReady"));
    describe();
  }

  public void MoveCamera(double latitude, double longitude, int zoom) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.zoom = zoom;
    describe();
  }

  /** The new marker's id. */
  public int AddMarker(double latitude, double longitude, String title) {
    markers.add(new Object[] {title, latitude, longitude});
    describe();
    return markers.size();
  }

  public void SetMarkerPosition(int id, double latitude, double longitude) {
    markers.get(id - 1)[1] = latitude;
    markers.get(id - 1)[2] = longitude;
    describe();
  }

  private void describe() {
    StringBuilder text = new StringBuilder(String.format(Locale.ROOT, "Map at %.5f, %.5f zoom %d", latitude, longitude, zoom));
    for (Object[] marker : markers) {
      text.append(String.format(Locale.ROOT, "; %s at %.5f, %.5f", marker));
    }
    view.setContentDescription(text);
  }
}
