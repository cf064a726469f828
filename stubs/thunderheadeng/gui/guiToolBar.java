// Stand-in for the maker's tool bar.
package thunderheadeng.gui;

import javax.swing.JToolBar;

public class guiToolBar extends JToolBar {}
