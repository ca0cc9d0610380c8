/*
 * Stand-in for App Inventor's ComponentContainer: a form or an arrangement, which places the views
 * of the components created in it.
 */
package com.google.appinventor.components.runtime;

public interface ComponentContainer extends Component {
  void $add(AndroidViewComponent component);
}
