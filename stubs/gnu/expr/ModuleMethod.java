/*
 * Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure object that a frame serves by its
 * selector number. A call goes through the frame's matchN, then ModuleBody.apply; a negative match
 * code is a WrongType at the argument that the code names.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  private final String name;

  public ModuleMethod(ModuleBody module, int selector, String name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... args) throws Throwable {
    CallContext context = new CallContext();
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, context);
        break;
      case 1:
        code = module.match1(this, args[0], context);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], context);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], context);
        break;
      default:
        code = ModuleBody.NO_MATCH_WRONG_NUMBER_OF_ARGS;
    }
    if (code < 0) {
      int position = code & 0xfff;
      throw new WrongType(null, name, position, position > 0 ? args[position - 1] : args.length + " arguments");
    }
    return module.apply(context);
  }

  @Override
  public String toString() {
    return name;
  }
}
