package ext

import java.math.BigDecimal
import java.math.RoundingMode

/** The value to one decimal, with no trailing ".0": 12.0 gives "12", 12.34 gives "12.3". */
fun Float.formatJustShowZero(): String =
    BigDecimal(toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
