/*
 * Builds the simulator window and wires up its buttons. Draw reads the model choice and every
 * slider into a new PrineVik, shows its results in panel12 and overlays its curve on the chart in
 * brileLia. The first curve after start or Clear is kept in wykresy, and each later curve adds its
 * series to it. maxVoc keeps the largest open-circuit voltage so far for the chart. Save acts on
 * the kept curve, and Clear resets the chart and both fields so that the next Draw starts a new
 * chart.
 */
package okno;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import panele.Panel11;
import panele.Panel12;
import panele.Panel21;
import panele.Panel22;
import prineVik.PrineVik;
import brileLia.BrileLia;

/**
 * Okno symulatora: wykres, wyniki i wybór modelu, suwaki parametrów oraz przyciski Draw, Save i
 * Clear.
 */
public class Okno extends JFrame {
	private static final long serialVersionUID = 1L;
	public Panel11 panel11;
	public Panel12 panel12;
	public Panel21 panel21;
	public Panel22 panel22;
	public BrileLia brileLia;
	public JButton rysuj = new JButton("Draw");
	public JButton zapisz = new JButton("Save");
	public JButton czysc = new JButton("Clear");
	/** Pierwsza krzywa od startu lub Clear; kolejne dopisują do niej swoje serie. */
	private PrineVik wykresy;
	/**
	 * Largest Voc among the curves drawn since start or Clear, passed to the chart so the voltage
	 * axis fits every overlaid curve, not only the newest; zero means nothing is drawn yet.
	 */
	private double maxVoc;

	public Okno() {
		super("Solar cell I-V simulator");
		Dimension dim = new Dimension(390, 280);
		panel11 = new Panel11(dim);
		panel12 = new Panel12(dim);
		panel21 = new Panel21(dim);
		panel22 = new Panel22(dim);
		brileLia = new BrileLia(dim);
		// The chart panel sits inside the top-left panel, not directly in the grid.
		panel11.add(brileLia);

		JPanel panele = new JPanel(new GridLayout(2, 2));
		panele.add(panel11);
		panele.add(panel12);
		panele.add(panel21);
		panele.add(panel22);
		JPanel przyciski = new JPanel();
		przyciski.add(rysuj);
		przyciski.add(zapisz);
		przyciski.add(czysc);
		add(panele, BorderLayout.CENTER);
		add(przyciski, BorderLayout.SOUTH);

		rysuj.addActionListener(e -> rysuj());
		// Before any Draw, or after Clear, there is no curve, so Save does nothing.
		zapisz.addActionListener(e -> {
			if (wykresy != null)
				wykresy.zapis();
		});
		// All three resets belong together: a leftover wykresy would make the next Draw append to
		// the cleared chart, and a leftover maxVoc would keep the old axis range.
		czysc.addActionListener(e -> {
			brileLia.czyscBrileLia();
			wykresy = null;
			maxVoc = 0;
		});

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(800, 650);
	}

	private void rysuj() {
		// The argument order must match the PrineVik constructor, and each Draw computes a fresh
		// curve from the controls' current values.
		PrineVik prineVik = new PrineVik(panel12.model.getModel(),
				panel21.mocOswietlenia.getWartosc(), panel21.eG.getWartosc(),
				panel21.temperatura.getWartosc(), panel21.rSh.getWartosc(),
				panel21.rS.getWartosc(), panel22.domieszkowanie.getWartosc(),
				panel22.Le.getWartosc(), panel22.Lb.getWartosc(),
				panel22.Se.getWartosc(), panel22.Sb.getWartosc());
		panel12.setVoc(prineVik.getVoc());
		panel12.setIsc(prineVik.getIsc());
		panel12.setVpmax(prineVik.getVPmax());
		panel12.setIpMax(prineVik.getIPmax());
		panel12.setFF(prineVik.getFF());
		panel12.setSprawnosc(prineVik.getSprawnowsc());

		// Later curves merge their data into the first kept one, so two Draws leave four series in
		// one dataset.
		if (wykresy == null)
			wykresy = prineVik;
		else
			wykresy.addDaneDoWykreslenia(prineVik.getDaneDoWykreslenia());
		// Taking the maximum means a lower-Voc curve drawn after a higher one keeps the axis wide
		// enough for the first.
		maxVoc = Math.max(maxVoc, prineVik.getVoc());
		brileLia.rysujWykres(wykresy, maxVoc);
	}

	public static void main(String[] args) {
		// main only schedules the construction and showing of the window on the Swing event
		// thread.
		SwingUtilities.invokeLater(() -> new Okno().setVisible(true));
	}
}
