/*
 * A final class with only a public no-argument constructor and no state or behavior.
 */
package staq;

public final class EmptyHolder3 {
   public EmptyHolder3() {
      super();
   }
}
