// Stand-in for the maker's on/off action.
package thunderheadeng.gui;

import java.awt.event.*;
import java.util.function.Consumer;

import javax.swing.*;

public class BooleanAction extends AbstractAction implements SelectableAction {
	private final ButtonModel d_model = new JToggleButton.ToggleButtonModel();

	public BooleanAction(String name, boolean selected, Icon icon, Consumer<Boolean> onChange) {
		super(name, icon);
		d_model.setSelected(selected);
		d_model.addItemListener((e) -> firePropertyChange("selected", null, e.getStateChange() == ItemEvent.SELECTED));
		addPropertyChangeListener((e) -> {
			if (e.getPropertyName().equals("selected")) onChange.accept((Boolean)e.getNewValue());
		});
	}

	@Override
	public ButtonModel getModel() { return d_model; }

	public void setSelected(boolean selected) { d_model.setSelected(selected); }

	@Override
	public void actionPerformed(ActionEvent e) {}
}
