/*
 * Empty holder for array resource ids; it declares no fields.
 */
package com.draratia;

public final class R$array {
}
