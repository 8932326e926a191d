/*
 * Builds an ideal-diode I(V) curve I = exp(V/(n·Vt)) − mocOswietlenia at 300 K. It steps V up from
 * 0 in 1e-4 V steps until the current is no longer negative, then derives Isc, Voc, the
 * maximum-power point, FF and sprawnowsc from that curve. The constructor does all the work and
 * fills the fields, which the getters only read. daneDoWykreslenia holds the curve plus a
 * three-point marker of the maximum-power rectangle for JFreeChart. zapis writes the curve's
 * points to a .dat file chosen in a Swing dialog.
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

public class CharakterystykaIVanalityczna {

		/**
		 * pMax is not set in the constructor, so it starts at 0 and only a negative power can
		 * lower it.
		 */
		private double Voc, Isc, iPmax, vPmax, pMax, FF, sprawnowsc, wspN;
		private XYSeries seriaIV;
		/**
		 * Each number gets a three-digit integer mantissa and a two-digit exponent, so 0.0123 is
		 * written as 123E-04 and values keep three significant digits.
		 */
		private DecimalFormat dokladnoscLiczb = new DecimalFormat(
				"000E00");
		private XYSeriesCollection daneDoWykreslenia;

		/**
		 * Tworzy analityczną charakterystyke I(V) diody w świetle lub ciemności.
		 * @param n współczynnik idealności
		 * @param mocOswietlenia prąd fotogenerowany odejmowany od prądu diody*/
		public CharakterystykaIVanalityczna(double n, double mocOswietlenia) {
			
			double kb=0.000086;		//stała Boltzmana [eV/K]
			double T=300.;
			double dV = 1.E-4;		//krok na osi V
			double p = 0;
			double x1 = 0, x2 = 0, y1 = 0, y2 = 0;
			wspN=n;
			
			seriaIV = new XYSeries("");
			iPmax = 0.;
			vPmax=0.;
			// With kb = 0.000086 and T = 300 this gives Vt = 0.0258 V.
			double Vt = kb * T;		//potencjał termodynamiczny w [V]
			double I;
			int index = 0;
			// Since exp(0) = 1, Isc = 1 − mocOswietlenia. For mocOswietlenia = 2, Isc = −1 and the
			// loop ends near V = 0.0258·ln 2 ≈ 0.0179 V, after about 180 points.
			Isc=(Math.exp(0/(n*Vt))-mocOswietlenia);
			I = Isc;
			// Stops after the first point with I >= 0. If mocOswietlenia is at most 1, only the V
			// = 0 point is added, and Voc, FF and sprawnowsc stay 0.
			do {
				I = (Math.exp((index*dV)/(n*Vt))-mocOswietlenia);
				seriaIV.add(index*dV,I);

				// The power keeps the diode sign and is negative while I < 0, so the maximum-power
				// point is the most negative p, which the test below keeps.
				p = I*dV*index;

				x2 = index*dV;
				y2 = I;
				if (p < pMax) {
					pMax = p;
					iPmax = I;
					vPmax = index*dV;
				}
				if (I>0 && index>0){
					// This is the x-intercept of the line through the previous point (x1,y1) and
					// the current one (x2,y2), equal to x1 − y1·(x1−x2)/(y1−y2); index > 0 ensures
					// a previous point exists.
					Voc = (((x1 - x2) / (y1 - y2) * ((y1 - y2) * x1 / (x1 - x2) - y1)));
					System.out.println("Voc = "+ Voc);
				}
				x1 = x2;
				y1 = y2;
				index++;
		
			} while (I<0);

			
			if (pMax<0) {
				// pMax and Isc are both negative, so FF comes out positive; when no point had
				// negative power, this is skipped and FF and sprawnowsc stay 0.
				FF=pMax/(Isc*Voc);
				sprawnowsc=FF/mocOswietlenia;
			}

			
			// autoSort false keeps insertion order, so the three points draw the rectangle's sides
			// from (vPmax,0) up to (vPmax,iPmax) and across to the current axis.
			XYSeries seriaPmax = new XYSeries("", false);
			seriaPmax.add(vPmax, 0);
			seriaPmax.add(vPmax, iPmax);
			seriaPmax.add(0, iPmax);
			daneDoWykreslenia = new XYSeriesCollection();
			daneDoWykreslenia.addSeries(seriaIV);
			daneDoWykreslenia.addSeries(seriaPmax);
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
		 * This replaces only the plotted collection; zapis still writes seriaIV from the
		 * constructor.
		 */
		public void setDaneDoWykreslenia(XYSeriesCollection daneDoWykreslenia) {
			this.daneDoWykreslenia = daneDoWykreslenia;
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
		
		public double getWspN() {
			return wspN;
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
					int ilPunktow = seriaIV.getItemCount();
					// Each point becomes one "X Y" line in the DecimalFormat pattern above.
					for (int i = 0; i < ilPunktow; i++) {
						strumienZapisu.println(dokladnoscLiczb.format(seriaIV
								.getX(i))
								+ " " + dokladnoscLiczb.format(seriaIV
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
