/*
 * Shows products in a RecyclerView, one row each, with name, code or make, unit price, discount
 * percentage, net rate and a quantity-times-rate total. The adapter holds the list and the
 * isForProductSample mode flag. onBindViewHolder hands the product at a position to
 * ViewHolder.binds, which works out the prices through Quotation helpers and sends taps to
 * clickListener. updateProductList swaps in a new list and redraws every row.
 */
package com.seldavik.skbelts.ui.make_quotation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.skbelts.data.source.cache.product.Product
import com.seldavik.skbelts.databinding.ItemProductInfoBinding
import com.seldavik.skbelts.util.Quotation
import com.seldavik.skbelts.util.format
import com.seldavik.skbelts.util.hide
import com.seldavik.skbelts.util.show

class ProductAdapter(
    var list: List<Product>,
    var isForProductSample: Boolean,
    val clickListener: ProductClickListener
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    init {
        // With stable ids on, RecyclerView keys rows by getItemId, which returns each product's
        // id, so ids should be unique within the list.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemProductInfoBinding =
            ItemProductInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binds(list[position])
    }

    override fun getItemId(position: Int): Long {
        // Returns 0 for an empty list; otherwise it returns the product id at that position.
        return if (list.isEmpty()) {
            0
        } else {
            list[position].id
        }
    }

    fun updateProductList(productList: ArrayList<Product>) {
        list = productList
        // No diff is computed, so every visible row rebinds after a swap.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemBinding: ItemProductInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun binds(product: Product) {
            itemBinding.apply {
                tvProductName?.text = product.name
                // Sample mode shows the product code; other modes show the category name. Either
                // falls back to "-" when null.
                if (isForProductSample) {
                    tvQuotationProductCodeLabel?.text = "Code : "
                    tvQuotationProductCode?.text = product.code ?: "-"
                } else {
                    tvQuotationProductCodeLabel?.text = "Make : "
                    tvQuotationProductCode?.text = product.categoryName ?: "-"
                }

                // The chain runs subtotal, then discount, then tax on the discounted amount. For
                // example, if the subtotal is 1000 and the discount helper returns 100, tax is
                // taken on 900 and the final price is 900 plus that tax.
                val totalPrice =
                    Quotation.calculateSubTotal(
                        product.price,
                        product.quantity
                    )
                val discountPrice =
                    Quotation.calculateDiscountPrice(totalPrice, product.discountPer?.toFloat() ?: 0f)
                val priceAfterDiscount = totalPrice - discountPrice
                val gstPrice =
                    Quotation.calculateTax(product.gstTax?.toFloat() ?: 0f, priceAfterDiscount)
                // A null net rate displays as 0.00.
                val finalNetRate = product.netRate?.toDouble() ?: 0.0
                val finalPriceAfterGST = priceAfterDiscount + gstPrice

                // Shows the raw unit price, not the subtotal computed above.
                tvQuotationProductSubTotal?.text = product.price?.toString() ?: "0"
                llQuotationProductDiscount?.show()
                tvQuotationProductDiscountLabel.text = "Discount  :"
                tvQuotationProductDiscount?.text =
                    product.discountPer?.toFloat()?.toString()?.plus("%") ?: "0%"
                // The total text is still set below even when the view is hidden.
                if (isForProductSample) tvQuotationProductTotalPrice?.hide() else tvQuotationProductTotalPrice?.show()
                tvQuotationProductNetRate?.text = finalNetRate.format(2)
                // The right-hand amount comes from the discount and tax chain, not from
                // multiplying the quantity by the rate shown on the left.
                tvQuotationProductTotalPrice?.text =
                    StringBuffer(
                        product.quantity.toString() + " * ₹ " + finalNetRate.format(2)
                    ).append(" = ").append("₹ ").append(finalPriceAfterGST.format(2))

                // Listeners are set again on every bind, so a recycled row reports the product it
                // currently shows.
                root.setOnClickListener {
                    clickListener.onProductClick(product)
                }
                ivQuotationProductRemove?.setOnClickListener {
                    clickListener.onProductCloseClick(product)
                }
            }
        }
    }

    interface ProductClickListener {
        fun onProductClick(product: Product)
        fun onProductCloseClick(product: Product)
    }
}
