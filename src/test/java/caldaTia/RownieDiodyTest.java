/*
 * Checks that funIV changes sign between two bracketing currents, and that it is zero for a
 * current built from the diode equation itself.
 */
package caldaTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RownieDiodyTest {
	private double I0 = 1e-10, Vt = 0.0258, n = 1, Rsh = 1e3, Rs = 0.5, Iph = 0.03;

	@Test
	public void znakNaKoncachPrzedzialuIZeroDlaPraduOgniwa() {
		// For each voltage below 0.6 in 0.1 steps, a current of -5*Iph must give a positive
		// residual and 1 A a negative one.
		for (double V = 0; V < 0.6; V += 0.1) {
			assertTrue(RownieDiody.funIV(1, -5 * Iph, V, I0, Vt, n, Rsh, Rs, Iph) > 0);
			assertTrue(RownieDiody.funIV(1, 1, V, I0, Vt, n, Rsh, Rs, Iph) < 0);
		}
		// Prąd dla napięcia na złączu Vj i napięcie na zaciskach V = Vj + I*Rs.
		double Vj = 0.45;
		double I = I0 * (Math.exp(Vj / (n * Vt)) - 1) + Vj / Rsh - Iph;
		// Choosing Vj first avoids solving the equation: with V = Vj + I*Rs, funIV's junction
		// voltage is exactly Vj, so only rounding remains, and the model number does not enter the
		// formula.
		assertEquals(0, RownieDiody.funIV(2, I, Vj + I * Rs, I0, Vt, n, Rsh, Rs, Iph), 1e-15);
	}
}
