/*
 * Empty holder for raw resource ids; it declares no fields.
 */
package com.draratia;

public final class R$raw {
}
