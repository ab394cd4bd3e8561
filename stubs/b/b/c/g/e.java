// Stand-in for the component runtime's container (not served by a reachable registry): hands out
// the set of components of a type.
package b.b.c.g;

import java.util.Set;

public interface e {
    <T> Set<T> b(Class<T> type);
}
