// Stand-in for the host's owner of a name that a page edits: the name input sets are entered with it.
package gw.api.name;

public interface NameOwner {
}
