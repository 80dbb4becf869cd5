/*
 * Declares TaskScheduler with an empty companion object and no members.
 */
package com.draratia

class TaskScheduler {
    companion object {

    }
}
