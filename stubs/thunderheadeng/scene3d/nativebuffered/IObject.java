// Stand-in for the maker's scene object.
package thunderheadeng.scene3d.nativebuffered;

public interface IObject {}
