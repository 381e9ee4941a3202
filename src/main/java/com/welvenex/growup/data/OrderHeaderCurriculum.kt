/*
 * Wraps an Order and passes 1 to OrderBaseData, where OrderHeaderStudies passes 0.
 */
package com.welvenex.growup.data

data class OrderHeaderCurriculum(
    var order: Order
) : OrderBaseData(1)
