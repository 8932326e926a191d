/*
 * Displays computed results as text labels stacked in one column, with a WyborModelu selector
 * below them held in a public field so other code can read the chosen model. Each setter replaces
 * its label's whole text, keeping the same indent prefix, and scales the value for display:
 * currents to mA/cm^2, efficiency to percent.
 */
package panele;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lorremex.WyborModelu;

public class Panel12 extends JPanel {
	private static final long serialVersionUID = 1L;
	private JLabel labelVoc;
	private JLabel labelIsc;
	private JLabel labelFF;
	private JLabel labelSprawnosc;
	private JLabel labelIpMax;
	private JLabel labelVpMax;
	public WyborModelu model;
	private DecimalFormat dokladnoscLiczbMala = new DecimalFormat("0.00");
	private DecimalFormat dokladnoscLiczbDuza = new DecimalFormat("0.0000");
	
	public Panel12(Dimension dim) {
		// Nine rows for the seven components added below, in the order Voc, Isc, Vmp, Imp, FF,
		// efficiency, model.
		this.setLayout(new GridLayout(9, 1));
		
		labelVoc = new JLabel("                           Voc: ");
		labelIsc = new JLabel("                           Isc: ");
		labelSprawnosc = new JLabel("                           efficiency: ");
		labelFF = new JLabel("                           FF: ");
        labelVpMax = new JLabel("                           Vmp: ");
        labelIpMax = new JLabel("                           Imp: ");

		this.add(labelVoc);
		this.add(labelIsc);
        this.add(labelVpMax);
        this.add(labelIpMax);
		this.add(labelFF);
		this.add(labelSprawnosc);
		
		this.setSize(dim);
		model = new WyborModelu();
		model.setBounds(100, 100, 30, 60);
		this.add(model);
	}

	public void setVoc(double Voc)
	{
		// Four decimals, e.g. 0.6 shows as 0.6000 V.
		labelVoc.setText("                           Voc: " + dokladnoscLiczbDuza.format(Voc) + " V");
	}

	public void setFF(double FF)
	{
		labelFF.setText("                           FF: " + dokladnoscLiczbDuza.format(FF));
	}

	public void setIsc(double Isc)
	{
		// Example: 0.0352 times 1e3 is shown as 35.20mA/cm^2.
		labelIsc.setText("                           Isc: " + dokladnoscLiczbMala.format(Isc * 1e3) + "mA/cm^2"); //gestosc pradu w A/cm^2
	}
	
    public void setIpMax(double Imp){
        labelIpMax.setText("                           Imp: "+ dokladnoscLiczbMala.format(Imp * 1e3) + " mA/cm^2");
    }
    
    public void setVpmax(double Vmp){
        labelVpMax.setText("                           Vmp: "+ dokladnoscLiczbMala.format(Vmp) + " V");
    }

	public void setSprawnosc(double sprawnosc)
	{
		// A fraction is expected: 0.185 shows as 18.50 %.
		labelSprawnosc.setText("                           efficiency: " + dokladnoscLiczbMala.format(sprawnosc * 100) + " %");
	}

}
