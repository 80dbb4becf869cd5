/*
 * Kotlin Function type taking four untyped arguments, returning an untyped result.
 */
package app.function;

import kotlin.Function;

public interface Function4 extends Function {
   Object invoke(Object first, Object second, Object third, Object fourth);
}
