/*
 * Sorts BuyCreditsStructure entries by ascending priceMicro, for example 990000 before 1990000.
 */
package com.zalrotix.pro.pages

import com.zalrotix.pro.utils.purchase.BuyCreditsStructure

class BuyCreditsPriceComparator : Comparator<BuyCreditsStructure> {

	override fun compare(a: BuyCreditsStructure, b: BuyCreditsStructure): Int {

		return compareValues(a.priceMicro, b.priceMicro)
	}


}
