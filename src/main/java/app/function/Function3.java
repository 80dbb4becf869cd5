/*
 * Kotlin Function type taking three untyped arguments, returning an untyped result.
 */
package app.function;

import kotlin.Function;

public interface Function3 extends Function {
   Object invoke(Object first, Object second, Object third);
}
