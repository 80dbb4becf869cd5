package app.value;

import monthly.MonthReport;

/**
 * Returns the property's value for the given owner, as an untyped Object.
 */
public interface ValueGetter {
  public Object getValue(Object owner, MonthReport property);
}
