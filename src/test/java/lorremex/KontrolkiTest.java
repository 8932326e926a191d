/*
 * Exercises the input controls through their child components: the test moves a slider, selects a
 * button or edits the text field, then reads getWartosc and the value label back.
 */
package lorremex;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.Test;

public class KontrolkiTest {

	@Test
	public void suwakLiniowy() {
		// The value read at start is 0.9967, not the requested 1.0, and slider position 1000 gives
		// the upper bound 5.0, shown with pattern "0.0".
		LorremexSuwak s = new LorremexSuwak("Radiation [Sun]", 0.1, 5.0, 1.0, "0.0");
		assertEquals(0.9967, s.getWartosc(), 1e-12);
		((JSlider) s.getComponent(1)).setValue(1000);
		assertEquals(5.0, s.getWartosc(), 1e-12);
		assertEquals("5.0", ((JLabel) s.getComponent(2)).getText());
	}

	@Test
	public void suwakLogarytmiczny() {
		// The bounds are exponents, so start -4 reads back 1e-4, and slider positions 75 and 25
		// read 100 ("1E02") and 1E-2.
		LorremexSuwakLog s = new LorremexSuwakLog("Rs [Ohm]", -4.0, 4.0, -4.0, "0E00");
		assertEquals(1e-4, s.getWartosc(), 1e-16);
		JSlider suwak = (JSlider) s.getComponent(1);
		suwak.setValue(75);
		assertEquals(100, s.getWartosc(), 1e-9);
		assertEquals("1E02", ((JLabel) s.getComponent(2)).getText());
		suwak.setValue(25);
		assertEquals("1E-2", ((JLabel) s.getComponent(2)).getText());
	}

	/**
	 * The test passes only if getWartosc throws for the text "abc", and the first assertion must
	 * still hold before that.
	 */
	@Test(expected = NumberFormatException.class)
	public void poleNumeryczne() {
		LorremexNumaryczna pole = new LorremexNumaryczna("n", 300.0);
		assertEquals(300.0, pole.getWartosc(), 0);
		((JTextField) pole.getComponent(1)).setText("abc");
		pole.getWartosc();
	}

	@Test
	public void wyborModelu() {
		// Model 1 is the default, and selecting component 1, the second radio button, makes
		// getModel return 2.
		WyborModelu model = new WyborModelu();
		assertEquals(1, model.getModel());
		((JRadioButton) model.getComponent(1)).setSelected(true);
		assertEquals(2, model.getModel());
	}
}
