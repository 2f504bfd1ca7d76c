/*
 * Holds one quotation product; discount, GST and net rate are text, and price may be absent.
 */
package com.seldavik.skbelts.data.source.cache.product

data class Product(
    val id: Long,
    val name: String,
    val code: String?,
    val categoryName: String?,
    val price: Double?,
    val quantity: Int,
    val discountPer: String?,
    val gstTax: String?,
    val netRate: String?
)
