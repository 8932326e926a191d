/*
 * Checks the analytical curve's Isc, Voc and FF, its file output, and the case where the second
 * argument is zero.
 */
package prineVik;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CharakterystykaIVanalitycznaTest {
	@Rule
	public TemporaryFolder katalog = new TemporaryFolder();

	@Test
	public void krzywaAnalitycznaIZapis() throws Exception {
		CharakterystykaIVanalityczna c = new CharakterystykaIVanalityczna(1, 5);
		assertEquals(-4, c.getIsc(), 0);
		// With arguments 1 and 5, Isc is -4, and Voc is 0.000086*300*ln 5, about 0.0415.
		assertEquals(0.000086 * 300 * Math.log(5), c.getVoc(), 1e-4);
		assertEquals(0.356, c.getFF(), 1e-3);

		// zapis opens a blocking file dialog, so it is queued and WyborPliku answers it. The file
		// gets one line per curve point, and the first line, "000E00 -400E-02", is 0 and -4.
		SwingUtilities.invokeLater(() -> c.zapis());
		WyborPliku.wskaz(new File(katalog.getRoot(), "analityczna"));
		List<String> linie = Files.readAllLines(new File(katalog.getRoot(), "analityczna.dat").toPath());
		assertEquals(c.getDaneDoWykreslenia().getSeries(0).getItemCount(), linie.size());
		assertEquals("000E00 -400E-02", linie.get(0));
	}

	@Test
	public void krzywaWCiemnosci() {
		// A zero second argument must give exactly zero Voc, FF and efficiency.
		CharakterystykaIVanalityczna c = new CharakterystykaIVanalityczna(1, 0);
		assertEquals(0, c.getVoc(), 0);
		assertEquals(0, c.getFF(), 0);
		assertEquals(0, c.getSprawnowsc(), 0);
	}
}
