/*
 * Routes calls on gnu.expr.ModuleMethod procedure objects to code in LogIn, picking the target by
 * the method's numeric selector. Each arity (zero, one, two and four arguments) has a matchN
 * method and an applyN method. The matchN method checks argument types, stores the arguments in
 * the CallContext with pc set to the argument count, and returns 0. The applyN method of the same
 * arity then runs either a static LogIn lambda or a method on the shared $main instance. Selectors
 * missing from a table fall through to ModuleBody's inherited handling.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state of its own except $main. A selector number only means something together with an
 * arity, so selector 3 has a one-argument form and a two-argument form.
 */
public class LogIn$frame extends ModuleBody {
   /**
    * Receives every instance-method call in the switches below, for example selectors 16, 31, 61,
    * 77 and 85. It is assigned outside this class. If it is null, those selectors throw
    * NullPointerException, while the static lambda selectors still work.
    */
   LogIn $main;

   /**
    * Runs a zero-argument procedure after match0 has accepted it. Each case calls its target and
    * returns that target's value unchanged, except selector 16, which returns Values.empty. Each
    * case returns directly, so no case falls through into the next one.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      Object result;
      // Lambda numbers do not follow selector order. Selector 24 calls lambda11 and 25 calls
      // lambda10, and 28 calls lambda15 and 29 calls lambda14. Renumbering either side would
      // silently swap behaviour.
      switch (method.selector) {
         case 15:
            result = LogIn.lambda2();
            return result;
         // $define returns nothing, so Values.empty stands in as the procedure's result, giving
         // callers a value with no items rather than null.
         case 16:
            this.$main.$define();
            result = Values.empty;
            return result;
         case 17:
            result = LogIn.lambda3();
            return result;
         case 18:
            result = LogIn.lambda4();
            return result;
         case 19:
            result = LogIn.lambda5();
            return result;
         case 20:
            result = LogIn.lambda6();
            return result;
         case 21:
            result = LogIn.lambda7();
            return result;
         case 22:
            result = LogIn.lambda8();
            return result;
         case 23:
            result = LogIn.lambda9();
            return result;
         case 24:
            result = LogIn.lambda11();
            return result;
         case 25:
            result = LogIn.lambda10();
            return result;
         case 26:
            result = LogIn.lambda12();
            return result;
         case 27:
            result = LogIn.lambda13();
            return result;
         case 28:
            result = LogIn.lambda15();
            return result;
         case 29:
            result = LogIn.lambda14();
            return result;
         case 30:
            result = LogIn.lambda16();
            return result;
         // Selectors 31, 32, 61 and 66 are instance methods on $main rather than static lambdas,
         // so they need $main to be set.
         case 31:
            result = this.$main.LogIn$Initialize();
            return result;
         case 32:
            result = this.$main.LogIn$BackPressed();
            return result;
         case 33:
            result = LogIn.lambda17();
            return result;
         case 34:
            result = LogIn.lambda18();
            return result;
         case 35:
            result = LogIn.lambda19();
            return result;
         case 36:
            result = LogIn.lambda20();
            return result;
         case 37:
            result = LogIn.lambda21();
            return result;
         case 38:
            result = LogIn.lambda22();
            return result;
         case 39:
            result = LogIn.lambda23();
            return result;
         case 40:
            result = LogIn.lambda24();
            return result;
         case 41:
            result = LogIn.lambda25();
            return result;
         case 42:
            result = LogIn.lambda26();
            return result;
         case 43:
            result = LogIn.lambda27();
            return result;
         case 44:
            result = LogIn.lambda28();
            return result;
         case 45:
            result = LogIn.lambda29();
            return result;
         case 46:
            result = LogIn.lambda30();
            return result;
         case 47:
            result = LogIn.lambda31();
            return result;
         case 48:
            result = LogIn.lambda32();
            return result;
         case 49:
            result = LogIn.lambda33();
            return result;
         case 50:
            result = LogIn.lambda34();
            return result;
         case 51:
            result = LogIn.lambda35();
            return result;
         case 52:
            result = LogIn.lambda36();
            return result;
         case 53:
            result = LogIn.lambda37();
            return result;
         case 54:
            result = LogIn.lambda38();
            return result;
         case 55:
            result = LogIn.lambda39();
            return result;
         case 56:
            result = LogIn.lambda40();
            return result;
         case 57:
            result = LogIn.lambda41();
            return result;
         case 58:
            result = LogIn.lambda42();
            return result;
         case 59:
            result = LogIn.lambda43();
            return result;
         case 60:
            result = LogIn.lambda44();
            return result;
         case 61:
            result = this.$main.login$Click();
            return result;
         case 62:
            result = LogIn.lambda45();
            return result;
         case 63:
            result = LogIn.lambda46();
            return result;
         case 64:
            result = LogIn.lambda47();
            return result;
         case 65:
            result = LogIn.lambda48();
            return result;
         case 66:
            result = this.$main.na$Click();
            return result;
         case 67:
            result = LogIn.lambda49();
            return result;
         case 68:
            result = LogIn.lambda50();
            return result;
         case 69:
            result = LogIn.lambda51();
            return result;
         case 70:
            result = LogIn.lambda52();
            return result;
         case 71:
            result = LogIn.lambda53();
            return result;
         case 72:
            result = LogIn.lambda54();
            return result;
         case 73:
            result = LogIn.lambda55();
            return result;
         case 74:
            result = LogIn.lambda56();
            return result;
         case 75:
            result = LogIn.lambda57();
            return result;
         case 76:
            result = LogIn.lambda58();
            return result;
         // Selectors 77, 78, 81, 84, 85 and 88 are not in this zero-argument table because their
         // targets take arguments. They live in apply1, apply2 and apply4 instead.
         case 79:
            result = LogIn.lambda59();
            return result;
         case 80:
            result = LogIn.lambda60();
            return result;
         case 82:
            result = LogIn.lambda61();
            return result;
         case 83:
            result = LogIn.lambda62();
            return result;
         case 86:
            result = LogIn.lambda63();
            return result;
         case 87:
            result = LogIn.lambda64();
            return result;
         // Any selector not listed here, or one that only exists at another arity, is handed to
         // ModuleBody.apply0.
         default:
            result = super.apply0(method);
            return result;
      }
   }

   /**
    * Decides whether a zero-argument call can go ahead. There are no arguments to check, so each
    * selector listed in apply0 is accepted straight away, and the two lists must stay the same. If
    * a selector is added to apply0 but not here, match0 defers to super instead of accepting it.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      int result;
      switch (proc.selector) {
         case 15:
            // Storing proc and pc 0 tells the later apply step which procedure to run and that no
            // argument slots are filled.
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 16:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 17:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 18:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 19:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 20:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 21:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 22:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 23:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 24:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 25:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 26:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 27:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 28:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 29:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 30:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 31:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 32:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 33:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 34:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 35:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 36:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 37:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 38:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 39:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 40:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 41:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 42:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 43:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 44:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 45:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 46:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 47:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 48:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 49:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 50:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 51:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 52:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 53:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 54:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 55:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 56:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 57:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 58:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 59:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 60:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 61:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 62:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 63:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 64:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 65:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 66:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 67:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 68:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 69:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 70:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 71:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 72:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 73:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 74:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 75:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 76:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 79:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 80:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 82:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 83:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 86:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         case 87:
            context.proc = proc;
            context.pc = 0;
            result = 0;
            break;
         // Selectors this table does not know, including those that only take arguments, get
         // ModuleBody's default answer.
         default:
            result = super.match0(proc, context);
      }

      return result;
   }

   /**
    * Runs two-argument procedures. Selectors 2, 3 and 6 first cast the first argument to Symbol,
    * and others pass both arguments through untouched. Calls that return nothing give back
    * Values.empty.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      Object result;
      switch (method.selector) {
         case 2: {
            Symbol symbol;
            // If a caller skips match2, this cast is the only check. A non-Symbol value becomes a
            // WrongType that names the procedure and argument position 1. A null passes the cast,
            // because casting null never throws.
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            result = Values.empty;
            return result;
         }
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // This two-argument form of selector 3 passes arg2 along with the symbol. The
            // one-argument form in apply1 calls the single-parameter overload instead.
            result = this.$main.lookupInFormEnvironment(symbol, arg2);
            return result;
         }
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            result = Values.empty;
            return result;
         }
         // Selectors 7, 9 and 14 take any two objects, so no cast or WrongType guard is needed
         // before the call.
         case 7:
            this.$main.addToEvents(arg1, arg2);
            result = Values.empty;
            return result;
         case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            result = Values.empty;
            return result;
         case 14:
            result = this.$main.lookupHandler(arg1, arg2);
            return result;
         // Selectors 77, 81, 84 and 88 forward both event arguments to $main and return the
         // handler's own result.
         case 77:
            result = this.$main.m91B$GotValue(arg1, arg2);
            return result;
         case 81:
            result = this.$main.ph$GotValue(arg1, arg2);
            return result;
         case 84:
            result = this.$main.fbase1$GotValue(arg1, arg2);
            return result;
         case 88:
            result = this.$main.m91$GotValue(arg1, arg2);
            return result;
         // Unknown selectors, and selectors with no two-argument form, are passed to
         // ModuleBody.apply2.
         default:
            result = super.apply2(method, arg1, arg2);
            return result;
      }
   }

   /**
    * Checks a two-argument call before apply2 runs. Only selectors 2, 3 and 6 constrain a type,
    * requiring the first argument to be a Symbol. Accepted calls store both values with pc 2 and
    * return 0.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      int result;
      switch (proc.selector) {
         case 2:
            // Returns the first-argument mismatch code without touching the context. A null value1
            // also fails here, because instanceof is false for null.
            if (!(value1 instanceof Symbol)) {
               result = -786431;
               return result;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            // A pc of 2 records that value1 and value2 are both filled, so apply2 receives exactly
            // two arguments.
            context.pc = 2;
            result = 0;
            return result;
         case 3:
            if (!(value1 instanceof Symbol)) {
               result = -786431;
               return result;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         case 6:
            if (!(value1 instanceof Symbol)) {
               result = -786431;
               return result;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         // The remaining selectors accept any pair of values, so they go straight to storing them.
         case 7:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         case 14:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         case 77:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         case 81:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         case 84:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         case 88:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         // Selectors with no two-argument entry here are decided by ModuleBody.match2.
         default:
            result = super.match2(proc, value1, value2, context);
            return result;
      }
   }

   /**
    * Runs one-argument procedures. Selectors 3 and 5 cast to Symbol with a WrongType fallback.
    * Selector 5's boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE, and calls with
    * no result give back Values.empty.
    */
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      Object result;
      switch (method.selector) {
         // Selector 1 accepts any value, so there is nothing to cast.
         case 1:
            this.$main.androidLogForm(arg);
            result = Values.empty;
            return result;
         // The cast repeats match1's instanceof check so that a direct call still fails with a
         // named WrongType rather than a bare ClassCastException.
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }
            result = this.$main.lookupInFormEnvironment(symbol);
            return result;
         }
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }
            // apply1 must return an Object, so the primitive result is mapped onto the two shared
            // Boolean constants.
            result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            return result;
         }
         // Selectors 10, 11 and 12 produce no value, and each returns Values.empty. Selector 12
         // hands arg on without a cast, so only match1's Throwable check guards what
         // processException receives.
         case 10:
            this.$main.addToFormDoAfterCreation(arg);
            result = Values.empty;
            return result;
         case 11:
            this.$main.sendError(arg);
            result = Values.empty;
            return result;
         case 12:
            this.$main.processException(arg);
            result = Values.empty;
            return result;
         // Selector 78 forwards its single argument to $main and returns whatever that method
         // returns.
         case 78:
            result = this.$main.N$AfterChoosing(arg);
            return result;
         // Selectors absent here, such as the zero-argument lambdas, go to ModuleBody.apply1.
         default:
            result = super.apply1(method, arg);
            return result;
      }
   }

   /**
    * Selectors 3 and 5 require a Symbol, and selector 12 requires a Throwable. Any other
    * value is rejected here with the first-argument code before apply1 runs.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      int result;
      switch (proc.selector) {
         // Selector 1 is the only case that leaves the switch with break. The others return
         // directly, so only this path reaches the final return below.
         case 1:
            context.value1 = value1;
            context.proc = proc;
            // A pc of 1 tells the apply step that just value1 holds an argument.
            context.pc = 1;
            result = 0;
            break;
         case 3:
            if (!(value1 instanceof Symbol)) {
               result = -786431;
               return result;
            }

            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         case 5:
            if (!(value1 instanceof Symbol)) {
               result = -786431;
               return result;
            }

            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         case 10:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         case 11:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         case 12:
            // This check is against the exception that process-exception shows, not Symbol.
            if (!(value1 instanceof Throwable)) {
               result = -786431;
               return result;
            }

            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         case 78:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         default:
            result = super.match1(proc, value1, context);
            return result;
      }

      return result;
   }

   /**
    * Checks four-argument calls for selectors 8, 13 and 85. Only selector 13 constrains types. On
    * success the method stores all four values with pc 4 and returns 0, and apply4 then uses them.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      int result;
      switch (proc.selector) {
         // Selectors 8 and 85 take any four values and are accepted without checks.
         case 8:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            result = 0;
            break;
         case 13:
            // Arguments are checked from left to right, and each failure returns a code one higher
            // than the previous position. For example, a Component plus an Integer in the second
            // slot returns -786430.
            if (!(value1 instanceof Component)) {
               result = -786431;
               return result;
            }

            // Each argument is stored only after it passes its check. A rejection at a later
            // position therefore leaves earlier slots of the context already overwritten.
            context.value1 = value1;
            if (!(value2 instanceof String)) {
               result = -786430;
               return result;
            }

            context.value2 = value2;
            if (!(value3 instanceof String)) {
               result = -786429;
               return result;
            }

            context.value3 = value3;
            // The fourth argument must be a Java Object array, not a list. A null also fails here,
            // with code -786428.
            if (!(value4 instanceof Object[])) {
               result = -786428;
               return result;
            }

            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            result = 0;
            break;
         case 85:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            result = 0;
            break;
         // Any four-argument selector not listed here is decided by ModuleBody.match4.
         default:
            result = super.match4(proc, value1, value2, value3, value4, context);
      }

      return result;
   }

   /**
    * Runs four-argument procedures. Selector 13 casts each argument in turn and reports the first
    * bad one with its position, and the other selectors forward their arguments untouched.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      Object result;
      switch (method.selector) {
         // addToComponents returns nothing, so the call yields Values.empty.
         case 8:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            result = Values.empty;
            return result;
         // Casts are made in argument order. The WrongType position (1 to 4) therefore matches the
         // first argument that is the wrong type, the same order match4 uses.
         case 13: {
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
               // A null array passes this cast, even though match4 would have rejected null
               // through its instanceof check.
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The primitive result from dispatchEvent is boxed as Boolean.TRUE or Boolean.FALSE so
            // that callers can compare it by identity.
            result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            return result;
         }
         // Selector 85 passes all four values to $main unchanged and returns that method's result.
         case 85:
            result = this.$main.otp$GotText(arg1, arg2, arg3, arg4);
            return result;
         // Selectors that are unknown or have a different arity are passed to ModuleBody.apply4.
         default:
            result = super.apply4(method, arg1, arg2, arg3, arg4);
            return result;
      }
   }
}
