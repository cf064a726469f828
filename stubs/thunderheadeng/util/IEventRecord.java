// Stand-in for the maker's event record.
package thunderheadeng.util;

public interface IEventRecord {
	boolean isChanged(Object source, String key);
}
