/*
 * Empty holder for style resource ids; it declares no fields.
 */
package com.draratia;

public final class R$style {
}
