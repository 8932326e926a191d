/*
 * Offers SRC and BULK as radio buttons in one ButtonGroup, so selecting one clears the other; BULK
 * starts selected, and getModel reports the choice as 2 for SRC and 1 otherwise.
 */
package lorremex;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class WyborModelu extends JPanel {
	private static final long serialVersionUID = 1L;
	private JRadioButton src ;
	private JRadioButton bulk ;
	private ButtonGroup group ;
	private JLabel tytul = new JLabel("Model :") ;
	public WyborModelu() {
		src = new JRadioButton("SRC") ;
		bulk = new JRadioButton("BULK");
		bulk.setSelected(true);
		group = new ButtonGroup();
		group.add(src);
		group.add(bulk);
		
		this.add(tytul);
		this.add(src);
		this.add(bulk);
	}

	public int getModel(){
		if(src.isSelected())
		{
			return 2;
		}
		else
			return 1;
	}

}
