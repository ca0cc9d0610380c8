/*
 * Stand-in for App Inventor's runtime Component (the runtime is not served): anything that fires
 * events, each through the form that it belongs to.
 */
package com.google.appinventor.components.runtime;

public interface Component {
  Form $form();
}
