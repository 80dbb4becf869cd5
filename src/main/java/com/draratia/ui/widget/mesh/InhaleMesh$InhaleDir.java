/*
 * Four directions: UP, DOWN, LEFT and RIGHT, accepted by the sample view's setInhaleDir.
 */
package com.draratia.ui.widget.mesh;

public enum InhaleMesh$InhaleDir {
   UP,
   DOWN,
   LEFT,
   RIGHT;
}
