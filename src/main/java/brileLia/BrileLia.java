/*
 * Plots current density against voltage as a JFreeChart XY line chart inside a Swing panel. The
 * constructor builds an empty chart and adds a single ChartPanel. rysujWykres and czyscBrileLia
 * each build a fresh chart and swap it into that same ChartPanel through setChart, so the panel's
 * place in the layout stays fixed. Every chart gets a V axis starting at 0 and black markers at
 * zero on both axes.
 */
package brileLia;

import prineVik.PrineVik;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class BrileLia extends JPanel {
	private static final long serialVersionUID = 1L;
	private XYSeriesCollection daneDoWykreslenia;
	private JFreeChart w = ChartFactory.createXYLineChart("", "", "I [A/cm2]", null,
			PlotOrientation.VERTICAL, false, false, false);
	private ChartPanel chartPanel;
    private int ilSerii;
    private XYSeries seriaTemp;
	public BrileLia(Dimension wykresDim) {
		XYPlot plot = w.getXYPlot();
		NumberAxis domainAxis = new NumberAxis("V [V]");
		domainAxis.setRange(0, 1);
		plot.setDomainAxis(domainAxis);

		Marker oY = new ValueMarker(0);
		Marker oX = new ValueMarker(0);
		oY.setPaint(java.awt.Color.black);
		oX.setPaint(java.awt.Color.black);
		plot.addRangeMarker(oY);
		plot.addDomainMarker(oX);

		chartPanel = new ChartPanel(w);
		chartPanel.setPreferredSize(new java.awt.Dimension(380, 270));
		add(chartPanel);

	}

	/**
	 * Takes its series from prineVik, so that object must already hold its plot data; the V axis
	 * is sized from maxVoc, not from the data.
	 */
	public void rysujWykres(PrineVik prineVik, double maxVoc) {
		daneDoWykreslenia = prineVik.getDaneDoWykreslenia();
		ilSerii = daneDoWykreslenia.getSeriesCount();
	     System.out.println("ilosc serii " + ilSerii);
	     w = ChartFactory.createXYLineChart("", "", "I [A/cm2]", daneDoWykreslenia,
					PlotOrientation.VERTICAL, false, false, false);

		XYPlot plot = w.getXYPlot();
		NumberAxis domainAxis = new NumberAxis("V [V]");
		// Leaves a 10% margin past maxVoc; for example, maxVoc = 0.6 gives an axis from 0 to 0.66.
		domainAxis.setRange(0, maxVoc*1.1);
		plot.setDomainAxis(domainAxis);
		
		Marker oY = new ValueMarker(0);
		Marker oX = new ValueMarker(0);
		oY.setPaint(java.awt.Color.black);
		oX.setPaint(java.awt.Color.black);
		plot.addRangeMarker(oY);
		plot.addDomainMarker(oX);
		
		// co druga seria rysowana na czarno
		for (int i = 0; i < ilSerii; i = i + 2) {
			// Only odd indices are painted, so with 4 series, series 1 and 3 turn black while 0
			// and 2 keep the renderer's default colours.
			plot.getRenderer().setSeriesPaint(i + 1, Color.black);
		}

		chartPanel.setChart(w);
		chartPanel.setPreferredSize(new java.awt.Dimension(380, 270));
	}
	/**
	 * Returns the panel to its initial look, with no data and a V axis from 0 to 1, as the
	 * constructor builds it.
	 */
	public void czyscBrileLia(){
		w = ChartFactory.createXYLineChart("", "", "I [A/cm2]", null,
				PlotOrientation.VERTICAL, false, false, false);

		XYPlot plot = w.getXYPlot();
		NumberAxis domainAxis = new NumberAxis("V [V]");
		domainAxis.setRange(0, 1);
		plot.setDomainAxis(domainAxis);

		Marker oY = new ValueMarker(0);
		Marker oX = new ValueMarker(0);
		oY.setPaint(java.awt.Color.black);
		oX.setPaint(java.awt.Color.black);
		plot.addRangeMarker(oY);
		plot.addDomainMarker(oX);

		chartPanel.setChart(w);
		chartPanel.setPreferredSize(new java.awt.Dimension(380, 270));
	}
	public static void main(String[] args) {
	}
}
