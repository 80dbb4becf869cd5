/*
 * Empty subtype of kotlin Function that implementing classes carry as a type tag.
 */
package app.function;

import kotlin.Function;

public interface FunctionMarker extends Function {
}
