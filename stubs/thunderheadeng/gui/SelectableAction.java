// Stand-in for the maker's selectable action.
package thunderheadeng.gui;

import javax.swing.Action;
import javax.swing.ButtonModel;

public interface SelectableAction extends Action {
	ButtonModel getModel();
}
