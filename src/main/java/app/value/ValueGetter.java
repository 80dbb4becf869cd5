/*
 * Reads a value for an owner and its Kotlin property reference.
 */
package app.value;

import kotlin.reflect.KProperty;

public interface ValueGetter {
  public Object getValue(Object owner, KProperty property);
}
