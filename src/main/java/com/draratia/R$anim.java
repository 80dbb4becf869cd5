package com.draratia;

/** Application-specific resources. */
public final class R$anim {
}
