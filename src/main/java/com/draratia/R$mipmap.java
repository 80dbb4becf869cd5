/*
 * Empty holder for mipmap resource ids; it declares no fields.
 */
package com.draratia;

public final class R$mipmap {
}
