/*
 * Number formatting and visibility helpers; hide uses GONE, so hidden views take no layout space.
 */
package com.seldavik.skbelts.util

import android.view.View

fun Double.format(digits: Int): String = "%.${digits}f".format(this)

fun View.show() { visibility = View.VISIBLE }

fun View.hide() { visibility = View.GONE }
