/*
 * Empty holder for string resource ids; it declares no fields.
 */
package com.draratia;

public final class R$string {
}
