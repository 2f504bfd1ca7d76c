/*
 * Quotation arithmetic: a null price counts as zero, and percents are whole numbers, so 200.0 at
 * 10 gives 20.0.
 */
package com.seldavik.skbelts.util

object Quotation {
    fun calculateSubTotal(price: Double?, quantity: Int): Double = (price ?: 0.0) * quantity

    fun calculateDiscountPrice(totalPrice: Double, discountPercent: Float): Double =
        totalPrice * discountPercent / 100

    fun calculateTax(gstPercent: Float, amount: Double): Double = amount * gstPercent / 100
}
