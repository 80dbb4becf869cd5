/*
 * Declares a class with no members beyond an empty companion object.
 */
package com.draratia.network

class ApiExceptionHandler {
    companion object
}
