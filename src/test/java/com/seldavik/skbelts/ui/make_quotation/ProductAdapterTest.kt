/*
 * Exercises ProductAdapter under Robolectric by creating and binding real view holders, then
 * reading the bound texts and visibilities. The test class is itself the click listener, so row
 * clicks land in clicks in the order they happen. texts returns seven fields in a fixed order:
 * name, code label, code, subtotal, discount, net rate, total.
 */
package com.seldavik.skbelts.ui.make_quotation

import android.view.View
import android.widget.FrameLayout
import com.seldavik.skbelts.data.source.cache.product.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductAdapterTest : ProductAdapter.ProductClickListener {
    private val belt = Product(1, "V-Belt", "VB1", "Fenner", 100.0, 2, "10", "18", "106.2")
    private val bare = Product(2, "Flat", null, null, null, 1, null, "18", null)
    private val clicks = mutableListOf<String>()

    override fun onProductClick(product: Product) { clicks += "open ${product.id}" }
    override fun onProductCloseClick(product: Product) { clicks += "remove ${product.id}" }

    /**
     * Each call builds a fresh holder with viewType 0 and a FrameLayout parent, binds it at
     * position, and returns its binding.
     */
    private fun bind(adapter: ProductAdapter, position: Int) =
        adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            .also { adapter.onBindViewHolder(it, position) }.itemBinding

    private fun texts(adapter: ProductAdapter, position: Int) = bind(adapter, position).run {
        listOf(tvProductName, tvQuotationProductCodeLabel, tvQuotationProductCode, tvQuotationProductSubTotal,
            tvQuotationProductDiscount, tvQuotationProductNetRate, tvQuotationProductTotalPrice).map { "${it.text}" }
    }

    @Test
    fun quotationRow() {
        val adapter = ProductAdapter(listOf(belt, bare.copy(price = 100.0)), false, this)
        assertEquals(listOf("V-Belt", "Make : ", "Fenner", "100.0", "10.0%", "106.20", "2 * ₹ 106.20 = ₹ 212.40"), texts(adapter, 0))
        // Price 100.0 with null discount and net rate: the expected rate shows 0.00, yet the total
        // 118.00 equals 100.0 × 1 plus 18% GST.
        assertEquals(listOf("Flat", "Make : ", "-", "100.0", "0%", "0.00", "1 * ₹ 0.00 = ₹ 118.00"), texts(adapter, 1))
    }

    @Test
    fun sampleRow() {
        val adapter = ProductAdapter(listOf(belt, bare), true, this)
        assertEquals(listOf("Code : ", "VB1"), texts(adapter, 0).subList(1, 3))
        // With null code and price, a sample row expects "-" for the code and "0" for the
        // subtotal.
        assertEquals(listOf("-", "0"), texts(adapter, 1).subList(2, 4))
        assertEquals(View.GONE, bind(adapter, 0).tvQuotationProductTotalPrice.visibility)
    }

    @Test
    fun clicks() {
        val row = bind(ProductAdapter(listOf(belt, bare), false, this), 1)
        row.root.performClick()
        row.ivQuotationProductRemove.performClick()
        assertEquals(listOf("open 2", "remove 2"), clicks)
    }

    @Test
    fun updateProductList() {
        val adapter = ProductAdapter(emptyList(), false, this)
        // An empty adapter is expected to answer 0 for position 0; after updateProductList, ids
        // follow each Product.id.
        assertEquals(0L, adapter.getItemId(0))
        adapter.updateProductList(arrayListOf(belt, bare))
        assertEquals(listOf(1L, 2L), listOf(adapter.getItemId(0), adapter.getItemId(1)))
        assertEquals("Flat", texts(adapter, 1)[0])
    }
}
