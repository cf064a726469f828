// Stand-in for the maker's event source.
package thunderheadeng.util;

import java.util.ArrayList;
import java.util.List;

public class Events {
	private final List<IEventObserver> d_observers = new ArrayList<>();
	private Object d_source;
	private String d_key;

	public void addObserver(IEventObserver observer) { d_observers.add(observer); }

	public void removeObserver(IEventObserver observer) { d_observers.remove(observer); }

	public void fire(Object source, String key) {
		d_source = source;
		d_key = key;
		new ArrayList<>(d_observers).forEach((observer) -> observer.update(this));
	}

	public IEventRecord getEvents(Class<?> sourceClass) {
		Object source = d_source;
		String key = d_key;
		return (s, k) -> sourceClass.isInstance(s) && s == source && k.equals(key);
	}
}
