/*
 * Stand-in for Kawa's gnu.expr.ModuleBody: the base of a frame that routes a ModuleMethod's call
 * by selector. A frame overrides the matchN and applyN that it serves; these defaults refuse.
 */
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Kawa's match code for a procedure that takes no such number of arguments. */
  static final int NO_MATCH_WRONG_NUMBER_OF_ARGS = -1 << 20;

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH_WRONG_NUMBER_OF_ARGS;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context) {
    return NO_MATCH_WRONG_NUMBER_OF_ARGS;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH_WRONG_NUMBER_OF_ARGS;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH_WRONG_NUMBER_OF_ARGS;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw new IllegalStateException(method + " takes arguments");
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    throw new IllegalStateException(method + " takes no single argument");
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw new IllegalStateException(method + " takes no two arguments");
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw new IllegalStateException(method + " takes no four arguments");
  }

  /** Runs the call that a matchN accepted, by the number of values it stored. */
  public Object apply(CallContext context) throws Throwable {
    switch (context.pc) {
      case 0:
        return apply0(context.proc);
      case 1:
        return apply1(context.proc, context.value1);
      case 2:
        return apply2(context.proc, context.value1, context.value2);
      default:
        return apply4(context.proc, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
