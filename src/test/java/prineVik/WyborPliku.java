/*
 * Lets a test answer a file dialog that an event-thread task is blocked on, by polling from the
 * test thread.
 */
package prineVik;

import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/** Czeka na otwarte okno wyboru pliku i wskazuje w nim plik, a dla null je anuluje. */
public class WyborPliku {

	public static void wskaz(File plik) throws Exception {
		JFileChooser[] fc = new JFileChooser[1];
		// It checks up to 200 times, 50 ms apart (about 10 s), scanning the windows on the event
		// thread each time; if no chooser appears, fc[0] stays null and the next step fails.
		for (int i = 0; i < 200 && fc[0] == null; i++) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					if (w.isShowing() && w instanceof JDialog
							&& ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser)
						fc[0] = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
			});
		}
		SwingUtilities.invokeAndWait(() -> {
			if (plik == null)
				fc[0].cancelSelection();
			else {
				fc[0].setSelectedFile(plik);
				fc[0].approveSelection();
			}
		});
		// After the selection, an empty task is queued and awaited, so the caller resumes only
		// once the event queue has reached it.
		SwingUtilities.invokeAndWait(() -> {
		});
	}
}
