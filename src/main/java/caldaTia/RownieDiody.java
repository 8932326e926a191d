package caldaTia;

/**
 * Równanie diody jednodiodowego modelu ogniwa z rezystancją szeregową i równoległą.
 */
public class RownieDiody {

	/**
	 * Zwraca resztę równania ogniwa dla prądu I przy napięciu V: prąd diody plus prąd bocznika
	 * minus prąd fotogenerowany minus I. Zero oznacza prąd ogniwa dla napięcia V.
	 * @param ops model (1 BULK, 2 SRC); n i I0 są już dobrane do modelu, więc równanie jest wspólne
	 */
	public static double funIV(int ops, double I, double V, double I0, double Vt, double n,
			double Rsh, double Rs, double Iph) {
		double Vj = V - I * Rs;	//napięcie na złączu
		return I0 * (Math.exp(Vj / (n * Vt)) - 1) + Vj / Rsh - Iph - I;
	}
}
