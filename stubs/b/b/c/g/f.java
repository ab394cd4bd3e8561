// Stand-in for the component runtime's factory type (not served by a reachable registry): makes a
// component from a container.
package b.b.c.g;

public interface f {
    Object a(e container);
}
