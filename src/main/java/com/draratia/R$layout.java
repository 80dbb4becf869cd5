/*
 * Empty holder for layout resource ids; it declares no fields.
 */
package com.draratia;

public final class R$layout {
}
