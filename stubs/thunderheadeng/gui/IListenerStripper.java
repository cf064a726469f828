// Stand-in for the maker's listener stripper.
package thunderheadeng.gui;

public interface IListenerStripper {
	void restore();
}
