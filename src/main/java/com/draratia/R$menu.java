/*
 * Empty holder for menu resource ids; it declares no fields.
 */
package com.draratia;

public final class R$menu {
}
