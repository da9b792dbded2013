/*
 * Pairs a plan's billing screen state with the colours its card uses.
 */
package app.plans

import app.billing.ScreenState

data class ProductsWithColors(val productStatus: ScreenState, val colors: PlanColor)
