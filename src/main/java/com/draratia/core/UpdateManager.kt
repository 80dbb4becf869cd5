/*
 * Declares UpdateManager, which has only an empty companion object.
 */
package com.draratia.core

class UpdateManager {
    companion object
}
