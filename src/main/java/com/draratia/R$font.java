/*
 * Empty holder for font resource ids; it declares no fields.
 */
package com.draratia;

public final class R$font {
}
