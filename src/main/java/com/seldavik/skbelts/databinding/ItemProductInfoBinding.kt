/*
 * Wraps an inflated product-row layout and resolves each of its views once, at construction, into
 * typed fields that an adapter fills in and attaches click handlers to. Callers go through
 * inflate, which builds the binding around whatever view the inflater returns.
 */
package com.seldavik.skbelts.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.seldavik.skbelts.R

// View binding of layout item_product_info, written by hand: no Android Gradle plugin runs here.
class ItemProductInfoBinding(val root: View) {
    /**
     * requireViewById throws if an id is absent from root, so a layout missing any of these views
     * fails while the binding is built, not later when a field is used.
     */
    val tvProductName: TextView = root.requireViewById(R.id.tv_product_name)
    val tvQuotationProductCodeLabel: TextView = root.requireViewById(R.id.tv_quotation_product_code_label)
    val tvQuotationProductCode: TextView = root.requireViewById(R.id.tv_quotation_product_code)
    val tvQuotationProductSubTotal: TextView = root.requireViewById(R.id.tv_quotation_product_sub_total)
    val llQuotationProductDiscount: LinearLayout = root.requireViewById(R.id.ll_quotation_product_discount)
    val tvQuotationProductDiscountLabel: TextView = root.requireViewById(R.id.tv_quotation_product_discount_label)
    val tvQuotationProductDiscount: TextView = root.requireViewById(R.id.tv_quotation_product_discount)
    val tvQuotationProductTotalPrice: TextView = root.requireViewById(R.id.tv_quotation_product_total_price)
    val tvQuotationProductNetRate: TextView = root.requireViewById(R.id.tv_quotation_product_net_rate)
    val ivQuotationProductRemove: ImageView = root.requireViewById(R.id.iv_quotation_product_remove)

    companion object {
        // If attachToParent is true with a non-null parent, LayoutInflater returns the parent
        // itself, so root and every lookup would then be on the parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemProductInfoBinding(inflater.inflate(R.layout.item_product_info, parent, attachToParent))
    }
}
