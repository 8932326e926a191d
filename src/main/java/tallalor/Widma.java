/*
 * Estimates a photocurrent by summing over 101 energy bins. Each bin adds 1.602e-19 times a
 * spectrum value times the sum of three efficiency terms for the emitter, the base and the region
 * between them. E and absSi are read at the bin index itself. spectrum is read at an offset chosen
 * from the bandgap eG, so changing eG slides the spectrum across the fixed absorption table. The
 * sum is scaled by 10, printed and returned, and main runs one example.
 */
package tallalor;

public class Widma {
	/**
	 * Rises steadily over 101 entries, matching size; qe uses it only to pick the spectrum offset,
	 * and E[19] is 1.12252.
	 */
	private double[] E = { 0.95846, 0.96589, 0.97344, 0.98110, 0.98889,
			0.99680, 1.00484, 1.01301, 1.02131, 1.02975, 1.03833, 1.04706,
			1.05593, 1.06496, 1.07414, 1.08348, 1.09298, 1.10265, 1.11250,
			1.12252, 1.13273, 1.14312, 1.15370, 1.16449, 1.17547, 1.18667,
			1.19808, 1.20971, 1.22157, 1.23366, 1.24600, 1.25859, 1.27143,
			1.28454, 1.29792, 1.31158, 1.32553, 1.33978, 1.35435, 1.36923,
			1.38444, 1.40000, 1.41591, 1.43218, 1.44884, 1.46588, 1.48333,
			1.50120, 1.51951, 1.53827, 1.55750, 1.57722, 1.59744, 1.61818,
			1.63947, 1.66133, 1.68378, 1.70685, 1.73056, 1.75493, 1.78000,
			1.80580, 1.83235, 1.85970, 1.88788, 1.91692, 1.94687, 1.97778,
			2.00968, 2.04262, 2.07667, 2.11186, 2.14828, 2.18596, 2.22500,
			2.26545, 2.30741, 2.35094, 2.39615, 2.44314, 2.49200, 2.54286,
			2.59583, 2.65106, 2.70870, 2.76889, 2.83182, 2.89767, 2.96667,
			3.03902, 3.11500, 3.19487, 3.27895, 3.36757, 3.46111, 3.56000,
			3.66471, 3.77576, 3.89375, 4.01935, 4.15333 };
	/**
	 * Holds 115 entries, more than size, so the shifted index i + 14 + di can reach 101 without
	 * leaving the array.
	 */
	private double[] spectrum = { 2.85685000e13, 4.41309000e13, 5.88448000e12,
			3.29548000e11, 2.27707000e6, 3.43501000e11, 5.64052000e10,
			2.00412000e8, 1.45832000e9, 1.08381000e13, 1.12988000e14,
			1.52736000e14, 1.71090000e14, 1.97633000e14, 2.29977000e14,
			2.66810000e14, 2.70634000e14, 2.46506000e14, 2.72125000e14,
			2.86216000e14, 2.86237000e14, 2.83472000e14, 2.79958000e14,
			2.74820000e14, 2.69477000e14, 2.75661000e14, 2.60516000e14,
			2.68882000e14, 1.66484000e14, 7.00799000e13, 1.46200000e14,
			3.99524000e13, 7.96140000e13, 2.66360000e14, 2.67697000e14,
			3.03466000e14, 3.23130000e14, 3.24143000e14, 3.37660000e14,
			3.44354000e14, 3.49968000e14, 3.56330000e14, 3.57168000e14,
			3.63877000e14, 3.68380000e14, 3.63183000e14, 2.96873000e14,
			3.08388000e14, 2.02312000e14, 7.00854000e13, 2.22185000e14,
			2.01320000e14, 3.42975000e14, 2.84781000e14, 3.34824000e14,
			4.11954000e14, 4.14220000e14, 4.21708000e14, 4.25741000e14,
			3.80575000e14, 4.27429000e14, 3.80888000e14, 3.54063000e14,
			4.28477000e14, 4.29840000e14, 4.31789000e14, 4.54692000e14,
			4.47783000e14, 1.01293000e14, 4.63694000e14, 4.52098000e14,
			4.12709000e14, 3.55475000e14, 4.68628000e14, 4.49684000e14,
			4.08623000e14, 4.75876000e14, 4.76497000e14, 4.6264e14, 4.42670e14,
			4.59778e14, 4.39465e14, 4.57804e14, 4.488e14, 4.43457e14, 4.05207e14,
			4.36433e14, 4.23083e14, 4.13528e14, 4.24302e14, 4.01059e14, 4.1012e14,
			3.96912e14, 3.95538e14, 3.87031e14, 3.98266e14, 3.89104e14, 3.55003e14,
			3.52382e14, 3.51574e14, 2.97559e14, 1.88411e14, 2.36334e14, 2.15363e14,
			2.23256e14, 1.55717e14, 1.33407e14, 1.39961e14, 1.07881e14, 9.25774e13,
			8.54730e13, 7.79316e13, 3.29075e13, 7.91100e12, 1.53375e11
			};
	/**
	 * Read at the same bin index as E; every term of the efficiency sum depends on it.
	 */
	private double[] absSi = { 0.00005, 0.00008, 0.00020, 0.00050, 0.00080,
			0.00200, 0.00500, 0.01000, 0.0150, 0.0200, 0.0220, 0.0360, 0.0650,
			0.2200, 0.4200, 0.6800, 1.0000, 1.5000, 2.0000, 2.7000, 3.5000,
			4.7000, 6.2000, 8.0000, 11.1000, 16.3000, 22.6000, 30.2000, 39.9000,
			51.1000, 64.0000, 79.2000, 95.9000, 114.000, 134.000, 157.000,
			183.000, 210.000, 240.000, 272.000, 306.000, 343.000, 383.000,
			432.000, 480.000, 535.000, 591.000, 647.000, 707.000, 775.000,
			850.000, 928.000, 1010.00, 1100.00, 1190.00, 1300.00, 1420.00,
			1540.00, 1660.00, 1770.00, 1900.00, 2050.00, 2210.00, 2380.00,
			2580.00, 2810.00, 3040.00, 3270.00, 3520.00, 3810.00, 4140.00,
			4490.00, 4880.00, 5320.00, 5780.00, 6390.00, 7050.00, 7850.00,
			8800.00, 9700.00, 11100.0, 12700.0, 14800.0, 17200.0, 21000.0,
			25500.0, 31100.0, 39200.0, 50000.0, 67400.0, 95200.0, 150000.,
			293000., 697000., 1.02000e6, 1.04000e6, 1.09000e6, 1.17000e6,
			1.28000e6, 1.44000e6, 1.73000e6 };
	private int size = 101;

	public double qe(double eG, double wE, double wB, double Se, double Sb,
			double Le, double Lb) {

		/*
		 * eG - szerokopasmowosc zlacza wE - szerokosc emittera, Se - predkosc
		 * powierzchniowa zlacza Le - dlugosc dyfuzji w
		 * emiterze Lb - dlugosc dyfuzji w bazie
		 */
		double iPh = 0.0, qeE = 0.0, qeB = 0.0, qeGen = 0.0, De = 4.0, Db =30.0; // wspolczynniki [cm^2/s]
		double xE = 0.0004, xB = 0.0300; // wsp. granic ziaren [cm]
		int di = 0;
		// After negation, xE - wE is xE plus the emitter width; with main's 3e-6 it is 0.000403,
		// and xE + wE is 0.000397.
		wE = -wE;// przesuniecie wsp.zlacza metalurgicznego
		/*
		 * Dobranie indeksu do widma na podstawie szerokopasmowosci Eg
		 */
		for (int i = 0; i < size; i++) {
			if (E[i] <= eG)
				di = i;
		}
		// Makes bin 19 the zero point: eG = 1.12252 gives di = 0, and a higher eG shifts spectrum
		// reads forward. An eG below E[0] gives -19, so bins 0 to 4 read negative indices and are
		// skipped.
		di -=19;
		System.out.println("Eg: " + eG + " di: " + di);
		for (int i = 0; i < size; i++) {
			// qeE
			qeE = (Se * Le / De + absSi[i] * Le)
					- Math.exp(-absSi[i] * (xE - wE))
					* (Se * Le * Math.cosh((xE - wE) / Le) / De + Math
							.sinh((xE - wE) / Le));
			qeE = qeE
					/ (Se * Le * Math.sinh((xE - wE) / Le) / De + Math.cosh((xE - wE)
							/ Le));

			qeE = qeE - absSi[i] * Le * Math.exp(-absSi[i] * (xE - wE));

			// The factor is undefined when absSi[i] * Le equals 1; for Le = 0.04 that would need
			// absSi[i] = 25, which falls between the table's 22.6 and 30.2.
			qeE = qeE * ((absSi[i] * Le)
					/ (absSi[i] * absSi[i] * Le * Le - 1));

			// qeB
			qeB = (Sb * Lb / Db) * (Math.cosh((xB - wB) / Lb) - Math.exp(-absSi[i] * (xB - wB)))
					+ Math.sinh((xB - wB) / Lb) + absSi[i] * Lb
					* Math.exp(-absSi[i] * (xB - wB));

			qeB = qeB / (Sb * Lb * Math.sinh((xB - wB) / Lb) / Db + Math.cosh((xB - wB) / Lb));

			qeB = absSi[i] * Lb - qeB;
			// Weights the base term by absorption down to depth xE + wB, using wB with its sign as
			// passed.
			qeB = qeB * (Math.exp(-absSi[i] * (xE + wB))
					* (absSi[i] * Lb)
					/ (absSi[i] * absSi[i] * Lb * Lb - 1));

			// QEgen
			qeGen = Math.exp(-absSi[i] * (xE + wE))
					* (1 - Math.exp(-absSi[i] * (wB - wE)));

			// Rows whose shifted index exceeds size or falls below 0 add nothing; with di = 0 that
			// drops i >= 88. An index equal to size is still read, which the length of spectrum allows.
			if ((i + 14 + di) > size || (i + 14 + di) < 0) {
				iPh = iPh + 0;
			}else{
				// 1.602e-19 is the elementary charge in coulombs, so each bin adds charge times
				// spectrum value times total efficiency.
				iPh = iPh	+ (1.602e-19 * spectrum[i + 14 + di])
						* (qeGen + qeE + qeB);
			}
			
		}
		System.out.println("Iph: "  + 10*iPh +  ", di: " + di);
		return 10*iPh;
	}
	
	public static void main(String [] args){
		Widma widma = new Widma();
		
		// eG here is E[19], so di is 0 and bins 0 to 87 contribute.
		System.out.println("iPh: " + widma.qe(1.12252, 3e-6, 3e-5, 1, 1, 0.04, 0.30));
	}
}
