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

/**
 * Maps the real range [sliderMin, sliderMax] onto integer ticks 0..1000. The label beside the
 * slider shows the current real value.
 */
public class LorremexSuwak extends JPanel implements ChangeListener {
	private static final long serialVersionUID = 1L;
	private DecimalFormat dokladnoscLiczb ;
	private JSlider wartosc;
	private JLabel labelWskazanieWartosci ;
	private JLabel labelNazwa ;
	private double sliderMin ;
	private double sliderMax ;
	// liczba porzadkowa scaly
	private int rozdzielczoscSuwaka = 1000 ;
	
	public LorremexSuwak(String nazwa, 
			double sliderMin, double sliderMax, double initSliderPos, String decimalFormat){
		
		setLayout(new BoxLayout (this, BoxLayout.X_AXIS)) ;
		labelNazwa = new JLabel(nazwa) ;
		add(labelNazwa) ;
		
		this.sliderMin = sliderMin ;
		this.sliderMax = sliderMax ;
		dokladnoscLiczb = new DecimalFormat(decimalFormat);
		labelWskazanieWartosci = new JLabel(dokladnoscLiczb.format(initSliderPos));
		// The start tick is 1000*(init-min)/(max-min), truncated, so min must differ from max. For
		// example, 0.1..5.0 with a start of 1.0 gives tick 183.
		wartosc = new JSlider(SwingConstants.HORIZONTAL,0, rozdzielczoscSuwaka,(int)(rozdzielczoscSuwaka * (initSliderPos - sliderMin)/(sliderMax - sliderMin)) ) ;
		wartosc.addChangeListener(this) ;
		Hashtable<Integer,JLabel> labelTable = new Hashtable<Integer,JLabel>() ;
		// Only the two ends of the slider get labels, shown as raw double text such as "0.1" and
		// "5.0".
		labelTable.put( 0, new JLabel(sliderMin + "") ) ;
		labelTable.put( rozdzielczoscSuwaka, new JLabel(sliderMax + "") ) ;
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
        // Reverses the tick mapping. Tick 183 gives 0.1+183*4.9/1000 = 0.9967, while the start
        // label showed "1.0".
        double n = sliderMin + (wartosc.getValue()*(sliderMax - sliderMin)/rozdzielczoscSuwaka) ;
        labelWskazanieWartosci.setText(dokladnoscLiczb.format(n) + "");
    }

	// metody pozwalajace na odczytywanie zawartosci suwaka
	public double getWartosc(){
		return sliderMin + (wartosc.getValue()*(sliderMax - sliderMin)/rozdzielczoscSuwaka) ;
	}
}
