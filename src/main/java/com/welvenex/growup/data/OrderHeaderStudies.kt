/*
 * Wraps an Order and passes 0 to OrderBaseData, where OrderHeaderCurriculum passes 1.
 */
package com.welvenex.growup.data

data class OrderHeaderStudies(
    var order: Order
) : OrderBaseData(0)
