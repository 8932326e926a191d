/*
 * Input panel with five sliders for illumination, temperature, series and shunt resistance and
 * band gap, held in public fields so other code can read their values. Rs spans 1E-4 to 1E4 Ohm
 * and Rsh 10 to 1E6 Ohm on logarithmic sliders.
 */
package panele;

import java.awt.Dimension;

import javax.swing.JPanel;

import lorremex.LorremexSuwak;
import lorremex.LorremexSuwakLog;

public class Panel21 extends JPanel {

	private static final long serialVersionUID = 1L;
	public LorremexSuwak mocOswietlenia;
	public LorremexSuwak temperatura;
	public LorremexSuwakLog rS;
	public LorremexSuwakLog rSh;
	public LorremexSuwak eG;
	private int dimX = 120;
	private int dimY = 20;
	private int posX = dimX  + 80;
	private int posY = dimY  + 20;
	private int odLewej = 40;
	private int delta = 6;
	private int  delta2 = 0;

	public Panel21(Dimension dim) {

		// With no layout manager each slider is placed by setBounds: row k starts at y = k*(40+6)
		// = 46k and is 280 wide and 60 high.
		this.setLayout(null);
		mocOswietlenia = new LorremexSuwak("Radiation [Sun]", 0.1, 5.0, 1.0 , "0.0");
		mocOswietlenia.setBounds(odLewej, 0, dimX + 160, 3*dimY+delta2);
		this.add(mocOswietlenia);
		
		temperatura = new LorremexSuwak("Temperature [K]", 200.0, 350.0, 300.0 , "0");
		temperatura.setBounds(odLewej, 1*posY + 1* delta, dimX + 160, 3*dimY + delta2);
		this.add(temperatura);

		rS = new LorremexSuwakLog("Rs [Ohm]", -4.0, 4.0, -4.0 , "0E00");
		rS.setBounds(odLewej, 2*posY+2*delta, dimX+160, 3*dimY+delta2);
		this.add(rS);

		rSh = new LorremexSuwakLog("Rsh [Ohm]", 1.0, 6.0, 6.0, "0E00");
		rSh.setBounds(odLewej, 3*posY+3*delta, dimX+160, 3*dimY+delta2);
		this.add(rSh);

		eG = new LorremexSuwak("Eg [eV] ", 1.05, 2.0, 1.1225, "00.00");
		eG.setBounds(odLewej, 4*posY+4*delta, dimX+160, 3*dimY+delta2);
		this.add(eG);
		
		this.setSize(dim);
	}

}
