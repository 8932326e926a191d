/*
 * Second input panel built the same way as Panel21, with absolute placement in rows 46 px apart
 * and public slider fields. Se and Sb are logarithmic from 1 to 1E6 cm/s, each starting at 10.
 */
package panele;

import java.awt.Dimension;

import javax.swing.JPanel;

import lorremex.LorremexNumaryczna;
import lorremex.LorremexSuwak;
import lorremex.LorremexSuwakLog;

public class Panel22 extends JPanel {

	private static final long serialVersionUID = 1L;
	public LorremexSuwakLog domieszkowanie;
	public LorremexSuwak Le;
	public LorremexSuwak Lb;
	public LorremexSuwakLog Se;
	public LorremexSuwakLog Sb;
	public 	LorremexNumaryczna wspN;
	public LorremexNumaryczna eG;
	private LorremexNumaryczna parametr5;
	private LorremexNumaryczna parametr6;
	private int dimX = 120;
	private int dimY = 20;
	private int posX = dimX + 80;
	private int posY = dimY + 20;
	private int odLewej = 40;
	private int delta = 6;

	public Panel22(Dimension dim) {

		this.setLayout(null);

		domieszkowanie = new LorremexSuwakLog("Na [cm^-3]",
				14.0, 18.0, 16.0 , "0E00");
		domieszkowanie.setBounds(odLewej, 0, dimX+160, 3*dimY);
		this.add(domieszkowanie);
		// Hidden but still created, so its getWartosc returns a value: the start position is
		// 100*(16-14)/4 = 50, giving 10^16.
		domieszkowanie.setVisible(false);
		
		// Linear range 1 to 100 starting at 4, shown with three integer digits as 004.
		Le = new LorremexSuwak("Lh [um]", 1.0, 100.0, 4.0 , "000");
		Le.setBounds(odLewej, 1*posY + 1* delta, dimX + 160, 3*dimY);
		this.add(Le);

		Lb = new LorremexSuwak("Le [um]", 1.0, 1000.0, 300.0, "0000");
		Lb.setBounds(odLewej, 2*posY+2*delta, dimX+160, 3*dimY);
		this.add(Lb);

		Se = new LorremexSuwakLog("Sh [cm/s]", 0.0, 6.0, 1.0, "0E00");
		Se.setBounds(odLewej, 3*posY+3*delta, dimX+160, 3*dimY);
		this.add(Se);

		Sb = new LorremexSuwakLog("Se [cm/s]", 0.0, 6.0, 1.0, "0E00");
		Sb.setBounds(odLewej, 4*posY+4*delta, dimX+160, 3*dimY);
		this.add(Sb);

		this.setSize(dim);
	}

}
