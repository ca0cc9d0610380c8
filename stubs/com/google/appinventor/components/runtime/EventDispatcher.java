/*
 * Stand-in for App Inventor's EventDispatcher. A form registers, for each event, the names of the
 * components that handle it and the procedure that dispatches to them. A fired event is offered
 * under each of those names; the form takes it only where the name is bound to the very component
 * that fired it.
 */
package com.google.appinventor.components.runtime;

import gnu.expr.ModuleMethod;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventDispatcher {
  private EventDispatcher() {
  }

  public static void registerEventForDelegation(Form form, ModuleMethod dispatcher, String componentName, String eventName) {
    form.delegates.computeIfAbsent(eventName, event -> new LinkedHashMap<>()).put(componentName, dispatcher);
  }

  /** Whether a handler took the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Map.Entry<String, ModuleMethod> delegate : component.$form().delegates.getOrDefault(eventName, Map.of()).entrySet()) {
      try {
        handled |= delegate.getValue().applyN(component, delegate.getKey(), eventName, args) == Boolean.TRUE;
      } catch (Throwable e) {
        throw new IllegalStateException(e);
      }
    }
    return handled;
  }
}
