/*
 * Empty panel sized to the given dimension with a pale cream background.
 */
package panele;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

public class Panel11 extends JPanel {
	private static final long serialVersionUID = 1L;

	
	public Panel11(Dimension dim) {
		this.setSize(dim);
		setBackground(new Color(255,255,240));
	}
	

	public static void main(String[] args) {
	}
}
