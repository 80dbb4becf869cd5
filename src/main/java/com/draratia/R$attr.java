/*
 * Empty holder for attribute resource ids; it declares no fields.
 */
package com.draratia;

public final class R$attr {
}
