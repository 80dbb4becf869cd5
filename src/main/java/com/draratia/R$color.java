/*
 * Empty holder for color resource ids; it declares no fields.
 */
package com.draratia;

public final class R$color {
}
