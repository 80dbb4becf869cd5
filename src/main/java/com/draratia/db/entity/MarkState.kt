/*
 * Values a MarkEntity can hold in its state field.
 */
package com.draratia.db.entity

enum class MarkState { MARK, OUT_OF_DATE}
