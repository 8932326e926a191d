/*
 * Builds curves from the window's start-up slider values under both models and checks their
 * results and the maximum-power-point series.
 */
package prineVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jfree.data.xy.XYSeries;
import org.junit.Test;

public class PrineVikTest {

	/** Wartości suwaków okna po starcie. */
	private PrineVik krzywa(int model) {
		// The last two arguments are equal, 10^0.96, which is about 9.12.
		double s = Math.pow(10, 0.96);
		return new PrineVik(model, 0.9967, 1.1222, 299.9, 1E6, 1E-4, 1E16, 3.97, 299.7, s, s);
	}

	@Test
	public void krzyweModeluBulkISrc() {
		PrineVik bulk = krzywa(1), src = krzywa(2);
		assertEquals(-0.0309, bulk.getIsc(), 1e-4);
		assertEquals(0.616, bulk.getVoc(), 1e-3);
		assertEquals(0.83, bulk.getFF(), 5e-3);
		assertEquals(0.158, bulk.getSprawnowsc(), 1e-3);
		// Both models share Isc, but model 2 gives a higher Voc and efficiency and a lower FF.
		assertEquals(bulk.getIsc(), src.getIsc(), 1e-12);
		assertEquals(0.752, src.getVoc(), 1e-3);
		assertEquals(0.76, src.getFF(), 5e-3);
		assertEquals(0.177, src.getSprawnowsc(), 1e-3);
		assertEquals(2, bulk.getDaneDoWykreslenia().getSeriesCount());
	}

	@Test
	public void punktMocyMaksymalnejLaczySieZOsiami() {
		PrineVik bulk = krzywa(1);
		// Series 1 runs from (VPmax, 0) to (VPmax, IPmax) and on to a point at V = 0, joining the
		// maximum power point to both axes.
		XYSeries p = bulk.getDaneDoWykreslenia().getSeries(1);
		assertEquals(bulk.getVPmax(), p.getX(0).doubleValue(), 0);
		assertEquals(0, p.getY(0).doubleValue(), 0);
		assertEquals(bulk.getIPmax(), p.getY(1).doubleValue(), 0);
		assertEquals(0, p.getX(2).doubleValue(), 0);
		// Current is negative where the cell generates, and VPmax lies below Voc.
		assertTrue(bulk.getIPmax() < 0 && bulk.getVPmax() < bulk.getVoc());
	}
}
