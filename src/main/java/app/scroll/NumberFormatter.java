/*
 * Turns an int into display text, such as a two-digit zero-padded label.
 */
package app.scroll;

public interface NumberFormatter {
  String format(int number);
}
