// Stand-in for the maker's event observer.
package thunderheadeng.util;

public interface IEventObserver {
	void update(Events eventSource);
}
