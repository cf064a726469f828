// Stand-in for the maker's bindable.
package thunderheadeng.util;

public interface IBindable {
	void connect();

	void disconnect();
}
