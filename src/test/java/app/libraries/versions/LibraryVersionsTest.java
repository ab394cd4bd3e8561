/*
 * Tests that the provider's string joins entries from the component runtime with those in the
 * LibraryRegistry singleton. It also tests that LibraryVersion equality goes by name and version,
 * and that the registry's public view is read-only yet shows later additions. Each test builds a
 * fresh runtime through provide, but the registry is shared, so it is emptied after every test.
 */
package app.libraries.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LibraryVersionsTest {

    @After
    public void clearRegistry() {
        // Without this, entries added by one test would appear in the next test's description or
        // view.
        LibraryRegistry.getInstance().libraries.clear();
    }

    /** The component runtime hands the factory the given entries as the set of LibraryEntry. */
    @SuppressWarnings("unchecked")
    private static VersionProvider provide(LibraryEntry... entries) {
        List<Component<?>> components = new ArrayList<>();
        // The provider asks for the whole set of LibraryEntry, so every entry added in the loop
        // below reaches the factory.
        components.add(Component.builder(VersionProvider.class)
                .add(Dependency.setOf(LibraryEntry.class)).factory(LibraryFactory.INSTANCE).build());
        for (LibraryEntry entry : entries) {
            components.add(Component.intoSet(entry, LibraryEntry.class));
        }
        return new ComponentRuntime(Runnable::run, List.of(), components.toArray(new Component<?>[0]))
                .get(VersionProvider.class);
    }

    @Test
    public void describeJoinsContainerAndRegistryEntries() {
        // Each entry reads as name/version, and entries are joined by a single space.
        VersionProvider provider = provide(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"));
        // The runtime's set has no fixed order.
        assertTrue(provider.describe().matches("a/1 b/2|b/2 a/1"));

        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("c", "3"));
        // The registry entry comes after the runtime's entries, and it appears even though the
        // provider was obtained before the add.
        assertTrue(provider.describe().matches("(a/1 b/2|b/2 a/1) c/3"));
    }

    @Test
    public void equalVersionsAreEqualAndHashAlike() {
        assertEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "1"));
        assertEquals(new LibraryVersion("a", "1").hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "2"));
        assertNotEquals(new LibraryVersion("a", "1"), new LibraryVersion("b", "1"));
    }

    @Test
    public void registryViewIsReadOnlyAndShowsLaterAdditions() {
        Set<LibraryEntry> view = LibraryRegistry.getInstance().getLibraries();
        assertThrows(UnsupportedOperationException.class, () -> view.add(new LibraryVersion("a", "1")));

        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("b", "2"));
        // The view taken before the add already holds the new entry.
        assertEquals(Set.of(new LibraryVersion("b", "2")), view);
    }
}
