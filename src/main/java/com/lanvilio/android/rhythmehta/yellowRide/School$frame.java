/*
 * Routes calls made through numbered ModuleMethod selectors to the School form, either to instance
 * methods on the School object held in $main or to static lambda methods on School. Each arity has
 * a pair of methods. The matchN method checks the argument types for a selector, stores the
 * arguments in the CallContext and sets pc to the argument count. The applyN method casts the
 * arguments and makes the call. Selectors that neither switch handles fall through to ModuleBody,
 * so a selector added to one method of a pair must also be added to the other.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class School$frame extends ModuleBody
{
  /**
   * Receiver for every instance-method case below. It must be assigned before any such selector is
   * applied, or the call fails with a NullPointerException; the static lambda cases do not use it.
   */
  School $main;
  /**
   * Handles selectors that take no arguments; this set must match the selector list in match0.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 15: 
      return School.lambda2();
    // Runs the form's definition step on $main; because $define returns nothing, the Kawa empty
    // multiple-value object stands in as the result.
    case 16: 
      this.$main.$define();
      return Values.empty;
    case 17: 
      return School.lambda3();
    case 18: 
      return School.lambda4();
    case 19: 
      return School.lambda5();
    case 20: 
      return School.lambda6();
    case 21: 
      return School.lambda7();
    case 22: 
      return School.lambda8();
    case 23: 
      return School.lambda9();
    case 24: 
      return School.lambda10();
    case 25: 
      return School.lambda11();
    case 26: 
      return School.lambda12();
    // Selectors 28 and 29 are absent from this list because they take one argument and are handled
    // in apply1; other gaps, such as 61 and 64, are two-argument handlers in apply2.
    case 27: 
      return this.$main.School$BackPressed();
    case 30: 
      return this.$main.School$Initialize();
    case 31: 
      return School.lambda15();
    case 32: 
      return School.lambda16();
    case 33: 
      return School.lambda17();
    case 34: 
      return School.lambda18();
    case 35: 
      return School.lambda19();
    case 36: 
      return School.lambda20();
    case 37: 
      return School.lambda21();
    case 38: 
      return School.lambda22();
    case 39: 
      return School.lambda23();
    case 40: 
      return School.lambda24();
    case 41: 
      return School.lambda25();
    case 42: 
      return School.lambda26();
    case 43: 
      return School.lambda27();
    case 44: 
      return School.lambda28();
    case 45: 
      return School.lambda29();
    case 46: 
      return School.lambda30();
    case 47: 
      return School.lambda31();
    case 48: 
      return School.lambda32();
    case 49: 
      return School.lambda33();
    case 50: 
      return School.lambda34();
    case 51: 
      return School.lambda35();
    case 52: 
      return School.lambda36();
    case 53: 
      return School.lambda37();
    case 54: 
      return School.lambda38();
    case 55: 
      return this.$main.call$Click();
    case 56: 
      return School.lambda39();
    case 57: 
      return School.lambda40();
    case 58: 
      return this.$main.send$Click();
    case 59: 
      return School.lambda41();
    case 60: 
      return School.lambda42();
    case 62: 
      return School.lambda43();
    case 63: 
      return School.lambda44();
    case 65: 
      return School.lambda45();
    case 66: 
      return School.lambda46();
    case 68: 
      return School.lambda47();
    case 69: 
      return School.lambda48();
    case 71: 
      return School.lambda49();
    case 72: 
      return School.lambda50();
    case 74: 
      return School.lambda51();
    case 75: 
      return School.lambda52();
    case 79: 
      return School.lambda53();
    case 80: 
      return School.lambda54();
    case 82: 
      return School.lambda55();
    case 83: 
      return School.lambda56();
    }
  }
  
  /**
   * Handles one-argument selectors. A ClassCastException from a checked cast is rethrown as
   * WrongType, which names the Scheme-level procedure and the argument position so the error
   * refers to what the caller invoked.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    // Selector 3 also appears in apply2. With one argument it calls the one-parameter lookup, and
    // with two it calls the overload that takes a second value.
    case 3: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
    case 5: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The Java boolean is boxed to the shared Boolean constants, so callers receive one of two
        // canonical objects.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 28: 
      return School.lambda13(arg);
    case 29: 
      return School.lambda14(arg);
    case 77: 
      return this.$main.INmail$AfterTextInput(arg);
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    // match1 accepts only a Throwable here, but this cast-free path passes arg through as a plain
    // Object.
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * Handles two-argument selectors. Only selectors 2, 3 and 6 check the type of their first
   * argument (it must be a Symbol); the event handlers and registration helpers pass both values
   * through unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 3: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
    // Each component GotValue handler receives two untyped values and returns whatever the handler
    // on $main returns.
    case 84: 
      return this.$main.bmail$GotValue(arg1, arg2);
    case 81: 
      return this.$main.name$GotValue(arg1, arg2);
    case 76: 
      return this.$main.schmail$GotValue(arg1, arg2);
    case 73: 
      return this.$main.schphone$GotValue(arg1, arg2);
    case 70: 
      return this.$main.fdname$GotValue(arg1, arg2);
    case 67: 
      return this.$main.fbusno$GotValue(arg1, arg2);
    case 64: 
      return this.$main.schadd$GotValue(arg1, arg2);
    case 61: 
      return this.$main.schlogo$GotValue(arg1, arg2);
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 6: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
    }
  }
  
  /**
   * Handles four-argument selectors. Selector 13 is the only one that casts its arguments, and it
   * checks each one in order, so the WrongType reports the first argument that failed, numbered 1
   * to 4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 78: 
      return this.$main.web1$GotText(arg1, arg2, arg3, arg4);
    case 13: 
      {
        Component component;
        try {
          component = (Component)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // dispatchEvent's boolean result is returned as a canonical Boolean, so callers can
        // compare it by identity with Boolean.TRUE.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    // Component registration returns nothing, so the empty-values object is returned, as in the
    // other void cases.
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * Accepts every zero-argument selector that apply0 handles. No type checks are needed, so the
   * context only records the procedure and pc 0 before returning 0 for a successful match.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 15: 
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 62: 
    case 63: 
    case 65: 
    case 66: 
    case 68: 
    case 69: 
    case 71: 
    case 72: 
    case 74: 
    case 75: 
    case 79: 
    case 80: 
    case 82: 
    case 83: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Checks one-argument calls before they are applied. Selectors 3 and 5 require a Symbol and 12
   * requires a Throwable; the rest accept any value. On a type mismatch it returns a negative code
   * and leaves value1, proc and pc unset, so a call that was rejected never reaches apply1.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 3: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      // The argument is stored in value1 and pc is set to 1 so the later apply step knows one
      // value is waiting in the context.
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      if (!(arg instanceof Throwable)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // The remaining one-argument cases accept any object, including null, because the instanceof
    // guard is skipped.
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 77: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 28: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 29: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Checks two-argument calls. Selectors 2, 3 and 6 reject a first argument that is not a Symbol,
   * matching the casts in apply2. All other listed selectors store both values unchecked with pc
   * set to 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 2: 
      // Only arg1 is checked; arg2 is stored as given, because the environment functions accept
      // any value.
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 81: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 84: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 76: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 73: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 70: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 67: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 64: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 61: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Checks four-argument calls. Selector 13 tests each argument in turn, and the failure code goes
   * up by one per position: -786431 for the first argument up to -786428 for the fourth. This lets
   * the caller tell which argument was wrong. Selectors 8 and 78 accept any four values.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 13: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      // value1 is written before arg2 is checked, so a failure at a later position can leave
      // earlier context slots filled. It still returns before proc and pc are set.
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      // With all four checks passed, value4 is stored and pc is set to 4, which matches the count
      // that apply4 expects.
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 78: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
