// Stand-in for the maker's GUI helpers; icons are blank placeholders.
package thunderheadeng.gui;

import java.awt.image.BufferedImage;
import java.util.function.*;

import javax.swing.*;

public final class guiUtil {
	public static Icon loadIcon(String location) { return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB)); }

	public static Icon loadTeciIcon(String location) { return loadIcon(location); }

	public static <T> IListenerStripper stripListeners(Consumer<T> add, Supplier<T[]> get, Consumer<T> remove) {
		T[] listeners = get.get();
		for (T listener : listeners) remove.accept(listener);
		return () -> {
			for (T listener : listeners) add.accept(listener);
		};
	}

	public static void addMEToolbarItems(guiToolBar toolBar, SelectableAction... actions) {
		ButtonGroup group = new ButtonGroup();
		for (SelectableAction action : actions) {
			JToggleButton button = new JToggleButton((Icon)action.getValue(Action.SMALL_ICON));
			button.setModel(action.getModel());
			button.setToolTipText((String)action.getValue(Action.NAME));
			group.add(button);
			toolBar.add(button);
		}
	}
}
