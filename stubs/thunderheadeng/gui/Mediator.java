// Stand-in for the maker's mediator base.
package thunderheadeng.gui;

public abstract class Mediator {}
