package lorremex;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LorremexNumaryczna extends JPanel {
	private static final long serialVersionUID = 1L;
	private double wartosc ;
	private JLabel labelNazwa ;
	private JTextField tfWartosc ;
	

	/**
	 * Places the caption and an editable text field side by side. The field starts with the value
	 * as plain double text, so 300.0 shows as "300.0".
	 */
	public LorremexNumaryczna(String nazwa, double wartscPoczatkowa){
		// ustawienie componentow
		
		// layout
		this.setLayout(new BoxLayout (this, BoxLayout.X_AXIS)) ;
		
		// nazwa odpowiadajaca wartosci
		labelNazwa = new JLabel(nazwa + "  ") ;
		this.add(labelNazwa) ;
		
		// tekst wartosci
		tfWartosc = new JTextField(wartscPoczatkowa + "") ;
		this.add(tfWartosc) ;
	}
	
	// metoda pozwalajaca na odczytywanie wartosci z pola tekstowego
	public double getWartosc(){
		// Re-parses the field on every call, so text that is not a number throws
		// NumberFormatException to the caller.
		wartosc = Double.parseDouble(tfWartosc.getText()) ;
		return wartosc;
	}
}
