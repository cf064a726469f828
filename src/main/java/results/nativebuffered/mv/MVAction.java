/*
 * Builds a Swing action from a comma-separated description and an icon, and passes each invocation
 * straight to the supplied listener.
 */
package results.nativebuffered.mv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/** Action described by "name,key,tooltip" or "name,key,short name,tooltip"; & marks the mnemonic. */
public class MVAction extends AbstractAction {

	private final ActionListener d_listener;

	public MVAction(String description, Icon icon, ActionListener listener) {
		d_listener = listener;
		// Limit 4 keeps commas inside a four-part tooltip; the description needs at least two
		// parts, or parts[1] fails.
		String[] parts = description.split(",", 4);
		int mnemonic = parts[0].indexOf('&');
		if (mnemonic >= 0) putValue(MNEMONIC_KEY, (int)Character.toUpperCase(parts[0].charAt(mnemonic + 1)));
		putValue(NAME, parts[0].replace("&", ""));
		// A key of "-" means no accelerator, so "&Fit,-,Fit view" gives name Fit, mnemonic F and
		// tooltip Fit view.
		if (!parts[1].equals("-")) putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(parts[1]));
		putValue(SHORT_DESCRIPTION, parts[parts.length - 1]);
		putValue(SMALL_ICON, icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) { d_listener.actionPerformed(e); }

} // class MVAction
