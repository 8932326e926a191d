package tallalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WidmaTest {

	@Test
	public void fotopradKrzemu() {
		Widma widma = new Widma();
		double iPh = widma.qe(1.12252, 3e-6, 3e-5, 1, 1, 0.04, 0.30);
		assertEquals(0.0374, iPh, 1e-4);
		// Szersza przerwa energetyczna przesuwa widmo i zmniejsza fotoprąd.
		assertTrue(widma.qe(1.5, 3e-6, 3e-5, 1, 1, 0.04, 0.30) < iPh);
		// Przerwa ponizej tablicy E pomija wiersze bez widma zamiast wyjsc poza tablice.
		assertTrue(widma.qe(0.9, 3e-6, 3e-5, 1, 1, 0.04, 0.30) > iPh);
	}
}
