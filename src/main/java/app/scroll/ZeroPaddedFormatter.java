/*
 * Formats an int as at least two digits with %02d, using the default locale's digits. The zero
 * digit seen when the Formatter was last built is kept, so format can detect a locale change and
 * rebuild the Formatter. The builder and the one-slot argument array are reused on every call
 * rather than allocated per number.
 */
package app.scroll;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public final class ZeroPaddedFormatter implements NumberFormatter {
   public final StringBuilder builder;
   public Formatter formatter;
   public char zeroDigit;
   public final Object[] args;

   public ZeroPaddedFormatter() {
      StringBuilder builder = new StringBuilder();
      this.builder = builder;
      this.args = new Object[1];
      Locale locale = Locale.getDefault();
      this.formatter = new Formatter(builder, locale);
      this.zeroDigit = (new DecimalFormatSymbols(locale)).getZeroDigit();
   }

   @Override
   public final String format(int number) {
      Locale locale = Locale.getDefault();
      // Only the zero digit is compared, so a locale change that keeps the same zero digit keeps
      // the old formatter.
      char current = this.zeroDigit;
      char localeZero = (new DecimalFormatSymbols(locale)).getZeroDigit();
      StringBuilder builder = this.builder;
      // Rebuild the formatter when the default locale's zero digit has changed
      if(current != localeZero) {
         this.formatter = new Formatter(builder, locale);
         this.zeroDigit = (new DecimalFormatSymbols(locale)).getZeroDigit();
      }

      Integer boxed = Integer.valueOf(number);
      Object[] args = this.args;
      args[0] = boxed;
      // Formatter appends to the builder, so without clearing it the result would contain every
      // earlier number.
      builder.delete(0, builder.length());
      // For example, 7 gives 07, 123 stays 123, and -5 gives -5, since it already fills the width
      // of two.
      this.formatter.format("%02d", args);
      return this.formatter.toString();
   }
}
