/*
 * Empty holder for drawable resource ids; it declares no fields.
 */
package com.draratia;

public final class R$drawable {
}
