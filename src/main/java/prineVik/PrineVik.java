/*
 * Simulates an illuminated diode's I(V) curve for one of two models. It derives junction
 * quantities from doping, band gap and temperature, and scales the illumination by the factor from
 * Widma.qe. It then sweeps V from 0 in 1e-4 V steps, finding by bisection the current at which
 * RownieDiody.funIV is zero, until the current turns positive. Isc, Voc, the maximum-power point,
 * FF and sprawnowsc come from that sweep and are stored in fields. addDaneDoWykreslenia appends
 * another curve's series to the plot data, and zapis writes the I(V) series of the last added
 * curve to a .dat file.
 */
package prineVik;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.DecimalFormat;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import caldaTia.RownieDiody;

import tallalor.Widma;

public class PrineVik {
	private static final long serialVersionUID = 1L;
	private double Voc, Isc, iPmax, vPmax, pMax, FF, sprawnowsc;
	private XYSeries seriaIV;
	private XYSeries seriaIvDoZapisu;
	private DecimalFormat dokladnoscLiczb = new DecimalFormat(
			"000E00");
	private XYSeriesCollection daneDoWykreslenia;

	/**
	 * Tworzy charakterystyke I(V) diody w świetle lub ciemności.
	 * @param model jeśli 1 BulkRecombination, jeśli 2 SpaceChargeRegion
	 * @param mocOswietlenia sumaryczne natężenie promieniowania*/
	public PrineVik(int model, double mocOswietlenia,
			double eG, double temperatura, double rSh, double rS, 
			double domieszkowanie, double Le, double Lb, double Se,
			double Sb) {
		
		double n=1;				//współczynnik idealności
		Widma tallalor1 = new Widma();
		double V=0;	
		double kb=0.0000862;		//stała Boltzmana [eV/K]
		double sums=mocOswietlenia;			//sumaryczne natężenie promieniowania
		double Na = domieszkowanie;//koncentracja akceptorów		
		double Nd = 1.E17;		//Nd - koncentracja donorów
		double eps0=8.85E-14;	//przenikalnosc elektryczna prozni w [F/cm]
		double epsSi=13.18;		// wzgledna przenikalnosc dielektryczna krzemu 
		double e = 1.6E-19;		//ładunek elementarny [C]
		// If model is neither 1 nor 2, I0 stays −999 and n stays 1.
		double I0=-999;			//prąd wsteczny
		double i00Bulk=1.E7;	//gestosc pradu wstecznego dla Bulk Recombination
		double i00SRC=4.e5;		//gestosc pradu wstecznego dla SRC
		double p = 0;
		double S=1; 			//Powierzchnia [cm^2]
		double x1 = 0, x2 = 0, y1 = 0, y2 = 0;
		double eps = 1.E-12;	//wartość graniczna zbieżności
		double dV = 1.E-4;		//krok na osi V
		double T = temperatura;			//temperatura w [K]
		double Vt = kb * T;		//potencjał termodynamiczny w [V]
		
		double NvNc = 3.E38;	//Nv*Nc=3E38
		// For example, eG = 1.12 and T = 300 give exp(−1.12/0.05172) ≈ 3.95e-10, times √3e38 ≈
		// 1.73e19, so ni ≈ 6.8e9.
		double ni = Math.sqrt(NvNc)*Math.exp(-eG / (2 * kb * T));	//koncentracja samorzutna ni=(NvNc)^1/2*exp(-eG/2kbT)
		double fi = Vt * Math.log(Na * Nd / Math.pow(ni, 2));
		// The width comes out in cm, since eps0 is given in F/cm.
		double xd = Math.sqrt(2. * eps0 * epsSi * (Na + Nd) * fi/(e * Na * Nd));	//szerokość złącza
		double xp = xd * Na / (Na + Nd);
		double xn = xd * Nd / (Na + Nd);
		Le *=1e-4;
		Lb *=1e-4;
		System.out.println(" sums: " + (sums) );
		// qe scales mocOswietlenia below, while sums keeps the unscaled illumination for the
		// efficiency.
		double qe=tallalor1.qe( eG, xn, xp, Se, Sb, Le, Lb);
		
		mocOswietlenia*=qe;
		
		double Iph = S * mocOswietlenia;							//prąd fotogenerowany [mA]
		
		if (model==1) I0 = i00Bulk * Math.exp(-eG / Vt); 		//prąd wsteczny

		if (model==2) {
			n=2.;
			I0 = i00SRC*e*xd*ni;
		}

		// This is the first bisection bracket, from five times the photocurrent below zero up to
		// 1; the sign test below only finds a root that lies inside it.
		double iL = -S * mocOswietlenia * 5; 			//lewa wartość przedziału przebiegu
		double iR = 1;			//prawa wartość przedziału przebiegu
		double iM = 0.5 * (iL + iR);	//wartość pośrednia przedziału

		double Rs = rS;
		double Rsh = rSh;
		
		seriaIV = new XYSeries("");
		iPmax = 0.;
		vPmax=0.;
		pMax=0.;
		double funIVtemp1, funIVtemp2;
		int index = 0;
		double I;
		// Each pass handles one voltage, and the loop stops on the first point with I > 0, so the
		// curve runs from V = 0 to one step past Voc.
		do {
			//natężenie prądu dla danego napięcia (metoda bisekcji)
			funIVtemp1 = RownieDiody.funIV(model, iL, V, I0, Vt, n , Rsh, Rs, Iph);
			funIVtemp2 = RownieDiody.funIV(model, iM, V, I0, Vt, n , Rsh, Rs, Iph);
							
			index = 0;
			while (Math.abs(funIVtemp2) > eps) {
				funIVtemp1 = RownieDiody.funIV(model, iL, V, I0, Vt, n ,Rsh, Rs, Iph);
				funIVtemp2 = RownieDiody.funIV(model, iM, V, I0, Vt, n ,Rsh, Rs, Iph);
				
				// A sign change between f(iL) and f(iM) puts the root in [iL, iM], so iM becomes
				// the upper bound; otherwise it becomes the lower bound, and each pass halves the
				// interval.
				if (funIVtemp1 * funIVtemp2 < 0)
					iR = iM;
				else
					iL = iM;
				iM = 0.5 * (iL + iR);
				funIVtemp2 = RownieDiody.funIV(model, iM, V, I0, Vt, n ,Rsh, Rs, Iph);
				// After 10000 halvings a dialog reports the failure, iM is kept as the current and
				// the sweep goes on.
				if (++index >= 10000) {
					JOptionPane.showMessageDialog(null,
							"Nie mogę osiagnac zbieznosci dla I:" + iM
									+ "[mA], V: " + V + "V[V]\n"
									+ ", funIV1: " + funIVtemp1
									+ " funIV2: " + funIVtemp2);
					break;
				}
			}
			I = iM;
			
			// V is exactly 0 only on the first pass, because later passes add dV to it.
			if (V == 0)
				Isc = I;
			seriaIV.add(V,I);

			// The delivered power −I·V is positive while I < 0, and the >= keeps the last of
			// several equal maxima.
			p = -I*V;

			x2 = V;
			y2 = I;
			if (p >= pMax) {
				pMax = p;
				iPmax = I;
				vPmax = V;
			}
			// This runs only on the final pass and interpolates the zero crossing between the last
			// negative point and this one. For example, (0.5000, −0.02) and (0.5001, 0.02) give
			// Voc = 0.50005.
			if (I>0)
				Voc = (((x1 - x2) / (y1 - y2) * ((y1 - y2) * x1 / (x1 - x2) - y1)));
			x1 = x2;
			y1 = y2;
			V += dV;
			
			// The bracket is reset for the next voltage because bisection has narrowed it around
			// the previous root.
			iL = -mocOswietlenia * 5; 		//lewa wartość przedziału przebiegu
			iR = 1.;				//prawa wartość przedziału przebiegu
			iM = 0.5 * (iL + iR);		//wartość pośrednia przedziału
			
		} while (I<=0);

		
		// Isc is negative and pMax positive, so the minus sign makes FF positive.
		FF=-pMax/(Isc*Voc);
		// This divides by sums, the illumination before the qe scaling.
		sprawnowsc=pMax*10/sums;
		
		System.out.println("moc oswietlenia: " + mocOswietlenia);
		XYSeries seriaPmax = new XYSeries("", false);
		seriaPmax.add(vPmax, 0);
		seriaPmax.add(vPmax, iPmax);
		seriaPmax.add(0, iPmax);
		daneDoWykreslenia = new XYSeriesCollection();
		daneDoWykreslenia.addSeries(seriaIV);
		daneDoWykreslenia.addSeries(seriaPmax);
	}

/**Tworzy pustą charakterystykę I(V)*/
	public PrineVik() {
	}
	public double getIsc() {
		return Isc;
	}
	public double getVoc() {
		return Voc;
	}
	public double getPmax() {
		return pMax;
	}
	public XYSeriesCollection getDaneDoWykreslenia() {
		return daneDoWykreslenia;
	}
	/**
	 * This appends series 0 and 1 of the other collection (for a PrineVik, its curve and
	 * maximum-power marker), so the plot data grow in pairs; this object's collection must already
	 * exist.
	 */
	public void addDaneDoWykreslenia(XYSeriesCollection daneDoWykreslenia) {
		this.daneDoWykreslenia.addSeries(daneDoWykreslenia.getSeries(0));
		this.daneDoWykreslenia.addSeries(daneDoWykreslenia.getSeries(1));
	}
	public double getFF() {
		return FF;
	}
	public double getIPmax() {
		return iPmax;
	}	
	public double getSprawnowsc() {
		return sprawnowsc;
	}
	public double getVPmax() {
		return vPmax;
	}
	public double getvPmax() {
		return vPmax;
	}
	public void setvPmax(double vPmax) {
		this.vPmax = vPmax;
	}
	public void setiPmax(double iPmax) {
		this.iPmax = iPmax;
	}
	public double getpMax() {
		return pMax;
	}
	public void setpMax(double pMax) {
		this.pMax = pMax;
	}
	public double getiPmax() {
		return iPmax;
	}
	public void setVoc(double voc) {
		Voc = voc;
	}
	public void setIsc(double isc) {
		Isc = isc;
	}
	public void setFF(double fF) {
		FF = fF;
	}
	public void setSprawnowsc(double sprawnowsc) {
		this.sprawnowsc = sprawnowsc;
	}
	
	/**
	 * Zapisuje charakterystykę do plików o rozszerzeniu *.dat.
	 */
	public void zapis() {
		JFileChooser fc = new JFileChooser();
		fc.setFileFilter(new FileFilter() {
			public String getDescription() {
				return " *.dat";
			}

			public boolean accept(File f) {
				if (f.getAbsolutePath().endsWith(".dat"))
					return true;
				return false;
			}
		});

		// The dialog's return value is not checked; only a null selection skips writing.
		fc.showSaveDialog(null);
		File plik = fc.getSelectedFile();
		
		if (plik!= null){
			try {
				if(!plik.getAbsolutePath().endsWith(".dat"))plik = new File(plik.getAbsolutePath()+".dat");	//gdy rozszerzenie ".dat" nie zostało podane, 
																								//utworzony plik będzie miał rozszerzenie ".dat"
				FileOutputStream strumienDoPliku;
				strumienDoPliku = new FileOutputStream(plik);

				BufferedOutputStream buforDoPliku = new BufferedOutputStream(
						strumienDoPliku);

				PrintStream strumienZapisu = new PrintStream(buforDoPliku);
				int ilSerii = daneDoWykreslenia.getSeriesCount();
				// Count minus two picks the curve of the last curve-and-marker pair: after one
				// added pair the collection holds 4 series, so index 2 is written.
				seriaIvDoZapisu= daneDoWykreslenia.getSeries(ilSerii-2);
				int ilPunktow = seriaIvDoZapisu.getItemCount();
				// Each point becomes one "X Y" line in the DecimalFormat pattern above.
				for (int i = 0; i < ilPunktow; i++) {
					strumienZapisu.println(dokladnoscLiczb.format(seriaIvDoZapisu
							.getX(i))
							+ " " + dokladnoscLiczb.format(seriaIvDoZapisu
							.getY(i)));
				}
				strumienZapisu.close();
				buforDoPliku.close();
				strumienDoPliku.close();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, "cos nie tak z zapisem " + e);
			}
		}
		else System.out.println("nie wskazano pliku");
	}

}
