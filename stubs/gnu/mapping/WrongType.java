/*
 * Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type, naming the procedure
 * and the argument's 1-based position.
 */
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int position, Object value) {
    super("Argument #" + position + " (" + value + ") to '" + procedure + "' has wrong type", cause);
  }
}
