/*
 * Shows a named horizontal slider whose positions 0 to 100 map linearly onto a base-10 exponent
 * between sliderMin and sliderMax, so the value it stands for is 10 raised to that exponent. The
 * constructor sets the start position and end labels, stateChanged rewrites the label beside the
 * slider on each move, and getWartosc recomputes the same value from the slider position.
 */
package lorremex;

import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class LorremexSuwakLog extends JPanel implements ChangeListener {
	private static final long serialVersionUID = 1L;
	private JSlider wartosc;
	private JLabel labelWskazanieWartosci ;
	private JLabel labelNazwa ;
	private double sliderMin ;
	private double sliderMax ;
	// liczba porzadkowa scaly
	private int rozdzielczoscSuwaka = 100 ;
	/**
	 * Used for values of 1 and up, printing at least two exponent digits, e.g. 1000 as 1E03.
	 */
	private DecimalFormat dokladnoscLiczbBezMinusa = new DecimalFormat("0E00");
	/**
	 * Used for values below 1, with a one-digit minimum exponent.
	 */
	private DecimalFormat dokladnoscLiczbZMinusem = new DecimalFormat("0E0") ;
	
	public LorremexSuwakLog(String nazwa, 
			double sliderMin, double sliderMax, double initSliderPos, String decimalFormat){
		
		setLayout(new BoxLayout (this, BoxLayout.X_AXIS)) ;
		labelNazwa = new JLabel(nazwa) ;
		add(labelNazwa) ;
		
		this.sliderMin = sliderMin ;
		this.sliderMax = sliderMax ;
		labelWskazanieWartosci = new JLabel(dokladnoscLiczbBezMinusa.format(Math.pow(10,initSliderPos)));
		// The start position is truncated to an int, e.g. 0 for range -4..4 starting at -4;
		// initSliderPos must lie between sliderMin and sliderMax, else the position falls outside
		// 0..100 and JSlider throws IllegalArgumentException.
		wartosc = new JSlider(SwingConstants.HORIZONTAL,0, rozdzielczoscSuwaka,(int)(rozdzielczoscSuwaka * (initSliderPos - sliderMin)/(sliderMax - sliderMin)) ) ;
		wartosc.addChangeListener(this) ;
		Hashtable<Integer,JLabel> labelTable = new Hashtable<Integer,JLabel>() ;
		labelTable.put( 0, new JLabel(Math.pow(10,sliderMin) + "") ) ;
		labelTable.put( rozdzielczoscSuwaka, new JLabel(dokladnoscLiczbBezMinusa.format(Math.pow(10,sliderMax)) + "") ) ;
		wartosc.setLabelTable( labelTable ) ;
		wartosc.setPaintLabels(true) ;
		
		this.add(wartosc) ;
		this.add(labelWskazanieWartosci);
		
	}
	
	// w jaki sposob ma zachowac sie panel w ktorym znajduje sie lorremex z posuwakiem
	// jesli uzytkownik zmieni polozenie suwaka, nowa wartosci ustawiona uzytkownikowi
	// po poruszeniu posuwakiem za pomoca myszy pokaze sie w etykiecie obok suwaka
	
	@Override
	public void stateChanged( ChangeEvent ce ) {
        // Example for range -4..4: position 25 gives exponent -4 + 25*8/100 = -2, so n = 0.01 and
        // the label reads 1E-2.
        double n = Math.pow(10,sliderMin + (wartosc.getValue()*(sliderMax - sliderMin)/rozdzielczoscSuwaka)) ;
        
        if( n >= 1)
        labelWskazanieWartosci.setText(dokladnoscLiczbBezMinusa.format(n) + "");
        else 
        labelWskazanieWartosci.setText(dokladnoscLiczbZMinusem.format(n) + "");
    }

	// metody pozwalajace na odczytywanie zawartosci suwaka
	public double getWartosc(){
		return Math.pow(10,sliderMin + (wartosc.getValue()*(sliderMax - sliderMin)/rozdzielczoscSuwaka)) ;
	}
}
