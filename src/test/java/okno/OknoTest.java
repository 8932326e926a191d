/*
 * Drives the real window: each test opens a fresh Okno through main, clicks buttons with doClick
 * on the Swing event thread, and reads back the chart and the result labels. The helpers find the
 * chart inside brileLia and the result rows inside panel12 by component index. The save test
 * answers the file dialog through WyborPliku while the click is queued on the event thread.
 */
package okno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import prineVik.WyborPliku;

public class OknoTest {
	@Rule
	public TemporaryFolder katalog = new TemporaryFolder();
	private Okno okno;

	@Before
	public void otworz() throws Exception {
		// main only queues the construction, and invokeAndWait runs after that queued task;
		// isDisplayable skips frames already disposed by earlier tests.
		Okno.main(null);
		SwingUtilities.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof Okno && f.isDisplayable())
					okno = (Okno) f;
		});
	}

	@After
	public void zamknij() throws Exception {
		SwingUtilities.invokeAndWait(() -> okno.dispose());
	}

	private void kliknij(JButton przycisk) throws Exception {
		SwingUtilities.invokeAndWait(() -> przycisk.doClick());
	}

	/** Rysuje krzywą dla domyślnych suwaków, potem drugą dla oświetlenia 0.1. */
	private void rysujDwieKrzywe() throws Exception {
		kliknij(okno.rysuj);
		// Slider position 0 is the lowest radiation, so the second curve gets a different Voc,
		// which the overlay test relies on.
		SwingUtilities.invokeAndWait(() -> ((JSlider) okno.panel21.mocOswietlenia.getComponent(1)).setValue(0));
		kliknij(okno.rysuj);
	}

	private XYPlot wykres() {
		return ((ChartPanel) okno.brileLia.getComponent(0)).getChart().getXYPlot();
	}

	private String wynik(int wiersz) {
		return ((JLabel) okno.panel12.getComponent(wiersz)).getText().trim();
	}

	@Test
	public void rysujPokazujeKrzywaIWyniki() throws Exception {
		kliknij(okno.rysuj);
		// One curve contributes two series: the I-V curve and the maximum-power-point lines.
		assertEquals(2, wykres().getDataset().getSeriesCount());
		assertEquals("Voc: 0.6156 V", wynik(0));
		assertEquals("Isc: -30.89mA/cm^2", wynik(1));
		assertEquals("Imp: -29.47 mA/cm^2", wynik(3));
		assertEquals("FF: 0.8306", wynik(4));
		assertEquals("efficiency: 15.85 %", wynik(5));
	}

	@Test
	public void kolejneRysowanieNakladaKrzywe() throws Exception {
		rysujDwieKrzywe();
		XYPlot plot = wykres();
		// The second Draw appends to the first, so there are four series, and series 3 belongs to
		// the newer curve.
		assertEquals(4, plot.getDataset().getSeriesCount());
		// Oś V sięga 1.1 x największego Voc, czyli pierwszej krzywej, nie ostatniej.
		assertFalse(wynik(0).equals("Voc: 0.6156 V"));
		assertEquals(1.1 * 0.6156, plot.getDomainAxis().getUpperBound(), 1.1e-4);
		assertEquals(Color.black, plot.getRenderer().getSeriesPaint(3));
	}

	@Test(timeout = 60000)
	public void zapisNajnowszejKrzywej() throws Exception {
		// A Save before any Draw has no curve, so it must open no dialog.
		kliknij(okno.zapisz);
		rysujDwieKrzywe();

		PrintStream wyjscie = System.out;
		ByteArrayOutputStream tekst = new ByteArrayOutputStream();
		System.setOut(new PrintStream(tekst, true));
		try {
			// The click opens a dialog that blocks until it is closed, so the click is queued, not
			// awaited. The test thread then cancels the dialog, and the captured output must
			// contain the cancel message.
			SwingUtilities.invokeLater(() -> okno.zapisz.doClick());
			WyborPliku.wskaz(null);
		} finally {
			System.setOut(wyjscie);
		}
		assertTrue(tekst.toString().contains("nie wskazano pliku"));

		SwingUtilities.invokeLater(() -> okno.zapisz.doClick());
		// ".dat" is appended to the chosen name, and the line count must match series 2, the newer
		// curve, and differ from series 0.
		WyborPliku.wskaz(new File(katalog.getRoot(), "krzywa"));
		List<String> linie = Files.readAllLines(new File(katalog.getRoot(), "krzywa.dat").toPath());
		assertEquals(wykres().getDataset().getItemCount(2), linie.size());
		assertTrue(linie.size() != wykres().getDataset().getItemCount(0));
		// Each line holds voltage and current in a zero-padded mantissa-exponent form, and the
		// first point is at 0 V with a negative current.
		assertTrue(linie.get(0).matches("000E00 -\\d{3}E-\\d\\d"));
	}

	@Test
	public void czyszczenieZaczynaNowyWykres() throws Exception {
		rysujDwieKrzywe();
		kliknij(okno.czysc);
		// After Clear the chart has no dataset and the axis upper bound is back to 1.
		assertEquals(null, wykres().getDataset());
		assertEquals(1, wykres().getDomainAxis().getUpperBound(), 0);
		kliknij(okno.rysuj);
		assertEquals(2, wykres().getDataset().getSeriesCount());
	}
}
