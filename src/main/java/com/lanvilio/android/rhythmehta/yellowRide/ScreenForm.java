package com.lanvilio.android.rhythmehta.yellowRide;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The form helpers that every screen's frame reaches on $main (selectors 1 to 14), written once for
 * LogIn, Track and School, and the build that each screen's $define ends with. The screen code calls
 * the helpers through their ModuleMethods, so each call runs the frame's match and apply.
 */
public abstract class ScreenForm extends Form
{
  /** The database that every screen's FirebaseDB components read. */
  static final String FIREBASE_URL = "https://yellowride-bus.firebaseio.com/";
  final ModuleBody frame;
  final ModuleMethod android$Mnlog$Mnform;
  final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  final ModuleMethod add$Mnto$Mnevents;
  final ModuleMethod add$Mnto$Mncomponents;
  final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  final ModuleMethod send$Mnerror;
  final ModuleMethod process$Mnexception;
  final ModuleMethod dispatch$Mnevent;
  final ModuleMethod lookup$Mnhandler;
  final ModuleMethod $define;
  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /** Registered by $define, built in this order: components, globals, after-creation thunks, events. */
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> afterCreation = new ArrayList<>();
  private final List<Object[]> events = new ArrayList<>();

  ScreenForm(ModuleBody frame)
  {
    this.frame = frame;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
    send$Mnerror = new ModuleMethod(frame, 11, "send-error");
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
    dispatch$Mnevent = new ModuleMethod(frame, 13, "dispatchEvent");
    lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
    $define = new ModuleMethod(frame, 16, "$define");
  }

  @Override
  protected void defineForm() throws Throwable
  {
    $define.applyN();
  }

  /** The procedure that the frame serves under this selector. */
  ModuleMethod procedure(int selector)
  {
    return new ModuleMethod(frame, selector, "lambda@" + selector);
  }

  /** Registers a component of this type and name by the selectors of its create and property thunks. */
  void component(String type, String name, int create, int properties) throws Throwable
  {
    add$Mnto$Mncomponents.applyN(type, Symbol.valueOf(name), procedure(create), procedure(properties));
  }

  /** Binds a handler as componentName$eventName and registers the event. */
  void event(String componentName, String eventName, int handler) throws Throwable
  {
    String name = componentName + '$' + eventName;
    add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf(name), new ModuleMethod(frame, handler, name));
    add$Mnto$Mnevents.applyN(componentName, eventName);
  }

  /** Registers a global variable by the selector of its first value's thunk. */
  void global(String name, int value) throws Throwable
  {
    add$Mnto$Mnglobal$Mnvars.applyN(Symbol.valueOf(name), procedure(value));
  }

  Object global(String name)
  {
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }

  void set(String name, Object value) throws Throwable
  {
    add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(Symbol.valueOf(name), value);
  }

  /**
   * Builds what $define registered: binds the form under its own name, creates each component (its
   * create thunk sets its field) and binds it in the form environment, sets their properties, gives
   * the globals their first values, runs the after-creation thunks, then registers the events for
   * dispatch.
   */
  void build() throws Throwable
  {
    add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf(getClass().getSimpleName()), this);
    for (Object[] component : components) {
      Object created = ((ModuleMethod) component[2]).applyN();
      add$Mnto$Mnform$Mnenvironment.applyN(component[1], created);
      android$Mnlog$Mnform.applyN("Created " + component[0] + " " + component[1]);
    }
    for (Object[] component : components) {
      ((ModuleMethod) component[3]).applyN();
    }
    for (Object[] global : globalVars) {
      add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(global[0], ((ModuleMethod) global[1]).applyN());
    }
    for (Object thunk : afterCreation) {
      ((ModuleMethod) thunk).applyN();
    }
    for (Object[] event : events) {
      EventDispatcher.registerEventForDelegation(this, dispatch$Mnevent, (String) event[0], (String) event[1]);
    }
  }

  public void androidLogForm(Object message)
  {
    Log.i(getClass().getSimpleName(), String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return formEnvironment.get(name);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object type, Object name, Object create, Object properties)
  {
    components.add(new Object[] {type, name, create, properties});
  }

  public void addToGlobalVars(Object name, Object value)
  {
    globalVars.add(new Object[] {name, value});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    afterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  /** Shows a handler's exception and logs it. */
  public void processException(Object exception) throws Throwable
  {
    android$Mnlog$Mnform.applyN(Log.getStackTraceString((Throwable) exception));
    send$Mnerror.applyN(String.valueOf(exception));
  }

  /**
   * Runs the handler of componentName$eventName with the event's arguments, only when componentName
   * is bound to the very component that fired the event. A handler's exception is shown, not thrown.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) throws Throwable
  {
    Symbol name = Symbol.valueOf(componentName);
    if (is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name) != Boolean.TRUE || lookup$Mnin$Mnform$Mnenvironment.applyN(name) != component) {
      return false;
    }
    try {
      ((ModuleMethod) lookup$Mnhandler.applyN(componentName, eventName)).applyN(args);
    } catch (Throwable e) {
      process$Mnexception.applyN(e);
    }
    return true;
  }

  /** The handler bound as componentName$eventName, or null. */
  public Object lookupHandler(Object componentName, Object eventName) throws Throwable
  {
    return lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf(componentName + "$" + eventName), null);
  }
}
